/*
 * Robolectric tests that drive the attendance screens through their UI and then check the records
 * the in-process server keeps in Store. They cover clock-in, field sign-in with photos,
 * missed-punch corrections, leave, overtime and business-trip requests. A typical test signs in by
 * phone number and opens a Work-tab entry. It fills views by id or by visible text and submits. It
 * then waits until the activity finishes or an expected toast shows, and asserts on saved rows.
 * The tests set the system properties "amap.lat", "amap.lon" and "picture.dir" to steer the
 * position the app sees and the folder pictures are picked from.
 */
package com.norridex.yiqi.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.KaoQinActivity;
import com.norridex.yiqi.activity.NewSignActivity;
import com.norridex.yiqi.activity.ReplySignActivity;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Reply;
import server.Store;
import server.YiqiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AttendanceJobsTest extends AppTest {

    /**
     * A fresh folder for each test, which JUnit deletes afterwards; the field sign-in tests point
     * "picture.dir" at it so the photo files they write are the ones the app picks.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test so a position or picture folder set by one test cannot carry into the
     * next; clearing a property that was never set does nothing.
     */
    @After
    public void clearSettings() {
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lon");
        System.clearProperty("picture.dir");
    }

    // ---- helpers ----

    /** Opens a Work-tab menu item as the user of phone and lets the form's first answers arrive. */
    private static Activity open(String phone, String menu) {
        // next(main) returns the activity started by the menu tap, so the tap has to come first;
        // settle then lets pending work on the form run before the caller reads it.
        MainTabActivity main = signIn(phone);
        click(main, menu);
        Activity form = next(main);
        settle();
        return form;
    }

    /**
     * Casts the view to TextView, so an id that is missing or names another kind of view fails
     * here rather than in the assertion.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly without key events; text-change listeners on the view still fire, as
     * they do for any setText call.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** In the approver/copy picker the row opened: taps the names, then 确定, and hands the result back. */
    private static void choose(Activity form, String... names) {
        // The picker is whatever activity the form started last, so the caller must already have
        // tapped the approver or copy row. The wait is for the first name because the picker's
        // list fills only after it loads, and an empty names array fails here on names[0].
        Activity chooser = next(form);
        waitFor(() -> find(chooser.getWindow().getDecorView(), names[0]) != null);
        for (String name : names) click(chooser, name);
        click(chooser, "确定");
        // Robolectric does not deliver a finished activity's result to the one that started it, so
        // the chooser's original intent, result code and result data are handed to the form's
        // result handler by hand.
        Shadows.shadowOf(form).receiveResult(chooser.getIntent(), Shadows.shadowOf(chooser).getResultCode(),
                Shadows.shadowOf(chooser).getResultIntent());
    }

    /** Sets the shown time picker dialog to "yyyy-MM-dd HH:mm" (or "HH:mm") and confirms it. */
    private static void pickTime(String when) {
        // Settling first lets the click that opened the dialog take effect, so getLatestDialog
        // returns that dialog and not an earlier one.
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = first(dialog.getWindow().getDecorView(), DatePicker.class);
        TimePicker time = first(dialog.getWindow().getDecorView(), TimePicker.class);
        // The last five characters are the time in both accepted forms, e.g. "2030-05-06 18:30"
        // gives {"18", "30"}, and so does "08:55".
        String[] hm = when.substring(when.length() - 5).split(":");
        // Time-only dialogs hold no DatePicker and skip this block; when one is present the string
        // must begin with yyyy-MM-dd.
        if (date != null) {
            String[] ymd = when.substring(0, 10).split("-");
            // DatePicker months count from zero, so "05" is passed as 4.
            date.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        }
        time.setHour(Integer.parseInt(hm[0]));
        time.setMinute(Integer.parseInt(hm[1]));
        // Only the positive button commits the picked values; the settle afterwards lets the form
        // show the chosen time before the caller goes on.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Depth-first search in child order that returns the root itself when it matches; returns null
     * when no view of the type exists, which pickTime relies on for time-only dialogs.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException when no popup has been shown yet, so callers wait for one before
     * calling this.
     */
    private static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Copies a JSON array of user ids into an int array, e.g. [2, 3] becomes {2, 3}; a missing key
     * makes getAsJsonArray return null and the size call fail.
     */
    private static int[] uids(JsonObject rec, String key) {
        JsonArray a = rec.getAsJsonArray(key);
        int[] out = new int[a.size()];
        for (int i = 0; i < out.length; i++) out[i] = a.get(i).getAsInt();
        return out;
    }

    // ---- clock in / out ----

    @Test
    public void clockInInsideFenceTakesFirstSlot() {
        // With no position properties set, the clock-in is expected to land inside the fence: it
        // is saved with type "1" and takes slot "401" as the day's first punch.
        KaoQinActivity kaoQin = (KaoQinActivity) open("13000000000", "考勤打卡");
        // The project name arrives from the server; submitting before it shows would send the
        // record without its project number "2401".
        waitFor(() -> !text(kaoQin, R.id.et_kaoqin_projectName).isEmpty());
        type(kaoQin, R.id.et_kaoqin_explain, "到岗");
        click(kaoQin, "提交");
        // Finishing the activity is the success signal, so the toast and row are only checked
        // after it.
        waitFor(kaoQin::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = Store.get().rows("clockIns");
        assertEquals(1, rows.size());
        assertEquals("401", Store.str(rows.get(0), "signNumber"));
        assertEquals("1", Store.str(rows.get(0), "type"));
        assertEquals("到岗", Store.str(rows.get(0), "remark"));
        assertEquals("2401", Store.str(rows.get(0), "programnum"));
    }

    @Test
    public void clockInOutsideFenceIsFieldWorkAfterConfirmation() {
        // Moving the position away makes the submit ask first: the warning dialog shows and
        // nothing is stored until it is confirmed, after which the row is saved with type "0".
        System.setProperty("amap.lat", "39.904200");
        System.setProperty("amap.lon", "116.407400");
        Activity kaoQin = open("13000000000", "考勤打卡");
        waitFor(() -> !text(kaoQin, R.id.et_kaoqin_projectName).isEmpty());
        click(kaoQin, "提交");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("您当前不在考勤范围内"));
        assertTrue(Store.get().rows("clockIns").isEmpty());
        click(dialog, "确定");
        waitFor(kaoQin::isFinishing);
        assertEquals("0", Store.str(Store.get().rows("clockIns").get(0), "type"));
    }

    @Test
    public void clockInRefusedOnceTheDaysSlotsAreUsed() {
        // Four slot rows for today are saved for this user so the day has none left.
        Activity kaoQin = open("13800000006", "考勤打卡");
        JsonObject user = Store.get().staff(2, 6);
        for (String slot : new String[]{"201", "202", "205", "206"}) {
            // These rows are saved after the screen has opened; the test still expects the refusal
            // when submitting.
            Store.get().save("clockIns", Reply.obj("signNumber", slot, "date", Store.get().today()), user);
        }
        System.setProperty("amap.lat", "31.301700");
        System.setProperty("amap.lon", "120.585300");
        // Tapping the location button makes the screen take the new position set just above before
        // the project name is awaited.
        kaoQin.findViewById(R.id.location_iv).performClick();
        waitFor(() -> !text(kaoQin, R.id.et_kaoqin_projectName).isEmpty());
        click(kaoQin, "提交");
        waitFor(() -> "今天的打卡次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        // A refused clock-in keeps the screen open and adds no row to the four seeded ones.
        assertFalse(kaoQin.isFinishing());
        assertEquals(4, Store.get().rows("clockIns").size());
    }

    // ---- field sign-in ----

    /** The field sign-in screen, its project picked, with the picture chooser on the test's folder. */
    private Activity fieldSignInOnAProject() {
        // The storage permission is granted before the screen opens, as the picture chooser needs
        // it; the project is picked from the popup once the popup exists, and its number "2402" is
        // what the submitted record is checked for.
        System.setProperty("picture.dir", folder.getRoot().getPath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity signIn = open("13000000000", "签到");
        click(signIn, "项目查询");
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        click(popup(), "滨江园区管线普查");
        return signIn;
    }

    @Test
    public void fieldSignInUploadsPhotoThenStoresIt() throws Exception {
        // Four arbitrary bytes are written; the upload and the stored object only need the file to
        // exist under that name.
        Files.write(new File(folder.getRoot(), "site.jpg").toPath(), new byte[]{1, 2, 3, 4});
        Activity signIn = fieldSignInOnAProject();
        type(signIn, R.id.et_kaoqin_explain, "现场踏勘");
        takePhoto(signIn, signIn.findViewById(R.id.iv_take_photo), "site.jpg");
        PhotoAdapter photos = (PhotoAdapter) ((GridView) signIn.findViewById(R.id.hlv_sign_in)).getAdapter();
        // Submitting before the upload URL is recorded would send the sign-in without the photo,
        // so the test waits for exactly one URL.
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        click(signIn, "提交");
        waitFor(signIn::isFinishing);
        JsonObject rec = Store.get().rows("fieldSignIns").get(0);
        assertEquals("2402", Store.str(rec, "programnum"));
        assertEquals("现场踏勘", Store.str(rec, "remark"));
        String url = rec.getAsJsonArray("photos").get(0).getAsString();
        // The server keeps the picked file name as a suffix after an underscore, so the stored URL
        // ends in "_site.jpg".
        assertTrue(url.endsWith("_site.jpg"));
        assertNotNull(Store.get().object(url.substring(url.indexOf("/", 8) + 1)));
    }

    @Test
    public void fieldSignInPhotoDeletedWhileTheNextUploadsSendsTheNext() throws Exception {
        Activity signIn = fieldSignInOnAProject();
        // After the first of two photos is removed while the second is still uploading, only one
        // URL may remain, and the one sent must be the second photo's.
        PhotoAdapter photos = deleteFirstOfTwoPhotos(signIn, signIn.findViewById(R.id.iv_take_photo), signIn.findViewById(R.id.hlv_sign_in));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        click(signIn, "提交");
        waitFor(signIn::isFinishing);
        JsonArray sent = Store.get().rows("fieldSignIns").get(0).getAsJsonArray("photos");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getAsString().endsWith("_gate.jpg"));
    }

    // ---- missed-punch correction ----

    /** Opens the correction form as SignFragment opens it for a slot, with time 08:55 and approver 李娜. */
    private static ReplySignActivity openReplySign(String slot) {
        // The form is built directly with the "resignumber" extra holding the slot, the same extra
        // the sign screen passes.
        signIn("13000000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplySignActivity.class).putExtra("resignumber", slot);
        return fillReplySign(Robolectric.buildActivity(ReplySignActivity.class, intent).setup().get(), "08:55");
    }

    /**
     * The approver is chosen only when the field is empty, so a correction reopened from its
     * detail keeps the approver already filled in.
     */
    private static ReplySignActivity fillReplySign(ReplySignActivity reply, String time) {
        waitFor(() -> !text(reply, R.id.et_replysign_projectName).isEmpty());
        reply.findViewById(R.id.et_replysign_resign_time).performClick();
        pickTime(time);
        if (text(reply, R.id.tv_replysign_shenpiren).isEmpty()) {
            click(reply, "审批人");
            choose(reply, "李娜");
        }
        return reply;
    }

    /** A workday by the server's clock; the first slot is moved to midnight so it is past at any hour of the run. */
    @Test
    public void missedPunchCorrectionFromWorkdaySlotGoesToChosenApprover() {
        // The fixed instant is 10:00 in Asia/Shanghai on a Wednesday, a workday. Moving the
        // morning start to 00:00 makes slot 401 already past whatever the real time of the run is.
        Store.get().setClock(Clock.fixed(Instant.parse("2025-03-12T02:00:00Z"), ZoneId.of("Asia/Shanghai")));
        Store.get().company(1).getAsJsonObject("workTime").addProperty("morningWorkStart", "00:00");
        signIn("13000000000");
        NewSignActivity sign = Robolectric.buildActivity(NewSignActivity.class).setup().get();
        View slot = sign.findViewById(R.id.resignStatus401);
        // The slot becomes clickable only after the day's punches load, so the click listener is
        // the sign that the screen is ready.
        waitFor(slot::hasOnClickListeners);
        assertTrue(slot.isShown());
        // Clearing earlier starts means next(sign) returns the correction form started by the slot
        // tap and nothing opened before it.
        Shadows.shadowOf(sign).clearNextStartedActivities();
        slot.performClick();
        ReplySignActivity reply = fillReplySign(next(sign), "08:55");
        click(reply, "抄送人");
        choose(reply, "王强");
        type(reply, R.id.et_replysign_exp, "忘记打卡");
        click(reply, "提交");
        waitFor(reply::isFinishing);
        JsonObject rec = Store.get().rows("resign").get(0);
        assertEquals("401", Store.str(rec, "resignType"));
        assertEquals("08:55", Store.str(rec, "reapplyDate"));
        // The server saves corrections with aboutType 21; leave saves 1, overtime 15 and business
        // trips 2, as the other tests assert.
        assertEquals(21, Store.num(rec, "aboutType"));
        assertEquals(2, uids(rec, "auditors")[0]);
        assertEquals(3, uids(rec, "ccs")[0]);
        // One item is now pending for user 2, the first approver chosen in the form.
        assertEquals(1, Store.get().waitingFor(1, 2).size());
    }

    /** A company without a morning start or afternoon end: the sign screen still shows the day's punches. */
    @Test
    public void signScreenShowsPunchesWhenWorkHoursLackStartAndEnd() {
        Store.get().setClock(Clock.fixed(Instant.parse("2025-03-12T02:00:00Z"), ZoneId.of("Asia/Shanghai")));
        JsonObject work = Store.get().company(1).getAsJsonObject("workTime");
        work.addProperty("morningWorkStart", "");
        work.addProperty("afternoonWorkEnd", "");
        // One punch for slot 402 at 11:58 is saved for today; the sign screen prints it with two
        // spaces after the label, and slot 401's correction control stays hidden.
        Store.get().save("clockIns", Reply.obj("signNumber", "402", "date", Store.get().today(), "signTime", "11:58:00",
                "behindTime", "1", "leaveWork", "1", "type", "1"), Store.get().staff(1, 1));
        signIn("13000000000");
        NewSignActivity sign = Robolectric.buildActivity(NewSignActivity.class).setup().get();
        waitFor(() -> "下班  11:58".equals(text(sign, R.id.time402)));
        assertFalse(sign.findViewById(R.id.resignStatus401).isShown());
    }

    @Test
    public void secondCopyRecipientAddedBeforeApproverKeepsTheFirst() {
        signIn("13000000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplySignActivity.class).putExtra("resignumber", "401");
        ReplySignActivity reply = Robolectric.buildActivity(ReplySignActivity.class, intent).setup().get();
        waitFor(() -> !text(reply, R.id.et_replysign_projectName).isEmpty());
        click(reply, "抄送人");
        choose(reply, "王强");
        click(reply, "抄送人");
        choose(reply, "李娜");
        // A second copy recipient is appended after a comma, and the first is kept even though no
        // approver has been chosen yet.
        assertEquals("王强,李娜", text(reply, R.id.tv_replysign_chaosongren));
    }

    @Test
    public void refusedCorrectionFixedFromItsDetailAndResubmitted() {
        // The seeded correction has one approver, user 2, at auditIndex 0 and no copy recipients;
        // ApprovalJobsTest.decided then records a refusal with a reason, which the list is
        // expected to show as not passed.
        JsonObject rec = Store.get().save("resign", Reply.obj("resignType", "401", "reapplyDate", "08:55", "remark", "忘记打卡",
                "programnum", "2401", "checkPeople", "1002", "auditors", ApprovalJobsTest.uids(2), "auditIndex", 0,
                "ccs", new JsonArray(), "ccRead", new JsonArray()), Store.get().staff(1, 1));
        ApprovalJobsTest.decided(rec, 2, "李娜", 2, "时间不对");
        MainTabActivity main = signIn("13000000000");
        click(main, "我发起的");
        Activity mine = next(main);
        waitFor(() -> texts(mine).contains("审核未通过"));
        click(mine, "张伟");
        Activity detail = next(mine);
        waitFor(() -> texts(detail).contains("忘记打卡"));
        ((ListView) detail.findViewById(R.id.lv_apporvaldetail)).getChildAt(1).findViewById(R.id.refuse_reason_tv).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去修改");
        // The time changes from 08:55 to 09:05, while the approver comes from the old record.
        ReplySignActivity reply = fillReplySign(next(detail), "09:05");
        assertEquals("李娜", text(reply, R.id.tv_replysign_shenpiren));
        click(reply, "提交");
        waitFor(reply::isFinishing);
        // Resubmitting updates the existing record instead of adding one. rec is the object save
        // returned, so the following asserts read the stored record: state goes back to 0 and it
        // is pending again for the approver.
        assertEquals(1, Store.get().rows("resign").size());
        assertEquals(0, Store.num(rec, "state"));
        assertEquals("09:05", Store.str(rec, "reapplyDate"));
        assertEquals("401", Store.str(rec, "resignType"));
        assertEquals(1, Store.get().waitingFor(1, 2).size());
    }

    @Test
    public void missedPunchCorrectionRefusedForAPunchedSlot() {
        // Slot 401 already has a punch today, so submitting a correction for it is refused with a
        // toast, the form stays open and no correction is saved.
        Store.get().save("clockIns", Reply.obj("signNumber", "401", "date", Store.get().today()), Store.get().staff(1, 1));
        ReplySignActivity reply = openReplySign("401");
        click(reply, "提交");
        waitFor(() -> "该时段已打卡，无需补卡".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reply.isFinishing());
        assertTrue(Store.get().rows("resign").isEmpty());
    }

    // ---- leave ----

    /** Fills the leave form up to the approver, for the times given. */
    private static void fillLeave(Activity leave, String from, String to) {
        // The leave type comes from a popup that appears only after the tap, so it is awaited;
        // picking the sick-leave entry is what saves leaveType "2".
        waitFor(() -> !text(leave, R.id.tv_leaveapply_projectName).isEmpty());
        click(leave, "请假类型");
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        click(popup(), "病假");
        type(leave, R.id.et_leaveapply_whyleave, "发烧");
        click(leave, "开始时间");
        pickTime(from);
        click(leave, "预计结束时间");
        pickTime(to);
    }

    @Test
    public void leaveApplicationGoesToChosenApprover() {
        Activity leave = open("13800000003", "请假申请");
        // Both times use the full "yyyy-MM-dd HH:mm" form, so pickTime sets the date picker as
        // well as the time.
        fillLeave(leave, "2030-05-06 09:00", "2030-05-07 18:00");
        click(leave, "审批人");
        choose(leave, "李娜");
        click(leave, "抄送人");
        choose(leave, "张伟");
        click(leave, "提交");
        waitFor(leave::isFinishing);
        JsonObject rec = Store.get().rows("leave").get(0);
        assertEquals("2", Store.str(rec, "leaveType"));
        assertEquals("2030-05-06 09:00", Store.str(rec, "starttime"));
        assertEquals("发烧", Store.str(rec, "reason"));
        assertEquals(1, Store.num(rec, "aboutType"));
        assertEquals(2, uids(rec, "auditors")[0]);
        assertEquals(1, uids(rec, "ccs")[0]);
        assertEquals(1, Store.get().waitingFor(1, 2).size());
    }

    @Test
    public void leaveRulesOnTimesApproverAndOverlap() {
        Activity leave = open("13800000003", "请假申请");
        // The end is set before the start on purpose. The first two refusals are toasts read
        // straight after the click with no wait, so those checks happen in the form itself.
        fillLeave(leave, "2030-05-07 09:00", "2030-05-06 18:00");
        click(leave, "提交");
        assertEquals("开始时间要在结束时间之前", ShadowToast.getTextOfLatestToast());
        click(leave, "预计结束时间");
        // Moving the end to 05-08 18:00 fixes the order but overlaps the leave of 05-08 09:00 to
        // 05-09 18:00 saved for the same user just below.
        pickTime("2030-05-08 18:00");
        click(leave, "提交");
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
        Store.get().save("leave", Reply.obj("starttime", "2030-05-08 09:00", "endtime", "2030-05-09 18:00"), Store.get().staff(1, 3));
        click(leave, "审批人");
        choose(leave, "李娜");
        click(leave, "提交");
        // The overlap is refused by the server, so the test waits for its toast; the only leave
        // row left is the seeded one.
        waitFor(() -> "提交失败:该时间段已有请假申请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Store.get().rows("leave").size());
    }

    // ---- overtime ----

    /** Fills an overtime form (activity layout or the OverTravelActivity page) and submits it. */
    private static void fillOvertime(Activity host, View form) {
        // The form is taken as a View so both the activity's own layout and the overtime page
        // inside the trip screen can be filled. The project leader text is loaded from the server,
        // and its value is what projectmanager is saved as. The picker is read from the host
        // because next looks at activities the host started.
        waitFor(() -> !((TextView) form.findViewById(R.id.tv_projectleader)).getText().toString().isEmpty());
        ((TextView) form.findViewById(R.id.et_address)).setText("城西测区");
        ((TextView) form.findViewById(R.id.et_result)).setText("赶工期");
        form.findViewById(R.id.tv_begintime).performClick();
        pickTime("2030-05-06 18:30");
        form.findViewById(R.id.tv_endtime).performClick();
        pickTime("2030-05-06 21:30");
        click(form, "审核人");
        choose(host, "李娜");
        click(form, "提交");
        waitFor(host::isFinishing);
    }

    @Test
    public void overtimeApplicationGoesToChosenApprover() {
        Activity overtime = open("13800000003", "加班申请");
        fillOvertime(overtime, overtime.getWindow().getDecorView());
        JsonObject rec = Store.get().rows("overtime").get(0);
        assertEquals("城西测区", Store.str(rec, "address"));
        assertEquals("2030-05-06 21:30", Store.str(rec, "endtime"));
        assertEquals("赵敏", Store.str(rec, "projectmanager"));
        assertEquals(15, Store.num(rec, "aboutType"));
        assertEquals(2, uids(rec, "auditors")[0]);
    }

    @Test
    public void overtimePageOfOverTravelSubmitsTheSameRequest() {
        FragmentActivity host = (FragmentActivity) open("13800000003", "出差申请");
        // Fragment 0 of the trip screen is the overtime page; the test depends on the order in
        // which the fragment manager holds its pages.
        fillOvertime(host, host.getSupportFragmentManager().getFragments().get(0).getView());
        assertEquals(1, Store.get().rows("overtime").size());
        assertEquals(1, Store.get().waitingFor(1, 2).size());
    }

    // ---- business trip ----

    @Test
    public void businessTripFromOverTravelTabGoesToChosenApprover() {
        FragmentActivity host = (FragmentActivity) open("13800000003", "出差申请");
        click(host, "出差");
        // After the tab tap the trip page is expected at fragment index 1.
        View trip = host.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> !((TextView) trip.findViewById(R.id.tv_businesstravel_projectleader)).getText().toString().isEmpty());
        ((TextView) trip.findViewById(R.id.et_businesstravel_address)).setText("嘉兴");
        ((TextView) trip.findViewById(R.id.et_businesstravel_whybuss)).setText("甲方评审会");
        ((TextView) trip.findViewById(R.id.et_businesstravel_remark)).setText("需带全站仪");
        click(trip, "请选择开始时间");
        pickTime("2030-05-10 08:00");
        click(trip, "请选择预计结束时间");
        pickTime("2030-05-12 18:00");
        trip.findViewById(R.id.tv_businesstravel_shenpiren).performClick();
        choose(host, "李娜");
        click(trip, "抄送人");
        choose(host, "张伟");
        click(trip, "提交");
        waitFor(host::isFinishing);
        JsonObject rec = Store.get().rows("trip").get(0);
        assertEquals("嘉兴", Store.str(rec, "address"));
        assertEquals("需带全站仪", Store.str(rec, "remark"));
        assertEquals("2030-05-10 08:00", Store.str(rec, "starttime"));
        // From 05-10 08:00 to 05-12 18:00 is 58 hours, and 58 / 24 = 2.4166…; the expected "2.41"
        // means the days are cut, not rounded, to two decimals.
        assertEquals("2.41", Store.str(rec, "days"));
        assertEquals(2, Store.num(rec, "aboutType"));
        assertEquals(2, uids(rec, "auditors")[0]);
        assertEquals(1, uids(rec, "ccs")[0]);
    }

    @Test
    public void refusedCheckInReopenedFillsTheFormFromTheOldRecord() {
        // A refused subsidy record is reopened through the clock-in screen using the "id" and
        // "result" extras, and the form is expected to fill from it.
        JsonObject rec = Store.get().save("subsidies", Reply.obj("programnumber", "2401", "typeNumber", "01", "money", "120",
                "subsidyRemark", "外业", "financeSubjectNumber", "6605", "checkPeople", "1002", "auditors", ApprovalJobsTest.uids(2),
                "auditIndex", 0, "ccs", new JsonArray(), "ccRead", new JsonArray()), Store.get().staff(1, 1));
        ApprovalJobsTest.decided(rec, 2, "李娜", 2, "地点不对");
        signIn("13000000000");
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // On a phone an exception left uncaught on any thread ends the app.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), KaoQinActivity.class)
                    .putExtra("id", Store.num(rec, "id")).putExtra("result", "地点不对");
            KaoQinActivity kaoQin = Robolectric.buildActivity(KaoQinActivity.class, intent).setup().get();
            waitFor(() -> !text(kaoQin, R.id.tv_kaoqin_shenpiren).isEmpty());
            settle();
            assertEquals("李娜", text(kaoQin, R.id.tv_kaoqin_shenpiren));
            assertEquals("2401", text(kaoQin, R.id.et_kaoqin_projectNo));
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            // The previous handler is put back even when an assertion fails, so later tests in the
            // same JVM keep normal crash handling.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void fieldSignInPhotoDeletedWhileTheNextUploadsShowsTheNextDone() throws Exception {
        Activity signIn = fieldSignInOnAProject();
        PhotoAdapter photos = deleteFirstOfTwoPhotos(signIn, signIn.findViewById(R.id.iv_take_photo), signIn.findViewById(R.id.hlv_sign_in));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        // After the delete, the one remaining photo's progress list must read exactly [100].
        assertEquals(java.util.Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void fieldSignInPhotoWhoseUploadFailsIsDroppedAndTheSignInIsSent() throws Exception {
        Files.write(new File(folder.getRoot(), "site.jpg").toPath(), new byte[]{1, 2, 3, 4});
        Activity signIn = fieldSignInOnAProject();
        // Stopping the server makes the photo upload fail; it is started again in finally so the
        // submit that follows, and later tests, reach it.
        YiqiServer.start().stop(); // the network is down while the photo uploads
        try {
            takePhoto(signIn, signIn.findViewById(R.id.iv_take_photo), "site.jpg");
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片上传失败"));
        } finally {
            YiqiServer.start();
        }
        click(signIn, "提交");
        waitFor(signIn::isFinishing);
        // The failed photo is dropped and the sign-in is still saved once.
        assertEquals(1, Store.get().rows("fieldSignIns").size());
    }
}
