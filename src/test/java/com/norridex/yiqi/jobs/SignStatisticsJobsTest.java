/*
 * Robolectric tests of the attendance statistics pages under 统计: day, month and the signed-in
 * user's own month. Each test seeds the server Store for staff of company 1 with clock-in rows,
 * field sign-ins, and passed leave or overtime. It then opens NewSignActivity directly on one tab,
 * reads the counters on the shown page and drills into detail lists. The helpers find a page
 * inside nested fragments, drive the date dialog to choose a month, and open a detail screen only
 * once its list reaches an expected size. Several tests add a row after a list has loaded and pull
 * it down with autoRefresh, checking that the reload queries the same day or chosen month again.
 */
package com.norridex.yiqi.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.Fragment.StatisticDayFragment;
import com.norridex.yiqi.Fragment.StatisticMonthFragment;
import com.norridex.yiqi.Fragment.StatisticMyFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.DayStatisticDepartmentPeopleActivity;
import com.norridex.yiqi.activity.NewSignActivity;
import com.norridex.yiqi.activity.SignDayDetailActivity;
import com.norridex.yiqi.activity.SignMonthStaticsDetailActivity;
import com.norridex.yiqi.activity.SignProgramDetailActivity;
import com.norridex.yiqi.activity.SignProgramPeopleActivity;
import com.norridex.yiqi.common.Common;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import server.Reply;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Day, month and my attendance statistics (NewSignActivity > 统计). */
@Config(qualifiers = "w400dp-h3000dp")
public class SignStatisticsJobsTest extends AppTest {

    /**
     * Read once when the class loads, so every test here uses the same day string from the Store.
     */
    private static final String TODAY = Store.get().today();

    // ---- helpers ----

    /** Signs in as phone and opens NewSignActivity (nothing in the app opens it) on 统计 > tab. */
    private static NewSignActivity open(String phone, String tab) {
        signIn(phone);
        // The statistics activity is built only after sign-in has set Common.grade.
        waitFor(() -> Common.grade != null);
        // setup() takes the activity through create, start and resume directly, with no intent
        // from another screen.
        NewSignActivity sign = Robolectric.buildActivity(NewSignActivity.class).setup().get();
        click(sign, "统计");
        click(sign, tab);
        settle();
        return sign;
    }

    /** A clock-in of staff uid (company 1) as AttendanceJobs stores it. */
    private static void clockIn(int uid, String day, String slot, String time, String late, String early, String type, String project) {
        // Every argument is stored as-is under the server's field names. The address includes the
        // uid, so each person's row shows a distinct address that detail lists can be checked for.
        Store.get().save("clockIns", Reply.obj("signNumber", slot, "signType", "4", "date", day, "signTime", time,
                "behindTime", late, "leaveWork", early, "type", type, "programnum", project,
                "address", "杭州市滨江区江南大道" + uid + "号", "weather", "晴"), Store.get().staff(1, uid));
    }

    /** A passed leave (kind "leave") or overtime of staff uid. */
    private static void passed(String kind, int uid, String start, String end) {
        // Project "2401", the reason and state 1 are fixed; kind is the Store table the record
        // goes into, such as "leave" or "overtime".
        JsonObject rec = Reply.obj("leaveType", "1", "projectcode", "2401", "reason", "家中有事", "starttime", start, "endtime", end, "state", 1);
        Store.get().save(kind, rec, Store.get().staff(1, uid));
    }

