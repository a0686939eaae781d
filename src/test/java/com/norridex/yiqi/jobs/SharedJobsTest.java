/*
 * Robolectric UI tests that drive the app's shared pickers end to end against the in-process
 * server Store. They cover the project search and approver picker on the overtime page of the
 * "出差申请" form, the "转交" picker that adds copied people to a running request, and inserting an
 * approver next to the signed-in user on a waiting step. Each test signs in, steps from screen to
 * screen with next() and waits on view text before acting. Robolectric does not deliver activity
 * results by itself, so where a picker returns a result, the test passes it to the caller with
 * receiveResult. Assertions read either view text or the JSON rows the Store holds after the app's
 * requests change them.
 */
package com.norridex.yiqi.jobs;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.Fragment.OverTimeFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.HomeProjectSearchActivity;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Reply;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SharedJobsTest extends AppTest {

    /** The overtime page (OverTimeFragment) of the 出差申请 form. */
    private static View overTimePage(FragmentActivity form) {
        // Only top-level fragments of the form are scanned, and the first OverTimeFragment found
        // wins; if none is attached, the test fails with an AssertionError instead of returning
        // null.
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof OverTimeFragment) return f.getView();
        }
        throw new AssertionError("no overtime page");
    }

    /**
     * The cast assumes the id names a TextView, EditText included; an id missing from root gives a
     * NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps 编辑 on my waiting step of the detail's timeline and, in the picker it opens, puts 王强 right after me. */
    private static ChooseCopyActivity insertAfterMe(ApprovalDetailActivity d) {
        // "编辑" is looked up only inside the timeline list, so a view with the same label elsewhere
        // on the detail screen is never tapped.
        find(d.findViewById(R.id.lv_apporvaldetail), "编辑").performClick();
        ChooseCopyActivity choose = next(d);
        // Waiting for a known name means the staff list has loaded before the chosen-people strip
        // is touched.
        waitFor(() -> texts(choose).contains("李娜"));
        ViewGroup strip = choose.findViewById(R.id.choose_people_hlv);
        // Child 2 of the strip is the icon that places the next pick right after the signed-in
        // user; the test depends on this child order, and child 0 switches to inserting before the
        // user.
        strip.getChildAt(2).findViewById(R.id.show_last_name_iv).performClick();
        ((EditText) choose.findViewById(R.id.et_choosecopy_search)).setText("王");
        // Typing "王" filters the list, and the wait confirms the filtered result has arrived
        // before the tap.
        waitFor(() -> texts(choose).contains("王强"));
        click(choose, "王强");
        // The picker is returned still open, so callers tap "确定" themselves and can change server
        // state first.
        return choose;
    }

    @Test
    public void j42SearchProjectsAsPicker() {
        MainTabActivity main = signIn("13000000000");
        click(main, "出差申请");
        FragmentActivity form = next(main);
        View page = overTimePage(form);
        // The project number starts as "2401" once the page loads; waiting for it keeps the later
        // assertions from racing the initial fill.
        waitFor(() -> "2401".equals(text(page, R.id.et_projectNo)));
        click(page, "项目查询");
        HomeProjectSearchActivity search = next(form);
        waitFor(() -> texts(search).contains("(2401)城西道路地形测绘"));
        ((EditText) search.findViewById(R.id.et_home_projectsearch)).setText("管线");
        // The first project leaving the list proves the "管线" filter ran before the other project
        // is picked.
        waitFor(() -> !texts(search).contains("(2401)城西道路地形测绘"));
        click(search, "(2402)滨江园区管线普查");
        assertTrue(search.isFinishing());
        // The picker's result code and intent are delivered to the form by hand, after which the
        // page shows "2402" and that project's name.
        shadowOf(form).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("2402", text(page, R.id.et_projectNo));
        assertEquals("滨江园区管线普查", text(page, R.id.tv_projectName));
        ((EditText) search.findViewById(R.id.et_home_projectsearch)).setText("不存在的项目");
        waitFor(() -> search.findViewById(R.id.rl_homeprojectsearch_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void j18ChooseApproversForAForm() {
        MainTabActivity main = signIn("13000000000");
        click(main, "出差申请");
        FragmentActivity form = next(main);
        View page = overTimePage(form);
        click(page, "审核人");
        ChooseCopyActivity choose = next(form);
        waitFor(() -> texts(choose).contains("李娜"));
        ((EditText) choose.findViewById(R.id.et_choosecopy_search)).setText("王");
        waitFor(() -> !texts(choose).contains("李娜"));
        click(choose, "王强");
        ((EditText) choose.findViewById(R.id.et_choosecopy_search)).setText("");
        waitFor(() -> texts(choose).contains("李娜"));
        click(choose, "李娜");
        click(choose, "确定");
        shadowOf(form).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("王强,李娜", text(page, R.id.tv_shenpiren));
    }

    @Test
    public void j18AddCopiedPeopleToARunningRequest() {
        // Seeds a "moveWrite" request from staff 3 of company 1, waiting at auditor index 0. The
        // test reads this object after the app acts, so the assertion depends on it being the live
        // stored row.
        JsonObject note = Store.get().save("moveWrite", Reply.obj("typeName", "现场协调", "remark", "与业主确认测区范围",
                "auditors", ApprovalJobsTest.uids(2), "auditIndex", 0, "ccs", ApprovalJobsTest.uids(1), "ccRead", new JsonArray()), Store.get().staff(1, 3));
        ApprovalDetailActivity d = ApprovalJobsTest.detail(ApprovalJobsTest.open(signIn("13000000000"), "抄送我的"), "王强", "现场协调");
        click(d, "转交");
        ChooseCopyActivity choose = next(d);
        ((EditText) choose.findViewById(R.id.et_choosecopy_search)).setText("赵");
        waitFor(() -> texts(choose).contains("赵敏"));
        click(choose, "赵敏");
        click(choose, "确定");
        // The detail screen finishing is the sign that the server accepted the hand-over.
        waitFor(d::isFinishing);
        // The copied list ends as the seeded entry plus uid 4, the person picked in the picker.
        assertEquals("[1,4]", note.get("ccs").toString());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void j18InsertApproverAfterMeOnlyOnMyTurn() {
        JsonObject decidedMeanwhile = ApprovalJobsTest.leave(3, "发烧就医", new int[]{1, 2}, new int[]{});
        JsonObject mine = ApprovalJobsTest.leave(4, "家中有事", new int[]{1, 2}, new int[]{});
        Activity list = ApprovalJobsTest.open(signIn("13000000000"), "待我审批");
        // The picker is opened while it is still the user's turn on this request.
        ChooseCopyActivity late = insertAfterMe(ApprovalJobsTest.detail(list, "王强", "发烧就医"));
        // The request is decided before "确定" is tapped, so the server must refuse the change: a
        // toast appears and the auditors stay [1,2].
        ApprovalJobsTest.decided(decidedMeanwhile, 1, "张伟", 1, "");
        click(late, "确定");
        waitFor(() -> "当前不是您审批，不能修改审批人".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[1,2]", decidedMeanwhile.get("auditors").toString());

        ApprovalDetailActivity d = ApprovalJobsTest.detail(list, "赵敏", "家中有事");
        click(insertAfterMe(d), "确定");
        waitFor(d::isFinishing);
        // Uid 3 lands right after uid 1, turning [1,2] into [1,3,2].
        assertEquals("[1,3,2]", mine.get("auditors").toString());
        assertEquals(1, Store.currentAuditor(mine));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void j18ApproverRemovedAfterSwitchingToInsertBeforeMeCanBePickedAgain() {
        JsonObject mine = ApprovalJobsTest.leave(4, "家中有事", new int[]{1, 2}, new int[]{});
        ApprovalDetailActivity d = ApprovalJobsTest.detail(ApprovalJobsTest.open(signIn("13000000000"), "待我审批"), "赵敏", "家中有事");
        ChooseCopyActivity choose = insertAfterMe(d);
        // Idling the main looper lets the strip redraw after the insertion before its children are
        // picked by index.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup strip = choose.findViewById(R.id.choose_people_hlv);
        // Child 0 switches insertion to before the user. Child 3 then holds the person inserted
        // earlier, and deleting them frees that person to be picked again, giving [3,1,2].
        strip.getChildAt(0).findViewById(R.id.show_last_name_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        strip.getChildAt(3).findViewById(R.id.delete_it_iv).performClick();
        click(choose, "王强");
        click(choose, "确定");
        waitFor(d::isFinishing);
        assertEquals("[3,1,2]", mine.get("auditors").toString());
    }

    @Test
    public void projectNumberLooksUpOnlyTheCompanysProjects() {
        MainTabActivity main = signIn("13000000000");
        click(main, "出差申请");
        FragmentActivity form = next(main);
        View page = overTimePage(form);
        // The leader text shows the default project lookup has finished; settling then drains
        // pending work so the typed number starts a fresh lookup.
        waitFor(() -> "赵敏".equals(text(page, R.id.tv_projectleader)));
        settle();
        ((EditText) page.findViewById(R.id.et_projectNo)).setText("2501");
        // Advancing the main looper one second lets any delayed lookup on the typed number run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        // For "2501", both name and leader stay blank.
        assertEquals("", text(page, R.id.tv_projectName));
        assertEquals("", text(page, R.id.tv_projectleader));
        page.findViewById(R.id.bt_submit).performClick();
        // Submit is refused with a toast, and the empty "overtime" table shows no row was written.
        assertEquals("请选择正确的项目编号", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.get().rows("overtime").isEmpty());
    }
}
