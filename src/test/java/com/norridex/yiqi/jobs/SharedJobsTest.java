package com.norridex.yiqi.jobs;

import android.content.Intent;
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
import com.norridex.yiqi.activity.OverTravelActivity;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SharedJobsTest extends AppTest {

    /** The overtime page (OverTimeFragment) of the 出差申请 form. */
    private static View overTimePage(FragmentActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof OverTimeFragment) return f.getView();
        }
        throw new AssertionError("no overtime page");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A pending overtime request of 张伟 (uid 1) with approvers and copied people as uids. */
    private static JsonObject pendingRequest(int[] auditors, int... ccs) {
        Store st = Store.get();
        JsonObject rec = new JsonObject();
        rec.addProperty("projectcode", "2402");
        rec.addProperty("reason", "管线普查赶工");
        rec.addProperty("starttime", "2025-06-03 18:00");
        rec.addProperty("endtime", "2025-06-03 21:00");
        rec.addProperty("address", "滨江园区");
        JsonArray a = new JsonArray();
        for (int uid : auditors) a.add(uid);
        JsonArray c = new JsonArray();
        for (int uid : ccs) c.add(uid);
        rec.add("auditors", a);
        rec.addProperty("auditIndex", 0);
        rec.add("ccs", c);
        rec.add("ccRead", new JsonArray());
        return st.save("overtime", rec, st.staff(1, 1));
    }

    private static Object serverLock() {
        try {
            java.lang.reflect.Field f = server.YiqiServer.class.getDeclaredField("LOCK");
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static ChooseCopyActivity openPicker(Intent extras) {
        ChooseCopyActivity choose = Robolectric.buildActivity(ChooseCopyActivity.class,
                extras.setClass(org.robolectric.RuntimeEnvironment.getApplication(), ChooseCopyActivity.class)).setup().get();
        waitFor(() -> texts(choose).contains("李娜"));
        return choose;
    }

    @Test
    public void j42SearchProjectsAsPicker() {
        MainTabActivity main = signIn("13000000000");
        click(main, "出差申请");
        FragmentActivity form = next(main);
        View page = overTimePage(form);
        waitFor(() -> "2401".equals(text(page, R.id.et_projectNo)));
        click(page, "项目查询");
        HomeProjectSearchActivity search = next(form);
        waitFor(() -> texts(search).contains("(2401)城西道路地形测绘"));
        ((EditText) search.findViewById(R.id.et_home_projectsearch)).setText("管线");
        waitFor(() -> !texts(search).contains("(2401)城西道路地形测绘"));
        click(search, "(2402)滨江园区管线普查");
        assertTrue(search.isFinishing());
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
        signIn("13000000000");
        JsonObject rec = pendingRequest(new int[]{2}, 3);
        ApprovalDetailActivity.detailActivity = Robolectric.buildActivity(ApprovalDetailActivity.class).get();
        ChooseCopyActivity choose = openPicker(new Intent().putExtra("aboutId", rec.get("id").getAsString())
                .putExtra("ccName", "王强").putExtra("isCc", true).putExtra("titleType", "请选择抄送人"));
        ((EditText) choose.findViewById(R.id.et_choosecopy_search)).setText("赵");
        waitFor(() -> !texts(choose).contains("李娜"));
        click(choose, "赵敏");
        click(choose, "确定");
        waitFor(() -> rec.getAsJsonArray("ccs").size() == 2);
        assertEquals("[3,4]", rec.get("ccs").toString());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void j18InsertApproverAfterMeOnlyOnMyTurn() {
        signIn("13000000000");
        JsonObject notMine = pendingRequest(new int[]{2, 1});
        ChooseCopyActivity refused = openPicker(new Intent().putExtra("waitAduit", "yes").putExtra("chooseName", "李娜,张伟")
                .putExtra("aboutId", notMine.get("id").getAsString()).putExtra("aboutType", "15"));
        ViewGroup strip = refused.findViewById(R.id.choose_people_hlv);
        strip.getChildAt(3).findViewById(R.id.show_last_name_iv).performClick();
        ((EditText) refused.findViewById(R.id.et_choosecopy_search)).setText("王");
        waitFor(() -> texts(refused).contains("王强"));
        click(refused, "王强");
        click(refused, "确定");
        waitFor(() -> "当前不是您审批，不能修改审批人".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[2,1]", notMine.get("auditors").toString());

        JsonObject mine = pendingRequest(new int[]{1, 2});
        ApprovalDetailActivity.detailActivity = Robolectric.buildActivity(ApprovalDetailActivity.class).get();
        ChooseCopyActivity choose = openPicker(new Intent().putExtra("waitAduit", "yes").putExtra("chooseName", "张伟,李娜")
                .putExtra("aboutId", mine.get("id").getAsString()).putExtra("aboutType", "15"));
        strip = choose.findViewById(R.id.choose_people_hlv);
        strip.getChildAt(2).findViewById(R.id.show_last_name_iv).performClick();
        ((EditText) choose.findViewById(R.id.et_choosecopy_search)).setText("王");
        waitFor(() -> texts(choose).contains("王强"));
        click(choose, "王强");
        click(choose, "确定");
        waitFor(choose::isFinishing);
        assertEquals("[1,3,2]", mine.get("auditors").toString());
        assertEquals(1, Store.currentAuditor(mine));
    }

    @Test
    public void olderRequestReloadsIntoTheFormsEditMode() {
        signIn("13000000000");
        JsonObject rec = pendingRequest(new int[]{2}, 3);
        OverTravelActivity form;
        synchronized (serverLock()) { // a real answer comes after the pages are laid out
            form = Robolectric.buildActivity(OverTravelActivity.class,
                    new Intent().putExtra("whitch", "over").putExtra("id", rec.get("id").getAsInt())).setup().get();
        }
        View page = overTimePage(form);
        waitFor(() -> "管线普查赶工".equals(text(page, R.id.et_result)));
        assertEquals("2402", text(page, R.id.et_projectNo));
        assertEquals("滨江园区管线普查", text(page, R.id.tv_projectName));
        assertEquals("赵敏", text(page, R.id.tv_projectleader));
        assertEquals("2025-06-03 18:00", text(page, R.id.tv_begintime));
        assertEquals("李娜", text(page, R.id.tv_shenpiren));
        assertEquals("王强", text(page, R.id.tv_chaosongren));
    }

    @Test
    public void projectNumberLooksUpOnlyTheCompanysProjects() {
        MainTabActivity main = signIn("13000000000");
        click(main, "出差申请");
        FragmentActivity form = next(main);
        View page = overTimePage(form);
        waitFor(() -> "赵敏".equals(text(page, R.id.tv_projectleader)));
        settle();
        ((EditText) page.findViewById(R.id.et_projectNo)).setText("2501");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals("", text(page, R.id.tv_projectName));
        assertEquals("", text(page, R.id.tv_projectleader));
        page.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择正确的项目编号", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.get().rows("overtime").isEmpty());
    }
}
