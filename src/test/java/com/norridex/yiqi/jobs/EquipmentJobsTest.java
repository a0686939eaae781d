/*
 * Robolectric tests that drive the equipment screens through their UI against the in-process
 * server and check what Store keeps. They cover device and car state lists, lend and operation
 * records with paging, borrowing devices and cars by scanned code, purchases, and borrowing seals
 * or archives with photos. Tests seed rows with lend and change device rows in place, then sign in
 * by phone number, open a menu entry, fill fields and submit. Because a ListView creates child
 * views only for rows that fit on screen, the tall screen configured on the class lets shows
 * compare the laid-out child count with the adapter count. The properties "scan.result" and
 * "picture.dir" feed the scanner and the picture chooser, and are cleared after each test.
 */
package com.norridex.yiqi.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.Fragment.FragmentBorrowFile;
import com.norridex.yiqi.Fragment.FragmentBorrowMaterial;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AllEquipmentstateActivity;
import com.norridex.yiqi.activity.BorrowDatumActivity;
import com.norridex.yiqi.activity.CarOperateRecordActivity;
import com.norridex.yiqi.activity.DeviceUsedRecordActivity;
import com.norridex.yiqi.activity.EquipmentstateActivity;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;
import com.norridex.yiqi.utils.AES256Encryption;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import server.Reply;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Equipment and car state, lend records, borrowing devices, cars, seals and archives, purchases. */
@Config(qualifiers = "w400dp-h3000dp")
public class EquipmentJobsTest extends AppTest {

    /**
     * A fresh folder per test, deleted by JUnit afterwards; the car tests write car.jpg into it
     * and point "picture.dir" at it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clears the scanner answer and the picture folder so a value from one test never answers
     * another test's scan or photo.
     */
    @After
    public void clearSettings() {
        System.clearProperty("scan.result");
        System.clearProperty("picture.dir");
    }

    // ---- helpers ----

