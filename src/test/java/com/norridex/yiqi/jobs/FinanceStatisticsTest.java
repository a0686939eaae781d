/*
 * Robolectric tests that drive the finance screens against the test server's Store and check the
 * texts those screens show. Each test first seeds or changes Store rows. It then opens a screen,
 * either from a tile of the 财务动态 grid or from a main-tab entry, and waits for the server's reply
 * to render before asserting. The helpers at the end share one path: openDashboard signs in and
 * opens the grid, and open taps a tile by its index in ITEMS and returns the activity it started.
 * row scrolls a list until a row appears, and paidClaim adds a passed expense claim, so a screen
 * opened afterwards counts it in its sums.
 */
package com.norridex.yiqi.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AboutIncomeActivity;
import com.norridex.yiqi.activity.DepInAndExpManagerActivity;
import com.norridex.yiqi.activity.DueCountActivity;
import com.norridex.yiqi.activity.IAskActivity;
import com.norridex.yiqi.activity.IncomeClassifyCountActivity;
import com.norridex.yiqi.activity.PayMnetInfoActivity;
import com.norridex.yiqi.activity.PersonalIncomeActivity;
import com.norridex.yiqi.activity.PlanReceivableActivity;
import com.norridex.yiqi.activity.PriceSaveActivity;
import com.norridex.yiqi.activity.PricestateActivity;
import com.norridex.yiqi.activity.ProjectInAndExpActivity;
import com.norridex.yiqi.activity.QueryIncomeActivity;
import com.norridex.yiqi.activity.QueryPaymentActivity;
import com.norridex.yiqi.activity.ReceverBillActivity;
import com.norridex.yiqi.activity.ShouldReceverActivity;
import com.norridex.yiqi.activity.SparePriceCountActivity;
import com.norridex.yiqi.activity.StaffInAndExpActivity;
import com.norridex.yiqi.activity.TaxCountActivity;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

