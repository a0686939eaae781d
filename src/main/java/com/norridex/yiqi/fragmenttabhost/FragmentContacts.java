/*
 * Drives a contacts screen: it requests the company's departments, shows them with a total staff
 * count, loads a department's staff on first tap, and runs a staff search on every edit of the
 * search box. Requests go through the PContacts presenter, and results come back through the
 * public handler methods, which write into the shared lists mdata and searchPersonalData and
 * refresh their adapters. Follow and unfollow taps arrive through onFollow and onChooseNowPosi,
 * and the matching success handler then sets the stored follow flag. Whether the search text is
 * empty decides which of the two lists is visible.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.StaffDetailActivity;
import com.norridex.yiqi.adapter.ContactsAdapter;
import com.norridex.yiqi.adapter.ContactsBuMenAdapter;
import com.norridex.yiqi.adapter.DapterInAdapter;
import com.norridex.yiqi.beanrs.ContactsPersonalRsBean;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.AddFollowParam;
import com.norridex.yiqi.param.ContactsBuMenParam;
import com.norridex.yiqi.param.ContactsPersonalParam;
import com.norridex.yiqi.present.PContacts;
import com.norridex.yiqi.utils.JsonUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed as the listener to both ContactsAdapter and ContactsBuMenAdapter, so taps inside their
 * rows come back to this fragment.
 */
public class FragmentContacts extends XFragment<PContacts> implements ContactsAdapter.FollowListener, DapterInAdapter.onNowPosi {


