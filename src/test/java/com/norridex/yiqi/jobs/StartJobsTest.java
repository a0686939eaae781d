/*
 * Robolectric tests that drive the app from launch through SMS-code login, the Work tab menu and
 * the My tab with profile editing. Each test builds activities, types into fields, clicks by
 * visible text, moves the main looper clock forward, then checks started intents, toasts, the
 * "common" SharedPreferences, the static fields of Common and the rows held by the Store
 * singleton. Tests that need a session reach it first through signIn or requestCode, and child
 * screens hand results back only through returnResult. Per-test system properties and SMS handlers
 * are reset around each test so state set by one test does not carry into the next.
 */
package com.norridex.yiqi.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AboutUsActivity;
import com.norridex.yiqi.activity.ChooseCompany;
import com.norridex.yiqi.activity.CompanyInfoActivity;
import com.norridex.yiqi.activity.EditBirthdayActivity;
import com.norridex.yiqi.activity.EditPhoneActivity;
import com.norridex.yiqi.activity.EditSexActivity;
import com.norridex.yiqi.activity.LauncherActivity;
import com.norridex.yiqi.activity.LeaveApplyActivity;
import com.norridex.yiqi.activity.LoginActivity;
import com.norridex.yiqi.activity.MyInformationActivity;
import com.norridex.yiqi.activity.PrivatePolicyActivity;
import com.norridex.yiqi.activity.ProjectStateActivity;
import com.norridex.yiqi.activity.RegisterActivity;
import com.norridex.yiqi.activity.ServiceRulesActivity;
import com.norridex.yiqi.activity.SetUpActivity;
import com.norridex.yiqi.activity.SplashActivity;
import com.norridex.yiqi.activity.SuptInstallWayActivity;
import com.norridex.yiqi.bean.ReceverInfoBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;
import com.norridex.yiqi.greendao.ReceverInfoBeanDao;
import com.norridex.yiqi.initil.MyApplication;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import cn.jpush.android.api.JPushInterface;
import cn.smssdk.SMSSDK;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Start, login, Work tab, My tab. */
public class StartJobsTest extends AppTest {

    @Before
    public void freshSmsHandlersAndLocationGranted() {
        // Drops SMS event handlers registered by activities of earlier tests, so only this test's
        // screens react to the codes it requests.
        SMSSDK.unregisterAllEventHandler();
        // Fine location is granted before any screen is built, so no test stops at a runtime
        // permission request for it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void clearSettings() {
        // Clears the map coordinates and picture folder that single tests set, so later tests in
        // the same JVM start without them.
        for (String key : new String[]{"amap.lat", "amap.lon", "picture.dir"}) System.clearProperty(key);
    }

    // ---- start ----

    @Test
    public void firstLaunchShowsCarouselThenLogin() {
        // With empty preferences this is a first launch, and the launcher is expected to start the
        // carousel screen next.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        SplashActivity splash = next(launcher);
        ViewPager pages = splash.findViewById(R.id.vp_main);
        assertEquals(4, pages.getAdapter().getCount());
        // Thirteen seconds of looper time let the carousel advance by itself through its 4 pages
        // to the last one, index 3, after which it clears firstLaunch and starts login.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(3, pages.getCurrentItem());
        assertFalse(prefs().getBoolean("firstLaunch", true));
        assertTrue(next(splash) instanceof LoginActivity);
    }