import server.Reply;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FinanceStatisticsTest extends AppTest {

    @Test
    public void fundInventoryCountsPassedClaims() {
        // The claim is added before the screen opens, so its first load already counts it.
        paidClaim(500);
        PriceSaveActivity a = openDashboardItem("资金盘存");
        // The figures arrive from the server asynchronously, so assertions wait until a row of the
        // list has rendered.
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
        // Both first pages answer before the next claim: the category page's first figure is 6500.
        waitFor(() -> texts(pay).contains("办公费") && texts(pay).contains("支出：6500"));
        assertTrue(texts(pay).toString(), texts(pay).contains("差旅费"));
        // This second claim lands after the category page has loaded, so its first figure moves
        // from 6500 to 6500 + 700 = 7200 only once the page queries again.
        paidClaim(700);
        // Tapping the type header makes the page query again, and the new figure is what the next
        // wait looks for.
        pay.findViewById(R.id.pay_type_ll).performClick();
        waitFor(() -> texts(pay).contains("支出：7200"));
        click(pay, "支付明细"); // the pager drops the subject page's view, two tabs away
        click(pay, "支付科目"); // its view comes back and loads again
        waitFor(() -> texts(pay).contains("11200"));
    }

    @Test
    public void incomeQueryFromDashboardMatchesSearch() {
        QueryIncomeActivity a = openDashboardItem("入账查询");
        ListView list = a.findViewById(R.id.lv_query_income_content);
        // The unfiltered list must be showing before the search, or the later wait for a row to
        // vanish would pass at once.
        waitFor(() -> texts(list).contains("SK240602"));
        EditText search = a.findViewById(R.id.search_tv);
        search.setText("滨江园区");
        Shadows.shadowOf(a).setCurrentFocus(search); // the box typed in (Robolectric sets the activity's focus apart)
        // Fires the search action of the focused box, as the keyboard's search key does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The adapter keeps the old rows until the reply comes, so the count is checked only after
        // the unmatched row is gone.
        waitFor(() -> !texts(list).contains("SK240602"));
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("SK240601", "滨江园区管委会")));
    }

    @Test
    public void incomeDateRangeAfterLoadingMoreReplacesTheRows() {
        QueryIncomeActivity a = openDashboardItem("入账查询");
        ListView list = a.findViewById(R.id.lv_query_income_content);
        waitFor(() -> texts(list).contains("SK240602"));
        ((SmartRefreshLayout) a.findViewById(R.id.smart_rFL)).autoLoadmore(); // nothing more: the three rows stay
        // Lets the load-more round trip end first, so any later change in count comes from the
        // date query alone.
        settle();
        a.findViewById(R.id.tv_header_right).performClick();
        // The header's right button starts the calendar; the test answers in its place with a
        // begin and end date.
        Intent calendar = Shadows.shadowOf(a).getNextStartedActivity();
        Shadows.shadowOf(a).receiveResult(calendar, 0, new Intent().putExtra("beginTime", "2024-06-01").putExtra("endTime", "2024-06-30"));
        // The list held 3 rows before; the June range keeps 2 and drops the May row, whereas
        // appending the new rows would have given 5.
        waitFor(() -> list.getAdapter().getCount() != 3);
        assertEquals(2, list.getAdapter().getCount());
        assertFalse(texts(list).contains("SK240501"));
    }

    @Test
    public void relatedIncomeOfAPaymentShowsItsPayer() {
        // The relate number is set on payment 2 before the payment list opens, so the first query
        // returns it.
        Store.get().first("payments", "id", 2).addProperty("relateNumber", "SK240601");
        QueryPaymentActivity pay = openDashboardItem("出账查询");
        ListView list = pay.findViewById(R.id.lv_query_payment_content);
        waitFor(() -> texts(list).contains("SK240601"));
        find(list, "SK240601").performClick(); // the related number, not the row
        // The tap on the related number starts the income detail, which next takes from the
        // payment screen.
        AboutIncomeActivity about = next(pay);
        waitFor(() -> texts(about).contains("50000"));
        assertEquals("滨江园区管委会", ((TextView) about.findViewById(R.id.pay_man_tv)).getText().toString());
    }

    @Test
    public void taxPettyCashAndPersonalIncome() {
        // An invoice of 53000 on project 2402 with state 1, saved as staff 2 of company 1, gives
        // the tax table a second project row.
        Store.get().save("invoices", Reply.obj("contracttype", "1", "programnumber", "2402", "applyaccount", 53000, "state", 1), Store.get().staff(1, 2));
        // A petty cash request of 800 with state 1 from staff 1 becomes that person's borrowed and
        // outstanding sum.
        Store.get().save("requestMoney", Reply.obj("applyreason", "001", "applyaccount", 800, "state", 1), Store.get().staff(1, 1));
        PricestateActivity dashboard = openDashboard();
        TaxCountActivity tax = open(dashboard, "缴纳税统计表");
        waitFor(() -> texts(tax).contains("城西道路地形测绘"));
        // invoiced, its tax, this month's invoiced and tax, input invoices received
        assertEquals(Arrays.asList("城西道路地形测绘", "150000", "8490.57", "0", "0", "26500"),
                row(tax, R.id.lv_taxcount_content, "城西道路地形测绘").subList(0, 6));
        assertTrue(texts(tax).toString(), texts(tax).containsAll(Arrays.asList("5300", "2290.57", "30000", "0.06")));
        // The tax figures fit amount / (1 + 0.06) × 0.06, with 0.06 being the rate the page shows:
        // 53000 / 1.06 × 0.06 = 3000, and 150000 / 1.06 × 0.06 ≈ 8490.57.
        assertEquals(Arrays.asList("滨江园区管线普查", "53000", "3000", "53000", "3000", "6000"),
                row(tax, R.id.lv_taxcount_content, "滨江园区管线普查").subList(0, 6));
        // Each open taps the same dashboard's grid again and takes the activity that tap started.
        SparePriceCountActivity petty = open(dashboard, "备用金统计");
        waitFor(() -> texts(petty).contains("张伟"));
        assertTrue(row(petty, R.id.info_lv, "张伟").containsAll(Arrays.asList("借支：800", "未还：800")));
        assertTrue(row(petty, R.id.info_lv, "王强").containsAll(Arrays.asList("借支：3000", "未还：1000")));
        PersonalIncomeActivity income = open(dashboard, "个人收入");
        waitFor(() -> texts(income).contains("(1001)"));
        assertTrue(texts(income).toString(), texts(income).containsAll(Arrays.asList("张伟", "40000", "52500")));
        assertTrue(row(income, R.id.lv_personalincome_content, "(1003)").containsAll(Arrays.asList("王强", "10900")));
    }

    @Test
    public void pettyCashLoadsAgainThePageThatFailedOnTheNetwork() {
        // Nine more petty cash rows for staff 3, of 100 to 900, dated the first to the ninth;
        // keeping i at or below 9 keeps each day two digits.
        for (int i = 1; i <= 9; i++) {
            Store.get().table("pettyCash").add(Reply.obj("cid", 1, "uid", 3, "applyAccount", 100 * i, "noImprest", 0, "recordTime", "2024-03-0" + i));
        }
        SparePriceCountActivity petty = openDashboardItem("备用金统计");
        ListView list = petty.findViewById(R.id.info_lv);
        // The adapter is set only after the first reply, hence the null check; 10 rows make a full
        // first page.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        // The same page size, 10, is passed so the helper knows where the second page starts.
        loadMoreAfterANetworkFailure(petty, R.id.info_lv, 10);
    }

    @Test
    public void receivablesFollowTheConfirmedSchedule() {
        Store.get().first("receivablePlans", "id", 1).addProperty("prj_schedule", "70");
        // A task register of 39 raises the reported count; with the figures in the comment below,
        // 39 / 52 = 0.75, 0.75 × 300000 = 225000, and 225000 − 120000 = 105000.
        Store.get().save("taskRegisters", Reply.obj("programNumber", "2401", "amount", 39, "state", 1), Store.get().staff(1, 3));
        ShouldReceverActivity a = openDashboardItem("应收统计");
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
        // 产值应收: 39 of 52 planned reported, 75% of 300000, less 120000 received
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("90000", "30000", "105000", "外业完成", "张伟")));
    }

    @Test
    public void departmentAndStaffIncomeAndExpense() {
        paidClaim(500);
        PricestateActivity dashboard = openDashboard();
        DepInAndExpManagerActivity deps = open(dashboard, "部门收支.");
        waitFor(() -> texts(deps).contains("工程部"));
        // The department's overflow is income less expense: 170000 − 26500 = 143500.
        assertTrue(row(deps, R.id.dep_in_and_exp_lv, "工程部").containsAll(Arrays.asList("收入：170000", "支出：26500", "溢出：143500",
                "合同可分配：51000", "执行费用：15900", "总溢出：113850")));
        StaffInAndExpActivity staff = open(dashboard, "员工收支");
        waitFor(() -> texts(staff).contains("张伟"));
        // The claim of 500 added at the start shows up among the staff figures.
        assertTrue(texts(staff).toString(), texts(staff).contains("500"));
        assertTrue(row(staff, R.id.staff_in_and_exp_lv, "李娜").containsAll(Arrays.asList("178000", "26000")));
    }

    @Test
    public void staffIncomeAndExpenseLoadsAgainThePageThatFailedOnTheNetwork() {
        sevenMoreStaff();
        StaffInAndExpActivity staff = openDashboardItem("员工收支");
        ListView list = staff.findViewById(R.id.staff_in_and_exp_lv);
        // The list must hold a full first page of 10 before the network-failure check, which is
        // given the same page size.
        waitFor(() -> list.getAdapter().getCount() == 10);
        loadMoreAfterANetworkFailure(staff, R.id.staff_in_and_exp_lv, 10);
    }

    @Test
    public void confirmPlannedReceivable() {
        PlanReceivableActivity a = openPlans();
        View row = planRow(a, "城西道路地形测绘");
        // The planned amount is shown with a decimal place, so the texts are matched as "60000.0"
        // rather than "60000".
        assertTrue(texts(row).toString(), texts(row).containsAll(Arrays.asList("120000", "60000.0", "A级", "外业完成并提交一期成果")));
        // Dragging to Float.MAX_VALUE puts the thumb at the end of the track, which the submit
        // saves as a schedule of 100.
        drag(row.findViewById(R.id.assess_progress_bsb), Float.MAX_VALUE);
        row.findViewById(R.id.bt_submit).performClick();
        // The submit posts to the server, so the wait checks the Store row itself rather than the
        // screen.
        waitFor(() -> "100".equals(Store.str(Store.get().first("receivablePlans", "id", 1), "prj_schedule")));
        waitFor(() -> texts(planRow(a, "城西道路地形测绘")).contains("180000.0"));
    }

    @Test
    public void pickedCollectionNodeIsTheOneConfirmed() {
        // A second plan on project 2401, id 3, at node 2 with schedule 90; its node is the one the
        // row shows until another is picked.
        Store.get().table("receivablePlans").add(Reply.obj("cid", 1, "id", 3, "programNum", "2401", "phaseCode", "（二期）", "nodeNumber", 2,
                "latelyNode", "成果提交", "prj_schedule", "90", "sysSchedule", "70", "financeLevel", "1", "remark", ""));
        PlanReceivableActivity a = openPlans();
        assertTrue(texts(planRow(a, "城西道路地形测绘")).contains("成果提交"));
        planRow(a, "城西道路地形测绘").findViewById(R.id.receive_node_tv).performClick();
        // The node list comes up in a popup window, so its views are reached through the
        // application's latest popup.
        View nodes = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> find(nodes, "外业完成") != null);
        click(nodes, "外业完成");
        settle();
        View row = planRow(a, "城西道路地形测绘");
        assertTrue(texts(row).contains("外业完成"));
        // A drag to x = 0 sets the schedule to 0, a value neither plan held before.
        drag(row.findViewById(R.id.assess_progress_bsb), 0);
        row.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> "0".equals(Store.str(Store.get().first("receivablePlans", "id", 1), "prj_schedule")));
        // Only the picked node's plan, id 1, is written; plan 3 keeps its 90.
        assertEquals("90", Store.str(Store.get().first("receivablePlans", "id", 3), "prj_schedule"));
    }

    @Test
    public void payablesShowWhatIsLeftToPay() {
        DueCountActivity a = openDashboardItem("应付支出");
        waitFor(() -> texts(a).contains("滨江航测外包队"));
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("已付清", "外协服务")));
    }

    @Test
    public void iAskShowsMyPettyCash() {
        MainTabActivity main = signIn("13800000003");
        click(main, "我爱问");
        IAskActivity a = next(main);
        // 114300: the total spillover of 工程部, the partnership of 赵敏
        waitFor(() -> texts(a).contains("2000") && texts(a).contains("114300"));
        assertTrue(texts(a).toString(), texts(a).contains("1000"));
    }

    @Test
    public void iAskShowsDepartmentFiguresToDepartmentManagersOnly() {
        // The first user's 我爱问 page has no department figures; the second user, a department
        // manager, sees the department and a staff name.
        assertFalse(texts(iAsk("13800000003")).contains("工程部"));
        assertTrue(texts(iAsk("13800000004")).containsAll(Arrays.asList("工程部", "赵敏")));
    }

    /** 我爱问 of the staff with this phone, once the department figures have come. */
    private static IAskActivity iAsk(String phone) {
        MainTabActivity main = signIn(phone);
        click(main, "我爱问");
        IAskActivity a = next(main);
        TextView department = a.findViewById(R.id.dep_name_tv);
        // Returning only once the department name has come makes both callers compare pages in the
        // same loaded state.
        waitFor(() -> "工程部".equals(department.getText().toString()));
        return a;
    }

    @Test
    public void iAskPaymentsPaidToMeOfAProjectOrNone() {
        MainTabActivity main = signIn("13800000003");
        click(main, "我爱问");
        IAskActivity ask = next(main);
        ask.findViewById(R.id.ll_iask_baoxiaochaxun).performClick();
        QueryPaymentActivity a = next(ask);
        waitFor(() -> texts(a).contains("FK240601"));
        ListView list = a.findViewById(R.id.lv_query_payment_content);
        // Exactly one payment made to this user is listed before filtering.
        assertEquals(1, list.getCount());
        assertEquals("差旅报销", ((TextView) list.getChildAt(0).findViewById(R.id.income_type_tv)).getText().toString());
        // Picking the no-project option in the popup that opens should drop the project payment
        // from the list.
        a.findViewById(R.id.is_program_income_ll).performClick();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.check_nop_ll).performClick();
        waitFor(() -> !texts(a).contains("FK240601"));
    }

    @Test
    public void receivablesOfMyProjects() {
        MainTabActivity main = signIn("13000000000");
        click(main, "我要帐");
        ReceverBillActivity a = next(main);
        waitFor(() -> texts(a).toString().contains("城西道路地形测绘"));
        assertTrue(texts(a).toString(), texts(a).contains("外业完成"));
        assertTrue(texts(a).toString(), texts(a).contains("150000"));
    }

    @Test
    public void projectIncomeAndExpense() {
        signIn("13000000000");
        // Built directly after sign-in rather than reached through a menu; the signed-in session
        // still decides what it loads.
        ProjectInAndExpActivity a = Robolectric.buildActivity(ProjectInAndExpActivity.class).setup().get();
        waitFor(() -> texts(a).toString().contains("城西道路地形测绘"));
        assertTrue(texts(a).toString(), texts(a).contains("收入：120000"));
    }

    // ---- helpers ----

    private static final List<String> ITEMS = Arrays.asList("资金盘存", "收入分类统计", "支出分类统计", "缴纳税统计表",
            "备用金统计", "个人收入", "应收统计", "应付支出", "财务分析", "入账查询", "出账查询", "发票查询", "部门收支.", "员工收支");

    private static PricestateActivity openDashboard() {
        // Signs in with the account whose work menu holds the 财务动态 entry used by every dashboard
        // test.
        MainTabActivity main = signIn("13000000000");
        click(main, "财务动态");
        return next(main);
    }

    /** Taps a tile of the 财务动态 grid by its label (the grid lays out only the tiles that fit). */
    private static <T extends Activity> T open(PricestateActivity dashboard, String item) {
        GridView grid = dashboard.findViewById(R.id.gv_pricestate);
        // Clicks by position, so ITEMS must keep the grid's tile order; a label missing from ITEMS
        // gives index -1. "部门收支." includes its final dot and must be passed exactly.
        grid.performItemClick(null, ITEMS.indexOf(item), 0);
        return next(dashboard);
    }

    private static <T extends Activity> T openDashboardItem(String item) {
        // Each call signs in again and opens a new dashboard; tests that open several tiles share
        // one dashboard through open.
        return open(openDashboard(), item);
    }

    /** 应收认定 (menu 001007) with its plans loaded. */
    private static PlanReceivableActivity openPlans() {
        MainTabActivity main = signIn("13000000000");
        click(main, "应收认定");
        PlanReceivableActivity a = next(main);
        // planRow stays null until the plans have loaded and the list has laid out a row for the
        // project.
        waitFor(() -> planRow(a, "城西道路地形测绘") != null);
        return a;
    }

    /** The shown row of the plan list naming the project. */
    private static View planRow(PlanReceivableActivity a, String project) {
        ListView list = a.findViewById(R.id.lv_fg_planrecceivable);
        // Only the list's laid-out children are searched, so a row scrolled out of view, or one
        // not loaded yet, gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(project)) return list.getChildAt(i);
        }
        return null;
    }

    /** The texts of the row showing text, scrolling the list to it as a user does. */
    private static List<String> row(Activity a, int listId, String text) {
        ListView list = a.findViewById(listId);
        // Each position is selected in turn and laid out with settle, then the visible children
        // are searched; the error is thrown only after every position has been tried.
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (texts(list.getChildAt(c)).contains(text)) return texts(list.getChildAt(c));
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Drags the seek bar's thumb to x (clamped to the track) and lets go. */
    private static void drag(BubbleSeekBar bar, float x) {
        // A down event and then an up event at the same x, with y = 1 and no move in between; the
        // bar takes the release point as its new value.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** A 差旅 claim of the user 张伟 that its approver has passed. */
    private static void paidClaim(int amount) {
        // State 1 marks the claim as passed; count is the amount, and it is filed on project 2401
        // under subject 6601.
        JsonObject claim = Reply.obj("resiumnum", "BX1", "accountnum", "T1", "count", amount, "paytype", "003",
                "financeSubjectNumber", "6601", "programnum", "2401", "state", 1);
        // Saved as staff 1 of company 1, the user whose claim figures the tests check.
        Store.get().save("expenses", claim, Store.get().staff(1, 1));
    }
}
