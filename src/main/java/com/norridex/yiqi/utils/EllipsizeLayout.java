/*
 * Horizontal LinearLayout that, given an exact width, caps the max width of its first ellipsizing
 * TextView so all children fit. That text then truncates instead of pushing siblings out. It first
 * measures children itself to sum their widths, then lets LinearLayout measure normally with the
 * new cap. The cap is skipped when there are two ellipsizing TextViews, none, a total width of
 * zero, or any weighted child.
 */
package com.norridex.yiqi.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EllipsizeLayout extends LinearLayout {

    public EllipsizeLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and UNSPECIFIED widths skip the adjustment.
        if (getOrientation() == HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int allChidrenWidth = 0;
            TextView ellipsizeTextView = null;
            int count = getChildCount();
            boolean haveMultiEllipsizeView = false;
            boolean needFillParent = false;
            for (int i = 0; i < count; i++) {
                View view = getChildAt(i);
                if (view == null || view.getVisibility() == GONE) {
                    continue;
                }
                // The flags are tested at the start of the next child, so the child that set one
                // is still measured. The rest are skipped because the result is then discarded.
                if (haveMultiEllipsizeView || needFillParent) {
                    break;//跳出循环
                }
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    TextUtils.TruncateAt ellipsize = textView.getEllipsize();
                    if (ellipsize != null) {
                        if (ellipsizeTextView == null) {//第一个符合要求的TextView,取消所有的maxWidth设置
                            // Clearing the previous cap lets this pass measure the text at its
                            // full natural width.
                            textView.setMaxWidth(Integer.MAX_VALUE);
                            ellipsizeTextView = textView;
                        } else {//第二个与ellipsizeTextView相同的TextView,不再进行计算
                            haveMultiEllipsizeView = true;
                        }
                    }
                }
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                // Weighted children share leftover space, so shrinking one TextView would not be
                // needed.
                needFillParent |= lp.weight > 0;
                // widthUsed is 0, so each child is measured as if it were alone.
                measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
                allChidrenWidth += view.getMeasuredWidth();
                allChidrenWidth += (lp.leftMargin + lp.rightMargin);
            }

            //有多个可省略的TextView、没有可省略的TextView、子控件总宽为0或有子控件设置了weight时不做限制
            if (haveMultiEllipsizeView || (ellipsizeTextView == null || allChidrenWidth == 0) || needFillParent) {
                //do nothing
            } else {
                // Example: exact width 300 with padding 10 + 10 leaves 280. If the children total
                // 350, 70 must go, and a TextView measured at 200 gets a max width of 130. If the
                // excess exceeds its width, the cap is clamped to 0.
                int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();//获取容器的实际宽度
                if (allChidrenWidth > widthSize) {//自己进行约束
                    int willDelWidth = allChidrenWidth - widthSize;
                    int ellipsizeViewRealWidth = ellipsizeTextView.getMeasuredWidth();//实际测量出来的宽度
                    int newEllipsizeViewWidth = ellipsizeViewRealWidth - willDelWidth;//限制后的新宽度
                    if (newEllipsizeViewWidth < 0) {
                        newEllipsizeViewWidth = 0;
                    }
                    ellipsizeTextView.setMaxWidth(newEllipsizeViewWidth);
                }
            }
        }
        // Always runs, so the final layout uses LinearLayout's own measurement with the capped
        // TextView.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
