/*
 * Shows one list row per device or vehicle record. getView inflates a row or reuses an old one,
 * keeps its ViewHolder in the view tag, then copies one DataBean's fields into the row. The isCar
 * flag picks vehicle or device labels. State codes pick the storage-status text. A tap on the
 * follow icon goes to the FollowListener with the device number, position and follow flag at bind
 * time. A tap on the address or explanation text opens a CommomDialog with the full text, but only
 * when its last line is ellipsized.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.EquipmentstateQueryRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class EquipmentstateAdapter extends BaseAdapter{
	/**
	 * Rows come straight from this list, so it must be non-null: getCount reads its size.
	 */
	private List<EquipmentstateQueryRsBean.ResultBean.DataBean> data;
	private Context context;
	/**
	 * 1 switches rows to vehicle mode and 0 to device mode. Any other value leaves the condition
	 * label as the layout has it.
	 */
	private int isCar=-1;
	private String allRecord=null;
	/**
	 * Called on every follow-icon tap, so it must be non-null by the time a row is tapped.
	 */
	private FollowListener followListener;

	public EquipmentstateAdapter(Context context, List<EquipmentstateQueryRsBean.ResultBean.DataBean> data,int isCar, FollowListener followListener) {
		this.context = context;
		this.data = data;
		this.isCar=isCar;
		this.followListener=followListener;
	}

	public EquipmentstateAdapter(Context context, List<EquipmentstateQueryRsBean.ResultBean.DataBean> data, int isCar,String allRecord, FollowListener followListener) {
		this.context = context;
		this.data = data;
		this.isCar=isCar;
		this.allRecord=allRecord;
		this.followListener=followListener;
	}


	/**
	 * Only swaps the list. The caller must call notifyDataSetChanged for the visible rows to
	 * change.
	 */
	public void setData(List<EquipmentstateQueryRsBean.ResultBean.DataBean> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so ids are not tied to a record and shift when the list
		// changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// Inflating with a null parent drops the layout_* attributes of the row's root element.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.lv_euipmentstate_item, null);
			holder = new ViewHolder(convertView);
			// The holder goes into the tag so a reused convertView skips the view lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// isCar is fixed for the adapter, so every row takes the same branch and the VISIBLE
		// settings never need undoing. For example, mileage 12 and fuel 0.8 show as "(12公里)" and
		// "0.8元/公里".
		if(isCar==1){
			holder.tvLvEquipmentstateItemEquipmentstateexp.setText("车辆状况说明: ");
			holder.isLibraryTv.setVisibility(View.VISIBLE);
			holder.kmCountTv.setVisibility(View.VISIBLE);
			holder.unitPriceTv.setVisibility(View.VISIBLE);
			// 里程

			holder.kmCountTv.setText("("+data.get(position).getMileage()+"公里)");
			// 油耗
			holder.unitPriceTv.setText(data.get(position).getFuel()+ "元/公里");
		}else if(isCar==0){
			holder.tvLvEquipmentstateItemEquipmentstateexp.setText("设备状况说明: ");
		}
		// equals is called on the literal, so a null number cannot throw. An empty or null number
		// clears the text, so a reused row does not keep the previous number.
		if(!"".equals(data.get(position).getDeviceNumber())&&data.get(position).getDeviceNumber()!=null){
			holder.tvLvEquipmentstateItemNo.setText("( "+data.get(position).getDeviceNumber()+" )");
		}else{
			holder.tvLvEquipmentstateItemNo.setText("");
		}
		// States 0 and 1 read "在库" and state 2 reads "离库". For any other state, neither status
		// label is written by these checks.
		if(data.get(position).getState()==1||data.get(position).getState()==0){
			holder.tvLvEquipmentstateItemEquipmentstate.setText("在库");
			holder.isLibraryTv.setText("在库");
		}
		if(data.get(position).getState()==2){
			holder.tvLvEquipmentstateItemEquipmentstate.setText("离库");
			holder.isLibraryTv.setText("离库");
		}
		// State 3 shows "离库" unless the adapter is in device mode (isCar 0), where it is
		// overwritten with "闲置".
		if(data.get(position).getState()==3){
			holder.tvLvEquipmentstateItemEquipmentstate.setText("离库");
			holder.isLibraryTv.setText("离库");
			if(isCar==0){
				holder.tvLvEquipmentstateItemEquipmentstate.setText("闲置");
				holder.isLibraryTv.setText("闲置");
			}
		}
		holder.tvLvEquipmentstateItemEquipmentname.setText(data.get(position)
				.getDeviceName());
		holder.tvLvEquipmentstateItemProject.setText(data.get(position)
				.getProgramName());
		holder.tvLvEquipmentstateItemUsername.setText(data.get(position)
				.getStaffName());
		holder.tvLvEquipmentstateItemEquipmenttype.setText(data.get(position)
				.getTypeName());

		// An empty or null reason falls back to "暂无数据" so the field is never blank.
		String lendReason = data.get(position).getLendReason();
		if (EmptyUtils.isNotEmpty(lendReason)) {
			holder.tvLvEquipmentstateItemWhy.setText(lendReason);
		} else {
			holder.tvLvEquipmentstateItemWhy.setText("暂无数据");
		}

		String remark = data.get(position).getRemark();

		if (EmptyUtils.isNotEmpty(remark)) {
			holder.tvLvEquipmentstateItemExp.setText(remark);
		} else {
			holder.tvLvEquipmentstateItemExp.setText("暂无数据");
		}


		// Cuts the text at its last colon to drop the seconds, e.g. "08:05:42" becomes "08:05". A
		// non-empty value needs at least one colon, because lastIndexOf returns -1 otherwise and
		// substring throws.
		String lendTime = data.get(position).getLendTime();
		if (EmptyUtils.isNotEmpty(lendTime)) {
			lendTime = lendTime.substring(0, lendTime.lastIndexOf(":"));
		}
		holder.tvLvFgPresonstateItemDate.setText(lendTime);
		String address = data.get(position).getAddress();
		if (EmptyUtils.isNotEmpty(address)) {
			holder.addressTv.setText(address);
		} else {
			holder.addressTv.setText("暂无数据");
		}
		// Any non-zero value counts as followed. It is captured as final so the click reports the
		// flag as it was when the row was bound.
		final int isFollow=data.get(position).getIsFollow();

		if(isFollow!=0){
			holder.followIv.setImageResource(R.drawable.followed);
		}else{
			holder.followIv.setImageResource(R.drawable.follow);
		}
		// A new listener is set on each bind, so a reused row reports its current position. The ""
		// prefix turns a null device number into the text "null".
		holder.followIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				followListener.onFollow(""+data.get(position).getDeviceNumber(),position,isFollow);
			}
		});
		// Truncated text is shown in full in a dialog when tapped
		final ViewHolder finalHolder1 = holder;
		// The dialog opens only if the address is truncated on screen; untruncated taps do
		// nothing.
		holder.addressTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// getEllipsisCount on the last line index (line count minus 1) is above 0 when
				// that line was cut with an ellipsis. getLayout must already exist, which holds
				// once the row has been laid out.
				int ellipsisCount = finalHolder1.addressTv.getLayout().getEllipsisCount(finalHolder1.addressTv.getLineCount() - 1);
				if (ellipsisCount > 0) {
					CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, finalHolder1.addressTv.getText().toString(),
							new CommomDialog.OnCloseListener() {
						@Override
						public void onClick(Dialog dialog, boolean confirm) {
							dialog.dismiss();
						}
					});
					commomDialog.setTitle("地址");
					commomDialog.show();
				}
			}
		});

		final ViewHolder finalHolder2 = holder;
		// Same truncation check as the address, applied to the explain view with the title "说明".
		holder.explain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int ellipsisCount = finalHolder2.explain.getLayout().getEllipsisCount(finalHolder2.explain.getLineCount() - 1);
				if (ellipsisCount > 0) {
					CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, finalHolder2.explain.getText().toString(),
							new CommomDialog.OnCloseListener() {
								@Override
								public void onClick(Dialog dialog, boolean confirm) {
									dialog.dismiss();
								}
							});
					commomDialog.setTitle("说明");
					commomDialog.show();
				}
			}
		});


		return convertView;
	}

	public interface FollowListener{
		/**
		 * followType carries the bound isFollow value, so the receiver decides whether to follow
		 * or unfollow.
		 */
		void onFollow(String deviceNumber, int position, int followType);
	}

	/**
	 * Field names must match the binding class, which assigns them by name.
	 */
	static class ViewHolder {
		@BindView(R.id.address_tv)
		TextView addressTv;
		@BindView(R.id.tv_lv_equipmentstate_item_no)
		TextView tvLvEquipmentstateItemNo;
		@BindView(R.id.tv_lv_equipmentstate_item_equipmentname)
		TextView tvLvEquipmentstateItemEquipmentname;
		@BindView(R.id.tv_lv_equipmentstate_item_project)
		TextView tvLvEquipmentstateItemProject;
		@BindView(R.id.device_name)
		TextView deviceName;
		@BindView(R.id.tv_lv_equipmentstate_item_equipmenttype)
		TextView tvLvEquipmentstateItemEquipmenttype;
		@BindView(R.id.tv_lv_equipmentstate_item_username)
		TextView tvLvEquipmentstateItemUsername;
		@BindView(R.id.tv_lv_equipmentstate_item_equipmentstateexp)
		TextView tvLvEquipmentstateItemEquipmentstateexp;
		@BindView(R.id.tv_lv_equipmentstate_item_equipmentstate)
		TextView tvLvEquipmentstateItemEquipmentstate;
		@BindView(R.id.result)
		TextView result;
		@BindView(R.id.tv_lv_equipmentstate_item_why)
		TextView tvLvEquipmentstateItemWhy;
		@BindView(R.id.is_library_tv)
		TextView isLibraryTv;
		@BindView(R.id.tv_lv_fg_presonstate_item_date)
		TextView tvLvFgPresonstateItemDate;
		@BindView(R.id.isInLibra)
		LinearLayout isInLibra;
		@BindView(R.id.explain)
		TextView explain;
		@BindView(R.id.tv_lv_equipmentstate_item_exp)
		TextView tvLvEquipmentstateItemExp;
		@BindView(R.id.km_count_tv)
		TextView kmCountTv;
		@BindView(R.id.unit_price_tv)
		TextView unitPriceTv;
		@BindView(R.id.car_info)
		LinearLayout carInfo;
		@BindView(R.id.goods_state_tv)
		TextView goodsStateTv;
		@BindView(R.id.follow_iv)
		ImageView followIv;

		ViewHolder(View view) {
			// Fills every @BindView field from view, using the binding class for this holder.
			ButterKnife.bind(this, view);
		}
	}



}
