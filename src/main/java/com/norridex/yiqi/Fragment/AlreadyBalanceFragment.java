/*
 * Loads a paged list of balance records for Common.cid and Common.uid and shows it with
 * pull-to-refresh and load-more. initView sends the first request right away. Every request
 * serializes an IncomeClassifyCountParam with the fixed value 6, currentPage and the stored time
 * range. getDataSuccess takes a reply back in and either replaces or appends rows according to
 * upOrDown. Tapping a row opens AlreadyBalanceDetailActivity with that row's id.
 */
package com.norridex.yiqi.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AlreadyBalanceDetailActivity;
import com.norridex.yiqi.adapter.AlreadyBalanceAdapter;
import com.norridex.yiqi.beanrs.AlreadyBalanceRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.IncomeClassifyCountParam;
import com.norridex.yiqi.present.work.PAlreadyBalanceFragment;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已结算界面
 */

public class AlreadyBalanceFragment extends XFragment<PAlreadyBalanceFragment> {

	@BindView(R.id.lv_fg_alreadybalance)
	ListView lvFgAlreadybalance;
	/**
	 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
	 */
	Unbinder unbinder;
	@BindView(R.id.smart_rFL)
	SmartRefreshLayout smartRFL;
	@BindView(R.id.no_data_rl)
	RelativeLayout noDataRl;
	private Context context;
	private List<AlreadyBalanceRsBean.ResultBean.DataBean> mdata;
	private List<AlreadyBalanceRsBean.ResultBean.DataBean> sdata;
	private AlreadyBalanceAdapter adapter;
	/**
	 * Time range sent with every request; the param constructor takes endTime before startTime.
	 */
	private String startTime = null;
	private String endTime = null;
	private int currentPage = 1;
	/**
	 * 0 means the reply replaces the rows, 1 means it is appended.
	 */
	private int upOrDown = 0;
	@Override
	public int getLayoutId() {
		return R.layout.fragment_alreadybalance;
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		initView();
	}
	@Override
	public PAlreadyBalanceFragment newP() {
		return new PAlreadyBalanceFragment(context);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields once the view is gone.
		unbinder.unbind();
	}


	/**
	 * Unlike the approval list, this sends the page-1 request immediately, before the listeners
	 * are attached.
	 */
	private void initView() {
		context = getActivity();
		sdata = new ArrayList<>();
		mdata = new ArrayList<>();
		adapter = new AlreadyBalanceAdapter(context,mdata);
		lvFgAlreadybalance.setAdapter(adapter);
		upOrDown = 0;
		String param = JsonUtils.serialize(new IncomeClassifyCountParam("",6 , currentPage, endTime, startTime, Common.cid,Common.uid));
		getP().getAlreadyBalanceList(param);
		smartRFL.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				//刷新数据
				upOrDown = 0;
				currentPage = 1;
				// Emptying the rows first clears the screen while the new page loads.
				mdata.clear();
				adapter.notifyDataSetChanged();
				String param = JsonUtils.serialize(new IncomeClassifyCountParam("",6 , currentPage, endTime, startTime, Common.cid,Common.uid));
				getP().getAlreadyBalanceList(param);
			}
		});
		smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				//加载更多
				upOrDown = 1;
				// Raised before the param is built so the request carries the next page.
				currentPage++;
				String param = JsonUtils.serialize(new IncomeClassifyCountParam("",6, currentPage, endTime, startTime, Common.cid,Common.uid));
				getP().getAlreadyBalanceList(param);
			}
		});
		lvFgAlreadybalance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(context, AlreadyBalanceDetailActivity.class);
				// Only the row id is passed; position indexes mdata directly.
				intent.putExtra("id",mdata.get(position).getId());
				startActivity(intent);
			}
		});
	}

		/**
		 * Calls stopRefresh first, which empties mdata for a refresh, so afterwards the list holds
		 * only this reply. Example: 6 rows shown and a load-more returning 6 more with upOrDown 1
		 * leaves 12 rows.
		 */
		public void getDataSuccess(List<AlreadyBalanceRsBean.ResultBean.DataBean> list) {
			stopRefresh();
			if (upOrDown == 0) {
				mdata.clear();
				mdata.addAll(list);
			} else {
				mdata.addAll(list);
			}
			if (EmptyUtils.isEmpty(mdata)){
				noDataRl.setVisibility(View.VISIBLE);
			}else{
				noDataRl.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
		}
	/**
	 * Ends both indicators with no delay. For a refresh (upOrDown 0) it also clears mdata and sets
	 * the empty view from what is left, so calling it on its own leaves the list empty.
	 */
	public void stopRefresh() {
		if (upOrDown==0){
			mdata.clear();
			adapter.notifyDataSetChanged();
		}
		if (EmptyUtils.isEmpty(mdata)){
			noDataRl.setVisibility(View.VISIBLE);
		}else{
			noDataRl.setVisibility(View.GONE);
		}
		smartRFL.finishRefresh(0);
		smartRFL.finishLoadmore(0);
	}
}
