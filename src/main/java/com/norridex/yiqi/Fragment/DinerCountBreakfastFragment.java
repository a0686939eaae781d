/*
 * Lists breakfast sign-in records taken from fragment arguments, with no network request.
 * onCreateView inflates fragment_waitapproval, binds the views and calls initVIew. initVIew reads
 * a DinerCountRsBean.ResultBean stored under "dataBreak" and copies each countList entry into a
 * DinerCountBean for DinerCountAdapter. An empty countList shows the no-data layout and a present
 * one hides it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DinerCountBreakfastFragment extends Fragment {

    @BindView(R.id.lv_fg_waitapproval)
    ListView lvFgWaitapproval;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    private View view;
    private Context context;
    private List<DinerCountBean> data;
    private DinerCountRsBean.ResultBean alldata;
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_waitapproval,container,false);
        unbinder = ButterKnife.bind(this, view);
        initVIew();
        return view;

    }

    private void initVIew() {
        // getActivity supplies the context used to build the adapter.
        context = getActivity();
        data = new ArrayList<>();
        if(isAdded()){
            // getArguments is dereferenced without a null check, so callers must set arguments
            // before this fragment is added.
            Bundle arguments = getArguments();
            alldata = (DinerCountRsBean.ResultBean) arguments.getSerializable("dataBreak");

        }


        // With no argument the adapter still gets an empty list, and the no-data layout keeps the
        // visibility set in the layout.
        if (alldata!=null){

            int size = alldata.getData().getCountList().size();
            if (size>0){
                noDataRl.setVisibility(View.GONE);
                for (int i = 0; i < alldata.getData().getCountList().size(); i++) {
                    DinerCountBean bean = new DinerCountBean();
                    bean.setTime(alldata.getData().getCountList().get(i).getQdtime());
                    // The number is turned into text by appending it to an empty string.
                    bean.setNo(alldata.getData().getCountList().get(i).getNumber()+"");
                    bean.setName(alldata.getData().getCountList().get(i).getName());
                    bean.setState(alldata.getData().getCountList().get(i).getState());
                    data.add(bean);
                }
            }else  {
                noDataRl.setVisibility(View.VISIBLE);
            }

        }
        // The adapter is set on every path, so the list is never left without one.
        lvFgWaitapproval.setAdapter(new DinerCountAdapter(context,data));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, which makes the fields null again.
        unbinder.unbind();
    }
}
