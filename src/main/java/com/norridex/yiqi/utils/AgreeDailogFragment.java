/*
 * Dialog for entering an approval opinion and, for items of aboutType 6, a star score. The host
 * Activity must implement AgreeDailogFragment_Listener and receives state, score and text on
 * submit. The arguments bundle preloads aboutType, state, auditScore and the previous opinion.
 * Submission is validated by state: state 1 with aboutType 6 needs a score, plus text when the
 * score is 1 to 5. State 2 always needs text. A failed check leaves the dialog open.
 */
package com.norridex.yiqi.utils;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AgreeDailogFragment extends DialogFragment {

	private Context mContext;
	//获取接口数据
	private AgreeDailogFragment_Listener getDataListener;
	private int aboutType = -1;
	private int state = -1;
	private String noReason = "";
	/**
	 * Default used when no arguments are given. It is also what the listener receives on paths
	 * that never compute a score.
	 */
	private Integer auditScore = 6;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
		try {
			// Casting at attach time makes a host that lacks the interface fail at once, not later
			// on submit.
			getDataListener = (AgreeDailogFragment_Listener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					activity.toString()
							+ " must implementon MyDialogFragment_Listener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(android.app.DialogFragment.STYLE_NORMAL, R.style.dialog_fragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		Bundle bundle = getArguments();
		if (bundle != null) {
			aboutType = bundle.getInt("aboutType");
			state = bundle.getInt("state");
			// getInt gives 0 for a missing key, so a bundle without "auditScore" replaces the
			// default 6 with 0. getString gives null for a missing "noReason", which the
			// isNotEmpty check below tolerates.
			auditScore = bundle.getInt("auditScore");
			noReason = bundle.getString("noReason");
		}

		// 无标题
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.ppw_projectscore, container);

		ImageView iv_close = view.findViewById(R.id.iv_ppw_projectscore_close);//关闭图片
		final Button bt_submit = view.findViewById(R.id.bt_ppw_projectscore_submit);//确定按钮
		LinearLayout score_ll = view.findViewById(R.id.score_ll);//评分布局
		TextView hint_tv = view.findViewById(R.id.hint_tv);//评分提示
		TextView tv_title = view.findViewById(R.id.title_tv);//标题
		final MaterialRatingBar mrbStar = view.findViewById(R.id.mrb_star);//评分
		final EditText etExp = view.findViewById(R.id.et_ppw_projectscore_shuoming);//理由输入框

		tv_title.setText("审批意见");
		etExp.setHint("请输入审批意见，最多不超过50个字");
		// Blocks emoji and caps the text at 50 characters, matching the hint.
		etExp.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(50)});

		// With state 2 the score area is hidden. GONE collapses the rating row, while INVISIBLE
		// keeps the hint's space.
		if (aboutType == 6 && state != 2) {
			score_ll.setVisibility(View.VISIBLE);
			hint_tv.setVisibility(View.VISIBLE);
		} else {
			score_ll.setVisibility(View.GONE);
			hint_tv.setVisibility(View.INVISIBLE);
		}

		if (EmptyUtils.isNotEmpty(noReason)) {
			etExp.setText(noReason);
		}

		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		bt_submit.setOnClickListener(new View.OnClickListener() {//提交
			@Override
			public void onClick(View v) {
				noReason = etExp.getText().toString();
				if (1 == state) {
					if (6 == aboutType) {
						String rating_str = String.valueOf(mrbStar.getRating());
						//评分取整数位，有小数时向上取整
						String rating = rating_str.substring(0, 1);
						if (Integer.parseInt(rating) < mrbStar.getRating()) {
							auditScore = Integer.parseInt(rating) + 1;
						} else {
							auditScore = Integer.parseInt(rating);
						}
						// A score of 0 means no star was chosen. Scores of 6 or more need no
						// opinion text.
						if (auditScore == 0) {
							ToastUtils.showShort("请选择评分");
							return;
						} else if (auditScore > 0 && auditScore < 6) {
							if (EmptyUtils.isEmpty(noReason)) {
								ToastUtils.showShort("请输入评分意见");
								return;
							}
						}
					}
				} else if (2 == state) {
					if (EmptyUtils.isEmpty(noReason)) {
						ToastUtils.showShort("请输入审批意见");
						return;
					}
				}
				// Dismisses before notifying, so the host gets the values after the dialog closes.
				// noReason is always the current text of the input.
				dismiss();
				if (getDataListener != null) {
					getDataListener.getDataListener(state, auditScore, noReason);
				}
			}
		});

		return view;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	//由宿主Activity实现，用来接收对话框提交的数据
	public interface AgreeDailogFragment_Listener {
		void getDataListener(final int state, Integer auditScore, String noReason);
	}
}