    /** Picks year-month(-day) in the date dialog the tapped row opened. */
    private static void pick(View page, int row, int year, int month, int day) {
        page.findViewById(row).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's DatePicker is found by walking its window's view tree.
        DatePicker date = datePicker(dialog.getWindow().getDecorView());
        // DatePicker months are zero-based, so June passed as 6 goes in as 5.
        date.updateDate(year, month - 1, day);
        // The positive button confirms the date, and settling lets the page reload for it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static DatePicker datePicker(View v) {
        // Depth-first search that returns the first DatePicker found, or null when the subtree has
        // none.
        if (v instanceof DatePicker) return (DatePicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker d = datePicker(((ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        }
        return null;
    }

    /** The shown page of 统计 (the three pages share some view ids). */
    private static View page(NewSignActivity sign, Class<? extends Fragment> type) {
        // Each top-level fragment is checked, and for added ones their child fragments too.
        // Because the pages share view ids, looking them up by fragment type keeps a test from
        // reading the wrong page.
        for (Fragment f : sign.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
            // The pages are children of FragmentStatistic.
            if (f.isAdded()) for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps the row and opens the screen it starts once its list shows n rows. */
    private static <T extends Activity> T drill(Activity from, View page, int row, int list, int n) {
        page.findViewById(row).performClick();
        T screen = next(from);
        // The condition stays false while the adapter is null, so the first load is waited out
        // instead of failing; the count must equal n exactly, not merely reach it.
        waitFor(() -> {
            ListView l = screen.findViewById(list);
            return l.getAdapter() != null && l.getAdapter().getCount() == n;
        });
        return screen;
    }

    // ---- one day ----

    @Test
    public void dayStatisticsCountTheDepartmentAndListItsPeople() {
        // Of the two punches, only uid 3 counts in the viewed department: 1 signed of "/2", the
        // other member unsigned, and the project line shows 2402 rather than uid 1's 2401.
        clockIn(3, TODAY, "401", "09:20:00", "0", "1", "0", "2402");
        clockIn(1, TODAY, "401", "08:50:00", "1", "1", "1", "2401");
        NewSignActivity sign = open("13800000004", "日统计");
        View day = page(sign, StatisticDayFragment.class);
        waitFor(() -> "1".equals(text(day, R.id.tv_sign_staff_value)));
        assertEquals("/2", text(day, R.id.tv_sign_staff_base));
        assertEquals("1", text(day, R.id.tv_unsign_count));
        assertEquals("1", text(day, R.id.tv_late_count));
        assertEquals("1", text(day, R.id.tv_outside_count));
        assertEquals("(2402)滨江园区管线普查", text(day, R.id.tv_project_name));
        assertEquals("1", text(day, R.id.tv_project_sign_staff_value));

        // The signed-staff row opens a one-person list with department, name, address and date
        // joined to time.
        DayStatisticDepartmentPeopleActivity people = drill(sign, day, R.id.tv_sign_detail, R.id.lv_sign_program_detail_list, 1);
        List<String> shown = texts(people);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("工程部", "王强", "杭州市滨江区江南大道3号", TODAY + " 09:20:00")));

        // The unsigned row opens a list holding the one member without a punch.
        SignDayDetailActivity unsigned = drill(sign, day, R.id.ll_unsign_count, R.id.lv_sign_month_detail_list, 1);
        assertTrue(texts(unsigned).containsAll(Arrays.asList("未打卡", "赵敏", "工程部")));
    }

    @Test
    public void dayLateListPulledDownShowsTheLateAgain() {
        clockIn(3, TODAY, "401", "09:20:00", "0", "1", "1", "2402");
        NewSignActivity sign = open("13800000004", "日统计");
        View day = page(sign, StatisticDayFragment.class);
        waitFor(() -> "1".equals(text(day, R.id.tv_late_count)));
        SignDayDetailActivity late = drill(sign, day, R.id.ll_late_count, R.id.lv_sign_month_detail_list, 1);
        // This punch is added after the list has loaded, so only the pull-down reload can bring
        // the count to 2.
        clockIn(4, TODAY, "401", "09:10:00", "0", "1", "1", "2402");
        ((SmartRefreshLayout) late.findViewById(R.id.smart_rFL)).autoRefresh();
        waitFor(() -> ((ListView) late.findViewById(R.id.lv_sign_month_detail_list)).getAdapter().getCount() == 2);
        assertTrue(texts(late).containsAll(Arrays.asList("王强", "赵敏")));
    }

    @Test
    public void daySignedPeoplePulledDownShowTheNewPunch() {
        clockIn(3, TODAY, "401", "09:20:00", "0", "1", "1", "2402");
        NewSignActivity sign = open("13800000004", "日统计");
        View day = page(sign, StatisticDayFragment.class);
        waitFor(() -> "1".equals(text(day, R.id.tv_sign_staff_value)));
        DayStatisticDepartmentPeopleActivity people = drill(sign, day, R.id.tv_sign_detail, R.id.lv_sign_program_detail_list, 1);
        // As above, the new punch can appear only through the refresh.
        clockIn(4, TODAY, "401", "08:50:00", "1", "1", "1", "2402");
        ((SmartRefreshLayout) people.findViewById(R.id.smart_rFL)).autoRefresh();
        waitFor(() -> ((ListView) people.findViewById(R.id.lv_sign_program_detail_list)).getAdapter().getCount() == 2);
        assertTrue(texts(people).contains("赵敏"));
    }

    // ---- a month of the department ----

    @Test
    public void monthStatisticsCountTheDepartmentsMonth() {
        // Uid 3 punches four slots on one day and uid 4 two slots the next, while uid 1 stays out
        // of the department. The expected counts are people, not punches: two attended, two
        // projects, and one person each late, early, missing, outside, on overtime and on leave.
        clockIn(3, "2025-06-02", "401", "09:20:00", "0", "1", "1", "2402");
        clockIn(3, "2025-06-02", "402", "12:00:00", "1", "1", "1", "2402");
        clockIn(3, "2025-06-02", "403", "13:30:00", "1", "1", "1", "2402");
        clockIn(3, "2025-06-02", "404", "18:00:00", "1", "1", "1", "2402");
        clockIn(4, "2025-06-03", "401", "08:55:00", "1", "1", "0", "2401");
        clockIn(4, "2025-06-03", "402", "11:30:00", "1", "0", "0", "2401");
        clockIn(1, "2025-06-03", "401", "09:30:00", "0", "1", "1", "2401");
        passed("leave", 4, "2025-06-05 09:00", "2025-06-06 18:00");
        passed("overtime", 3, "2025-06-02 18:30", "2025-06-02 21:30");
        NewSignActivity sign = open("13800000004", "月统计");
        View month = page(sign, StatisticMonthFragment.class);
        // The month statistics stay empty until a month is chosen on this row.
        pick(month, R.id.rl_department, 2025, 6, 1);
        waitFor(() -> "考勤人数2人".equals(text(month, R.id.tv_check_on_staff_count)));
        assertEquals("2个", text(month, R.id.tv_project_value));
        assertEquals("1人", text(month, R.id.tv_late_staff_value));
        assertEquals("1人", text(month, R.id.tv_leave_early_staff_value));
        assertEquals("1人", text(month, R.id.tv_miss_staff_value));
        assertEquals("1人", text(month, R.id.tv_work_outside_staff_value));
        assertEquals("1人", text(month, R.id.tv_work_overtime_staff_value));
        assertEquals("1人", text(month, R.id.tv_leave_staff_value));

        SignMonthStaticsDetailActivity late = drill(sign, month, R.id.rl_late_staff, R.id.lv_sign_month_detail_list, 1);
        assertTrue(texts(late).containsAll(Arrays.asList("迟到", "王强", "工程部")));

        SignProgramDetailActivity projects = drill(sign, month, R.id.rl_project, R.id.lv_sign_program_detail_list, 2);
        // The header text has two spaces between month and count, and lists both projects by name.
        assertTrue(texts(projects).containsAll(Arrays.asList("2025-06  参与项目共2个", "滨江园区管线普查", "城西道路地形测绘")));
        click(projects, "滨江园区管线普查");
        SignProgramPeopleActivity people = next(projects);
        waitFor(() -> texts(people).contains("王强"));
        // Opening a project lists its people with uid 3's first punch on 2025-06-02.
        assertTrue(texts(people).contains("2025-06-02 09:20:00"));
    }

    @Test
    public void monthLateListPulledDownKeepsTheChosenMonth() {
        clockIn(3, "2025-06-02", "401", "09:20:00", "0", "1", "1", "2402");
        NewSignActivity sign = open("13800000004", "月统计");
        View month = page(sign, StatisticMonthFragment.class);
        pick(month, R.id.rl_department, 2025, 6, 1);
        waitFor(() -> "1人".equals(text(month, R.id.tv_late_staff_value)));
        SignMonthStaticsDetailActivity late = drill(sign, month, R.id.rl_late_staff, R.id.lv_sign_month_detail_list, 1);
        // The new row is dated within June, so the count reaching 2 shows the refresh still
        // queries the chosen month rather than the current one.
        clockIn(4, "2025-06-03", "401", "09:10:00", "0", "1", "1", "2401");
        ((SmartRefreshLayout) late.findViewById(R.id.smart_rFL)).autoRefresh();
        waitFor(() -> ((ListView) late.findViewById(R.id.lv_sign_month_detail_list)).getAdapter().getCount() == 2);
        assertTrue(texts(late).containsAll(Arrays.asList("王强", "赵敏")));
    }

    @Test
    public void monthProjectsAndTheirPeoplePulledDownKeepTheChosenMonth() {
        clockIn(3, "2025-06-02", "401", "09:20:00", "0", "1", "1", "2402");
        NewSignActivity sign = open("13800000004", "月统计");
        View month = page(sign, StatisticMonthFragment.class);
        pick(month, R.id.rl_department, 2025, 6, 1);
        waitFor(() -> "1个".equals(text(month, R.id.tv_project_value)));
        SignProgramDetailActivity projects = drill(sign, month, R.id.rl_project, R.id.lv_sign_program_detail_list, 1);
        // A punch on the other project makes the refreshed project list grow from 1 to 2.
        clockIn(4, "2025-06-03", "401", "08:55:00", "1", "1", "1", "2401");
        ((SmartRefreshLayout) projects.findViewById(R.id.smart_rFL)).autoRefresh();
        waitFor(() -> ((ListView) projects.findViewById(R.id.lv_sign_program_detail_list)).getAdapter().getCount() == 2);
        assertTrue(texts(projects).contains("2025-06  参与项目共2个"));
        click(projects, "滨江园区管线普查");
        SignProgramPeopleActivity people = next(projects);
        waitFor(() -> texts(people).contains("王强"));
        // Adding a second person to 2402 checks that the people list also keeps June when pulled
        // down.
        clockIn(4, "2025-06-04", "401", "08:50:00", "1", "1", "1", "2402");
        ((SmartRefreshLayout) people.findViewById(R.id.smart_rFL)).autoRefresh();
        waitFor(() -> texts(people).contains("赵敏"));
        assertTrue(texts(people).contains("2025-06-02 09:20:00"));
    }

    // ---- my month ----

    @Test
    public void myStatisticsCountMyMonth() {
        // Five clock-ins on two days, one field sign-in, one leave and one overtime, all for uid
        // 3.
        clockIn(3, "2025-06-02", "401", "09:20:00", "0", "1", "1", "2402");
        clockIn(3, "2025-06-02", "402", "12:00:00", "1", "1", "1", "2402");
        clockIn(3, "2025-06-02", "403", "13:30:00", "1", "1", "1", "2402");
        clockIn(3, "2025-06-02", "404", "16:00:00", "1", "0", "1", "2402");
        clockIn(3, "2025-06-03", "401", "08:55:00", "1", "1", "0", "2401");
        Store.get().save("fieldSignIns", Reply.obj("programnum", "2401", "address", "杭州", "date", "2025-06-03", "signTime", "10:00:00"),
                Store.get().staff(1, 3));
        passed("leave", 3, "2025-06-05 09:00", "2025-06-06 18:00");
        passed("overtime", 3, "2025-06-02 18:30", "2025-06-02 21:30");
        NewSignActivity sign = open("13800000003", "我的统计");
        View my = page(sign, StatisticMyFragment.class);
        pick(my, R.id.rl_my_info, 2025, 6, 1);
        // The expected values fit simple sums. Required is 21 of June's 30 days, so rest is 30 −
        // 21 = 9. Absence is 21 − 2 attended − 2 on leave = 17. The rate is 2 / 21 ≈ 9.5%, shown
        // as "10%".
        waitFor(() -> "2天".equals(text(my, R.id.tv_attendance_day_value)));
        assertEquals("2个", text(my, R.id.tv_project_value));
        assertEquals("5次", text(my, R.id.tv_check_on_times_value));
        assertEquals("1次", text(my, R.id.tv_sign_times_value));
        assertEquals("9天", text(my, R.id.tv_rest_day_value));
        assertEquals("2天", text(my, R.id.tv_leave_times_value));
        assertEquals("1次", text(my, R.id.tv_late_times_value));
        assertEquals("1次", text(my, R.id.tv_leave_early_times_value));
        assertEquals("3次", text(my, R.id.tv_miss_times_value));
        assertEquals("17天", text(my, R.id.tv_absenteeism_day_value));
        assertEquals("1次", text(my, R.id.tv_work_outside_times_value));
        assertEquals("1次", text(my, R.id.tv_work_overtime_times_value));
        assertEquals("2", text(my, R.id.tv_real_value));
        assertEquals("/21", text(my, R.id.tv_require_value));
        assertEquals("10%", text(my, R.id.tv_pass_rate_value));

        // Tapping the late row fills its detail list with the late punch's date and time.
        my.findViewById(R.id.rl_late_times).performClick();
        assertTrue(texts(my.findViewById(R.id.ll_rest_late_times_detail)).contains("2025-06-02 09:20:00"));
    }
}
