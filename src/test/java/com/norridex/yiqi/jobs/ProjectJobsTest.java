/*
 * Drives the project screens of the app end to end under Robolectric: each test signs in, opens a
 * screen from the main tab menu, fills and submits its form, then checks both the rows the
 * in-process server wrote to Store and what the screen shows. Store is the shared state between
 * the screen and the assertions; tests seed it with Store.save before opening a screen and read it
 * back with rows and first. Because answers arrive asynchronously, every check on text, adapters
 * or stored rows goes through waitFor, and delayed lookups are released by advancing the main
 * looper's clock. Several tests recreate an activity to check that a reloaded page still ends with
 * the right answer shown.
 */
package com.norridex.yiqi.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AlreadyBalanceDetailActivity;
import com.norridex.yiqi.activity.ApplyProgramActivity;
import com.norridex.yiqi.activity.BalanceActivity;
import com.norridex.yiqi.activity.CheckScoreActivity;
import com.norridex.yiqi.activity.FabaoActivity;
import com.norridex.yiqi.activity.ProjectApplyActivity;
import com.norridex.yiqi.activity.ProjectBudgetActivity;
import com.norridex.yiqi.activity.ProjectCheckActivity;
import com.norridex.yiqi.activity.ProjectCountDetailActivity;
import com.norridex.yiqi.activity.ScheduleStateActivity;
import com.norridex.yiqi.activity.SummaryEngineeringActivity;
import com.norridex.yiqi.activity.TaskBookActivity;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.activity.ProjectStateActivity;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Reply;
import server.Store;
import server.YiqiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Helpers such as signIn, click, next, texts, choose, find, settle and waitFor come from AppTest;
 * the private helpers here build on them for popups, delays, toasts and seeded rows.
 */
public class ProjectJobsTest extends AppTest {

    /**
     * Chains signIn, click and next on the main tab screen. T is inferred from the caller's
     * variable and not checked here, so a menu entry that starts a different screen fails with
     * ClassCastException at the assignment.
     */
    private static <T extends Activity> T open(String phone, String menu) {
        MainTabActivity main = signIn(phone);
        click(main, menu);
        return next(main);
    }

    @Test
    public void projectDynamicsListsProjectsAndFollowsOne() {
        // The request is stored already approved (state 1) and owned by Store.staff(1, 4), so the
        // registration page counts it without an approval step.
        Store.get().save("requestMoney", Reply.obj("programnumber", "2401", "applyreason", "003", "fundType", "008", "applyaccount", 9000, "state", 1),
                Store.get().staff(1, 4));
        ProjectStateActivity a = open("13000000000", "项目动态");
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
        ListView list = a.findViewById(R.id.lv_fg_projectregister);
        // Two projects are seeded for the company; a third appears only after a registration, as
        // in registeredProjectWaitsForApprovalAndIsListed.
        assertEquals(2, list.getAdapter().getCount());
        // The follow icon of the first row is tapped; the stored follow then names 2401, so the
        // first row must be that project.
        list.getChildAt(0).findViewById(R.id.follow_iv).performClick();
        waitFor(() -> Store.get().rows("follows").size() == 1);
        JsonObject f = Store.get().rows("follows").get(0);
        assertEquals("2", f.get("type").getAsString());
        assertEquals("2401", f.get("targetNumber").getAsString());
        // Tapping the registration tab on the same screen switches pages; the wait on either
        // deposit label marks the end of that page's load.
        click(a, "项目登记");
        waitFor(() -> texts(a).contains("已支付保证金") || texts(a).contains("未支付保证金"));
        assertTrue(texts(a).toString(), texts(a).contains("(2401)"));
        // 2401 in the store: invoiced 150000, received 120000, paid 20000, a 9000 bid bond requested, so 91000 left over
        assertTrue(texts(a).toString(), texts(a).containsAll(List.of("150000", "120000", "20000", "91000", "已支付保证金", "未支付履约金")));
    }

    @Test
    public void budgetsShowEachProjectOfTheCompany() {
        // A progress report of 13 on task 1 by staff 3 is stored first so the budget rows have
        // reported work to show.
        report(3, "1", "13");
        ProjectBudgetActivity a = open("13000000000", "预算监控");
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
        assertTrue(texts(a).toString(), texts(a).contains("300000"));
        ListView list = a.findViewById(R.id.budget_lv);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertTrue(texts(row).toString(), texts(row).containsAll(List.of("(2401)", "25.0%", "120000", "20000", "办公费", "设备租赁", "30000.0")));
        // The progress bar must agree with the "25.0%" text in the same row; the delta of 0
        // requires an exact match.
        assertEquals(25, ((RoundCornerProgressBar) row.findViewById(R.id.system_cpb)).getProgress(), 0);
    }