    private static Activity open(String phone, String menu) {
        // The form is the activity the menu tap started; settle lets its pending work run before
        // the test reads it.
        MainTabActivity main = signIn(phone);
        click(main, menu);
        Activity form = next(main);
        settle();
        return form;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * The main looper is paused under Robolectric, so posted and delayed tasks run only when its
     * clock is moved; this advances it by the given milliseconds and runs whatever falls due. The
     * tests use 900 ms after typing a project number before waiting for the looked-up name.
     */
    private static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** waitFor with a frame between checks, for what shows only after a layout. */
    private static void until(java.util.function.BooleanSupplier condition) {
        // Each check is preceded by 100 ms of looper time, so delayed posts and layout passes get
        // a chance to run between checks.
        waitFor(() -> {
            idleFor(100);
            return condition.getAsBoolean();
        });
    }

    /** Waits until the list holds n rows and has laid them out. */
    private static void shows(ListView list, int n) {
        // Needs both the adapter count and the child count to equal n: the adapter can hold rows
        // that are not yet laid out, and child views exist only for laid-out rows.
        waitFor(() -> {
            idleFor(100);
            return list.getAdapter() != null && list.getAdapter().getCount() == n && list.getChildCount() == n;
        });
    }

    /** Waits for the submit answer's toast ("提交成功" / "提交失败..."). */
    private static String submitted() {
        // On timeout the assertion is replaced by one that names the last toast, which shows what
        // the form answered instead; the returned text lets callers tell "提交成功" from a failure
        // message.
        try {
            waitFor(() -> toast().startsWith("提交"));
        } catch (AssertionError e) {
            throw new AssertionError("no submit answer; last toast " + toast());
        }
        return toast();
    }

    private static String toast() {
        // String.valueOf turns a missing toast (null) into "null", so the startsWith checks fail
        // the wait instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static View popup() {
        android.widget.PopupWindow shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Without a popup a detached empty view is returned, so find on it gives null and waits
        // keep polling instead of failing with a NullPointerException.
        return shown == null ? new View(RuntimeEnvironment.getApplication()) : shown.getContentView();
    }

    /** Taps the QR row; the scanner answers payload (encrypted as the printed codes are). */
    private static void scan(Activity a, int row, String payload) throws Exception {
        // Camera and storage permissions are granted before the tap. The payload is encrypted with
        // the app's own AES256Encryption class, and the scanner returns it through "scan.result".
        // Its result is handed back to the form by hand, because Robolectric does not deliver it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        System.setProperty("scan.result", AES256Encryption.encrypt(payload));
        a.findViewById(row).performClick();
        Activity camera = next(a);
        Shadows.shadowOf(a).receiveResult(camera.getIntent(), Shadows.shadowOf(camera).getResultCode(), Shadows.shadowOf(camera).getResultIntent());
    }

    /** Takes car.jpg with the form's camera and waits until it is uploaded. */
    private static void photo(Activity a, int button, int grid) {
        // car.jpg must already be in the folder "picture.dir" names; the wait ends once the grid's
        // adapter has one upload URL.
        takePhoto(a, a.findViewById(button), "car.jpg");
        PhotoAdapter photos = (PhotoAdapter) ((GridView) a.findViewById(grid)).getAdapter();
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
    }

    /** The page of the given class of a form made of fragments, such as 印件档案's two pages. */
    private static View page(FragmentActivity form, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the class; a page that was never
        // shown is not among the fragments and ends the test with an AssertionError.
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * fields are key/value pairs for Reply.obj; state 1 is added before saving, and the record is
     * saved as staff (1, uid).
     */
    private static void lend(String kind, int uid, Object... fields) {
        JsonObject rec = Reply.obj(fields);
        rec.addProperty("state", 1);
        Store.get().save(kind, rec, Store.get().staff(1, uid));
    }

    /**
     * Returns the first "devices" row with that number; tests call addProperty on it and the
     * changed values show in the screens and counts, so it is the stored row itself.
     */
    private static JsonObject device(String number) {
        return Store.get().first("devices", "number", number);
    }

    // ---- equipment and car state ----

    @Test
    public void equipmentStateCountsFollowAndSetIdle() {
        // Device 3001 is made lent (state 2) to user 1 with a matching lend record. The expected
        // counts are 3 devices with 1 in use and 2 free, and 2 cars.
        device("3001").addProperty("state", 2);
        device("3001").addProperty("holderUid", 1);
        lend("deviceLend", 1, "deviceNumber", "3001", "programName", "城西道路地形测绘", "lendReason", "项目外业");
        EquipmentstateActivity state = (EquipmentstateActivity) open("13000000000", "物品动态");
        waitFor(() -> "1".equals(text(state, R.id.tv_euipmentstate_equipmentuse)));
        assertEquals("3", text(state, R.id.tv_euipmentstate_equipmentcount));
        assertEquals("2", text(state, R.id.tv_euipmentstate_equipmentfree));
        assertEquals("2", text(state, R.id.tv_euipmentstate_carcount));
        ListView list = state.findViewById(R.id.lv_fg_equipment);
        shows(list, 3);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("全站仪 TS16", "离库", "张伟", "城西道路地形测绘")));

        // The long-press listener is called directly on row 0; confirming sets the device to state
        // 3, and the row shows idle once a second of looper time has let the list reload.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("请再次确认是否闲置该设备"));
        click(confirm.getWindow().getDecorView(), "确认");
        waitFor(() -> "该设备已修改为闲置状态".equals(toast()));
        assertEquals(3, Store.num(device("3001"), "state"));
        idleFor(1000);
        assertTrue(texts(list).contains("闲置"));

        // The follow icon on row 1 saves a follow of type "3" for device 3002.
        list.getChildAt(1).findViewById(R.id.follow_iv).performClick();
        waitFor(() -> "添加关注成功".equals(toast()));
        JsonObject follow = Store.get().rows("follows").get(0);
        assertEquals("3", Store.str(follow, "type"));
        assertEquals("3002", Store.str(follow, "targetNumber"));
    }

    @Test
    public void idleIsOnlyForTheBorrowerAndMoreListsCars() {
        // Device 3002 is held by user 4 while user 1 is signed in, so a long press on it must show
        // no confirm dialog and leave its state at 2.
        device("3002").addProperty("state", 2);
        device("3002").addProperty("holderUid", 4);
        EquipmentstateActivity state = (EquipmentstateActivity) open("13000000000", "物品动态");
        ListView list = state.findViewById(R.id.lv_fg_equipment);
        shows(list, 3);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        state.findViewById(R.id.ll_euipmentstate_search).performClick();
        assertTrue(texts(next(state)).contains("设备查询"));
        settle();
        // The "more" screen lists all three devices, and for the car tab both cars; each opens as
        // the activity the state screen started last.
        state.findViewById(R.id.tv_equipmentstate_more).performClick();
        AllEquipmentstateActivity more = next(state);
        ListView all = more.findViewById(R.id.lv_allequipmentstate);
        shows(all, 3);
        assertTrue(texts(more).containsAll(java.util.Arrays.asList("设备记录", "GNSS接收机 R12", "赵敏")));
        all.getOnItemLongClickListener().onItemLongClick(all, all.getChildAt(1), 1, 1);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, Store.num(device("3002"), "state"));

