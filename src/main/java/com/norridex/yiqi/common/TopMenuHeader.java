/*
 * Wires a screen's shared title bar. init looks up the header views in the Activity, sets the
 * title, shows the back button, picks a right-hand icon from an option code, and routes clicks on
 * these views to one listener. onClick reads the listener at click time, so setListener may come
 * before or after init, and clicks are ignored while the listener is null.
 */
package com.norridex.yiqi.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;

public class TopMenuHeader implements View.OnClickListener {
  Context mContext;
  OnCommonBottomClick listenr;

  /**
   * The context must be an Activity, because init casts it to Activity to find views.
   */
  public TopMenuHeader(Context context) {
    this.mContext = context;
  }

  @Override
  public void onClick(View v) {
    if (listenr == null) return;
    switch (v.getId()) {
      case R.id.iv_header_back:
        listenr.onBackClick();
        break;
      // Both right-hand views lead to onRightClick, so the listener cannot tell which one was
      // pressed.
      case R.id.tv_header_right:
        listenr.onRightClick();
        break;
      case R.id.rl_header_right:
        listenr.onRightClick();
        break;
    }
  }

  public void setListener(OnCommonBottomClick listenr) {
    this.listenr = listenr;
  }

  public interface OnCommonBottomClick {
    void onBackClick();

    void onRightClick();

  }

  /**
   * findViewById returns null if the Activity's layout lacks an id, and the later calls then
   * throw. isBack is unboxed, so a null Boolean also throws.
   */
  public TopMenuHeader init(Boolean isBack, String titleStr, String optionStr) {
    LinearLayout ll_header_back = ((LinearLayout) ((Activity) mContext).findViewById(R.id.iv_header_back));
    TextView tv_header_title = ((TextView) ((Activity) mContext).findViewById(R.id.tv_header_title));

    RelativeLayout tv_header_right = ((RelativeLayout) ((Activity) mContext).findViewById(R.id.tv_header_right));
    ImageView iv_header_shaixuan = ((ImageView) ((Activity) mContext).findViewById(R.id.iv_header_shaixuan));
    RelativeLayout rl_header_right = ((RelativeLayout) ((Activity) mContext).findViewById(R.id.rl_header_right));

    // A false isBack leaves the back view at its layout visibility rather than hiding it.
    if (isBack) {
      ll_header_back.setVisibility(View.VISIBLE);
    }
    tv_header_title.setText(titleStr);
    // Null or empty optionStr hides tv_header_right. This check also keeps null out of the switch,
    // which would throw on it.
    if (EmptyUtils.isEmpty(optionStr)) {
      tv_header_right.setVisibility(View.GONE);
    } else {
      switch (optionStr) {
        case "1":
          tv_header_right.setVisibility(View.VISIBLE);
          iv_header_shaixuan.setImageResource(R.drawable.shaixuan);
          break;
        case "2"://请假申请的只有日期选择按钮
          tv_header_right.setVisibility(View.VISIBLE);
          iv_header_shaixuan.setImageResource(R.drawable.calendar);
          break;
        case "3":
          tv_header_right.setVisibility(View.VISIBLE);
          iv_header_shaixuan.setImageResource(R.drawable.tips);
          break;
        // Code 4 shows the other right view and sets no icon. No case hides rl_header_right, and
        // unknown codes change neither view.
        case "4":
          rl_header_right.setVisibility(View.VISIBLE);
          break;
        case "5"://新的日志详情
          tv_header_right.setVisibility(View.VISIBLE);
          iv_header_shaixuan.setImageResource(R.drawable.bumen_choose);
          break;
        case "6":
          tv_header_right.setVisibility(View.VISIBLE);
          iv_header_shaixuan.setImageResource(R.drawable.copytome_add);
          break;
        default:
          break;
      }
    }
    // Listeners are set on all three views whatever the option, so a click on any view the layout
    // shows still reaches onClick.
    ll_header_back.setOnClickListener(this);
    tv_header_right.setOnClickListener(this);
    rl_header_right.setOnClickListener(this);

    // Returns this so setListener can be chained after init.
    return this;
  }
}