    @BindView(R.id.et_fg_contacts_search)
    EditText etFgContactsSearch;
    @BindView(R.id.iv_fg_contacts_companyimg)
    ImageView ivFgContactsCompanyimg;
    @BindView(R.id.tv_fg_contacts_companyname)
    TextView tvFgContactsCompanyname;
    @BindView(R.id.lv_fg_contacts_bumen)
    ListView lvFgContactsBumen;
    @BindView(R.id.lv_fg_contacts_searchpersonal)
    ListView lvFgContactsSearchpersonal;
    @BindView(R.id.ll_fg_contacts_search)
    LinearLayout llFgContactsSearch;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.staff_account_tv)
    TextView staffAccountTv;
    /**
     * Department rows; each row's sdata holds that department's loaded staff, and getData replaces
     * the whole list.
     */
    private List<ContactsRsBean.ResultBean.DataBean> mdata;
    private ContactsBuMenAdapter adapter;
    private int state = 0;
    private int ChoosePosi = 0;
    /**
     * Staff replies are written to mdata.get(tag), so they land on whichever department was tapped
     * last when the reply arrives.
     */
    private int tag;//标记当前点击的是第几个item
    private ContactsAdapter searchPersonalAdapter;
    /**
     * The same list instance the search adapter was built on; it is only cleared and refilled,
     * never reassigned.
     */
    private List<ContactsPersonalRsBean.ResultBean.DataBean> searchPersonalData;

    public void initView() {
        state = 1;
        mdata = new ArrayList<>();
        // The cursor stays hidden until the box is tapped.
        etFgContactsSearch.setCursorVisible(false);
        searchPersonalData = new ArrayList<>();
        tvFgContactsCompanyname.setText(Common.companyName);
        lvFgContactsBumen.setFocusable(false);
        lvFgContactsSearchpersonal.setFocusable(false);
        searchPersonalAdapter = new ContactsAdapter(context, searchPersonalData, this, -1);
        lvFgContactsSearchpersonal.setAdapter(searchPersonalAdapter);
        // Only a request is sent here; mdata stays empty and no department adapter exists until
        // getData runs.
        updateContacts();
        if (EmptyUtils.isNotEmpty(Common.logoUrl)) {
            Picasso.with(context)
                    .load(Common.logoUrl)
                    .error(R.drawable.logo).placeholder(R.drawable.logo)
                    .into(ivFgContactsCompanyimg);
        }

        lvFgContactsBumen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A department without staff triggers a fetch by its number, and the reply handler
                // flips its check flag; one that already has staff just flips the flag locally.
                // For example, the first tap on row 3 sends a request and the second tap only
                // toggles.
                if (mdata.get(position).getSdata() == null || mdata.get(position).getSdata().size() == 0) {
                    tag = position;
                    String param1 = JsonUtils.serialize(new ContactsPersonalParam(Common.cid, 2, String.valueOf(mdata.get(position).getNumber())));
                    getP().getBuMenPersonalList(param1);
                } else {
                    tag = position;
                    mdata.get(position).setCheck(!mdata.get(position).isCheck());
                    adapter.setData(mdata);
                    adapter.notifyDataSetChanged();
                }

            }
        });
        etFgContactsSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etFgContactsSearch.setCursorVisible(true);
            }
        });
        etFgContactsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the old results at once and sends a new search with the full
                // text; clearing the text swaps back to the department list and hides the no-data
                // view.
                if (EmptyUtils.isNotEmpty(etFgContactsSearch.getText().toString())) {
                    lvFgContactsSearchpersonal.setVisibility(View.VISIBLE);
                    lvFgContactsBumen.setVisibility(View.GONE);
                    searchPersonalData.clear();
                    searchPersonalAdapter.notifyDataSetChanged();
                    String param = JsonUtils.serialize(new ContactsPersonalParam(Common.cid, 1, etFgContactsSearch.getText().toString()));
                    getP().getSearchPersonalList(param);

                } else {
                    lvFgContactsSearchpersonal.setVisibility(View.GONE);
                    lvFgContactsBumen.setVisibility(View.VISIBLE);
                    noDataRl.setVisibility(View.GONE);
                }

            }
        });
        lvFgContactsSearchpersonal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the staff detail screen, passing the tapped row's id under the key
                // staffId.
                Intent intent = new Intent(context, StaffDetailActivity.class);
                intent.putExtra("staffId", searchPersonalData.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    public void updateContacts() {
        String param1 = JsonUtils.serialize(new ContactsBuMenParam(Common.cid));
        getP().getBuMenList(param1);
    }

    /**
     * Storing the staff and flipping the check flag together means a first load toggles the row
     * just as a later tap would.
     */
    public void getPersonalData(List<ContactsPersonalRsBean.ResultBean.DataBean> personalData) {
        mdata.get(tag).setSdata(personalData);
        mdata.get(tag).setCheck(!mdata.get(tag).isCheck());
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores a single placeholder row with id -1 so sdata is no longer empty; later taps on that
     * department then toggle rather than repeat the request.
     */
    public void personalNoData() {
        List<ContactsPersonalRsBean.ResultBean.DataBean> personalData = new ArrayList<>();
        ContactsPersonalRsBean.ResultBean.DataBean dataBean = new ContactsPersonalRsBean.ResultBean.DataBean();
        dataBean.setId(-1);
        personalData.add(dataBean);
        mdata.get(tag).setSdata(personalData);
        mdata.get(tag).setCheck(!mdata.get(tag).isCheck());
        adapter.notifyDataSetChanged();
    }

    public void getData(List<ContactsRsBean.ResultBean.DataBean> data) {
        this.mdata = data;
        LogUtils.e("打印data---------" + new Gson().toJson(mdata));
        // The adapter and the total are set up only on the first call; later calls only replace
        // the mdata field. Counts sum over departments, so 3 and 5 give (8), and an empty or null
        // list gives (0).
        if (adapter == null) {
            adapter = new ContactsBuMenAdapter(context, mdata, this);
            lvFgContactsBumen.setAdapter(adapter);
            int count = 0;
            if (EmptyUtils.isNotEmpty(mdata)) {
                for (int i = 0; i < mdata.size(); i++) {
                    count += mdata.get(i).getCount();
                }
            }
            staffAccountTv.setText("(" + count + ")");
        }

    }

    /**
     * Filling the existing list rather than assigning a new one keeps the search adapter pointing
     * at current data.
     */
    public void getSearchPersonalListData(List<ContactsPersonalRsBean.ResultBean.DataBean> data) {
        searchPersonalData.clear();
        searchPersonalData.addAll(data);
        noDataRl.setVisibility(View.GONE);
        searchPersonalAdapter.notifyDataSetChanged();
    }

    /**
     * An empty result shows the no-data view over a cleared list.
     */
    public void personalListNoData() {
        searchPersonalData.clear();
        searchPersonalAdapter.notifyDataSetChanged();
        noDataRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public PContacts newP() {
        return new PContacts(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields onto the root view returned by the base class.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A non-zero followState means already followed, so the request cancels; zero adds. staffId goes
     * on to the success handler.
     */
    @Override
    public void onFollow(String followId, int staffId, int followState) {
        // Both branches send the same parameters: the current user's number as text, target type 1
        // and the followed id.
        String userId = Common.number + "";
        String targetType = "1";
        // 关注
        String param1 = JsonUtils.serialize(new AddFollowParam(targetType, userId, followId));
        if (followState != 0) {
            // 已关注，取消关注
            getP().cancelFollow(param1, staffId);
        } else {
            // 未关注，关注
            getP().addFollow(param1, staffId);
        }
    }

    /**
     * staffId is compared with row ids, so it carries a staff id, not a list index. Every row with
     * that id is updated.
     */
    public void addFollowSuccess(int staffId) {
        ToastUtils.showShort("添加关注成功");
        for (int m = 0; m < searchPersonalData.size(); m++) {
            if (staffId == searchPersonalData.get(m).getId()) {
                searchPersonalData.get(m).setIsFollow(1);

            }
        }
        searchPersonalAdapter.notifyDataSetChanged();
    }

    /**
     * Mirrors addFollowSuccess, setting isFollow to 0 on every row whose id matches.
     */
    public void removeFollowSuccess(int staffId) {
        ToastUtils.showShort("取消关注成功");
        for (int m = 0; m < searchPersonalData.size(); m++) {
            if (staffId == searchPersonalData.get(m).getId()) {
                searchPersonalData.get(m).setIsFollow(0);

            }
        }
        searchPersonalAdapter.notifyDataSetChanged();
    }

    /**
     * 部门向下的员工关注与取消关注
     */
    @Override
    public void onChooseNowPosi(int oneLevelPosi, int twoLevelPosi, int isFollow, String followId) {
        // The two positions and the current flag travel through the presenter so the success
        // handler can reach the nested staff row directly.
        String userId = Common.number + "";
        String targetType = "1";
        // 关注
        String param1 = JsonUtils.serialize(new AddFollowParam(targetType, userId, followId));
        if (isFollow != 0) {
            // 已关注，取消关注
            getP().cancelDepartFollow(param1, oneLevelPosi, twoLevelPosi, isFollow);
        } else {
            // 未关注，关注
            getP().addDepartFollow(param1, oneLevelPosi, twoLevelPosi, isFollow);
        }
    }

    /**
     * The new flag is the inverse of the one sent; for example, isFollow 0 at positions 2 and 0
     * sets the staff row mdata[2].sdata[0] to 1.
     */
    public void addDepartFollowSuccess(int oneLevelPosi, int twoLevelPosi, int isFollow) {
        ToastUtils.showShort("添加关注成功");
        if (isFollow != 0) {
            mdata.get(oneLevelPosi).getSdata().get(twoLevelPosi).setIsFollow(0);
            adapter.notifyDataSetChanged();
        } else {
            mdata.get(oneLevelPosi).getSdata().get(twoLevelPosi).setIsFollow(1);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Same inversion as addDepartFollowSuccess; only the toast differs.
     */
    public void removeDepartFollowSuccess(int oneLevelPosi, int twoLevelPosi, int isFollow) {
        ToastUtils.showShort("取消关注成功");
        if (isFollow != 0) {
            mdata.get(oneLevelPosi).getSdata().get(twoLevelPosi).setIsFollow(0);
            adapter.notifyDataSetChanged();
        } else {
            mdata.get(oneLevelPosi).getSdata().get(twoLevelPosi).setIsFollow(1);
            adapter.notifyDataSetChanged();
        }
    }
}
