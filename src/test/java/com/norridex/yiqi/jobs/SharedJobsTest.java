package com.norridex.yiqi.jobs;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.Fragment.FragmentBorrowFile;
import com.norridex.yiqi.Fragment.FragmentBorrowMaterial;
import com.norridex.yiqi.Fragment.OverTimeFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.HomeProjectSearchActivity;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import server.Reply;
import server.Store;
import server.YiqiServer;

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

    /** Taps 编辑 on my waiting step of the detail's timeline and, in the picker it opens, puts 王强 right after me. */
    private static ChooseCopyActivity insertAfterMe(ApprovalDetailActivity d) {
        find(d.findViewById(R.id.lv_apporvaldetail), "编辑").performClick();
        ChooseCopyActivity choose = next(d);
        waitFor(() -> texts(choose).contains("李娜"));
        ViewGroup strip = choose.findViewById(R.id.choose_people_hlv);
        strip.getChildAt(2).findViewById(R.id.show_last_name_iv).performClick();
        ((EditText) choose.findViewById(R.id.et_choosecopy_search)).setText("王");
        waitFor(() -> texts(choose).contains("王强"));
        click(choose, "王强");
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
        JsonObject note = Store.get().save("moveWrite", Reply.obj("typeName", "现场协调", "remark", "与业主确认测区范围",
                "auditors", ApprovalJobsTest.uids(2), "auditIndex", 0, "ccs", ApprovalJobsTest.uids(1), "ccRead", new JsonArray()), Store.get().staff(1, 3));
        ApprovalDetailActivity d = ApprovalJobsTest.detail(ApprovalJobsTest.open(signIn("13000000000"), "抄送我的"), "王强", "现场协调");
        click(d, "转交");
        ChooseCopyActivity choose = next(d);
        ((EditText) choose.findViewById(R.id.et_choosecopy_search)).setText("赵");
        waitFor(() -> texts(choose).contains("赵敏"));
        click(choose, "赵敏");
        click(choose, "确定");
        waitFor(d::isFinishing);
        assertEquals("[1,4]", note.get("ccs").toString());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void j18InsertApproverAfterMeOnlyOnMyTurn() {
        JsonObject decidedMeanwhile = ApprovalJobsTest.leave(3, "发烧就医", new int[]{1, 2}, new int[]{});
        JsonObject mine = ApprovalJobsTest.leave(4, "家中有事", new int[]{1, 2}, new int[]{});
        Activity list = ApprovalJobsTest.open(signIn("13000000000"), "待我审批");
        ChooseCopyActivity late = insertAfterMe(ApprovalJobsTest.detail(list, "王强", "发烧就医"));
        ApprovalJobsTest.decided(decidedMeanwhile, 1, "张伟", 1, "");
        click(late, "确定");
        waitFor(() -> "当前不是您审批，不能修改审批人".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[1,2]", decidedMeanwhile.get("auditors").toString());

        ApprovalDetailActivity d = ApprovalJobsTest.detail(list, "赵敏", "家中有事");
        click(insertAfterMe(d), "确定");
        waitFor(d::isFinishing);
        assertEquals("[1,3,2]", mine.get("auditors").toString());
        assertEquals(1, Store.currentAuditor(mine));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void j18ApproverRemovedAfterSwitchingToInsertBeforeMeCanBePickedAgain() {
        JsonObject mine = ApprovalJobsTest.leave(4, "家中有事", new int[]{1, 2}, new int[]{});
        ApprovalDetailActivity d = ApprovalJobsTest.detail(ApprovalJobsTest.open(signIn("13000000000"), "待我审批"), "赵敏", "家中有事");
        ChooseCopyActivity choose = insertAfterMe(d);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup strip = choose.findViewById(R.id.choose_people_hlv);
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

    // ---- photo uploads of the forms whose jobs are tested elsewhere ----

    /** The page of the given class of a form made of fragments, such as 印件档案's two pages. */
    private static View page(FragmentActivity form, Class<? extends Fragment> type) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Takes the named picture of picture.dir with the camera of the add button's popup. */
    private static void takePhoto(FragmentActivity host, View add, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "拍照");
        Activity camera = next(host);
        click(camera, name);
        click(camera, "确定");
        shadowOf(host).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** Takes site.jpg and, once it is uploaded, gate.jpg; deletes site.jpg while gate.jpg uploads. */
    private static PhotoAdapter deleteFirstOfTwoPhotos(FragmentActivity host, View add, GridView grid) throws Exception {
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "site.jpg").toPath(), new byte[]{1, 2, 3, 4});
        Files.write(new File(dir, "gate.jpg").toPath(), new byte[]{5, 6, 7, 8});
        System.setProperty("picture.dir", dir.getPath());
        PhotoAdapter photos = (PhotoAdapter) grid.getAdapter();
        try {
            takePhoto(host, add, "site.jpg");
            waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1 && grid.getChildCount() == 1);
            takePhoto(host, add, "gate.jpg");
        } finally {
            System.clearProperty("picture.dir");
        }
        grid.getChildAt(0).findViewById(R.id.delete_it_iv).performClick();
        return photos;
    }

    private static FragmentActivity openForm(String menu) {
        MainTabActivity main = signIn("13000000000");
        click(main, menu);
        FragmentActivity form = next(main);
        settle();
        return form;
    }

    @Test
    public void sealPhotoDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        FragmentActivity form = openForm("印件档案");
        View seal = page(form, FragmentBorrowMaterial.class);
        PhotoAdapter photos = deleteFirstOfTwoPhotos(form, seal.findViewById(R.id.iv_getphoto), seal.findViewById(R.id.hlv_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void archivePhotoDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        FragmentActivity form = openForm("印件档案");
        form.findViewById(R.id.rl_record).performClick();
        settle();
        View archive = page(form, FragmentBorrowFile.class);
        PhotoAdapter photos = deleteFirstOfTwoPhotos(form, archive.findViewById(R.id.iv_getphoto), archive.findViewById(R.id.hlv_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    /** Takes site.jpg with the network down, so its upload fails; answers the photo grid's adapter. */
    private static PhotoAdapter failedPhoto(FragmentActivity host, View add, GridView grid) throws Exception {
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "site.jpg").toPath(), new byte[]{1, 2, 3, 4});
        System.setProperty("picture.dir", dir.getPath());
        YiqiServer.start().stop();
        try {
            takePhoto(host, add, "site.jpg");
            PhotoAdapter photos = (PhotoAdapter) grid.getAdapter();
            assertEquals(1, photos.getCount());
            waitFor(() -> photos.getCount() == 0);
            return photos;
        } finally {
            YiqiServer.start();
            System.clearProperty("picture.dir");
        }
    }

    @Test
    public void archivePhotoWhoseUploadFailsIsTakenOffTheForm() throws Exception {
        FragmentActivity form = openForm("印件档案");
        form.findViewById(R.id.rl_record).performClick();
        settle();
        View archive = page(form, FragmentBorrowFile.class);
        PhotoAdapter photos = failedPhoto(form, archive.findViewById(R.id.iv_getphoto), archive.findViewById(R.id.hlv_photeshow));
        assertTrue(photos.getPhotoGatherBean().getPhotoUri().isEmpty());
    }

    @Test
    public void expenseReceiptDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        FragmentActivity form = openForm("财务报销");
        waitFor(() -> !text(form.findViewById(android.R.id.content), R.id.tv_baozhang_baoxiaono).isEmpty());
        PhotoAdapter photos = deleteFirstOfTwoPhotos(form, form.findViewById(R.id.iv_baozhang_getphoto), form.findViewById(R.id.hlv_baozhang_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void expenseReceiptWhoseUploadFailsIsTakenOffTheForm() throws Exception {
        FragmentActivity form = openForm("财务报销");
        waitFor(() -> !text(form.findViewById(android.R.id.content), R.id.tv_baozhang_baoxiaono).isEmpty());
        PhotoAdapter photos = failedPhoto(form, form.findViewById(R.id.iv_baozhang_getphoto), form.findViewById(R.id.hlv_baozhang_photeshow));
        assertTrue(photos.getPhotoGatherBean().getPhotoUri().isEmpty());
        assertEquals("图片上传失败，请重新选择", ShadowToast.getTextOfLatestToast());
    }
}
