/*
 * Robolectric tests that store clock-ins, leaves and device lends in the shared Store, sign in,
 * open the staff-dynamics screen or the management map from the main tab, and check the counts,
 * lists, popups and map markers those screens show. Each test drives the screens by tapping views
 * and text, and waits for asynchronous loads by polling with waitFor. Results from picker screens
 * are handed back to the calling activity with receiveResult. The helpers are the only code that
 * builds records and reads views, so the data each test expects is fixed by attendance() and the
 * record calls in the test.
 */
package com.norridex.yiqi.jobs;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AllManagerMapActivity;
import com.norridex.yiqi.activity.CheckedStaffActivity;
import com.norridex.yiqi.activity.ChooseMapTypeActivity;
import com.norridex.yiqi.activity.DeviceUsedRecordActivity;
import com.norridex.yiqi.activity.PersonCheckActivity;
import com.norridex.yiqi.activity.ProjectQueryActivity;
import com.norridex.yiqi.activity.StuffStateActivity;
import com.norridex.yiqi.activity.UnCheckedStaffActivity;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Reply;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Staff attendance dynamics (人员动态) and the management map (一张图). */
@Config(qualifiers = "w400dp-h3000dp")
public class StatisticsJobsTest extends AppTest {

    /**
     * TODAY comes from the Store so stored dates match the day the store treats as current.
     * YESTERDAY is derived with LocalDate, which handles month and year boundaries, so the first
     * of a month gives the last day of the month before.
     */
    private static final String TODAY = Store.get().today();
    private static final String YESTERDAY = LocalDate.parse(TODAY).minusDays(1).toString();

    // ---- helpers ----

    private static Activity open(String menu) {
        // Each screen is reached the same way: sign in, click the menu text on the main tab, take
        // the activity it started, then settle before returning it.
        MainTabActivity main = signIn("13000000000");
        click(main, menu);
        Activity screen = next(main);
        settle();
        return screen;
    }

    /** A record of kind saved for staff uid of company 1 at time ("yyyy-MM-dd HH:mm:ss"). */
    private static JsonObject record(String kind, int uid, String time, Object... fields) {
        // Callers pass fields as alternating names and values, as every call in this class does.
        JsonObject rec = Reply.obj(fields);
        Store.get().save(kind, rec, Store.get().staff(1, uid));
        rec.addProperty("time", time);
        return rec;
    }

    /** A clock-in as AttendanceJobs stores it (behindTime "0" late, type "1" inside a fence). */
    private static void clockIn(int uid, String day, String time, String behind, String project, String lat, String lon) {
        // The record time joins day and time with a space, for example TODAY plus "08:55:00".
        // programnum is the project code that the map test's comment ties to marker placement.
        record("clockIns", uid, day + " " + time, "signNumber", "201", "date", day, "signTime", time, "behindTime", behind,
                "leaveWork", "1", "type", "1", "programnum", project, "address", "浙江省杭州市西湖区文三路100号", "lat", lat, "lon", lon,
                "weather", "多云");
    }

    private static void leave(int uid, int state) {
        // attendance() passes state 1 for the passed leave and 0 for the pending one. The counting
        // test then expects a leave count of 1, so only the first is counted there.
        record("leave", uid, TODAY + " 08:00:00", "leaveType", "1", "projectcode", "2401", "reason", "家中有事",
                "starttime", TODAY + " 09:00", "endtime", TODAY + " 18:00", "state", state);
    }

