/*
 * Shows the lunch tally passed in as arguments. onCreateView inflates the shared list layout,
 * binds its views and calls initVIew. initVIew unpacks the serialized result stored under
 * "dataLunch", copies each count entry into a DinerCountBean and hands that list to a
 * DinerCountAdapter. The view binding is released in onDestroyView.
 */
package com.norridex.yiqi.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.DinerCountAdapter;
import com.norridex.yiqi.bean.DinerCountBean;
import com.norridex.yiqi.beanrs.DinerCountRsBean;

import java.util.ArrayList;
import java.util.List;

/***
 *@包     名 com.norridex.yiqi.Fragment
 *@描     述 员工统计--午餐
 ***/
public class DinerCountLunchFragment extends Fragment {
    @BindView(R.id.lv_fg_waitapproval)
    ListView lvFgWaitapproval;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    private Context context;
    private View view;
    private List<DinerCountBean> data;
    /**
     * Whole lunch result read from the arguments; it stays null when the fragment is not added,
     * and the list then gets an empty adapter.
     */
    private DinerCountRsBean.ResultBean alldata;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_waitapproval, container, false);
        unbinder = ButterKnife.bind(this, view);
        initVIew();
        return view;
    }

    private void initVIew() {
        context = getActivity();
        data = new ArrayList<>();
        //数据的传递
        if (isAdded()) {//避免getArguments() was called before the Fragment was...异常
            // Reads the serialized lunch result stored under "dataLunch" and casts it to the
            // result type.
            alldata = (DinerCountRsBean.ResultBean) getArguments().getSerializable("dataLunch");
        }

        // With no result, the no-data layout keeps the visibility set in the layout file, and the
        // adapter below gets an empty list.
        if (alldata != null) {

            // A non-empty count list hides the no-data layout and fills the rows; an empty one
            // shows the no-data layout instead.
            if (alldata.getData().getCountList().size() > 0) {
                noDataRl.setVisibility(View.GONE);
                //数据取出
                for (int i = 0; i < alldata.getData().getCountList().size(); i++) {
                    DinerCountBean bean = new DinerCountBean();
                    bean.setTime(alldata.getData().getCountList().get(i).getQdtime());
                    // The count number is stored as its string form, so a number of 12 is shown as
                    // "12".
                    bean.setNo(alldata.getData().getCountList().get(i).getNumber() + "");
                    bean.setName(alldata.getData().getCountList().get(i).getName());
                    bean.setState(alldata.getData().getCountList().get(i).getState());
                    data.add(bean);
                }
            } else {
                noDataRl.setVisibility(View.VISIBLE);
            }


        }
        // This line is reached on every path, even with zero rows, so the list always gets an
        // adapter.
        lvFgWaitapproval.setAdapter(new DinerCountAdapter(context, data));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the binding refuses a second unbind, so this must pair with
        // the single bind in onCreateView.
        unbinder.unbind();

    }
}