    @Test
    public void budgetSearchAfterLoadingMoreShowsTheMatchOnly() {
        ProjectBudgetActivity a = open("13000000000", "预算监控");
        ListView list = a.findViewById(R.id.budget_lv);
        waitFor(() -> list.getAdapter().getCount() == 2);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.smart_rFL)).autoLoadmore();
        settle();
        EditText search = a.findViewById(R.id.et_projectstate_search);
        search.setText("2401");
        // The box is made the activity's current focus before the IME search action is sent, as a
        // keyboard search would leave it.
        Shadows.shadowOf(a).setCurrentFocus(search);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(texts(list).toString(), texts(list).contains("(2401)"));
    }

    @Test
    public void departmentHeadScoresAProject() {
        // Participants are stored as comma-separated staff ids; the screen is expected to show
        // them as two names joined by a comma.
        Store.get().first("projects", "number", "2401").addProperty("participant", "1003,1004");
        CheckScoreActivity a = open("13000000000", "考核评分");
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
        assertTrue(texts(a).toString(), texts(a).contains("王强,赵敏"));
        find(a.getWindow().getDecorView(), "我评分").performClick();
        // The score form is a popup window, reached through the application shadow's latest popup
        // rather than the activity's views.
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((MaterialRatingBar) pop.findViewById(R.id.mrb_star)).setRating(4);
        ((EditText) pop.findViewById(R.id.et_ppw_projectscore_shuoming)).setText("按期交付");
        pop.findViewById(R.id.bt_ppw_projectscore_submit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject s = Store.get().rows("projectScores").get(0);
        assertEquals(4, s.get("score").getAsInt());
        assertEquals("2401", s.get("programNumber").getAsString());
        // The same popup is submitted again; the server refuses a second score by the same user,
        // so the row count stays at 1.
        pop.findViewById(R.id.bt_ppw_projectscore_submit).performClick();
        waitFor(() -> "提交失败:您已评过该项目".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Store.get().rows("projectScores").size());
    }

    /**
     * Waits until a popup exists and its content holds the text, then clicks it. The null check
     * comes first because getLatestPopupWindow has nothing before the first popup opens, and the
     * wait covers lists filled by a server answer.
     */
    private static void pick(String text) {
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text) != null);
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    @Test
    public void registeredProjectWaitsForApprovalAndIsListed() {
        ApplyProgramActivity a = open("13000000000", "项目登记");
        TextView no = a.findViewById(R.id.tv_fg_project_register_apply_applyno);
        // The proposed number arrives asynchronously; waiting for it keeps the typed fields from
        // being overwritten by the form's initial load.
        waitFor(() -> "2403".equals(no.getText().toString()));
        a.findViewById(R.id.tv_fg_project_register_apply_guishugongsi).performClick();
        pick("杭州总部");
        ((EditText) a.findViewById(R.id.et_fg_project_register_apply_projectname)).setText("西湖景区测绘");
        a.findViewById(R.id.ll_fg_project_register_apply_projecttype).performClick();
        pick("地形测绘");
        a.findViewById(R.id.tv_fg_project_register_apply_chenglanbumen).performClick();
        pick("工程部");
        a.findViewById(R.id.tv_fg_project_register_apply_zhixingbumen).performClick();
        pick("工程部");
        choose(a, R.id.tv_fg_project_register_apply_leader, "赵敏");
        choose(a, R.id.tv_fg_project_register_apply_shangwufuze, "张伟");
        a.findViewById(R.id.tv_fg_project_register_apply_fabaokehu).performClick();
        FabaoActivity fabao = next(a);
        waitFor(() -> texts(fabao).contains("杭州市城建局"));
        click(fabao, "杭州市城建局");
        // Robolectric does not hand the customer picker's result back to the form on its own, so
        // the chosen result code and intent are delivered by hand.
        Shadows.shadowOf(a).receiveResult(fabao.getIntent(), Shadows.shadowOf(fabao).getResultCode(), Shadows.shadowOf(fabao).getResultIntent());
        ((EditText) a.findViewById(R.id.et_fg_project_register_apply_hetongprice)).setText("120000");
        a.findViewById(R.id.tv_fg_project_register_apply_pricetype).performClick();
        pick("固定总价");
        choose(a, R.id.ll_fg_project_register_apply_shenpiren, "李娜");
        a.findViewById(R.id.bt_fg_project_register_apply_submit).performClick();
        waitFor(() -> Store.get().first("projects", "name", "西湖景区测绘") != null);
        JsonObject p = Store.get().first("projects", "name", "西湖景区测绘");
        assertEquals("2403", p.get("number").getAsString());
        assertEquals("杭州市城建局", p.get("customer").getAsString());
        // The one chosen approver is stored as a one-element array of staff ids.
        assertEquals("[2]", p.get("auditors").toString());
        // A new registration is stored with state 0, awaiting approval, yet still counts in the
        // project list below (three rows).
        assertEquals(0, p.get("state").getAsInt());
        ProjectStateActivity list = open("13000000000", "项目动态");
        ListView lv = list.findViewById(R.id.lv_fg_projectregister);
        waitFor(() -> lv.getAdapter().getCount() == 3);
        // Progress reporting still offers the approved project 2401 while the new one awaits
        // approval.
        ProjectCheckActivity report = open("13000000000", "报进度");
        waitFor(() -> texts(report).contains("城西道路地形测绘"));
    }

    @Test
    public void settlementOfAnApprovedProjectWaitsForApproval() {
        // An approved request for 2401 with applyaccount "800" is the value the form must show in
        // its unreturned-deposit field.
        Store.get().save("requestMoney", Reply.obj("programnumber", "2401", "applyreason", "001", "fundType", "002",
                "applyaccount", "800", "state", 1), Store.get().staff(1, 3));
        ProjectApplyActivity a = open("13000000000", "项目结算");
        ((EditText) a.findViewById(R.id.et_fg_project_check_apply_projectno)).setText("2401");
        // Advances the main looper's clock by 900 ms so a lookup posted with a delay after typing
        // the number runs before the wait.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
        assertTrue(texts(a).toString(), texts(a).contains("赵敏"));
        assertEquals("800", ((TextView) a.findViewById(R.id.et_fg_project_check_apply_weihuanbeiyongjin)).getText().toString());
        choose(a, R.id.ll_fg_project_check_apply_shenpiren, "李娜");
        a.findViewById(R.id.bt_fg_project_check_apply_submit).performClick();
        waitFor(() -> Store.get().rows("projectSettlements").size() == 1);
        JsonObject s = Store.get().rows("projectSettlements").get(0);
        assertEquals("2401", s.get("programNumber").getAsString());
        assertEquals("[2]", s.get("auditors").toString());
        // The numbers behind the names the lookup showed: type, price type, departments, leader 赵敏, business 张伟.
        for (String[] kv : new String[][]{{"programtype", "01"}, {"amouttype", "1"}, {"undertakedepart", "103"},
                {"executedepart", "103"}, {"leader", "1004"}, {"businessmajor", "1001"}}) {
            // The first element is the field name and doubles as the assertion message, so a
            // mismatch names the field.
            assertEquals(kv[0], kv[1], s.get(kv[0]).getAsString());
        }
        waitFor(() -> "提交成功".equals(toast())); // the first answer, so it cannot come after the second
        a.findViewById(R.id.bt_fg_project_check_apply_submit).performClick();
        // A second settlement for the same project is refused; the toast is matched with contains
        // because it may carry more text.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("该项目已提交结算"));
    }

    /**
     * Same clock advance as used inline for the settlement form; callers pass 900 after typing a
     * project number and 10 after a popup choice.
     */
    private static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * String.valueOf turns a missing toast into the text "null", so startsWith and equals checks
     * never throw.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Copies the task's name and project number from programTasks into a taskRegisters row owned
     * by Store.staff(1, uid), team and address fixed. A task id missing from programTasks leaves t
     * null and the call throws NullPointerException.
     */
    private static JsonObject report(int uid, String taskId, String amount) {
        JsonObject t = Store.get().first("programTasks", "id", taskId);
        return Store.get().save("taskRegisters", Reply.obj("taskId", taskId, "taskName", t.get("name").getAsString(), "programNumber",
                t.get("programNumber").getAsString(), "amount", amount, "teamname", "测量一组", "adress", "杭州市西湖区"), Store.get().staff(1, uid));
    }

    @Test
    public void progressReportWithPhotoWaitsForApproval() throws Exception {
        // A temporary folder with one picture is exposed through the picture.dir system property;
        // the finally block clears it so later tests do not see this folder.
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "site.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        System.setProperty("picture.dir", dir.getPath());
        try {
            ProjectCheckActivity a = open("13000000000", "报进度");
            waitFor(() -> texts(a).contains("城西道路地形测绘"));
            a.findViewById(R.id.ll_projectcheck_projectzilei).performClick();
            pick("控制测量");
            ((EditText) a.findViewById(R.id.et_projectcheck_count)).setText("12");
            idleFor(10);
            a.findViewById(R.id.iv_getphote).performClick();
            pick("从相册选择");
            Activity chooser = next(a);
            click(chooser, "site.png");
            click(chooser, "确定");
            Shadows.shadowOf(a).receiveResult(chooser.getIntent(), Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
            PhotoAdapter photos = (PhotoAdapter) ((AdapterView<?>) a.findViewById(R.id.hlv_photeshow)).getAdapter();
            // The adapter's upload list gains the stored key only after the upload answers, so the
            // submit must wait for it.
            waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
            choose(a, R.id.ll_projectcheck_shenpiren, "李娜");
            a.findViewById(R.id.bt_projectcheck_submit).performClick();
            waitFor(() -> Store.get().rows("taskRegisters").size() == 1);
            waitFor(() -> "提交成功".equals(toast()));
            JsonObject t = Store.get().rows("taskRegisters").get(0);
            assertEquals("控制测量", t.get("taskName").getAsString());
            assertEquals(12, t.get("amount").getAsDouble(), 0);
            assertEquals("[2]", t.get("auditors").toString());
            String key = photos.getPhotoGatherBean().getUploadUrl().get(0);
            // The submitted report references the uploaded key, and Store holds an object under
            // that same key.
            assertTrue(t.get("dataImage").getAsString().contains(key));
            assertTrue(Store.get().object(key) != null);
        } finally {
            System.clearProperty("picture.dir");
        }
    }

    @Test
    public void taskBookForATaskWaitsForApproval() {
        TaskBookActivity a = open("13000000000", "任务书");
        ((EditText) a.findViewById(R.id.pro_num_et)).setText("2401");
        idleFor(900);
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
        a.findViewById(R.id.task_name_tv).performClick();
        pick("地形图测绘");
        // Choosing a task fills its unit and specification from the server; the wait on the unit
        // covers that answer.
        waitFor(() -> texts(a).contains("平方公里"));
        assertTrue(texts(a).toString(), texts(a).contains("工程测量规范"));
        ((EditText) a.findViewById(R.id.address_tv)).setText("杭州市西湖区");
        ((EditText) a.findViewById(R.id.task_content_tv)).setText("1:500地形图");
        ((EditText) a.findViewById(R.id.task_require_tv)).setText("按规范施测");
        ((EditText) a.findViewById(R.id.achievement_tv)).setText("地形图成果");
        choose(a, R.id.check_people_ll, "李娜");
        a.findViewById(R.id.task_submit_bt).performClick();
        waitFor(() -> Store.get().rows("taskBooks").size() == 1);
        waitFor(() -> "任务书提交成功".equals(toast()));
        JsonObject b = Store.get().rows("taskBooks").get(0);
        assertEquals("地形图测绘", b.get("taskName").getAsString());
        // The specification number stored is the one belonging to the chosen task, not typed by
        // the user.
        assertEquals("GB50026", b.get("specsNumber").getAsString());
        // The amount 12 is taken from the task rather than typed on this form.
        assertEquals(12, b.get("engineeringAmount").getAsDouble(), 0);
        assertEquals("[2]", b.get("auditors").toString());
    }

    @Test
    public void taskBookNumberMistypedWithALetterFindsNothingUntilCorrected() {
        TaskBookActivity a = open("13000000000", "任务书");
        EditText number = a.findViewById(R.id.pro_num_et);
        // The number holds a letter O instead of a zero; after the delayed lookup and settling,
        // the project name must still be empty.
        number.setText("24O1");
        idleFor(900);
        settle();
        assertEquals("", ((TextView) a.findViewById(R.id.pro_name_tv)).getText().toString());
        number.setText("2401");
        idleFor(900);
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
    }

    @Test
    public void taskMonitorShowsProgressRankingAndReportsOfATaskOrAPerson() {
        // Two reports on task 1: 10 by staff 3 and 6 by staff 4, so the task total shown is 10 + 6
        // = 16.
        report(3, "1", "10");
        report(4, "1", "6");
        ScheduleStateActivity a = open("13000000000", "任务监控");
        waitFor(() -> texts(a).contains("控制测量"));
        assertTrue(texts(a).toString(), texts(a).contains("16点"));
        click(a, "控制测量");
        SummaryEngineeringActivity summary = next(a);
        waitFor(() -> texts(summary).contains("王强"));
        assertTrue(texts(summary).toString(), texts(summary).contains("赵敏"));
        click(summary, "王强");
        ProjectCountDetailActivity detail = next(summary);
        // The detail screen opens from the summary of the person clicked and shows that person's
        // reports with their project.
        waitFor(() -> texts(detail).contains("(2401)城西道路地形测绘"));
        assertTrue(texts(detail).toString(), texts(detail).contains("测量一组"));
        click(summary, "评价");
        // The page first asks for 昨日; its answer must not land after the one for 本周.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The header's right button opens the period popup; the week choice must give the final
        // ranking.
        summary.findViewById(R.id.tv_header_right).performClick();
        pick("本周");
        ListView ranking = summary.findViewById(R.id.lv_engineering);
        waitFor(() -> texts(ranking).contains("王强"));
        // The ranking is ordered by amount, so the first row shows the staff member with 10.
        assertEquals(List.of("王强", "10"), texts(ranking).subList(0, 2));
        assertEquals(2, ranking.getAdapter().getCount());
        // The second row is built from the adapter directly rather than read from laid-out
        // children. Its bar is 6 of the leader's 10, so 6 / 10 = 60 percent.
        View second = ranking.getAdapter().getView(1, null, ranking);
        assertEquals(60, ((RoundCornerProgressBar) second.findViewById(R.id.round_cpb)).getProgress(), 0.01);
        // On the personal statistics tab the entry "6点" opens a summary limited to the person with
        // 6, so the one with 10 must be absent.
        click(a, "个人统计");
        click(a, "6点");
        SummaryEngineeringActivity mine = next(a);
        waitFor(() -> texts(mine).contains("赵敏"));
        assertTrue(texts(mine).toString(), !texts(mine).contains("王强"));
        click(mine, "赵敏");
        ProjectCountDetailActivity one = next(mine);
        waitFor(() -> texts(one).contains("(2401)城西道路地形测绘"));
        assertTrue(texts(one).toString(), texts(one).contains("6"));
    }

    @Test
    public void taskSummaryTurnedSidewaysLoadsIntoTheShownPage() {
        report(3, "1", "10");
        ScheduleStateActivity a = open("13000000000", "任务监控");
        waitFor(() -> texts(a).contains("控制测量"));
        click(a, "控制测量");
        // A controller is built from the intent the task click started, so the summary can be
        // recreated like a rotation.
        ActivityController<SummaryEngineeringActivity> turned =
                Robolectric.buildActivity(SummaryEngineeringActivity.class, Shadows.shadowOf(a).getNextStartedActivity()).setup();
        waitFor(() -> texts(turned.get()).contains("王强"));
        turned.recreate();
        SummaryEngineeringActivity summary = turned.get();
        waitFor(() -> texts(summary).contains("王强"));
        // After recreation the loading dialog must not be left showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** A passed collective settlement JS900 of 2401 that 张伟 took part in, and the form distributing it, up to submit. */
    private static BalanceActivity distribute() {
        // The settlement is stored approved (state 1) with calbalance 8000 and weight 0.5; the
        // submitted distribution later stores 4000, which equals 8000 × 0.5.
        Store.get().save("balances", Reply.obj("programnumber", 2401, "calstatus", "A", "involvement", "1001",
                "programtype", "01", "workship", "1", "unit", "点", "weight", "0.5", "selfscore", "6", "calbalance", "8000",
                "unitprice", "800", "calprice", "800", "shareexpense", "0", "number", "JS900", "state", 1), Store.get().staff(1, 4));
        BalanceActivity a = open("13000000000", "绩效结算");
        ((EditText) a.findViewById(R.id.program_num_et)).setText("2401");
        idleFor(900);
        waitFor(() -> texts(a).contains("赵敏"));
        a.findViewById(R.id.ll_fg_balancebyme_balancetype).performClick();
        pick("集结分配");
        // A short clock advance lets the balance type change take effect before the settlement
        // number popup is opened.
        idleFor(10);
        a.findViewById(R.id.settlement_num_ll).performClick();
        pick("JS900");
        choose(a, R.id.check_people_ll, "李娜");
        return a;
    }

    @Test
    public void taskOfWorkloadTypeOpensWorkloadAndPricesThePay() {
        // A score of 3 for 2401 is stored approved; the form must show it as the personal score.
        Store.get().save("projectScores", Reply.obj("programNumber", "2401", "score", 3, "state", 1), Store.get().staff(1, 1));
        BalanceActivity a = open("13000000000", "绩效结算");
        ((EditText) a.findViewById(R.id.program_num_et)).setText("2401");
        idleFor(900);
        waitFor(() -> texts(a).contains("赵敏"));
        a.findViewById(R.id.ll_fg_balancebyme_balancetype).performClick();
        pick("个人直领");
        a.findViewById(R.id.ll_fg_balancebyme_jobtype).performClick();
        pick("控制测量");
        EditText workload = a.findViewById(R.id.work_amount_et);
        // For this task type the workload field is editable, and typing 10 must price the
        // settlement at 4000.
        assertTrue(workload.isEnabled());
        workload.setText("10");
        waitFor(() -> "4000".equals(((TextView) a.findViewById(R.id.settlement_amount_tv)).getText().toString()));
        assertEquals("3", ((EditText) a.findViewById(R.id.personal_score_et)).getText().toString());
    }

    @Test
    public void eachTaskOfTheProjectGivesItsOwnUnitAndPrice() {
        BalanceActivity a = open("13000000000", "绩效结算");
        ((EditText) a.findViewById(R.id.program_num_et)).setText("2401");
        idleFor(900);
        waitFor(() -> texts(a).contains("赵敏"));
        // The difficulty factor 1.2 is loaded with the project, before any type is chosen.
        assertEquals("1.2", ((EditText) a.findViewById(R.id.difficult_leavel_et)).getText().toString());
        a.findViewById(R.id.ll_fg_balancebyme_balancetype).performClick();
        pick("个人直领");
        a.findViewById(R.id.ll_fg_balancebyme_jobtype).performClick();
        pick("地形图测绘");
        // Each task brings its own unit and system unit price; the chosen one has unit "平方公里" and
        // price 15000.
        waitFor(() -> "平方公里".equals(((TextView) a.findViewById(R.id.settlement_unit_tv)).getText().toString()));
        assertEquals("15000", ((TextView) a.findViewById(R.id.system_unit_price_tv)).getText().toString());
        choose(a, R.id.check_people_ll, "李娜");
        a.findViewById(R.id.submit).performClick();
        waitFor(() -> Store.get().rows("balances").size() == 1);
        // The stored settlement keeps the unit of the chosen task.
        assertEquals("平方公里", Store.get().rows("balances").get(0).get("unit").getAsString());
        BalanceActivity again = open("13000000000", "绩效结算");
        click(again, "已结算");
        waitFor(() -> texts(again).contains("城西道路地形测绘"));
        click(again, "城西道路地形测绘");
        AlreadyBalanceDetailActivity detail = next(again);
        waitFor(() -> texts(detail).contains("个人直领"));
        assertTrue(texts(detail).toString(), texts(detail).contains("地形图测绘"));
    }

    @Test
    public void distributedPaySettlementWaitsForApprovalAndIsListed() {
        BalanceActivity a = distribute();
        a.findViewById(R.id.submit).performClick();
        // Row 0 is the seeded JS900 settlement, so the newly submitted one is row 1.
        waitFor(() -> Store.get().rows("balances").size() == 2);
        JsonObject b = Store.get().rows("balances").get(1);
        // The distribution references the collective settlement by its number JS900 in caltype.
        assertEquals("JS900", b.get("caltype").getAsString());
        assertEquals("4000", b.get("calbalance").getAsString());
        assertEquals("[2]", b.get("auditors").toString());
        BalanceActivity again = open("13000000000", "绩效结算"); // the form closed on its answer
        click(again, "已结算");
        waitFor(() -> texts(again).contains("结算金额：4000"));
        click(again, "城西道路地形测绘");
        AlreadyBalanceDetailActivity detail = next(again);
        waitFor(() -> texts(detail).contains("集结分配"));
        assertTrue(texts(detail).toString(), texts(detail).contains("李娜"));
    }

    @Test
    public void reportAndSettlementAreRefusedWithoutProjectApproverOrPassedTeamSettlement() {
        ProjectCheckActivity a = open("13000000000", "报进度");
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
        ((EditText) a.findViewById(R.id.et_projectcheck_projectNo)).setText("9999");
        idleFor(900);
        settle();
        ((EditText) a.findViewById(R.id.et_projectcheck_count)).setText("5");
        a.findViewById(R.id.bt_projectcheck_submit).performClick();
        // Asserted right after the click without waiting, so this check runs on the screen before
        // any request is sent.
        assertEquals("请输入项目名称", toast());
        ((EditText) a.findViewById(R.id.et_projectcheck_projectNo)).setText("2401");
        idleFor(900);
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
        a.findViewById(R.id.ll_projectcheck_projectzilei).performClick();
        pick("控制测量");
        a.findViewById(R.id.bt_projectcheck_submit).performClick();
        // With project and subclass set but no approver, submit is refused on the screen the same
        // way.
        assertEquals("请选择审批人", toast());
        assertEquals(0, Store.get().rows("taskRegisters").size());
        BalanceActivity b = distribute();
        // Moving JS900 to state 2 makes it no longer a passed settlement, so the server refuses
        // the distribution and no second row is stored.
        Store.get().first("balances", "number", "JS900").addProperty("state", 2);
        b.findViewById(R.id.submit).performClick();
        waitFor(() -> "提交失败:结算编号不存在".equals(toast()));
        assertEquals(1, Store.get().rows("balances").size());
    }

    @Test
    public void progressReportPhotoDeletedWhileTheNextUploadsSendsTheNext() throws Exception {
        ProjectCheckActivity a = reportWithPictures("site.png", "gate.png");
        try {
            AdapterView<?> grid = a.findViewById(R.id.hlv_photeshow);
            PhotoAdapter photos = (PhotoAdapter) grid.getAdapter();
            takePhoto(a, a.findViewById(R.id.iv_getphote), "site.png");
            // The first upload must finish and its thumbnail appear before the second photo is
            // taken.
            waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1 && grid.getChildCount() == 1);
            takePhoto(a, a.findViewById(R.id.iv_getphote), "gate.png");
            // Deleting the first thumbnail while the second upload runs must leave exactly the
            // second key once that upload answers.
            grid.getChildAt(0).findViewById(R.id.delete_it_iv).performClick(); // while gate.png uploads
            waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
            a.findViewById(R.id.bt_projectcheck_submit).performClick();
            waitFor(() -> Store.get().rows("taskRegisters").size() == 1);
            String sent = Store.get().rows("taskRegisters").get(0).get("dataImage").getAsString();
            // Only the surviving picture is referenced in the submitted report.
            assertTrue(sent, sent.contains("_gate.png") && !sent.contains("_site.png"));
        } finally {
            System.clearProperty("picture.dir");
        }
    }

    @Test
    public void progressReportPhotoWhoseUploadFailsIsDroppedAndTheReportIsSent() throws Exception {
        ProjectCheckActivity a = reportWithPictures("site.png");
        try {
            // Stopping the running server makes the upload fail; the inner finally restarts it so
            // the submit and later tests have a server.
            YiqiServer.start().stop(); // the network is down while the photo uploads
            try {
                takePhoto(a, a.findViewById(R.id.iv_getphote), "site.png");
                waitFor(() -> toast().startsWith("图片上传失败"));
            } finally {
                YiqiServer.start();
            }
            // The failed photo is dropped and the report is still stored without it.
            a.findViewById(R.id.bt_projectcheck_submit).performClick();
            waitFor(() -> Store.get().rows("taskRegisters").size() == 1);
        } finally {
            System.clearProperty("picture.dir");
        }
    }

    /**
     * The progress report on its first project with subclass, count and approver chosen, and the
     * camera on a folder of the named pictures (the caller clears picture.dir).
     */
    private static ProjectCheckActivity reportWithPictures(String... names) throws Exception {
        File dir = Files.createTempDirectory("pictures").toFile();
        // Each picture file is written into a fresh temporary folder, and picture.dir points the
        // picture chooser there.
        for (String name : names) Files.write(new File(dir, name).toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) name.length()});
        System.setProperty("picture.dir", dir.getPath());
        // Storage write permission is granted before the screen opens so its permission check
        // passes without a prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProjectCheckActivity a = open("13000000000", "报进度");
        waitFor(() -> texts(a).contains("城西道路地形测绘"));
        a.findViewById(R.id.ll_projectcheck_projectzilei).performClick();
        pick("控制测量");
        ((EditText) a.findViewById(R.id.et_projectcheck_count)).setText("12");
        choose(a, R.id.ll_projectcheck_shenpiren, "李娜");
        return a;
    }

    @Test
    public void refusedProjectReopenedKeepsItsParticipants() {
        // A refused project (state 2) with two participant ids; auditors are added to the stored
        // object after saving.
        JsonObject p = Store.get().save("projects", Reply.obj("number", "2403", "name", "西湖景区测绘", "participant", "1003,1004", "state", 2),
                Store.get().staff(1, 1));
        p.add("auditors", new JsonParser().parse("[2]"));
        signIn("13000000000");
        // The id and result extras open the registration form on the existing project instead of a
        // new one.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ApplyProgramActivity.class)
                .putExtra("id", p.get("id").getAsInt()).putExtra("result", "李娜: 金额有误\n");
        ApplyProgramActivity a = Robolectric.buildActivity(ApplyProgramActivity.class, edit).setup().get();
        waitFor(() -> texts(a).contains("西湖景区测绘"));
        a.findViewById(R.id.ll_fg_project_register_apply_canyuren).performClick();
        // The participant picker must receive the stored ids unchanged, so reopening keeps the
        // participants.
        assertEquals("1003,1004", Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("canyurenNo"));
    }

    @Test
    public void projectSearchWithNothingTypedLeavesNoSpinner() {
        ProjectStateActivity a = open("13000000000", "项目动态");
        // The initial load's dialog must be closed before searching, so a dialog seen later
        // belongs to the search.
        waitFor(() -> texts(a).contains("城西道路地形测绘") && !ShadowDialog.getLatestDialog().isShowing());
        EditText search = a.findViewById(R.id.et_projectstate_search);
        Shadows.shadowOf(a).setCurrentFocus(search);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        // A search with an empty box must not leave the loading dialog showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void scoreScreenLeftBeforeItsListArrivesDoesNotCrash() {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions from any thread are collected instead of ending the run; the previous handler
        // is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            MainTabActivity main = signIn("13000000000");
            click(main, "考核评分");
            Intent toScores = Shadows.shadowOf(main).getNextStartedActivity();
            synchronized (Store.class) { // the server waits for the store, so the list comes after the screen is gone
                // The screen is created and fully torn down while the store is locked, so the list
                // answer only arrives after destroy.
                Robolectric.buildActivity(CheckScoreActivity.class, toScores).setup().pause().stop().destroy();
            }
            settle();
            // Any crash from the late answer would have been collected here.
            assertEquals(java.util.Collections.emptyList(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void refusedSettlementReopenedAndTurnedSidewaysShowsItsProject() {
        JsonObject s = Store.get().save("projectSettlements", Reply.obj("number", 2401, "name", "城西道路地形测绘", "state", 2),
                Store.get().staff(1, 1));
        signIn("13000000000");
        // The whitch extra "end" with an id and refusal text reopens the refused settlement in the
        // form.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ProjectApplyActivity.class)
                .putExtra("id", s.get("id").getAsInt()).putExtra("result", "李娜: 金额有误\n").putExtra("whitch", "end");
        ActivityController<ProjectApplyActivity> a = Robolectric.buildActivity(ProjectApplyActivity.class, edit).setup();
        waitFor(() -> texts(a.get()).contains("城西道路地形测绘"));
        // After recreation the form must reload and show the project again.
        a.recreate();
        waitFor(() -> texts(a.get()).contains("城西道路地形测绘"));
    }

    @Test
    public void projectDynamicsTurnedSidewaysStillSearches() {
        MainTabActivity main = signIn("13000000000");
        click(main, "项目动态");
        ActivityController<ProjectStateActivity> a =
                Robolectric.buildActivity(ProjectStateActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup();
        waitFor(() -> texts(a.get()).contains("城西道路地形测绘"));
        a.recreate();
        // The restored pages load again; the search waits for that, so its answer is the last.
        waitFor(() -> texts(a.get()).contains("城西道路地形测绘"));
        EditText search = a.get().findViewById(R.id.et_projectstate_search);
        search.setText("2401");
        Shadows.shadowOf(a.get()).setCurrentFocus(search);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ListView list = a.get().findViewById(R.id.lv_fg_projectregister);
        // The search answer must be the last one applied, leaving only the match in the list.
        waitFor(() -> list.getAdapter().getCount() == 1);
    }
}
