/*
 * Robolectric tests of the message tab and its related work screens. Covered are the push inbox,
 * meal ordering and canteen QR codes, meal counts, notices and publishing them, contacts,
 * full-screen photos, date-range picking, communication notes with approvers and photos, and PDF
 * downloads. Before each test the greenDAO inbox is emptied and the process-wide
 * LocalBroadcastManager is reset; after each, the scan.result and picture.dir system properties
 * are cleared. Pushes are sent as broadcasts to the app, and scans go through a CaptureActivity
 * built in the test whose result is forwarded to the caller. The server's clock is fixed with
 * clockAt wherever meal times matter, and the Store rows tests add or change are what the screens
 * then load.
 */
package com.norridex.yiqi.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.acker.simplezxing.activity.CaptureActivity;
import com.google.gson.JsonObject;
import com.jzxiang.pickerview.TimePickerDialog;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.CompanyNoticeActivity;
import com.norridex.yiqi.activity.CompanyNoticeDetailActivity;
import com.norridex.yiqi.activity.CopyByMeActivity;
import com.norridex.yiqi.activity.DinerCountActivity;
import com.norridex.yiqi.activity.EnclosureActivity;
import com.norridex.yiqi.activity.MaterialCalendarActivity;
import com.norridex.yiqi.activity.MoveWriteActivity;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.activity.NewNoticeActivity;
import com.norridex.yiqi.activity.ShowYourPicActivity;
import com.norridex.yiqi.activity.StaffDetailActivity;
import com.norridex.yiqi.activity.StuffStateActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.activity.WaitApprovalActivity;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;
import com.norridex.yiqi.greendao.ReceverInfoBeanDao;
import com.norridex.yiqi.initil.MyApplication;
import com.norridex.yiqi.utils.AES256Encryption;
import com.norridex.yiqi.utils.DownloadUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Reply;
import server.Store;
import server.YiqiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MessageJobsTest extends AppTest {

    @Before
    public void emptyInbox() throws Exception {
        // Pushes from earlier tests would otherwise stay in the database and break the inbox
        // counts.
        inbox().deleteAll();
        // Receivers of earlier tests' screens (never destroyed) stay in the process-wide manager.
        Field manager = LocalBroadcastManager.class.getDeclaredField("mInstance");
        manager.setAccessible(true);
        // Nulling the singleton field makes the next getInstance build a new manager with no
        // receivers registered.
        manager.set(null, null);
    }

    /** Shows a main tab (tab indicators take no clicks under Robolectric). */
    private static void tab(MainTabActivity main, String name) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(name);
        // Lets the newly shown tab's views lay out and start their loading.
        settle();
    }

    private static void waitToast(String text) {
        try {
            waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            // Rethrows with the latest toast, so a failure shows what was said instead of a bare
            // timeout.
            throw new AssertionError("no toast " + text + ", latest: " + toast());
        }
    }

    /**
     * Each test gets a fresh directory, which picture.dir points the gallery at.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSettings() {
        // System properties last for the whole process, so clearing them keeps one test's scan
        // code or picture folder out of the next.
        System.clearProperty("scan.result");
        System.clearProperty("picture.dir");
    }

    /** Sends a JPush broadcast as the push service does, with the extras MyJpushReceiver reads. */
    private static void push(String action, String type, String content) {
        // setPackage limits delivery to the app's own receivers; type and content go into the JSON
        // without escaping, so they must hold no double quote or backslash.
        Intent intent = new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\",\"extra_content\":\"" + content + "\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Runs the main looper so the receiver handles the broadcast before the test checks its
        // effect.
        settle();
    }

    private static ReceverInfoBeanDao inbox() {
        return MyApplication.getInstances().getDaoSession().getReceverInfoBeanDao();
    }

    /** Lets the views lay out again (list changes show after the next frame). */
    private static void frame() {
        // Advances the main looper by 1000 ms of virtual time, which also runs delayed posts due
        // within that span.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The server's clock at hh:mm today. */
    private static void clockAt(String time) {
        // The meal rules follow this clock. At 12:30 the meal ordered is 晚餐, at 08:00 it is 午餐,
        // and at 11:00 ordering is refused.
        ZoneId zone = ZoneId.systemDefault();
        Store.get().setClock(Clock.fixed(LocalDate.now().atTime(LocalTime.parse(time)).atZone(zone).toInstant(), zone));
    }

    /** A meal ordered today by staff uid of company 1. */
    private static JsonObject order(int uid, int type, String name) {
        // Tests change or read the returned row directly, and the screens see those changes: the
        // scan test reads its state, and the counts test marks one row eaten.
        return Store.get().save("meals", Reply.obj("mealType", type, "mealName", name, "date", Store.get().today()),
                Store.get().staff(1, uid));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The scanner the activity started for a result answers scan.result back to it. */
    private static void scan(Activity from) {
        ShadowActivity shadow = Shadows.shadowOf(from);
        Intent started;
        // Skips any other activity the caller started until the scanner's intent turns up, or
        // stops at null when the queue is empty.
        do {
            started = shadow.getNextStartedActivity();
        } while (started != null && (started.getComponent() == null
                || !CaptureActivity.class.getName().equals(started.getComponent().getClassName())));
        assertNotNull("scanner not started, toast " + toast(), started);
        // The scanner is built with the very intent it was started with, and its result is handed
        // back as if it had returned.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
        shadow.receiveResult(started, Shadows.shadowOf(capture).getResultCode(), Shadows.shadowOf(capture).getResultIntent());
    }

    private static MainTabActivity messagesTab(String phone) {
        MainTabActivity main = signIn(phone);
        tab(main, "消息");
        // The storage and camera permissions are granted so that screens asking for them go ahead
        // without a prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        return main;
    }

    private static void showQr(MainTabActivity main, String json) throws Exception {
        // The code is stored encrypted, in the form a canteen QR code carries, for the scanner to
        // return.
        System.setProperty("scan.result", AES256Encryption.encrypt(json));
        main.findViewById(R.id.order_food_iv).performClick();
        scan(main);
    }

    // ---- push ----

    @Test
    public void pushIsStoredAndOpensItsScreen() {
        // A received notice is stored as one inbox row holding its content.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "5", "新公告发布");
        assertEquals(1, inbox().count());
        assertEquals("新公告发布", inbox().queryBuilder().list().get(0).getContent());
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "5", "新公告发布");
        // The receiver starts the screen from the application context, where Android requires
        // FLAG_ACTIVITY_NEW_TASK, hence the flag check.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompanyNoticeActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Type 1 opens the approval list, as type 5 opened the notice list.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "1", "请审批");
        assertEquals(WaitApprovalActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- inbox ----

    @Test
    public void inboxListsPushesOpensTheirListAndClears() {
        // Pushes of types 2, 4 and 5 fill the inbox with one row for each list they open.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "2", "抄送给您一条请假");
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "4", "您的出差已通过");
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "5", "新公告发布");
        MainTabActivity main = messagesTab("13000000000");
        assertTrue(texts(main).containsAll(Arrays.asList("抄送给您一条请假", "抄送我的", "我发起的", "公司公告")));
        click(main, "抄送给您一条请假");
        assertEquals(CopyByMeActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, "您的出差已通过");
        assertEquals(StartByMeActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, "新公告发布");
        assertEquals(CompanyNoticeActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, "清空");
        // The list shows its change only after the next frame.
        frame();
        assertFalse(texts(main).contains("抄送给您一条请假"));
        assertTrue(texts(main).contains("暂无数据"));
        assertEquals(0, inbox().count());
    }

    // ---- meal QR ----

    @Test
    public void scanningCanteenCodeMarksTodaysMealEaten() throws Exception {
        clockAt("12:30");
        JsonObject meal = order(1, 2, "晚餐");
        MainTabActivity main = messagesTab("13000000000");
        // Company 1 is the signed-in user's company, so this code is accepted.
        showQr(main, "{\"cid\":\"1\"}");
        waitToast("用餐结束，祝您生活愉快");
        // The scan marks the order made today as eaten by setting its state to 1.
        assertEquals(1, meal.get("state").getAsInt());
    }

    @Test
    public void scanRefusesOtherCompanysCodeAndMissingOrder() throws Exception {
        clockAt("12:30");
        MainTabActivity main = messagesTab("13000000000");
        showQr(main, "{\"cid\":\"2\"}");
        settle();
        assertEquals("该二维码无效，请另外扫码", toast());
        showQr(main, "{\"cid\":\"1\"}");
        // The code is valid, but no order exists for today, so nothing is created.
        waitToast("您今天还没有点餐");
        assertTrue(Store.get().rows("meals").isEmpty());
    }

    // ---- order a meal ----

    @Test
    public void orderMealFromWorkMenu() {
        clockAt("12:30");
        MainTabActivity main = signIn("13000000000");
        click(main, "我点餐");
        waitToast("点餐成功");
        List<JsonObject> meals = Store.get().rows("meals");
        assertEquals(1, meals.size());
        assertEquals("晚餐", meals.get(0).get("mealName").getAsString());
        // The order is filed under uid 1, the signed-in user.
        assertEquals(1, meals.get(0).get("uid").getAsInt());
    }

    @Test
    public void orderingTwiceOrOutsideMealTimesIsRefused() {
        clockAt("08:00");
        MainTabActivity main = signIn("13800000003");
        click(main, "我点餐");
        waitToast("点餐成功");
        click(main, "我点餐");
        // At the same time a second lunch order is refused.
        waitToast("您已点过午餐");
        clockAt("11:00");
        click(main, "我点餐");
        waitToast("当前不是点餐时间");
        // Of the three attempts only the first was saved.
        assertEquals(1, Store.get().rows("meals").size());
    }

    // ---- meal counts ----

    @Test
    public void mealCountsPerMealType() {
        clockAt("09:00");
        // Two lunches from uids 1 and 2, and a dinner from uid 3 that is marked eaten.
        order(1, 1, "午餐");
        order(2, 1, "午餐");
        order(3, 2, "晚餐").addProperty("state", 1);
        MainTabActivity main = signIn("13000000000");
        tab(main, "我的");
        click(main, "点餐统计");
        DinerCountActivity counts = next(main);
        waitFor(() -> ((ViewPager) counts.findViewById(R.id.vp_dinercount_content)).getAdapter() != null);
        // Before a meal type is picked, the count shows 0.
        assertEquals("0", text(counts, R.id.tv_dinercount_num));
        click(counts, "午餐");
        frame();
        assertEquals("2", text(counts, R.id.tv_dinercount_num));
        assertEquals("午餐预定人数", text(counts, R.id.tv_dinercount_type));
        assertTrue(texts(counts).containsAll(Arrays.asList("张伟", "未用餐", "王强", "已用餐")));
        click(counts, "晚餐");
        // The dinner count is 1, the one order marked eaten above.
        assertEquals("1", text(counts, R.id.tv_dinercount_num));
    }

    // ---- notices ----

    @Test
    public void readNoticeAndItsAttachment() {
        String url = "http://127.0.0.1/files/handbook.html";
        Store.get().table("notices").add(Reply.obj("cid", 1, "id", 50, "uid", 2, "title", "质量手册修订",
                "abstracts", "第三版", "content", "修订内容见附件", "fileType", 0, "fileUrl", url, "time", "2025-06-02 08:00:00"));
        MainTabActivity main = signIn("13000000000");
        click(main, "重大公告");
        CompanyNoticeActivity list = next(main);
        waitFor(() -> texts(list).contains("质量手册修订"));
        assertTrue(texts(list).containsAll(Arrays.asList("第三版", "李娜", "关于2025年安全生产月活动的通知")));
        assertFalse(texts(list).contains("院内年度体检安排"));
        click(list, "质量手册修订");
        CompanyNoticeDetailActivity detail = next(list);
        waitFor(() -> texts(detail).contains("修订内容见附件"));
        click(detail, "查看附件");
        EnclosureActivity file = next(detail);
        // The attachment screen loads the stored URL into its WebView.
        assertEquals(url, Shadows.shadowOf((android.webkit.WebView) file.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void noticeListPagesByFiveAndLoadsMore() {
        // Five more notices for company 1, dated the first to the fifth of July.
        for (int i = 1; i <= 5; i++) {
            Store.get().table("notices").add(Reply.obj("cid", 1, "id", 60 + i, "uid", 1, "title", "通知" + i,
                    "content", "内容", "time", "2025-07-0" + i + " 08:00:00"));
        }
        MainTabActivity main = signIn("13000000000");
        click(main, "重大公告");
        CompanyNoticeActivity list = next(main);
        waitFor(() -> texts(list).contains("通知5"));
        ListView lv = list.findViewById(R.id.lv_companynotice);
        // The first page holds 5 notices, and a load more brings the list to 6.
        assertEquals(5, lv.getAdapter().getCount());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.smart_rFL)).autoLoadmore();
        waitFor(() -> lv.getAdapter().getCount() == 6);
        // Lets the first load-more finish before the next one starts.
        frame();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.smart_rFL)).autoLoadmore();
        // A third request finds nothing more: a toast says so and the count stays at 6.
        waitToast("暂无更多数据");
        assertEquals(6, lv.getAdapter().getCount());
    }

    // ---- publish a notice ----

    @Test
    public void publishSimpleNoticeShowsInNoticeList() {
        MainTabActivity main = signIn("13000000000");
        tab(main, "我的");
        click(main, "新增简易公告");
        NewNoticeActivity add = next(main);
        ((EditText) add.findViewById(R.id.company_news_et)).setText("周五下午三点全员大会");
        click(add, "发布");
        // A successful publish finishes the form, so the wait ends on that.
        waitFor(add::isFinishing);
        assertEquals("公告提交成功", toast());
        List<JsonObject> notices = Store.get().rows("notices", 1);
        // The new notice is the last row of company 1's notices.
        assertEquals("周五下午三点全员大会", notices.get(notices.size() - 1).get("content").getAsString());
        tab(main, "工作");
        click(main, "重大公告");
        CompanyNoticeActivity list = next(main);
        waitFor(() -> texts(list).contains("周五下午三点全员大会"));
        assertTrue(texts(list).contains("张伟"));
    }

    @Test
    public void noticeNeedsTextAndPublishRight() {
        MainTabActivity main = signIn("13800000002");
        tab(main, "我的");
        // Without the publish right the entry is missing from the 我的 tab, so the form is built
        // directly.
        assertNull(find(main.getWindow().getDecorView(), "新增简易公告"));
        NewNoticeActivity add = Robolectric.buildActivity(NewNoticeActivity.class).setup().get();
        click(add, "发布");
        // An empty text is refused before any request, so the toast is already there.
        assertEquals("请输入公告内容", toast());
        ((EditText) add.findViewById(R.id.company_news_et)).setText("放假通知");
        click(add, "发布");
        waitToast("您没有发布公告的权限");
        assertFalse(add.isFinishing());
        // The refused publish leaves company 1 with its one notice.
        assertEquals(1, Store.get().rows("notices", 1).size());
    }

    // ---- contacts ----

    @Test
    public void contactsByDepartmentSearchFollowAndDetail() {
        MainTabActivity main = signIn("13000000000");
        tab(main, "通讯录");
        waitFor(() -> texts(main).contains("财务部"));
        click(main, "财务部");
        // The department list loads only after its name is tapped.
        waitFor(() -> texts(main.findViewById(R.id.lv_fg_contacts_bumen)).contains("李娜"));
        ((EditText) main.findViewById(R.id.et_fg_contacts_search)).setText("赵");
        waitFor(() -> texts(main.findViewById(R.id.lv_fg_contacts_searchpersonal)).contains("赵敏"));
        View row = find(main.findViewById(R.id.lv_fg_contacts_searchpersonal), "赵敏");
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        row.findViewById(R.id.follow_iv).performClick();
        waitToast("添加关注成功");
        // The follow is stored under the contact's staff number.
        assertEquals("1004", Store.get().rows("follows").get(0).get("targetNumber").getAsString());
        click(main, "赵敏");
        StaffDetailActivity staff = next(main);
        waitFor(() -> texts(staff).contains("13800000004"));
        assertTrue(texts(staff).contains("工程部"));
    }

    @Test
    public void contactsSearchWithoutMatchThenClearedShowsDepartmentsOnly() {
        MainTabActivity main = signIn("13000000000");
        tab(main, "通讯录");
        waitFor(() -> texts(main).contains("财务部"));
        // The department list's parent holds both the list and its empty text, so checks on it
        // cover either state.
        View page = (View) main.findViewById(R.id.lv_fg_contacts_bumen).getParent();
        EditText search = main.findViewById(R.id.et_fg_contacts_search);
        search.setText("无此人");
        waitFor(() -> texts(page).contains("暂无数据"));
        // Clearing the search box brings the departments back and hides the empty text.
        search.setText("");
        settle();
        assertTrue(texts(page).contains("财务部"));
        assertFalse(texts(page).contains("暂无数据"));
    }

    // ---- photos full-screen ----

    @Test
    public void photosShowFullScreenWithPageNumber() {
        // A petty cash request from staff 3 awaiting approval, with three images in dataImage.
        ApprovalJobsTest.waiting("requestMoney", 3, "applyreason", "001", "applyaccount", "3200", "remark", "附发票三张", "programnumber", "2401",
                "dataImage", "{\"imag0\":\"http://img/1.jpg\",\"imag1\":\"http://img/2.jpg\",\"imag2\":\"http://img/3.jpg\"}");
        ApprovalDetailActivity d = ApprovalJobsTest.detail(ApprovalJobsTest.open(signIn("13000000000"), "待我审批"), "王强", "备用金");
        d.findViewById(R.id.money_mingxi_tv).performClick();
        Activity remind = next(d);
        click(remind, "图片2");
        ShowYourPicActivity pics = next(remind);
        // Tapping the second picture opens the viewer at page 2 of 3.
        assertEquals("2/3", text(pics, R.id.pic_num_tv));
        ((ViewPager) pics.findViewById(R.id.readImage)).setCurrentItem(2);
        assertEquals("3/3", text(pics, R.id.pic_num_tv));
        click(pics, "关闭");
        assertTrue(pics.isFinishing());
    }

    // ---- date range ----

    private static void pickDate(MaterialCalendarActivity cal, int row, int year, int month, int day) {
        cal.findViewById(row).performClick();
        settle();
        // The date picker is found as the fragment tagged "all" that the row's tap showed.
        TimePickerDialog picker = (TimePickerDialog) cal.getSupportFragmentManager().findFragmentByTag("all");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        DatePicker date = findDatePicker(dialog.getWindow().getDecorView());
        // DatePicker months count from 0, so month - 1 turns June, 6, into 5.
        date.updateDate(year, month - 1, day);
        // The positive button confirms the picked date and closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static DatePicker findDatePicker(View v) {
        // Searches the tree depth first and returns the first DatePicker found, or null if there
        // is none.
        if (v instanceof DatePicker) return (DatePicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker d = findDatePicker(((ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        }
        return null;
    }

    @Test
    public void pickedDateRangeReloadsStaffDynamics() {
        // A clock-in for staff 3 on 2025-05-30, a day the first load leaves uncounted.
        Store.get().save("clockIns", Reply.obj("date", "2025-05-30", "signTime", "08:50:00", "signNumber", "201", "behindTime", "1",
                "type", "1", "programnum", "2402"), Store.get().staff(1, 3));
        MainTabActivity main = signIn("13000000000");
        click(main, "人员动态");
        StuffStateActivity state = next(main);
        // Four staff are counted, and none has checked in yet.
        waitFor(() -> "4".equals(text(state, R.id.tv_fg_presonstate_yuangongcount)));
        assertEquals("0", text(state, R.id.already_check_tv));
        state.findViewById(R.id.tv_header_right).performClick();
        MaterialCalendarActivity cal = next(state);
        pickDate(cal, R.id.ll_materialcalendar_begintime, 2025, 6, 20);
        // A begin date of June 20 with an end of June 1 is refused, and the calendar stays open.
        pickDate(cal, R.id.ll_materialcalendar_endtime, 2025, 6, 1);
        click(cal, "确定");
        assertEquals("请选择正确时间", toast());
        assertFalse(cal.isFinishing());
        // With May 28 to June 1 the range takes in the clock-in of May 30, so the checked-in count
        // becomes 1.
        pickDate(cal, R.id.ll_materialcalendar_begintime, 2025, 5, 28);
        click(cal, "确定");
        assertTrue(cal.isFinishing());
        // The calendar's result is handed back by hand, since Robolectric does not return it on
        // its own.
        Shadows.shadowOf(state).receiveResult(cal.getIntent(), Shadows.shadowOf(cal).getResultCode(), Shadows.shadowOf(cal).getResultIntent());
        waitFor(() -> "1".equals(text(state, R.id.already_check_tv)));
        assertTrue(texts(state).contains("王强"));
    }

    // ---- communication note ----

    private static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static MoveWriteActivity noteForm(String type) {
        MainTabActivity main = signIn("13000000000");
        click(main, "我沟通");
        MoveWriteActivity write = next(main);
        // The project name loads from the server and must be there before the type is picked.
        waitFor(() -> !text(write, R.id.et_movewrite_projectName).isEmpty());
        write.findViewById(R.id.ll_movewrite_writetype).performClick();
        // The popup and its type list come asynchronously, so both are waited for.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && find(popup(), type) != null);
        click(popup(), type);
        ((EditText) write.findViewById(R.id.et_movewrite_remarks)).setText("与业主确认测区范围");
        return write;
    }

    @Test
    public void communicationNoteWithPhotoGoesToApprover() throws Exception {
        // A four-byte file in the temporary folder is the only picture the gallery lists.
        Files.write(new File(folder.getRoot(), "meeting.jpg").toPath(), new byte[]{1, 2, 3, 4});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        MoveWriteActivity write = noteForm("现场协调");
        write.findViewById(R.id.ll_movewrite_shenpiren).performClick();
        Activity chooser = next(write);
        waitFor(() -> find(chooser.getWindow().getDecorView(), "李娜") != null);
        click(chooser, "李娜");
        click(chooser, "确定");
        // The approver chooser's result is forwarded as it would return on its own.
        Shadows.shadowOf(write).receiveResult(chooser.getIntent(), Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        write.findViewById(R.id.iv_movewrite_getphote).performClick();
        click(popup(), "从相册选择");
        Activity gallery = next(write);
        click(gallery, "meeting.jpg");
        click(gallery, "确定");
        Shadows.shadowOf(write).receiveResult(gallery.getIntent(), Shadows.shadowOf(gallery).getResultCode(), Shadows.shadowOf(gallery).getResultIntent());
        PhotoAdapter photos = (PhotoAdapter) ((GridView) write.findViewById(R.id.hlv_movewrite_photeshow)).getAdapter();
        // The upload has finished when its storage key is recorded in the adapter.
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        click(write, "提交");
        waitToast("提交成功");
        assertTrue(write.isFinishing());
        JsonObject note = Store.get().rows("moveWrite").get(0);
        assertEquals("现场协调", note.get("typeName").getAsString());
        assertEquals("与业主确认测区范围", note.get("remark").getAsString());
        // The approver picked in the chooser is saved as auditor id 2.
        assertEquals(2, note.getAsJsonArray("auditors").get(0).getAsInt());
        String key = photos.getPhotoGatherBean().getUploadUrl().get(0);
        // The note refers to the uploaded image by the same key the Store keeps it under.
        assertTrue(note.get("dataImage").getAsString().contains(key));
        assertNotNull(Store.get().object(key));
    }

    @Test
    public void photoPickedAgainBeforeItsUploadEndsIsSentOnce() throws Exception {
        Files.write(new File(folder.getRoot(), "meeting.jpg").toPath(), new byte[]{1, 2, 3, 4});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        MoveWriteActivity write = noteForm("现场协调");
        write.findViewById(R.id.iv_movewrite_getphote).performClick();
        click(popup(), "从相册选择");
        Activity gallery = next(write);
        click(gallery, "meeting.jpg");
        click(gallery, "确定");
        // the gallery opened again shows the photo ticked; 确定 answers the same choice
        for (int i = 0; i < 2; i++) {
            Shadows.shadowOf(write).receiveResult(gallery.getIntent(), Shadows.shadowOf(gallery).getResultCode(), Shadows.shadowOf(gallery).getResultIntent());
        }
        PhotoAdapter photos = (PhotoAdapter) ((GridView) write.findViewById(R.id.hlv_movewrite_photeshow)).getAdapter();
        waitFor(() -> !photos.getPhotoGatherBean().getUploadUrl().isEmpty());
        settle();
        // After both results only one upload key exists.
        assertEquals(1, photos.getPhotoGatherBean().getUploadUrl().size());
    }

    @Test
    public void refusedNoteReopensWithItsTypeAndIsResubmitted() {
        JsonObject note = ApprovalJobsTest.waiting("moveWrite", 3, "programid", 2401, "programNumber", "2401", "programName", "城西道路地形测绘",
                "type", "2", "typeName", "现场协调", "remark", "与业主确认测区范围");
        // The note was refused by staff 1 with a reason, which the detail shows.
        ApprovalJobsTest.decided(note, 1, "张伟", 2, "请补充测区范围");
        ApprovalDetailActivity d = ApprovalJobsTest.detail(ApprovalJobsTest.open(signIn("13800000003"), "我发起的"), "王强", "现场协调");
        ((ListView) d.findViewById(R.id.lv_apporvaldetail)).getChildAt(1).findViewById(R.id.refuse_reason_tv).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去修改");
        MoveWriteActivity write = next(d);
        // The form reopens filled in with the note's type.
        waitFor(() -> "现场协调".equals(text(write, R.id.tv_movewrite_writetype)));
        click(write, "提交");
        waitToast("提交成功");
        // Resubmitting sets state back to 0 and keeps type "2".
        assertEquals(0, note.get("state").getAsInt());
        assertEquals("2", note.get("type").getAsString());
    }

    @Test
    public void noteNeedsTypeAndApprover() {
        MainTabActivity main = signIn("13000000000");
        click(main, "我沟通");
        MoveWriteActivity write = next(main);
        waitFor(() -> !text(write, R.id.et_movewrite_projectName).isEmpty());
        ((EditText) write.findViewById(R.id.et_movewrite_remarks)).setText("现场会");
        click(write, "提交");
        // A missing type is refused on the form before any request is sent.
        assertEquals("请选择沟通类型", toast());
        // A fresh form is opened so the second check starts from a known state.
        write.finish();
        MoveWriteActivity typed = noteForm("客户沟通");
        click(typed, "提交");
        // The server refuses a note with no approver, and nothing is saved.
        waitToast("提交失败:请选择审批人");
        assertTrue(Store.get().rows("moveWrite").isEmpty());
    }

    @Test
    public void pdfDownloadStopsListeningWhenItEnds() {
        List<String> done = new ArrayList<>();
        long id = startPdf("a.pdf", done);
        pdfEnds(id, DownloadManager.STATUS_SUCCESSFUL);
        // A download that succeeds is reported exactly once.
        assertEquals(1, done.size());
        // Once the download ends its receiver is unregistered, so no receiver for download
        // completion is left.
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(w -> w.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
    }

    @Test
    public void twoPdfDownloadsEachReportTheirOwnFile() {
        List<String> done = new ArrayList<>();
        long first = startPdf("a.pdf", done);
        startPdf("b.pdf", done);
        pdfEnds(first, DownloadManager.STATUS_SUCCESSFUL);
        // Only the ended download reports, and with its own file name, so each listener answers
        // only its own id.
        assertEquals(1, done.size());
        assertTrue(done.get(0).endsWith("/a.pdf"));
    }

    @Test
    public void failedPdfDownloadIsNotReportedAsDone() {
        List<String> done = new ArrayList<>();
        // A failed status adds nothing to done.
        pdfEnds(startPdf("a.pdf", done), DownloadManager.STATUS_FAILED);
        assertTrue(done.isEmpty());
    }

    /** Starts a DownloadUtil that adds each reported path to done; answers its download id (ids count from 0). */
    private static long startPdf(String name, List<String> done) {
        DownloadUtil pdf = new DownloadUtil(RuntimeEnvironment.getApplication(), "http://127.0.0.1/files/" + name, done::add);
        pdf.setDownloadFileName(name);
        pdf.start();
        // Right after start, the newest request's id is the count less one; another enqueue in
        // between would move it.
        return Shadows.shadowOf(downloads()).getRequestCount() - 1;
    }

    /** The download manager ends the download with the status and broadcasts its end. */
    private static void pdfEnds(long id, int status) {
        // Sets the request's status on the shadow first, so the broadcast reads the final state.
        Shadows.shadowOf(Shadows.shadowOf(downloads()).getRequest(id)).setStatus(status);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Gives the receiver a frame to handle the broadcast.
        frame();
    }

    private static DownloadManager downloads() {
        return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Test
    public void notePhotoDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        MoveWriteActivity write = noteForm("现场协调");
        PhotoAdapter photos = deleteFirstOfTwoPhotos(write, write.findViewById(R.id.iv_movewrite_getphote), write.findViewById(R.id.hlv_movewrite_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        // The photo left is the second one, and its progress list holds only 100.
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void notePhotoWhoseUploadFailsIsDroppedAndTheNoteIsSent() throws Exception {
        Files.write(new File(folder.getRoot(), "site.jpg").toPath(), new byte[]{1, 2, 3, 4});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        MoveWriteActivity write = noteForm("现场协调");
        YiqiServer.start().stop(); // the network is down while the photo uploads
        // The finally block restarts the server even if the wait fails, so later steps and tests
        // have the network back.
        try {
            takePhoto(write, write.findViewById(R.id.iv_movewrite_getphote), "site.jpg");
            waitFor(() -> String.valueOf(toast()).startsWith("图片上传失败"));
        } finally {
            YiqiServer.start();
        }
        click(write, "提交");
        waitToast("提交失败:请选择审批人"); // the server's answer: the note went out
    }
}