    /** 张伟 on time and 王强 late today (王强 also yesterday), 赵敏 on passed leave, 李娜 only yesterday and a pending leave. */
    private static void attendance() {
        // Today has clock-ins from uids 1 and 3 and a passed leave for uid 4, while uid 2 has only
        // yesterday's clock-in and a pending leave. The tests expect 4 staff, 2 checked and 1 on
        // leave from this data.
        clockIn(1, TODAY, "08:55:00", "1", "2401", "30.2741", "120.1551");
        clockIn(3, YESTERDAY, "08:50:00", "1", "2402", "30.2100", "120.2100");
        clockIn(3, TODAY, "09:20:00", "0", "2402", "31.2304", "121.4737");
        clockIn(2, YESTERDAY, "08:40:00", "1", "2401", "30.2741", "120.1551");
        leave(4, 1);
        leave(2, 0);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
     * is not found.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that becomes due
        // within that span.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the list holds n rows and has laid them out. */
    private static void shows(ListView list, int n) {
        // Each poll advances the looper 100 ms. Both the adapter count and the laid-out child
        // count must equal n. Child count reaches n only when every row fits on screen, which the
        // tall w400dp-h3000dp qualifier allows.
        waitFor(() -> {
            idleFor(100);
            return list.getAdapter() != null && list.getAdapter().getCount() == n && list.getChildCount() == n;
        });
    }

    private static View popup() {
        // With no popup shown, an empty View is returned, so find and texts come back empty and
        // waitFor keeps polling instead of failing on null.
        android.widget.PopupWindow shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return shown == null ? new View(RuntimeEnvironment.getApplication()) : shown.getContentView();
    }

    private static List<Marker> markers(Activity map) {
        return ((MapView) map.findViewById(R.id.all_manager_mapView)).getMap().getMapScreenMarkers();
    }

    /** Taps the map view where the marker is drawn. */
    private static void tap(Activity map, Marker marker) {
        MapView view = map.findViewById(R.id.all_manager_mapView);
        // Converts the marker's map position to screen pixels. A DOWN and an UP at that point,
        // sharing downTime t and 50 ms apart, make the map see a tap.
        android.graphics.Point p = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    // ---- staff attendance dynamics ----

    @Test
    public void staffDynamicsCountsTodayAndOpensAPersonsRecords() {
        attendance();
        StuffStateActivity state = (StuffStateActivity) open("人员动态");
        // Counts load asynchronously, so the total of 4 is awaited before the other counts are
        // read.
        waitFor(() -> "4".equals(text(state, R.id.tv_fg_presonstate_yuangongcount)));
        assertEquals("2", text(state, R.id.already_check_tv));
        assertEquals("1", text(state, R.id.tv_fg_presonstate_leavecount));
        assertEquals("1", text(state, R.id.tv_fg_presonstate_kaoqincount));
        ListView today = state.findViewById(R.id.lv_fg_presonstate);
        shows(today, 2);
        // The expected order puts 王强's 09:20 clock-in before 张伟's 08:55 one.
        assertEquals(Arrays.asList("王强", "张伟"), Arrays.asList(
                text(today.getChildAt(0), R.id.tv_lv_fg_presonstate_item_name), text(today.getChildAt(1), R.id.tv_lv_fg_presonstate_item_name)));

        click(state, "未考勤");
        UnCheckedStaffActivity unchecked = next(state);
        // 李娜 clocked in only yesterday, so she appears among today's unchecked staff.
        waitFor(() -> texts(unchecked).contains("李娜"));
        assertTrue(texts(unchecked).containsAll(Arrays.asList("财务部", "未考勤", TODAY)));

        click(state, "已考勤");
        CheckedStaffActivity checked = next(state);
        ListView people = checked.findViewById(R.id.checked_lv);
        shows(people, 2);
        // The first checked row opens a person's records. Two rows are expected because 王强 has
        // clock-ins today and yesterday.
        people.getChildAt(0).findViewById(R.id.item_ll).performClick();
        PersonCheckActivity records = next(checked);
        ListView rows = records.findViewById(R.id.lv_fg_presonstate);
        shows(rows, 2);
        assertTrue(texts(records).containsAll(Arrays.asList("人员考勤动态", "王强", "工程部", "滨江园区管线普查", TODAY, YESTERDAY)));
    }

    @Test
    public void unsignedStaffLoadAgainThePageThatFailedOnTheNetwork() {
        sevenMoreStaff();
        StuffStateActivity state = (StuffStateActivity) open("人员动态");
        click(state, "未考勤");
        UnCheckedStaffActivity unchecked = next(state);
        ListView list = unchecked.findViewById(R.id.checked_lv);
        // The first page must hold 10 rows before the shared helper checks that the page is loaded
        // again after a network failure.
        waitFor(() -> list.getAdapter().getCount() == 10);
        loadMoreAfterANetworkFailure(unchecked, R.id.checked_lv, 10);
    }

    @Test
    public void searchPicksADepartmentAndCountsOnlyItsPeople() {
        attendance();
        StuffStateActivity state = (StuffStateActivity) open("人员动态");
        waitFor(() -> "4".equals(text(state, R.id.tv_fg_presonstate_yuangongcount)));
        click(state, "人员查询");
        ProjectQueryActivity query = next(state);
        ListView found = query.findViewById(R.id.lv_projectquery_project);
        shows(found, 9);
        ((TextView) query.findViewById(R.id.search_et)).setText("工程");
        // Advances 900 ms so any delayed search posted by the text change runs before the list is
        // checked.
        idleFor(900);
        shows(found, 1);
        click(found, "( 部门 ) 工程部");
        assertTrue(query.isFinishing());
        // Picking a row finishes the query screen. Its result code and data are handed to the
        // staff screen as the answer to the query's own intent.
        Shadows.shadowOf(state).receiveResult(query.getIntent(), Shadows.shadowOf(query).getResultCode(), Shadows.shadowOf(query).getResultIntent());
        // Filtered to 工程部 the expected counts become 2 staff, 1 checked, 1 on leave and 0 in the
        // last counter.
        waitFor(() -> "2".equals(text(state, R.id.tv_fg_presonstate_yuangongcount)));
        assertEquals("工程部", text(state, R.id.search_tv));
        assertEquals("1", text(state, R.id.already_check_tv));
        assertEquals("1", text(state, R.id.tv_fg_presonstate_leavecount));
        assertEquals("0", text(state, R.id.tv_fg_presonstate_kaoqincount));
        shows(state.findViewById(R.id.lv_fg_presonstate), 1);
    }

    @Test
    public void searchClearedAfterADepartmentCountsTheCompanysCheckedPeople() {
        attendance();
        StuffStateActivity state = (StuffStateActivity) open("人员动态");
        waitFor(() -> "4".equals(text(state, R.id.tv_fg_presonstate_yuangongcount)));
        click(state, "人员查询");
        ProjectQueryActivity query = next(state);
        ((TextView) query.findViewById(R.id.search_et)).setText("工程");
        idleFor(900);
        click(query.findViewById(R.id.lv_projectquery_project), "( 部门 ) 工程部");
        Shadows.shadowOf(state).receiveResult(query.getIntent(), Shadows.shadowOf(query).getResultCode(), Shadows.shadowOf(query).getResultIntent());
        waitFor(() -> "2".equals(text(state, R.id.tv_fg_presonstate_yuangongcount)));
        // Reopens the query from the search bar, clears the pick with the delete icon and goes
        // back. The returned result must restore the company totals of 4.
        state.findViewById(R.id.ll_fg_presonstate_query).performClick();
        ProjectQueryActivity again = next(state);
        again.findViewById(R.id.delete_it_iv).performClick();
        again.onBackPressed();
        Shadows.shadowOf(state).receiveResult(again.getIntent(), Shadows.shadowOf(again).getResultCode(), Shadows.shadowOf(again).getResultIntent());
        waitFor(() -> "4".equals(text(state, R.id.tv_fg_presonstate_yuangongcount)));
        click(state, "已考勤");
        // After clearing, the checked list again holds both people clocked in today, not just
        // 工程部's.
        shows(((CheckedStaffActivity) next(state)).findViewById(R.id.checked_lv), 2);
    }

    // ---- management map ----

    @Test
    public void managementMapShowsProjectsThenFilteredDevices() {
        attendance();
        // 王强's lend carries coordinates. 张伟's lend below has none, so 2401 keeps its clock-in
        // position.
        record("deviceLend", 3, TODAY + " 10:00:00", "deviceNumber", "3002", "deviceName", "GNSS接收机 R12", "programnum", "2402",
                "programName", "滨江园区管线普查", "lendReason", "项目外业", "address", "上海市黄浦区", "lat", "30.2700", "lon", "121.4700", "state", 1);
        record("deviceLend", 1, TODAY + " 11:00:00", "deviceNumber", "3001", "deviceName", "全站仪 TS16", "programnum", "2401",
                "programName", "城西道路地形测绘", "lendReason", "项目外业", "state", 1);
        AllManagerMapActivity map = (AllManagerMapActivity) open("一张图");
        // 2401 is placed at 张伟's clock-in, 2402 at its latest located record, the lend (far enough apart not to cluster).
        waitFor(() -> markers(map).size() == 2);

        // The header's right button opens the map-type filter. Choosing 设备, opening the big-item
        // popup and picking one device narrows the map.
        map.findViewById(R.id.tv_header_right).performClick();
        ChooseMapTypeActivity filter = next(map);
        click(filter, "设备");
        filter.findViewById(R.id.big_item_ll).performClick();
        waitFor(() -> find(popup(), "GNSS接收机 R12") != null);
        click(popup(), "GNSS接收机 R12");
        click(filter, "确定");
        assertTrue(filter.isFinishing());
        // RESULT_OK is passed explicitly as the result code for the filter's answer.
        Shadows.shadowOf(map).receiveResult(filter.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        waitFor(() -> markers(map).size() == 1 && "设备动态".equals(text(map, R.id.type_name_tv)));

        // Tapping the single device marker opens a popup listing the device and its project.
        // Clicking the device opens its usage records, with borrower 王强 and the lend reason.
        tap(map, markers(map).get(0));
        waitFor(() -> find(popup(), "GNSS接收机 R12") != null);
        assertTrue(texts(popup()).contains("滨江园区管线普查"));
        click(popup(), "GNSS接收机 R12");
        DeviceUsedRecordActivity records = next(map);
        waitFor(() -> texts(records).contains("王强"));
        assertTrue(texts(records).contains("项目外业"));
    }

    @Test
    public void clearingThePickedDeviceMapsEveryDevice() {
        // Both lends name project 2402 at different points, so the project view shows 1 marker and
        // the all-devices view shows 2.
        record("deviceLend", 3, TODAY + " 10:00:00", "deviceNumber", "3002", "deviceName", "GNSS接收机 R12", "programnum", "2402",
                "programName", "滨江园区管线普查", "lendReason", "项目外业", "lat", "30.2700", "lon", "121.4700", "state", 1);
        record("deviceLend", 1, TODAY + " 11:00:00", "deviceNumber", "3001", "deviceName", "全站仪 TS16", "programnum", "2402",
                "programName", "滨江园区管线普查", "lendReason", "项目外业", "lat", "30.2741", "lon", "120.1551", "state", 1);
        AllManagerMapActivity map = (AllManagerMapActivity) open("一张图");
        waitFor(() -> markers(map).size() == 1);

        map.findViewById(R.id.tv_header_right).performClick();
        ChooseMapTypeActivity filter = next(map);
        click(filter, "设备");
        filter.findViewById(R.id.big_item_ll).performClick();
        waitFor(() -> find(popup(), "GNSS接收机 R12") != null);
        click(popup(), "GNSS接收机 R12");
        filter.findViewById(R.id.delete_big_item_iv).performClick();
        // Runs the pending main-looper work from clearing the pick before 确定 is clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        click(filter, "确定");
        Shadows.shadowOf(map).receiveResult(filter.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        waitFor(() -> markers(map).size() == 2);
    }

    @Test
    public void aProjectTypeWithNoProjectsEmptiesTheMapWithoutACrash() {
        attendance();
        // Handler calls can come from other threads while the test reads the list, so a
        // copy-on-write list is used.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The previous default handler is kept and restored in the finally block so later tests
        // run with it.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // On a phone an exception left uncaught on any thread ends the app.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            AllManagerMapActivity map = (AllManagerMapActivity) open("一张图");
            waitFor(() -> !markers(map).isEmpty());
            map.findViewById(R.id.tv_header_right).performClick();
            ChooseMapTypeActivity filter = next(map);
            // The second item's popup offers project types. 房屋勘察 is expected to have no projects,
            // so the map should end empty with no uncaught exception after settle.
            filter.findViewById(R.id.second_item_ll).performClick();
            waitFor(() -> find(popup(), "房屋勘察") != null);
            click(popup(), "房屋勘察");
            click(filter, "确定");
            Shadows.shadowOf(map).receiveResult(filter.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
            waitFor(() -> markers(map).isEmpty());
            settle();
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