    /**
     * Back is pressed and the screen fully torn down before any time passes; running 15 seconds,
     * more than the 13 the carousel needs, then proves the delayed start of login was cancelled.
     */
    @Test
    public void carouselLeftWithBackOpensNoLogin() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent toCarousel = Shadows.shadowOf(launcher).getNextStartedActivity();
        ActivityController<SplashActivity> carousel = Robolectric.buildActivity(SplashActivity.class, toCarousel).setup();
        carousel.get().onBackPressed();
        carousel.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(Shadows.shadowOf(carousel.get()).getNextStartedActivity());
    }

    @Test
    public void expiredSessionGoesBackToLogin() {
        // firstLaunch false skips the carousel, and the stored token matches no staff row, so the
        // launcher is expected to open login.
        prefs().edit().putBoolean("firstLaunch", false).putString("token", "expired-token").commit();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> Shadows.shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), startedName(launcher));

        // The second half signs in properly, then deletes the signed-in staff row so the token no
        // longer resolves; opening the My tab must then clear the token, show the expiry toast,
        // open login and null Common.token.
        MainTabActivity main = signIn("13800000004");
        Store.get().table("staff").remove(Store.get().staff(1, 4));
        myTab(main);
        waitFor(() -> !prefs().contains("token"));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), startedName(main));
        assertNull(Common.token);
    }

    // ---- login ----

    @Test
    public void loginWithSmsCodeOpensMainScreen() {
        // requestCode has already asserted a code was issued; the test reads that same code back
        // to type it.
        LoginActivity login = requestCode("13800000004");
        setText(login, R.id.et_login_duanxin, SMSSDK.getLastCode("13800000004"));
        click(login, "登录");
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainTabActivity.class.getName(), startedName(login));
        String token = prefs().getString("token", null);
        // Store maps the saved token back to uid 4, and Common.uid must agree with it.
        assertEquals(4, Store.num(Store.get().staffByToken(token), "uid"));
        assertEquals(4, Common.uid);
        // The alias is the phone followed by the company id, so phone 13800000004 in company 1
        // gives "138000000041"; the single tag is the company id.
        assertEquals("138000000041", JPushInterface.getAlias());
        assertEquals(Collections.singleton("1"), JPushInterface.getTags());
    }

    @Test
    public void loginOfCompanyWithFiveDigitIdOpensMainScreen() {
        // A copy of company 1 and of an existing staff row are re-keyed to company 30001 and uid 7
        // with a fresh phone and number, so the phone lookup matches only the new row and the
        // five-digit id must reach Common.cid intact.
        Store store = Store.get();
        JsonObject company = store.company(1).deepCopy();
        company.addProperty("cid", 30001);
        store.table("companies").add(company);
        JsonObject staff = store.staff(1, 3).deepCopy();
        staff.addProperty("cid", 30001);
        staff.addProperty("uid", 7);
        staff.addProperty("number", "9001");
        staff.addProperty("telephone", "13800000007");
        store.table("staff").add(staff);
        LoginActivity login = requestCode("13800000007");
        setText(login, R.id.et_login_duanxin, SMSSDK.getLastCode("13800000007"));
        click(login, "登录");
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainTabActivity.class.getName(), startedName(login));
        assertEquals(30001, Common.cid);
    }

    @Test
    public void loginRefusesBadPhoneWrongCodeAndUnknownPhone() {
        // The controller is kept so this first login screen can be destroyed before a second one
        // is built for the unknown-phone case.
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = first.get();
        // Seven digits is too short, so the request is refused with a toast before any code is
        // sent.
        setText(login, R.id.et_login_phonenum, "1380000");
        click(login, "获取验证码");
        assertEquals("手机号码输入有误！", ShadowToast.getTextOfLatestToast());
        setText(login, R.id.et_login_phonenum, "13800000004");
        click(login, "获取验证码");
        settle();
        String code = SMSSDK.getLastCode("13800000004");
        // Picks a code that surely differs from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        setText(login, R.id.et_login_duanxin, code.equals("0000") ? "1111" : "0000");
        click(login, "登录");
        settle();
        assertEquals("验证码错误，请重新发送验证码后重试", ShadowToast.getTextOfLatestToast());
        first.pause().stop().destroy();

        // An unregistered phone still receives a code, but the server finds no staff, so a toast
        // is shown and neither navigation nor a token follows.
        LoginActivity unknown = requestCode("13900000009");
        setText(unknown, R.id.et_login_duanxin, SMSSDK.getLastCode("13900000009"));
        click(unknown, "登录");
        waitFor(() -> "用户不存在，请检查手机号是否正确输入".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(Shadows.shadowOf(unknown).peekNextStartedActivity());
        assertFalse(prefs().contains("token"));
    }

    @Test
    public void builtInCodeWithOtherPhoneIsRefusedAndLoadingEnds() {
        // The property sets a built-in code; typed with a phone other than its own account it is
        // refused at once, without settling, and the loading dialog must already be dismissed.
        System.setProperty("yiqi.login.code", "88888888");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            setText(login, R.id.et_login_phonenum, "13800000004");
            setText(login, R.id.et_login_duanxin, "88888888");
            click(login, "登录");
            assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
        } finally {
            System.clearProperty("yiqi.login.code");
        }
    }

    @Test
    public void builtInAccountNeedsSmsCodeWithoutItsSetting() {
        // Without the property the same eight digits are treated as an ordinary SMS code, and no
        // code was requested, so login fails like any wrong code.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(login, R.id.et_login_phonenum, "13000000000");
        setText(login, R.id.et_login_duanxin, "88888888");
        click(login, "登录");
        settle();
        assertEquals("验证码错误，请重新发送验证码后重试", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
        assertFalse(prefs().contains("token"));
    }

    @Test
    public void phoneOfTwoCompaniesChoosesCompany() {
        // This phone belongs to staff in two companies, so login opens the company chooser instead
        // of the main screen.
        LoginActivity login = requestCode("13800000002");
        setText(login, R.id.et_login_duanxin, SMSSDK.getLastCode("13800000002"));
        click(login, "登录");
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        ChooseCompany choose = next(login);
        assertTrue(texts(choose).containsAll(Arrays.asList("华东测绘工程有限公司", "江南勘察设计院")));
        click(choose, "江南勘察设计院");
        assertEquals(MainTabActivity.class.getName(), startedName(choose));
        // Choosing the second company fixes the session to company 2 and uid 5, and the alias
        // follows the same phone-plus-company rule, ending in "2".
        assertEquals(2, Common.cid);
        assertEquals(5, Common.uid);
        String token = prefs().getString("token", null);
        assertEquals(token, Common.token);
        assertEquals(5, Store.num(Store.get().staffByToken(token), "uid"));
        assertEquals("138000000022", JPushInterface.getAlias());
    }

    // ---- register (not reached) ----

    @Test
    public void registerSubmitOpensMainScreen() {
        // The register screen is not reached from the login flow, so it is built directly.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, "提交");
        assertEquals(MainTabActivity.class.getName(), startedName(register));
    }

    // ---- Work tab ----

    @Test
    public void workTabShowsServerMenuBadgesWeatherAndNotice() {
        // A leave saved by another staff member with uid 1 as its only auditor gives the signed-in
        // user exactly one waiting item, which wait_num_tv shows as "1".
        Store store = Store.get();
        JsonObject leave = new JsonObject();
        leave.add("auditors", uids(1));
        store.save("leaves", leave, store.staff(1, 3));
        // The fixed instant falls on the same month and day as the signed-in user's stored
        // birthday, which is what makes the birthday notice appear.
        store.setClock(Clock.fixed(Instant.parse("2025-03-15T02:00:00Z"), ZoneId.of("Asia/Shanghai")));
        // The coordinates are passed through properties that clearSettings removes; the weather
        // text fills asynchronously, so the test waits on it before reading the other values.
        System.setProperty("amap.lat", "39.9");
        System.setProperty("amap.lon", "116.4");
        MainTabActivity main = signIn("13000000000");
        waitFor(() -> "阴".equals(text(main, R.id.weather_tv)));
        assertEquals("22℃", text(main, R.id.temperature_tv));
        assertEquals("1", text(main, R.id.wait_num_tv));
        assertEquals(View.GONE, main.findViewById(R.id.start_num_rl).getVisibility());
        assertTrue(text(main, R.id.notice_mtv).startsWith("今天是张伟的生日，祝生日快乐！"));
        // This account has grade "0"; the account in the next test has grade "2" and sees a
        // smaller menu.
        assertEquals("0", Common.grade);
        assertTrue(texts(main).containsAll(Arrays.asList("项目动态", "一张图", "我的地盘", "财务管理", "其他")));
        click(main, "项目动态");
        assertEquals(ProjectStateActivity.class.getName(), startedName(main));
        click(main, "请假申请");
        assertEquals(LeaveApplyActivity.class.getName(), startedName(main));
    }

    @Test
    public void workTabMenuFollowsUserRights() {
        MainTabActivity main = signIn("13800000003");
        // Grade arrives with an asynchronous request, so the menu is read only after Common.grade
        // has changed.
        waitFor(() -> "2".equals(Common.grade));
        List<String> shown = texts(main);
        assertFalse(shown.contains("项目动态"));
        assertFalse(shown.contains("财务动态"));
        assertTrue(shown.containsAll(Arrays.asList("我请款", "考勤打卡", "我的地盘")));
        assertEquals("关于2025年安全生产月活动的通知", text(main, R.id.notice_mtv).trim());
    }

    @Test
    public void longPressAddsAndRemovesMyTerritoryMenu() {
        MainTabActivity main = signIn("13000000000");
        // A long press in a group other than 我的地盘 offers to add the item there.
        longClick(group(main, "人事管理"), "请假申请");
        assertEquals("是否增加该功能到我的地盘", dialogText(R.id.content_tv));
        click(dialogView(), "确定");
        waitFor(() -> find(group(main, "我的地盘"), "请假申请") != null);
        // The stored list starts as ["005001", "006002"]; adding 请假申请 appends "005002".
        assertTrue(myMenus(1).contains("005002"));

        // A long press inside 我的地盘 offers removal instead; removing 考勤打卡, code "005001", leaves
        // ["006002", "005002"] in stored order.
        longClick(group(main, "我的地盘"), "考勤打卡");
        assertEquals("删除提示", dialogText(R.id.title_tv));
        click(dialogView(), "确定");
        waitFor(() -> find(group(main, "我的地盘"), "考勤打卡") == null);
        assertEquals(Arrays.asList("006002", "005002"), myMenus(1));
    }

    @Test
    public void menuAddIsRefusedWhenAlreadyMineAndCancelSendsNothing() {
        MainTabActivity main = signIn("13000000000");
        // 考勤打卡 is already in this user's territory, so confirming the add only shows a toast.
        longClick(group(main, "人事管理"), "考勤打卡");
        click(dialogView(), "确定");
        waitFor(() -> "该功能已在我的地盘".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        longClick(group(main, "项目管理"), "任务书");
        // Cancelling a second item's dialog must close it and send nothing, which the unchanged
        // list of 2 codes confirms.
        click(dialogView(), "取消");
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("005001", "006002"), myMenus(1));
    }

    // ---- My tab ----

    @Test
    public void remindRowInsertsCalendarEvent() {
        MainTabActivity main = signIn("13000000000");
        myTab(main);
        click(main, "上班提醒");
        // The remind row starts a calendar insert intent instead of an app screen; only a positive
        // begin time is checked, not its exact value.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
        assertEquals("上班打卡", intent.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("请在规定上班时间进行打卡", intent.getStringExtra(CalendarContract.Events.DESCRIPTION));
        assertTrue(intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) > 0);
    }

    @Test
    public void myTabShowsProfileAndLogoutEndsSession() {
        MainTabActivity main = signIn("13000000000");
        String token = prefs().getString("token", null);
        ReceverInfoBeanDao inbox = inbox();
        // An inbox row is inserted first, so a count of 0 after logout proves the logout emptied
        // it.
        inbox.insert(new ReceverInfoBean(null, "1", "通知", "2025-06-01 09:00"));
        myTab(main);
        assertTrue(texts(main).containsAll(Arrays.asList("张伟", "华东测绘工程有限公司", "总经办")));
        click(main, "退出登录");
        assertEquals(LoginActivity.class.getName(), startedName(main));
        assertTrue(main.isFinishing());
        // The server-side token removal is asynchronous, so it is awaited before checking the
        // local state.
        waitFor(() -> Store.get().staffByToken(token) == null);
        assertFalse(prefs().contains("token"));
        // Logout removes the token but keeps firstLaunch false, so the next start skips the
        // carousel.
        assertFalse(prefs().getBoolean("firstLaunch", true));
        assertTrue(JPushInterface.isPushStopped(main));
        assertEquals(0, inbox.count());
        assertNull(Common.token);
    }

    // ---- edit my profile ----

    @Test
    public void editSexBirthdayAndPhone() {
        // Each edit screen below finishes with a result that returnResult hands back to the
        // profile screen, which then sends the change to Store.
        MyInformationActivity info = openMyInformation("13000000000");
        assertEquals("1980-03-15", text(info, R.id.tv_myinformation_birthday));

        click(info, "修改性别");
        EditSexActivity sex = next(info);
        click(sex, "女");
        click(sex, "确定");
        returnResult(info, sex);
        waitFor(() -> "女".equals(text(info, R.id.tv_myinformation_sex)));
        // Choosing 女 is stored as sex 2.
        assertEquals(2, Store.num(Store.get().staff(1, 1), "sex"));

        click(info, "修改生日");
        EditBirthdayActivity birthday = next(info);
        // Tapping the shown birthday opens the date picker dialog.
        click(birthday, "1980-03-15");
        settle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) first(picker.getWindow().getDecorView(), DatePicker.class)).updateDate(1981, 4, 20);
        // updateDate takes a zero-based month, so (1981, 4, 20) is read back as "1981-05-20".
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        click(birthday, "确定");
        returnResult(info, birthday);

        waitFor(() -> "1981-05-20".equals(Store.str(Store.get().staff(1, 1), "birthday")));
        assertEquals("1981-05-20", text(info, R.id.tv_myinformation_birthday));

        // A new phone with its correct code must update both the screen and the Store row.
        EditPhoneActivity phone = openEditPhone(info, "13900000001");
        setText(phone, R.id.et_yzm, SMSSDK.getLastCode("13900000001"));
        click(phone, "确定");
        settle();
        returnResult(info, phone);
        waitFor(() -> "13900000001".equals(text(info, R.id.tv_myinformation_tel)));
        assertEquals("13900000001", Store.str(Store.get().staff(1, 1), "telephone"));
    }

    @Test
    public void editPhoneRefusesWrongCodeAndColleaguesNumber() {
        MyInformationActivity info = openMyInformation("13000000000");
        EditPhoneActivity phone = openEditPhone(info, "13900000001");
        String code = SMSSDK.getLastCode("13900000001");
        // A code surely different from the real one, chosen the same way as in the login test.
        setText(phone, R.id.et_yzm, code.equals("0000") ? "1111" : "0000");
        click(phone, "确定");
        settle();
        assertEquals("验证码错误，请校验后重新输入。", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the edit screen open, so no result is returned.
        assertFalse(phone.isFinishing());

        // This number already belongs to another staff member; the SMS step passes but the server
        // refuses it, leaving the original telephone in Store.
        phone = openEditPhone(info, "13800000003");
        setText(phone, R.id.et_yzm, SMSSDK.getLastCode("13800000003"));
        click(phone, "确定");
        settle();
        returnResult(info, phone);
        waitFor(() -> "该手机号已被使用".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("13000000000", Store.str(Store.get().staff(1, 1), "telephone"));
    }

    @Test
    public void avatarIsPickedUploadedAndStored() throws Exception {
        // A 40 by 40 png in a fresh temp folder is the only picture offered, and the picture.dir
        // property points the picker at that folder.
        File dir = Files.createTempDirectory("pictures").toFile();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "head.png"));
        System.setProperty("picture.dir", dir.getPath());
        // Storage permission is granted so the picker can read the folder without a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyInformationActivity info = openMyInformation("13000000000");
        info.findViewById(R.id.ll_head_image).performClick();
        // Tapping the head row opens a popup window, and its album choice opens the picture
        // selector.
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        PictureSelectorActivity chooser = next(info);
        click(chooser, "head.png");
        click(chooser, "确定");
        returnResult(info, chooser);

        // headImage fills only after the upload finishes, so it is awaited.
        waitFor(() -> !Store.str(Store.get().staff(1, 1), "headImage").isEmpty());
        String url = Store.str(Store.get().staff(1, 1), "headImage");
        assertTrue(url.contains("/headImg/"));
        // The key from "headImg/" onward must name an object the upload placed in Store.
        assertNotNull(Store.get().object(url.substring(url.indexOf("headImg/"))));
        waitFor(() -> "修改成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    // ---- ----

    @Test
    public void myCompanyShowsCompanyDetails() {
        // This account's company has full address, bank and traffic details, all filled
        // asynchronously.
        MainTabActivity main = signIn("13800000006");
        myTab(main);
        click(main, "我的公司");
        CompanyInfoActivity company = next(main);
        waitFor(() -> "苏州市姑苏区人民路8号".equals(text(company, R.id.address_tv)));
        assertEquals("0512-66000002", text(company, R.id.phone_num_tv));
        assertEquals("建设银行苏州人民路支行", text(company, R.id.bank_name_tv));
        assertEquals("6222000000000002", text(company, R.id.bank_account_tv));
        assertEquals("地铁1号线乐桥站", text(company, R.id.traffic_remind_tv));
        ImageView qr = company.findViewById(R.id.qr_code_iv);
        // Picasso hands its pictures on in batches, 200 ms apart on Robolectric's clock
        waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return qr.getDrawable() != null;
        });
    }

    @Test
    public void installWayShowsDownloadPage() {
        MainTabActivity main = signIn("13000000000");
        myTab(main);
        click(main, "推荐安装方式");
        SuptInstallWayActivity page = next(main);
        // The download page address is built from the yiqi.host property and port 22100.
        assertEquals("http://" + System.getProperty("yiqi.host") + ":22100/download.html", loadedUrl(page, R.id.mWebView));
        assertTrue(texts(page).contains("推荐安装方式"));
    }

    @Test
    public void settingsAboutUsPolicyAndTerms() {
        MainTabActivity main = signIn("13000000000");
        myTab(main);
        click(main, "设置");
        SetUpActivity setup = next(main);
        click(setup, "关于我们");
        AboutUsActivity about = next(setup);
        assertTrue(texts(about).contains("更新日期: 2019年8月12日"));
        click(about, "隐私政策");
        PrivatePolicyActivity policy = next(about);
        // The policy and terms pages are served on port 8080 under /upload/appFile/.
        assertEquals("http://" + System.getProperty("yiqi.host") + ":8080/upload/appFile/yinsizhengce.html", loadedUrl(policy, R.id.private_policy_wv));
        click(about, "服务协议");
        ServiceRulesActivity rules = next(about);
        assertEquals("http://" + System.getProperty("yiqi.host") + ":8080/upload/appFile/fuwuxieyi.html", loadedUrl(rules, R.id.service_wv));

        // Logout from settings clears the token and shows a toast but leaves the settings screen
        // open, unlike the My tab logout, which finishes the main screen.
        click(setup, "退出登录");
        assertFalse(prefs().contains("token"));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(setup.isFinishing());
    }

    // ---- helpers ----

    /** Selects the "我的" tab as its tap does (Robolectric's TabHost shadow keeps tab views off the tab bar). */
    private static void myTab(MainTabActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        // Runs the work posted by the tab switch so the My tab's views are in place before the
        // caller reads them.
        settle();
    }

    private static SharedPreferences prefs() {
        // The "common" preferences file is where the app keeps the token and the firstLaunch flag
        // that the tests check.
        return RuntimeEnvironment.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE);
    }

    /** The login screen after asking for a code for phone. */
    private static LoginActivity requestCode(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(login, R.id.et_login_phonenum, phone);
        click(login, "获取验证码");
        settle();
        // Stops the test here if no code was issued, instead of at a later, less telling step.
        assertNotNull(SMSSDK.getLastCode(phone));
        return login;
    }

    private static MyInformationActivity openMyInformation(String phone) {
        MainTabActivity main = signIn(phone);
        myTab(main);
        click(main, "我的信息");
        MyInformationActivity info = next(main);
        // The telephone field fills once the profile has loaded, so an empty value means the
        // screen is not ready yet.
        waitFor(() -> !text(info, R.id.tv_myinformation_tel).isEmpty());
        return info;
    }

    private static EditPhoneActivity openEditPhone(MyInformationActivity info, String phone) {
        click(info, "修改号码");
        EditPhoneActivity edit = next(info);
        setText(edit, R.id.et_phone, phone);
        // Sends a code for the typed number; callers read it back through SMSSDK.getLastCode.
        click(edit, "发送验证码");
        settle();
        return edit;
    }

    /** Hands what child set with setResult back to parent, as finishing it does. */
    private static void returnResult(Activity parent, Activity child) {
        ShadowActivity shadow = Shadows.shadowOf(child);
        // The child must have finished itself before its result is handed back.
        assertTrue(child.isFinishing());
        // Delivers the child's result code and intent to the parent's result handler, with the
        // child's own intent as the request.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The class the activity started last, without building it. */
    private static String startedName(Activity from) {
        // getNextStartedActivity consumes the recorded intent, so a second call for the same start
        // returns the next one or null.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // Returns null when nothing was started, which the callers' assertEquals then reports as a
        // mismatch.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    private static String loadedUrl(Activity a, int id) {
        return Shadows.shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    /** The row of a Work-tab menu group (title and its grid). */
    private static View group(Activity main, String title) {
        // The group title and its grid share a parent, so that parent is taken as the whole group
        // row.
        View titleView = find(main.getWindow().getDecorView(), title);
        assertNotNull("no menu group " + title, titleView);
        return (View) titleView.getParent();
    }

    /** Long-presses the grid item showing text, as a user does. */
    private static void longClick(View root, String text) {
        // Walks up from the text view to the direct child of the grid, since getPositionForView
        // needs that child; the listener is then called directly instead of simulating a touch.
        View child = find(root, text);
        assertNotNull("no item " + text, child);
        while (!(child.getParent() instanceof AdapterView)) child = (View) child.getParent();
        AdapterView<?> grid = (AdapterView<?>) child.getParent();
        int position = grid.getPositionForView(child);
        grid.getOnItemLongClickListener().onItemLongClick(grid, child, position, grid.getItemIdAtPosition(position));
        settle();
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting the dialog is showing keeps clicks from landing in one already dismissed.
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static String dialogText(int id) {
        return String.valueOf(((TextView) dialogView().findViewById(id)).getText());
    }

    private static View first(View root, Class<?> type) {
        // Depth-first search in child order that counts the root itself and returns null when
        // nothing matches.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds a JSON array of the given uids in order; with no arguments it is empty.
     */
    private static JsonArray uids(int... uids) {
        JsonArray a = new JsonArray();
        for (int uid : uids) a.add(uid);
        return a;
    }

    private static List<String> myMenus(int uid) {
        List<String> out = new java.util.ArrayList<>();
        // Reads the staff row's myMenus array in stored order, so assertions can check both
        // membership and position.
        for (com.google.gson.JsonElement e : Store.get().first("staff", "uid", uid).getAsJsonArray("myMenus")) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** The greenDAO inbox the My tab clears. */
    private static ReceverInfoBeanDao inbox() {
        // Uses the DAO from the application's own session, the same one the My tab logout empties.
        return MyApplication.getInstances().getDaoSession().getReceverInfoBeanDao();
    }
}
