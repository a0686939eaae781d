package com.norridex.yiqi.jobs;

import android.app.Activity;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.DueCountActivity;
import com.norridex.yiqi.activity.IAskActivity;
import com.norridex.yiqi.activity.IncomeClassifyCountActivity;
import com.norridex.yiqi.activity.PayMnetInfoActivity;
import com.norridex.yiqi.activity.PriceSaveActivity;
import com.norridex.yiqi.activity.PricestateActivity;
import com.norridex.yiqi.activity.ProjectInAndExpActivity;
import com.norridex.yiqi.activity.QueryIncomeActivity;
import com.norridex.yiqi.activity.ReceverBillActivity;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import server.Reply;
import server.Store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FinanceStatisticsTest extends AppTest {

    @Test
    public void fundInventoryCountsPassedClaims() {
        paidClaim(500);
        PriceSaveActivity a = openDashboardItem("资金盘存");
        waitFor(() -> texts(a).contains("工商银行杭州文三路支行"));
        assertTrue(texts(a).contains("支出：20500"));
        assertTrue(texts(a).contains("结余：149500"));
        assertTrue(texts(a).contains("结余：2000"));
    }

    @Test
    public void incomeAndExpenseByCategory() {
        paidClaim(500);
        IncomeClassifyCountActivity income = openDashboardItem("收入分类统计");
        waitFor(() -> texts(income).contains("收入：170000"));
        assertTrue(texts(income).contains("利息收入"));
        PayMnetInfoActivity pay = openDashboardItem("支出分类统计");
        waitFor(() -> texts(pay).contains("办公费"));
        assertTrue(texts(pay).toString(), texts(pay).contains("差旅费"));
    }

    @Test
    public void incomeQueryFromDashboardMatchesSearch() {
        QueryIncomeActivity a = openDashboardItem("入账查询");
        waitFor(() -> texts(a).toString().contains("建设银行杭州分行"));
        assertFalse(texts(a).toString().contains("姑苏区住建局"));
    }

    @Test
    public void payablesShowWhatIsLeftToPay() {
        DueCountActivity a = openDashboardItem("应付支出");
        waitFor(() -> texts(a).contains("滨江航测外包队"));
        assertTrue(texts(a).toString(), texts(a).contains("已付清"));
    }

    @Test
    public void iAskShowsMyPettyCash() {
        MainTabActivity main = signIn("13800000003");
        click(main, "我爱问");
        IAskActivity a = next(main);
        waitFor(() -> texts(a).contains("2000"));
        assertTrue(texts(a).toString(), texts(a).contains("1000"));
    }

    @Test
    public void receivablesOfMyProjects() {
        Store.get().staff(1, 4).getAsJsonArray("menuCodes").add("003005");
        MainTabActivity main = signIn("13800000004");
        click(main, "我要帐");
        ReceverBillActivity a = next(main);
        waitFor(() -> texts(a).toString().contains("城西道路地形测绘"));
        assertTrue(texts(a).toString(), texts(a).contains("外业完成"));
        assertTrue(texts(a).toString(), texts(a).contains("150000"));
    }

    @Test
    public void projectIncomeAndExpense() {
        signIn("13000000000");
        ProjectInAndExpActivity a = Robolectric.buildActivity(ProjectInAndExpActivity.class).setup().get();
        waitFor(() -> texts(a).toString().contains("城西道路地形测绘"));
        assertTrue(texts(a).toString(), texts(a).contains("收入：120000"));
    }

    // ---- helpers ----

    private static final List<String> ITEMS = Arrays.asList("资金盘存", "收入分类统计", "支出分类统计", "缴纳税统计表",
            "备用金统计", "个人收入", "应收统计", "应付支出", "财务分析", "入账查询", "出账查询", "发票查询", "部门收支.", "员工收支");

    /** Taps a tile of the 财务动态 grid by its label (the grid lays out only the tiles that fit). */
    private static <T extends Activity> T openDashboardItem(String item) {
        MainTabActivity main = signIn("13000000000");
        click(main, "财务动态");
        PricestateActivity dashboard = next(main);
        GridView grid = dashboard.findViewById(R.id.gv_pricestate);
        grid.performItemClick(null, ITEMS.indexOf(item), 0);
        return next(dashboard);
    }

    /** A 差旅 claim of the user 张伟 that its approver has passed. */
    private static void paidClaim(int amount) {
        JsonObject claim = Reply.obj("resiumnum", "BX1", "accountnum", "T1", "count", amount, "paytype", "003",
                "financeSubjectNumber", "6601", "programnum", "2401", "state", 1);
        Store.get().save("expenses", claim, Store.get().staff(1, 1));
    }
}