        click(state, "车辆");
        state.findViewById(R.id.tv_equipmentstate_more).performClick();
        AllEquipmentstateActivity cars = next(state);
        shows(cars.findViewById(R.id.lv_allequipmentstate), 2);
        assertTrue(texts(cars).containsAll(java.util.Arrays.asList("车辆记录", "丰田汉兰达")));
    }

    // ---- lend and operation records ----

    @Test
    public void deviceAndCarRecordsOpenFromTheStateLists() {
        // Seeded records: device 3003 lent to user 3, and car 4001 lent to user 4 and then fuelled
        // with money 150.
        lend("deviceLend", 3, "deviceNumber", "3003", "programName", "滨江园区管线普查", "lendReason", "项目外业", "address", "杭州市滨江区");
        lend("useCar", 4, "carNumber", "4001", "carLendState", "2", "programName", "城西道路地形测绘", "lendReason", "项目用车", "mileage", "1200", "money", "");
        lend("useCar", 4, "carNumber", "4001", "carLendState", "3", "lendReason", "加油", "lendReasonNumber", "002", "mileage", "1500", "money", "150");
        EquipmentstateActivity state = (EquipmentstateActivity) open("13000000000", "物品动态");
        ListView devices = state.findViewById(R.id.lv_fg_equipment);
        shows(devices, 3);
        click(devices, "无人机 M300");
        DeviceUsedRecordActivity deviceRecords = next(state);
        until(() -> texts(deviceRecords).contains("滨江园区管线普查"));
        assertTrue(texts(deviceRecords).containsAll(java.util.Arrays.asList("设备使用记录", "王强", "通过", "项目外业")));
        // The device records screen must not show the car-borrow label, so records of the two
        // kinds stay apart.
        assertFalse(texts(deviceRecords).contains("借车"));

        click(state, "车辆");
        ListView cars = state.findViewById(R.id.lv_fg_car);
        shows(cars, 2);
        // The assert message prints the list's texts so a failing run shows what the row did say.
        assertTrue(texts(cars).toString(), texts(cars).contains("0.5元/公里"));
        click(cars, "丰田汉兰达");
        CarOperateRecordActivity carRecords = next(state);
        until(() -> texts(carRecords).contains("城西道路地形测绘"));
        // The car record list is expected to show the empty money of the first car record as "暂无".
        assertTrue(texts(carRecords).containsAll(java.util.Arrays.asList("车辆操作记录", "赵敏", "借车", "1200", "暂无")));
    }

    /** Six lendings of the 丰田汉兰达; its records screen, with the first page of 5 shown. */
    private CarOperateRecordActivity sixCarRecordsFirstPageShown() {
        // Mileage strings come from concatenation, so i = 1 to 6 gives "1001" through "1006", not
        // sums.
        for (int i = 1; i <= 6; i++) {
            lend("useCar", 4, "carNumber", "4001", "carLendState", "2", "programName", "项目" + i, "lendReason", "项目用车", "mileage", "100" + i);
        }
        EquipmentstateActivity state = (EquipmentstateActivity) open("13000000000", "物品动态");
        click(state, "车辆");
        ListView cars = state.findViewById(R.id.lv_fg_car);
        shows(cars, 2);
        click(cars, "丰田汉兰达");
        CarOperateRecordActivity records = next(state);
        ListView list = records.findViewById(R.id.lv_car_operate_record);
        // The first page holds 5 of the 6 records.
        waitFor(() -> list.getAdapter().getCount() == 5);
        return records;
    }

    @Test
    public void carRecordsLoadTheNextPageAfterARefresh() {
        CarOperateRecordActivity records = sixCarRecordsFirstPageShown();
        ListView list = records.findViewById(R.id.lv_car_operate_record);
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = records.findViewById(R.id.smart_rFL);
        // A refresh followed by load-more must bring the sixth record, i.e. after a refresh paging
        // continues from page 2.
        pull.autoRefresh();
        waitFor(() -> !pull.isRefreshing());
        pull.autoLoadmore();
        waitFor(() -> list.getAdapter().getCount() > 5);
        assertEquals(6, list.getAdapter().getCount());
    }

    @Test
    public void carRecordsLoadAgainThePageThatFailedOnTheNetwork() {
        CarOperateRecordActivity records = sixCarRecordsFirstPageShown();
        // The page size passed is 5, matching the first page shown.
        loadMoreAfterANetworkFailure(records, R.id.lv_car_operate_record, 5);
    }

    @Test
    public void recordsOfANeverLentDeviceShowNoData() {
        // Device 3001 has never been lent in this test, so its records screen is expected to toast
        // "暂无数据" and show the no-data view.
        EquipmentstateActivity state = (EquipmentstateActivity) open("13000000000", "物品动态");
        ListView devices = state.findViewById(R.id.lv_fg_equipment);
        shows(devices, 3);
        click(devices, "全站仪 TS16");
        DeviceUsedRecordActivity records = next(state);
        waitFor(() -> "暂无数据".equals(toast()));
        assertEquals(View.VISIBLE, records.findViewById(R.id.nodata_rl).getVisibility());
    }

    // ---- borrow a device ----

    @Test
    public void borrowDeviceByScanningItsCode() throws Exception {
        Activity form = open("13800000004", "借设备");
        // A type 1 code is a device code; the form fills the device name and shows lender number
        // "1001" before any project is typed.
        scan(form, R.id.ll_equipmentjiediao_erweima, "{\"number\":\"3002\",\"type\":1}");
        waitFor(() -> "GNSS接收机 R12".equals(text(form, R.id.tv_equpmentjiediao_equpmenname)));
        assertEquals("1001", text(form, R.id.tv_equpmentjiediao_chujieren));
        assertEquals("张伟", text(form, R.id.tv_equpmentjiediao_chujierenname));
        type(form, R.id.et_equipmentjiediao_projectNo, "2402");
        idleFor(900);
        // The 900 ms of looper time lets the lookup of project number 2402 run before its name is
        // awaited.
        waitFor(() -> "滨江园区管线普查".equals(text(form, R.id.et_equipmentjiediao_projectName)));
        form.findViewById(R.id.ll_equipmentjiediao_choosewhy).performClick();
        waitFor(() -> find(popup(), "项目外业") != null);
        click(popup(), "项目外业");
        type(form, R.id.et_equimentjiediao_remarks, "管线探测");
        click(form, "提交");
        waitFor(form::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject rec = Store.get().rows("deviceLend").get(0);
        assertEquals("3002", Store.str(rec, "deviceNumber"));
        assertEquals("滨江园区管线普查", Store.str(rec, "programName"));
        // Picking the project-work reason is what stores lendReasonNumber "01"; after the save,
        // device 3002 is in state 2 held by user 4, the borrower.
        assertEquals("01", Store.str(rec, "lendReasonNumber"));
        assertEquals("管线探测", Store.str(rec, "remark"));
        assertEquals(2, Store.num(device("3002"), "state"));
        assertEquals(4, Store.num(device("3002"), "holderUid"));
    }

    @Test
    public void deviceCodeWithBothNumberFieldsFindsTheDevice() throws Exception {
        Activity form = open("13800000004", "借设备");
        // A code carrying both "number" and "num_str" must still find the device and show 3002 in
        // the number field.
        scan(form, R.id.ll_equipmentjiediao_erweima, "{\"number\":\"3002\",\"num_str\":\"3002\",\"type\":1}");
        waitFor(() -> "GNSS接收机 R12".equals(text(form, R.id.tv_equpmentjiediao_equpmenname)));
        assertEquals("3002", text(form, R.id.et_equpmentjiediao_equpmenno));
    }

    @Test
    public void borrowRefusesCarCodeAndADeviceAlreadyMine() throws Exception {
        // User 4 already holds device 3001, so the form opens pre-filled from that lend.
        device("3001").addProperty("state", 2);
        device("3001").addProperty("holderUid", 4);
        lend("deviceLend", 4, "deviceNumber", "3001", "programnum", "2401", "programName", "城西道路地形测绘",
                "lendReason", "项目外业", "lendReasonNumber", "01");
        Activity form = open("13800000004", "借设备");
        waitFor(() -> "3001".equals(text(form, R.id.et_equpmentjiediao_equpmenno)));
        assertEquals("城西道路地形测绘", text(form, R.id.et_equipmentjiediao_projectName));
        assertEquals("赵敏", text(form, R.id.tv_equpmentjiediao_chujierenname));
        scan(form, R.id.ll_equipmentjiediao_erweima, "{\"number\":\"4001\",\"type\":2}");
        // A type 2 car code is refused in the form at once, so the toast is read without a wait.
        assertEquals("请扫描有效的设备二维码", toast());
        click(form, "提交");
        waitFor(() -> toast().startsWith("提交失败"));
        // Submitting the device already held is refused by the server; only the seeded lend row
        // remains.
        assertEquals("提交失败:您已借用该设备", toast());
        assertEquals(1, Store.get().rows("deviceLend").size());
    }

    // ---- use a car ----

    @Test
    public void borrowCarByScanningItsCodeWithPhotoAndMileage() throws Exception {
        Files.write(new File(folder.getRoot(), "car.jpg").toPath(), new byte[]{1, 2, 3, 4});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        // The car's stored mileage is set to 1000, so 900 typed below must be refused and 1250
        // accepted.
        Store.get().first("cars", "number", "4001").addProperty("mileage", "1000");
        Activity form = open("13800000004", "我用车");
        scan(form, R.id.ll_usercarapply_erweima, "{\"number\":\"4001\",\"type\":2}");
        waitFor(() -> "丰田汉兰达".equals(text(form, R.id.tv_usecarapply_shebeiname)));
        assertEquals("1001", text(form, R.id.vt_usecarapply_chujierenno));
        idleFor(900);
        settle();
        type(form, R.id.et_usecarapply_projectNo, "2401");
        idleFor(900);
        waitFor(() -> "城西道路地形测绘".equals(text(form, R.id.et_usecarapply_projectName)));
        assertEquals("项目用车", text(form, R.id.tv_usecarapply_whyuse));
        type(form, R.id.et_userapply_biaoshishu, "900");
        photo(form, R.id.iv_usecarapply_getphoto, R.id.hlv_usecarapply_photeshow);
        click(form, "提交");
        // The mileage check is made in the form, so its toast is read straight after the click.
        assertEquals("您所输入的里程数小于当前最大里程数！", toast());
        type(form, R.id.et_userapply_biaoshishu, "1250");
        click(form, "提交");
        waitFor(form::isFinishing);
        JsonObject rec = Store.get().rows("useCar").get(0);
        assertEquals("4001", Store.str(rec, "carNumber"));
        assertEquals("1250", Store.str(rec, "mileage"));
        assertEquals(1, rec.getAsJsonArray("imageurl").size());
        // A saved borrow also raises the car's own mileage to the typed value.
        assertEquals("1250", Store.str(Store.get().first("cars", "number", "4001"), "mileage"));
    }

    @Test
    public void returnAfterFuelTakesTheReasonOfTheBorrow() throws Exception {
        Files.write(new File(folder.getRoot(), "car.jpg").toPath(), new byte[]{1, 2, 3, 4});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        JsonObject car = Store.get().first("cars", "number", "4001");
        // The car is held by user 4 with a borrow (state "2", reason "001") followed by a fuel
        // stop (state "3", reason "002").
        car.addProperty("state", 2);
        car.addProperty("holderUid", 4);
        lend("useCar", 4, "carNumber", "4001", "carLendState", "2", "programnum", "2401", "programName", "城西道路地形测绘",
                "lendReason", "项目用车", "lendReasonNumber", "001", "mileage", "1200");
        lend("useCar", 4, "carNumber", "4001", "carLendState", "3", "programnum", "2401", "programName", "城西道路地形测绘",
                "lendReason", "加油", "lendReasonNumber", "002", "mileage", "1500", "money", "150");
        Activity form = open("13800000004", "我用车");
        waitFor(() -> "丰田汉兰达".equals(text(form, R.id.tv_usecarapply_shebeiname)));
        idleFor(900);
        settle();
        assertEquals("项目用车", text(form, R.id.tv_usecarapply_whyuse));
        // For a car already borrowed, the reason shown is the borrow's and the money row is
        // hidden.
        assertEquals(View.GONE, form.findViewById(R.id.money_ll).getVisibility());
        type(form, R.id.et_userapply_biaoshishu, "1600");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo(form, R.id.iv_usecarapply_getphoto, R.id.hlv_usecarapply_photeshow);
        click(form, "提交");
        waitFor(form::isFinishing);
        // The return is the third useCar row (index 2), saved with carLendState "1" and the
        // borrow's reason "001"; afterwards the car itself is back in state 1.
        JsonObject back = Store.get().rows("useCar").get(2);
        assertEquals("1", Store.str(back, "carLendState"));
        assertEquals("001", Store.str(back, "lendReasonNumber"));
        assertEquals(1, Store.num(car, "state"));
    }

    // ---- purchase ----

    @Test
    public void purchaseApplicationGoesToChosenApprover() {
        // The first submit lacks a quantity and is refused in the form; the approver is then
        // picked through the row with the given id.
        Activity form = open("13000000000", "采购申请");
        type(form, R.id.et_buyapply_projectNo, "2401");
        idleFor(900);
        waitFor(() -> "城西道路地形测绘".equals(text(form, R.id.et_buyapply_projectName)));
        type(form, R.id.et_buyapply_articlename, "棱镜");
        type(form, R.id.et_buyapply_articleguige, "GPR121");
        type(form, R.id.et_buyapply_suggestpinpai, "徕卡");
        click(form, "提交");
        assertEquals("请输入数量", toast());
        type(form, R.id.et_buyapply_count, "2");
        type(form, R.id.et_buyapply_interentprice, "1500");
        choose(form, R.id.ll_buyapply_shenpiren, "李娜");
        click(form, "提交");
        assertEquals("提交成功", submitted());
        assertTrue(form.isFinishing());
        JsonObject rec = Store.get().rows("buyApply").get(0);
        assertEquals("棱镜", Store.str(rec, "goodsname"));
        assertEquals("2401", Store.str(rec, "programnumber"));
        // The typed price "1500" is stored as "1500.0", so it is turned into a decimal number on
        // the way.
        assertEquals("1500.0", Store.str(rec, "networkprice"));
        assertEquals(2, rec.getAsJsonArray("auditors").get(0).getAsInt());
        // A new purchase is saved in state 0 with user 2 as its first auditor.
        assertEquals(0, Store.num(rec, "state"));
    }

    @Test
    public void purchaseOfUnknownProjectIsRefused() {
        Activity form = open("13000000000", "采购申请");
        // The name is looked up for 2401 first, and then the number is changed to 2501, a project
        // the server is expected not to know; the server refuses it, the form stays open and no
        // purchase row is saved.
        type(form, R.id.et_buyapply_projectNo, "2401");
        idleFor(900);
        waitFor(() -> !text(form, R.id.et_buyapply_projectName).isEmpty());
        type(form, R.id.et_buyapply_projectNo, "2501");
        type(form, R.id.et_buyapply_articlename, "棱镜");
        type(form, R.id.et_buyapply_articleguige, "GPR121");
        type(form, R.id.et_buyapply_suggestpinpai, "徕卡");
        type(form, R.id.et_buyapply_count, "1");
        choose(form, R.id.ll_buyapply_shenpiren, "李娜");
        click(form, "提交");
        assertEquals("提交失败", submitted());
        assertFalse(form.isFinishing());
        assertTrue(Store.get().rows("buyApply").isEmpty());
    }

    // ---- seals, printed items and archives ----

    @Test
    public void borrowSealByScanningItsCode() throws Exception {
        // The wait lets the two pages of the seal and archive screen settle before the scan.
        BorrowDatumActivity host = (BorrowDatumActivity) open("13000000000", "印件档案");
        idleFor(1000);
        // A type 3 code names a seal; its name and keeper fill the form.
        scan(host, R.id.ll_equipmentjiediao_erweima, "{\"number\":\"5001\",\"type\":3}");
        waitFor(() -> "公司公章".equals(text(host, R.id.tv_equpmenname)));
        assertEquals("李娜", text(host, R.id.tv_ex_manager_name));
        type(host, R.id.et_projectNo, "2402");
        idleFor(900);
        waitFor(() -> "滨江园区管线普查".equals(text(host, R.id.et_projectName)));
        type(host, R.id.et_borrower_name, "陈工");
        type(host, R.id.et_borrower_tel, "13900001111");
        type(host, R.id.et_company, "杭州市城建局");
        host.findViewById(R.id.ll_equipmentjiediao_choosewhy).performClick();
        waitFor(() -> find(popup(), "投标盖章") != null);
        click(popup(), "投标盖章");
        choose(host, R.id.ll_shenpiren, "张伟");
        host.findViewById(R.id.bt_submit).performClick();
        assertEquals("提交成功", submitted());
        assertTrue(host.isFinishing());
        JsonObject rec = Store.get().rows("printedLend").get(0);
        assertEquals("5001", Store.str(rec, "printedNumber"));
        assertEquals("投标盖章", Store.str(rec, "lendReason"));
        assertEquals("陈工", Store.str(rec, "lendPerson"));
        // lastNumber "1002" and auditor uid 1 come from the form as filled, the uid from the
        // approver picked above.
        assertEquals("1002", Store.str(rec, "lastNumber"));
        assertEquals(1, rec.getAsJsonArray("auditors").get(0).getAsInt());
    }

    @Test
    public void sealPhotoDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        FragmentActivity form = (FragmentActivity) open("13000000000", "印件档案");
        // The seal page is the material fragment, found among the host's attached fragments.
        View seal = page(form, FragmentBorrowMaterial.class);
        PhotoAdapter photos = deleteFirstOfTwoPhotos(form, seal.findViewById(R.id.iv_getphoto), seal.findViewById(R.id.hlv_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void archivePhotoDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        FragmentActivity form = (FragmentActivity) open("13000000000", "印件档案");
        // The archive page is attached only after its tab is tapped, so page would not find it
        // before this.
        form.findViewById(R.id.rl_record).performClick();
        settle();
        View archive = page(form, FragmentBorrowFile.class);
        PhotoAdapter photos = deleteFirstOfTwoPhotos(form, archive.findViewById(R.id.iv_getphoto), archive.findViewById(R.id.hlv_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void archivePhotoWhoseUploadFailsIsTakenOffTheForm() throws Exception {
        FragmentActivity form = (FragmentActivity) open("13000000000", "印件档案");
        form.findViewById(R.id.rl_record).performClick();
        settle();
        View archive = page(form, FragmentBorrowFile.class);
        // A photo whose upload fails is taken off the form completely: its URI list ends up empty.
        PhotoAdapter photos = failedPhoto(form, archive.findViewById(R.id.iv_getphoto), archive.findViewById(R.id.hlv_photeshow));
        assertTrue(photos.getPhotoGatherBean().getPhotoUri().isEmpty());
    }

    @Test
    public void borrowDevicePhotoDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        Activity form = open("13800000004", "借设备");
        PhotoAdapter photos = deleteFirstOfTwoPhotos(form, form.findViewById(R.id.iv_equipmentjiediao_getphoto), form.findViewById(R.id.hlv_equipmentjiediao_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void useCarPhotoDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        Activity form = open("13800000004", "我用车");
        PhotoAdapter photos = deleteFirstOfTwoPhotos(form, form.findViewById(R.id.iv_usecarapply_getphoto), form.findViewById(R.id.hlv_usecarapply_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void borrowDevicePhotoWhoseUploadFailsIsDropped() throws Exception {
        Activity form = open("13800000004", "借设备");
        // A failed upload leaves the device form's photo grid with no items and shows the
        // upload-failure toast.
        assertEquals(0, failedPhoto(form, form.findViewById(R.id.iv_equipmentjiediao_getphoto), form.findViewById(R.id.hlv_equipmentjiediao_photeshow)).getCount());
        assertTrue(toast().startsWith("图片上传失败"));
    }

    @Test
    public void useCarPhotoWhoseUploadFailsIsDropped() throws Exception {
        Activity form = open("13800000004", "我用车");
        // The use-car form behaves the same way: its grid is emptied and the failure toast is
        // shown.
        assertEquals(0, failedPhoto(form, form.findViewById(R.id.iv_usecarapply_getphoto), form.findViewById(R.id.hlv_usecarapply_photeshow)).getCount());
        assertTrue(toast().startsWith("图片上传失败"));
    }
}
