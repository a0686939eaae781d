/*
 * Tests of the approval flows, driven end to end as a user would drive them. Each test seeds rows
 * straight into the server replacement's Store, signs in through AppTest, and opens one of the
 * lists: 待我审批, 我发起的 or 抄送我的. It then taps through details, dialogs and filter screens and asserts
 * on both the texts shown and the stored rows. The tests read the rows returned by the seeding
 * helpers after the app has acted, so they expect the server's changes to appear in those same
 * JsonObjects. leave, waiting and decided build rows in the shape the form endpoints store, and
 * open, detail, filter and swipe drive the screens.
 */
package com.norridex.yiqi.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.Fragment.WaitApprovalFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.LeaveApplyActivity;
import com.norridex.yiqi.activity.WaitApprovalActivity;
import com.norridex.yiqi.beanrs.WaitApporvalRsBean;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import server.Reply;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ApprovalJobsTest extends AppTest {

    /**
     * A leave request as the leave form's endpoint stores it:
     * SubmitLeaveApplyParam's fields, auditors/auditIndex/ccs/ccRead as Store's comment says.
     */
    static JsonObject leave(int submitter, String reason, int[] auditors, int[] ccs) {
        // The auditors array is the order of approval, and auditIndex 0 gives the turn to its
        // first uid. With {1, 2}, uid 1 decides first. ccRead starts empty, so every copied uid
        // starts out unread.
        JsonObject r = Reply.obj("leaveType", 2, "starttime", "2024-06-03 09:00", "endtime", "2024-06-04 18:00",
                "reason", reason, "auditors", uids(auditors), "auditIndex", 0, "ccs", uids(ccs), "ccRead", new JsonArray());
        // The submitter is staff of company 1. Tests keep the returned row to read its auditIndex,
        // state and auditLog after the app has acted.
        return Store.get().save("leave", r, Store.get().staff(1, submitter));
    }

    /**
     * An empty call gives an empty array, which is how the tests seed a request with no ccs.
     */
    static JsonArray uids(int... uids) {
        JsonArray a = new JsonArray();
        for (int u : uids) a.add(u);
        return a;
    }

    /** A decision as examineAuditing stores it. */
    static void decided(JsonObject r, int uid, String name, int state, String reason) {
        // Any earlier auditLog is replaced, so the row always ends with exactly one decision.
        // auditIndex is set to 1 whatever the state, which hands the turn to the second auditor
        // when there is one.
        r.add("auditLog", new JsonArray());
        r.getAsJsonArray("auditLog").add(Reply.obj("uid", uid, "name", name, "state", state, "noReason", reason, "time", "2024-06-02 10:00:00"));
        r.addProperty("auditIndex", 1);
        // Only a state of 2 is written; otherwise the saved state is left. The refusal test
        // expects state 2 after a refusal, so decided(r, 1, name, 2, reason) seeds an already
        // refused request.
        if (state == 2) r.addProperty("state", 2);
    }

    /**
     * The list shows nothing known to wait for, so settle lets its first page arrive.
     */
    static Activity open(MainTabActivity main, String row) {
        click(main, row);
        Activity list = next(main);
        settle();
        return list;
    }

    /** Opens a row's detail and waits for its answer (a text it shows). */
    static ApprovalDetailActivity detail(Activity list, String row, String shown) {
        // The detail loads asynchronously, so the caller names a text that proves its answer has
        // been shown.
        click(list, row);
        ApprovalDetailActivity d = next(list);
        waitFor(() -> texts(d).contains(shown));
        return d;
    }

    @Test
    public void approverAgreesThenNextAuditorRefuses() {
        // Two auditors in turn, with uid 4 copied, so one agreement leaves the request still
        // pending.
        JsonObject r = leave(3, "发烧就医", new int[]{1, 2}, new int[]{4});
        Activity list = open(signIn("13000000000"), "待我审批");
        assertTrue(texts(list).contains("请假类型:病假"));
        ApprovalDetailActivity d = detail(list, "王强", "发烧就医");
        // One check covers several parts of the detail at once: the end time, a derived figure,
        // the auditor and cc names, and the cc's unread mark.
        assertTrue(texts(d).containsAll(List.of("2024-06-04 18:00", "1.37", "李娜", "赵敏", "未读")));
        click(d, "同意");
        waitFor(d::isFinishing);
        assertEquals("你已同意该申请", ShadowToast.getTextOfLatestToast());
        // Agreeing advances auditIndex from 0 to 1 and leaves state at 0, so the request now waits
        // for the second auditor.
        assertEquals(1, r.get("auditIndex").getAsInt());
        assertEquals(0, r.get("state").getAsInt());

        ApprovalDetailActivity d2 = detail(open(signIn("13800000002"), "待我审批"), "王强", "病假");
        click(d2, "拒绝");
        // The refusal dialog is a fragment shown through a transaction, which only commits once
        // the looper runs. Without settle, findFragmentByTag would find nothing.
        settle();
        View dialog = ((AgreeDailogFragment) d2.getFragmentManager().findFragmentByTag("tag")).getView();
        ((EditText) dialog.findViewById(R.id.et_ppw_projectscore_shuoming)).setText("日期有误");
        click(dialog, "提交");
        waitFor(d2::isFinishing);
        assertEquals(2, r.get("state").getAsInt());
        // The refusal is the second decision, so its reason sits at auditLog index 1 after the
        // agreement at index 0.
        assertEquals("日期有误", r.getAsJsonArray("auditLog").get(1).getAsJsonObject().get("noReason").getAsString());
    }

    @Test
    public void decisionOutOfTurnShowsServerMessageAndRefusalNeedsReason() {
        // Auditors {2, 1} put uid 2 first, so the approver who signs in next is out of turn.
        JsonObject r = leave(3, "发烧就医", new int[]{2, 1}, new int[]{});
        signIn("13000000000");
        // The detail is opened straight from an intent carrying isWaitState, id, aboutType and
        // staffName, without going through a list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalDetailActivity.class)
                .putExtra("isWaitState", true).putExtra("id", r.get("id").getAsInt()).putExtra("aboutType", 1).putExtra("staffName", "王强");
        ApprovalDetailActivity d = Robolectric.buildActivity(ApprovalDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(d).contains("病假"));
        click(d, "拒绝");
        settle();
        click(((AgreeDailogFragment) d.getFragmentManager().findFragmentByTag("tag")).getView(), "提交");
        // An empty opinion is rejected by the dialog itself, with a toast and before any request
        // is sent.
        assertEquals("请输入审批意见", ShadowToast.getTextOfLatestToast());
        click(d, "同意");
        // Agreeing out of turn reaches the server, whose message is shown as a toast. The detail
        // stays open and the row is untouched: auditIndex is still 0 and there is no auditLog.
        waitFor(() -> "该申请当前不需要您审批".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(d.isFinishing());
        assertEquals(0, r.get("auditIndex").getAsInt());
        assertFalse(r.has("auditLog"));
    }

    @Test
    public void detailShowsRemarkAndPhotos() {
        // dataImage is a JSON string holding two image URLs, and the remark screen is expected to
        // show one grid cell for each.
        JsonObject r = Reply.obj("applyreason", "001", "applyaccount", "3200", "remark", "附发票两张", "programnumber", "2401",
                "dataImage", "{\"imag0\":\"http://img/1.jpg\",\"imag1\":\"http://img/2.jpg\"}", "auditors", uids(1), "auditIndex", 0, "ccs", uids(), "ccRead", new JsonArray());
        Store.get().save("requestMoney", r, Store.get().staff(1, 3));
        Activity list = open(signIn("13000000000"), "待我审批");
        // The list shows a project name for programnumber 2401, not the number itself.
        assertTrue(texts(list).containsAll(List.of("项目名称:城西道路地形测绘", "申请金额:3200")));
        ApprovalDetailActivity d = detail(list, "王强", "备用金");
        d.findViewById(R.id.money_mingxi_tv).performClick();
        Activity remind = next(d);
        assertTrue(texts(remind).contains("附发票两张"));
        assertEquals(2, ((GridView) remind.findViewById(R.id.photo_show_gv)).getAdapter().getCount());
    }

    /** A request stored by staff uid as its form endpoint stores it (the form's fields, named as sent), waiting for 张伟. */
    static JsonObject waiting(String kind, int uid, Object... fields) {
        // fields alternate name and value for Reply.obj. The single auditor is uid 1 with the turn
        // at index 0, and there are no ccs.
        JsonObject r = Reply.obj(fields);
        r.add("auditors", uids(1));
        r.addProperty("auditIndex", 0);
        r.add("ccs", uids());
        r.add("ccRead", new JsonArray());
        return Store.get().save(kind, r, Store.get().staff(1, uid));
    }

    /**
     * Requests of finance, projects, equipment and task books reach the approver's list and show
     * names, not codes, in the detail.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void formRequestsOfEveryGroupShowInApproverDetail() {
        // Each row carries codes only, such as paytype 003 or specsNumber GB50026. The detail is
        // expected to turn them into names.
        waiting("expenses", 3, "paytype", "003", "financeSubjectNumber", "6601", "count", 500.0, "programnum", "2401", "remarks", "高铁票");
        waiting("projects", 4, "name", "城东管网测绘", "number", "2403", "amout", "120000", "participant", "1002,1003", "programtype", "01");
        waiting("useCar", 3, "carName", "丰田汉兰达", "carNumber", "4001", "lendReason", "项目用车", "programnum", "2401", "programName", "城西道路地形测绘");
        waiting("taskBooks", 3, "taskName", "控制测量", "specsNumber", "GB50026", "managerNumber", "1004", "programNumber", "2401");
        Activity list = open(signIn("13000000000"), "待我审批");
        // Each triple holds a list text to tap, a detail text to wait for, and a name the detail
        // must show. For the first: tap the row showing 报销金额:500.0, wait for 差旅报销, then expect
        // 差旅费.
        String[][] rows = {{"报销金额:500.0", "差旅报销", "差旅费"}, {"合同金额:120000", "李娜,王强", "地形测绘"},
                {"使用事由:项目用车", "丰田汉兰达", "城西道路地形测绘"}, {"任务名称:控制测量", "工程测量规范", "赵敏"}};
        // The tapped text is the assertion message, so a failure names the row. The h2000dp
        // qualifier gives a tall screen so all four rows are laid-out children that find can
        // reach.
        for (String[] row : rows) assertTrue(row[0], texts(detail(list, row[0], row[1])).contains(row[2]));
    }

    /** A lookup answered after the number was typed over belongs to the old number, not the new one. */
    @Test
    public void leaveProjectNumberTypedOverDuringLookupShowsItsOwnProject() throws InterruptedException {
        MainTabActivity main = signIn("13000000000");
        click(main, "请假申请");
        LeaveApplyActivity form = next(main);
        waitFor(() -> texts(form).contains("城西道路地形测绘"));
        settle();
        EditText number = form.findViewById(R.id.et_leaveapply_projectNo);
        number.setText("2402");
        // The looper clock is advanced 900 ms so any delayed work posted by the text change runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // The loop sleeps while the main looper has nothing queued, up to 500 × 20 ms. It stops as
        // soon as an answer for 2402 has been posted but not yet handled.
        for (int i = 0; i < 500 && Shadows.shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(20);
        // The number is typed over before the pending 2402 answer runs, so that answer arrives
        // late, after 2401 was typed.
        number.setText("2401");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        settle();
        // The shown name must belong to 2401 even though the 2402 answer was handled last.
        assertEquals("城西道路地形测绘", ((TextView) form.findViewById(R.id.tv_leaveapply_projectName)).getText().toString());
    }

    /** The header filter of 待我审批 narrows the shown page: pending ones by type, handled ones by submitter. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void pendingAndHandledPagesFilteredFromHeader() {
        // Pending for uid 1: this leave and the requestMoney below. Two more leaves were already
        // decided by uid 1, and a fifth waits only for uid 2, so it must show on neither page.
        leave(3, "发烧就医", new int[]{1}, new int[]{});
        Store.get().save("requestMoney", Reply.obj("applyreason", "001", "applyaccount", "3200", "programnumber", "2401",
                "auditors", uids(1), "auditIndex", 0, "ccs", uids(), "ccRead", new JsonArray()), Store.get().staff(1, 4));
        decided(leave(3, "家中有事", new int[]{1}, new int[]{}), 1, "张伟", 1, "");
        decided(leave(4, "外出办事", new int[]{1}, new int[]{}), 1, "张伟", 1, "");
        leave(4, "病假复查", new int[]{2}, new int[]{});
        Activity tabs = open(signIn("13000000000"), "待我审批");
        View waiting = tabs.findViewById(R.id.lv_fg_waitapproval);
        assertTrue(texts(waiting).containsAll(List.of("王强", "赵敏")));
        filter(tabs, f -> click(f, "出差"));
        // Neither pending request is of the 出差 type, so the list empties and the empty-state text
        // appears.
        waitFor(() -> texts(waiting).isEmpty() && texts(tabs).contains("暂无数据"));
        filter(tabs, f -> click(f, "请假"));
        waitFor(() -> texts(waiting).contains("王强"));
        assertFalse(texts(waiting).contains("赵敏"));

        click(tabs, "已审批");
        ListView handled = tabs.findViewById(R.id.lv_fg_alreadyapproval);
        waitFor(() -> texts(handled).containsAll(List.of("王强", "赵敏", "请假类型:病假", "审核通过")));
        // Only the two leaves decided by uid 1 count as handled. The one waiting for uid 2 is
        // absent.
        assertEquals(2, handled.getAdapter().getCount());
        filter(tabs, f -> {
            f.findViewById(R.id.check_people_ll).performClick();
            Activity chooser = next(f);
            waitFor(() -> find(chooser.getWindow().getDecorView(), "王强") != null);
            click(chooser, "王强");
            // The chooser's result goes to the filter screen f, which the helper then confirms
            // with 确定.
            Shadows.shadowOf(f).receiveResult(chooser.getIntent(), Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        });
        waitFor(() -> !texts(handled).contains("赵敏"));
        assertTrue(texts(handled).contains("王强"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void pendingPageFilteredAfterTheScreenIsRecreated() {
        leave(3, "发烧就医", new int[]{1}, new int[]{});
        signIn("13000000000");
        // The screen is built directly rather than from the main tab, so that the controller can
        // recreate it.
        ActivityController<WaitApprovalActivity> c = Robolectric.buildActivity(WaitApprovalActivity.class).setup();
        settle();
        c.recreate(); // turned, or restored after the process was killed
        WaitApprovalActivity tabs = c.get();
        waitFor(() -> texts(tabs.findViewById(R.id.lv_fg_waitapproval)).contains("王强"));
        settle(); // the page asks twice (initView and onResume); the second answer must not come after the filter's
        filter(tabs, f -> click(f, "出差"));
        waitFor(() -> texts(tabs).contains("暂无数据"));
        assertTrue(texts(tabs.findViewById(R.id.lv_fg_waitapproval)).isEmpty());
    }

    /** Taps the header filter, makes the picks on the filter screen, confirms and hands the result back. */
    static void filter(Activity list, java.util.function.Consumer<Activity> picks) {
        list.findViewById(R.id.tv_header_right).performClick();
        // The request intent is peeked before next consumes it. receiveResult needs that same
        // intent to match the original request.
        Intent toFilter = Shadows.shadowOf(list).peekNextStartedActivity();
        Activity filter = next(list);
        picks.accept(filter);
        click(filter, "确定");
        Shadows.shadowOf(list).receiveResult(toFilter, Shadows.shadowOf(filter).getResultCode(), Shadows.shadowOf(filter).getResultIntent());
    }

    @Test
    public void startedRequestsFilteredAndRejectedOneReopensForm() {
        JsonObject refused = leave(3, "发烧就医", new int[]{1}, new int[]{});
        // A project code lets the reopened form look up a project name, which is what the wait
        // below expects.
        refused.addProperty("projectcode", "2401");
        decided(refused, 1, "张伟", 2, "日期有误");
        JsonObject other = leave(3, "家中有事", new int[]{1}, new int[]{});
        // The other leave is given different dates and stays pending, so it shows 待审核 until the
        // filter removes it.
        other.addProperty("starttime", "2024-06-10 09:00");
        other.addProperty("endtime", "2024-06-11 18:00");
        Activity mine = open(signIn("13800000003"), "我发起的");
        assertTrue(texts(mine).containsAll(List.of("审核未通过", "待审核")));
        mine.findViewById(R.id.tv_header_right).performClick();
        Intent toFilter = Shadows.shadowOf(mine).peekNextStartedActivity();
        Activity filter = next(mine);
        click(filter, "审核不通过");
        click(filter, "确定");
        Shadows.shadowOf(mine).receiveResult(toFilter, Shadows.shadowOf(filter).getResultCode(), Shadows.shadowOf(filter).getResultIntent());
        waitFor(() -> !texts(mine).contains("待审核"));
        ApprovalDetailActivity d = detail(mine, "王强", "病假");
        // The submitter's own detail offers no 同意 and shows no 补助金额 line.
        assertFalse(texts(d).contains("同意"));
        assertFalse(texts(d).contains("补助金额"));
        ListView timeline = d.findViewById(R.id.lv_apporvaldetail);
        // Child 1 of the timeline is the refusal step. Its reason view opens a dialog offering
        // 去修改.
        timeline.getChildAt(1).findViewById(R.id.refuse_reason_tv).performClick();
        Dialog why = ShadowDialog.getLatestDialog();
        click(why.getWindow().getDecorView(), "去修改");
        // The form is started through the application's context, so the intent is taken from the
        // application's shadow.
        Intent edit = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LeaveApplyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(refused.get("id").getAsInt(), edit.getIntExtra("id", 0));
        // The result extra joins each decision as name, colon and reason, ending in a newline.
        assertEquals("张伟: 日期有误\n", edit.getStringExtra("result"));
        LeaveApplyActivity form = Robolectric.buildActivity(LeaveApplyActivity.class, edit).setup().get();
        waitFor(() -> texts(form).contains("城西道路地形测绘"));
        click(form, "提交");
        // Resubmitting from the form resets the stored row's state to 0.
        waitFor(() -> refused.get("state").getAsInt() == 0);
        ApprovalDetailActivity again = detail(mine, "王强", "病假");
        List<String> steps = texts(again.findViewById(R.id.lv_apporvaldetail));
        assertTrue(steps.toString(), steps.contains("审核中") && !steps.contains("不通过"));
    }

    @Test
    public void revokeRemovesUndecidedRequestButNotOneDecidedMeanwhile() {
        // Two auditors, so after one decision this request is mid-approval.
        JsonObject first = leave(3, "发烧就医", new int[]{1, 2}, new int[]{});
        leave(3, "家中有事", new int[]{1}, new int[]{});
        Activity mine = open(signIn("13800000003"), "我发起的");
        swipe(mine, 0);
        find(mine.getWindow().getDecorView(), "撤回").performClick();
        waitFor(() -> "撤回成功".equals(ShadowToast.getTextOfLatestToast()));
        // One revoke removes exactly one stored row and one list row.
        assertEquals(1, Store.get().rows("leave").size());
        assertEquals(1, ((ListView) mine.findViewById(R.id.lv_startbyme)).getAdapter().getCount());
        // The remaining row is marked decided behind the app's back, so the next revoke must be
        // refused by the server.
        decided(first, 1, "张伟", 1, "");
        swipe(mine, 0);
        find(mine.getWindow().getDecorView(), "撤回").performClick();
        waitFor(() -> "该申请已开始进入审批环节，不能撤回哦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Store.get().rows("leave").size());
    }

    @Test
    public void startedRequestsLoadAgainThePageThatFailedOnTheNetwork() {
        // Nine rows against a page of eight leave one past the first page for load-more to fetch.
        for (int i = 1; i <= 9; i++) leave(3, "事由" + i, new int[]{1}, new int[]{});
        Activity mine = open(signIn("13800000003"), "我发起的");
        ListView list = mine.findViewById(R.id.lv_startbyme);
        waitFor(() -> list.getAdapter().getCount() == 8);
        loadMoreAfterANetworkFailure(mine, R.id.lv_startbyme, 8);
    }

    /** Swipes a row of the list to the left, which opens its menu. */
    static void swipe(Activity a, int position) {
        ListView list = a.findViewById(R.id.lv_startbyme);
        // The row must already be laid out, or getChildAt returns null.
        View row = list.getChildAt(position);
        float y = row.getTop() + row.getHeight() / 2f;
        // The touch starts at 80% of the width and moves 200 px left within 100 ms, enough for the
        // list to treat it as a horizontal swipe.
        float x = list.getWidth() * 0.8f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 200, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 200, y, 0));
    }

    @Test
    public void copiedRequestGetsOpinionAndAllMarkedRead() {
        JsonObject r = leave(3, "发烧就医", new int[]{1}, new int[]{4});
        // Both requests copy uid 4, so its list starts with two 未读 marks.
        leave(2, "家中有事", new int[]{1}, new int[]{4});
        Activity copies = open(signIn("13800000004"), "抄送我的");
        assertEquals(2, Collections.frequency(texts(copies), "未读"));
        ApprovalDetailActivity d = detail(copies, "王强", "病假");
        ListView ccList = d.findViewById(R.id.lv_copydetail);
        // The first row's reason view opens a popup where the copied user writes an opinion.
        ccList.getChildAt(0).findViewById(R.id.refuse_reason_tv).performClick();
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.reson_et)).setText("已知悉");
        click(pop, "提交");
        waitFor(d::isFinishing);
        // Opinions are keyed by the copied uid as a string.
        assertEquals("已知悉", r.getAsJsonObject("ccOpinions").getAsJsonObject("4").get("opinion").getAsString());

        copies.findViewById(R.id.tv_header_right).performClick();
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "全部已读");
        waitFor(() -> Collections.frequency(texts(copies), "已读") == 2);
        // The server is expected to hold no unread copies left for uid 4 in company 1.
        assertTrue(Store.get().unreadCopies(1, 4).isEmpty());
    }

    /** A missed-punch request drawn, after a filter, into the row a leave showed keeps none of the leave's lines. */
    @Test
    public void copiedMissedPunchFilteredIntoALeavesRowShowsNoLeaveLines() {
        Store.get().save("resign", Reply.obj("reapplyDate", "2024-06-03", "auditors", uids(1), "auditIndex", 0, "ccs", uids(4),
                "ccRead", new JsonArray()), Store.get().staff(1, 2));
        // Setting state to 1 takes this leave out of the 待审核 filter, leaving only the missed-punch
        // request.
        leave(3, "发烧就医", new int[]{1}, new int[]{4}).addProperty("state", 1);
        Activity copies = open(signIn("13800000004"), "抄送我的");
        assertTrue(texts(copies).containsAll(List.of("王强", "李娜", "请假类型:病假")));
        copies.findViewById(R.id.tv_header_right).performClick();
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "筛选");
        Intent toFilter = Shadows.shadowOf(copies).peekNextStartedActivity();
        Activity filter = next(copies);
        click(filter, "待审核");
        click(filter, "确定");
        Shadows.shadowOf(copies).receiveResult(toFilter, Shadows.shadowOf(filter).getResultCode(), Shadows.shadowOf(filter).getResultIntent());
        waitFor(() -> !texts(copies).contains("王强"));
        assertTrue(texts(copies).contains("李娜"));
        // The row that showed the leave now shows the missed-punch request and must not keep the
        // leave type line.
        assertFalse(texts(copies).toString(), texts(copies).contains("请假类型:病假"));
    }

    @Test
    public void progressReportApproverScoresWithStarsRoundedUp() {
        JsonObject r = Store.get().save("taskRegisters", Reply.obj("taskId", "1", "taskName", "控制测量", "programNumber", "2401", "amount", "10",
                "teamname", "测量一组", "auditors", uids(1), "auditIndex", 0, "ccs", uids(), "ccRead", new JsonArray()), Store.get().staff(1, 3));
        ApprovalDetailActivity d = detail(open(signIn("13000000000"), "待我审批"), "王强", "控制测量");
        click(d, "同意");
        settle();
        View dialog = ((AgreeDailogFragment) d.getFragmentManager().findFragmentByTag("tag")).getView();
        click(dialog, "提交");
        // The checks run in order: a rating is demanded before an opinion.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        ((MaterialRatingBar) dialog.findViewById(R.id.mrb_star)).setRating(3.5f);
        click(dialog, "提交");
        assertEquals("请输入评分意见", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_ppw_projectscore_shuoming)).setText("点位偏少");
        click(dialog, "提交");
        waitFor(d::isFinishing);
        assertEquals(4, r.getAsJsonArray("auditLog").get(0).getAsJsonObject().get("auditScore").getAsInt());
    }

    /** The pending step of a progress report shows since when it waits (the last decision), not the submission time. */
    @Test
    public void progressReportPendingStepShowsItsWaitTime() {
        JsonObject r = Store.get().save("taskRegisters", Reply.obj("taskId", "1", "taskName", "控制测量", "programNumber", "2401", "amount", "10",
                "teamname", "测量一组", "auditors", uids(2, 1), "auditIndex", 0, "ccs", uids(), "ccRead", new JsonArray()), Store.get().staff(1, 3));
        // uid 2 decides first and hands the turn to uid 1. The fixed decision time written here is
        // what the pending step must show.
        decided(r, 2, "李娜", 1, "");
        ApprovalDetailActivity d = detail(open(signIn("13000000000"), "待我审批"), "王强", "控制测量");
        // Timeline child 2 comes after the submission and the one decision, so it is the pending
        // step.
        View pending = ((ListView) d.findViewById(R.id.lv_apporvaldetail)).getChildAt(2);
        assertEquals("审核中", ((TextView) pending.findViewById(R.id.state_tv)).getText().toString());
        assertEquals("2024-06-02 10:00:00", ((TextView) pending.findViewById(R.id.audit_time_tv)).getText().toString());
    }

    @Test
    public void backFromADetailAfterLoadingMoreShowsEachWaitingRequestOnce() {
        for (int i = 1; i <= 9; i++) leave(3, "事由" + i, new int[]{1}, new int[]{});
        signIn("13000000000");
        ActivityController<WaitApprovalActivity> c = Robolectric.buildActivity(WaitApprovalActivity.class).setup();
        // The pending page is the WaitApprovalFragment among the screen's support fragments.
        View page = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WaitApprovalFragment).findFirst().get().getView();
        ListView lv = page.findViewById(R.id.lv_fg_waitapproval);
        waitFor(() -> lv.getAdapter().getCount() == 8);
        ((SmartRefreshLayout) page.findViewById(R.id.smart_rFL)).autoLoadmore();
        // The ninth request arrives with the second page.
        waitFor(() -> lv.getAdapter().getCount() > 8);
        click(lv, "王强");
        // Opening the detail and coming back runs stop, restart and resume on the list screen,
        // which may load the list again.
        c.pause().stop().restart().start().resume(); // back from the detail
        settle();
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            ids.add(((WaitApporvalRsBean.ResultBean.DataBean) lv.getAdapter().getItem(i)).getId());
        }
        // Any id counted twice would make the set smaller than the adapter.
        assertEquals(lv.getAdapter().getCount(), ids.size());
    }
}
