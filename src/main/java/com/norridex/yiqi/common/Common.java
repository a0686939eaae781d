package com.norridex.yiqi.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.norridex.yiqi.beanrs.ContactsRsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The signed-in user's session, filled by PLogin, PLauncher and ChooseCompany from the login
 * answer and read by every screen, plus small helpers the screens share.
 */
public class Common {

    //公司id
    public static int cid;
    //用户id
    public static int uid;
    //员工编号
    public static String number;
    public static String userName;
    public static String token;
    public static String companyName;
    public static String depName;
    //部门编号
    public static String depId;
    public static String enabled;
    public static String headImgUrl;
    public static String logoUrl;
    public static String telePhone;
    //是否部门管理人员 "0"/"1"
    public static String isDepManage;
    //统计权限等级 "0"/"1"/"2"，由PWork查询
    public static String grade;
    //首页查询到的天气，打卡时带上
    public static String weather;
    //上下班时间
    public static String mornStart;
    public static String mornEnd;
    public static String aftStart;
    public static String aftEnd;
    //效期提示
    public static String warntime;
    //是否有新公告
    public static boolean isNoticeNews;

    /**
     * Company data cached for the session.
     */
    public static class Company {
        //部门列表，null表示还没有加载
        public static List<ContactsRsBean.ResultBean.DataBean> departmentList;
    }

    /**
     * Forgets the signed-in user. telePhone is kept so that the login screen can show the last
     * number again.
     */
    public static void clearSession() {
        cid = 0;
        uid = 0;
        number = null;
        userName = null;
        token = null;
        companyName = null;
        depName = null;
        depId = null;
        enabled = null;
        headImgUrl = null;
        logoUrl = null;
        isDepManage = null;
        grade = null;
        weather = null;
        mornStart = null;
        mornEnd = null;
        aftStart = null;
        aftEnd = null;
        warntime = null;
        isNoticeNews = false;
        Company.departmentList = null;
    }

    /**
     * 比较两个日期（yyyy-MM-dd）
     *
     * @return -1 when date1 is before date2, 1 when after, 0 when equal or unreadable
     */
    public static int compareDate(String date1, String date2) {
        return compare(date1, date2, "yyyy-MM-dd");
    }

    /**
     * 比较两个时间（yyyy-MM-dd HH:mm）
     *
     * @return -1 when time1 is before time2, 1 when after, 0 when equal or unreadable
     */
    public static int compareDate1(String time1, String time2) {
        return compare(time1, time2, "yyyy-MM-dd HH:mm");
    }

    private static int compare(String first, String second, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date d1 = format.parse(first);
            Date d2 = format.parse(second);
            if (d1.getTime() < d2.getTime()) {
                return -1;
            } else if (d1.getTime() > d2.getTime()) {
                return 1;
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 金额输入框：最多两位小数
     */
    public static void setPricePoint(EditText editText) {
        limitDecimals(editText, 2);
    }

    /**
     * 结算的系数输入框（比例、难易系数）：最多两位小数
     */
    public static void setBalancePricePoint(EditText editText) {
        limitDecimals(editText, 2);
    }

    /**
     * Cuts what is typed after the point to the given number of digits, and turns a leading "."
     * into "0.".
     */
    private static void limitDecimals(final EditText editText, final int decimals) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.startsWith(".")) {
                    text = "0" + text;
                    editText.setText(text);
                    editText.setSelection(text.length());
                    return;
                }
                int point = text.indexOf(".");
                if (point >= 0 && text.length() - 1 - point > decimals) {
                    text = text.substring(0, point + decimals + 1);
                    editText.setText(text);
                    editText.setSelection(text.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sets the GridView's height to fit all its rows, for grids inside a ScrollView.
     */
    public static void setGridViewHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = Math.max(1, gridView.getNumColumns());
        int count = adapter.getCount();
        int totalHeight = 0;
        for (int i = 0; i < count; i += columns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        int rows = (count + columns - 1) / columns;
        if (rows > 1) {
            totalHeight += gridView.getVerticalSpacing() * (rows - 1);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + gridView.getPaddingTop() + gridView.getPaddingBottom();
        gridView.setLayoutParams(params);
    }

    /**
     * Sets the ListView's height to fit all its rows and dividers, for lists inside another list
     * or a ScrollView.
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * 空值显示为空字符串
     */
    public static String setNoNullText(String text) {
        return text == null ? "" : text;
    }
}
