/*
 * End-to-end Robolectric tests for the finance forms: request money, expense claim and its
 * follow-up claim, invoice application and subsidy. Each test signs in on the main tab screen,
 * taps a menu entry, fills the real activity's fields, picks an approver and submits. Assertions
 * read back the rows the backing Store recorded under a table name, so they check what the server
 * received as well as what the screen shows. Private helpers wrap the repeated UI steps: opening a
 * picker popup, picking a gallery photo, handing an activity result back and submitting while
 * capturing the toast. Some tests seed or empty a Store table, or stop YiqiServer, before opening
 * a form.
 */
package com.norridex.yiqi.jobs;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import com.google.gson.JsonObject;
import com.norridex.yiqi.AppTest;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ExpenseActivity;
import com.norridex.yiqi.activity.FaPiaoApply;
import com.norridex.yiqi.activity.RequestMoneyApplyActivity;
import com.norridex.yiqi.activity.SubsidyActivity;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import server.Reply;
import server.Store;
import server.YiqiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FinanceFormsTest extends AppTest {

    @Test
    public void requestMoneyIsStoredForItsApprover() {
        RequestMoneyApplyActivity a = openRequestMoney();
        pickFromPopup(a.findViewById(R.id.apply_money_reson_ll), "备用金");
        // The subject label is filled after the pick rather than at once, so the test waits for it
        // instead of reading it straight away.
        waitFor(() -> "其他应收款-备用金".equals(text(a, R.id.pay_subject_tv)));
        ((TextView) a.findViewById(R.id.et_requestapply_applyprice)).setText("2500");
        choose(a, R.id.ll_requestapply_shenpiren, "李娜");
        // submit returns the toast text the click led to; the success toast is expected to come
        // with the activity finishing.
        assertEquals("提交成功", submit(a, R.id.bt_requestapply_submit));
        assertTrue(a.isFinishing());
        // Exactly one row must exist, so the submit produced a single save.
        List<JsonObject> rows = Store.get().rows("requestMoney");
        assertEquals(1, rows.size());
        JsonObject r = rows.get(0);
        assertEquals("2401", Store.str(r, "programnumber"));
        assertEquals("001", Store.str(r, "applyreason"));
        assertEquals("1221", Store.str(r, "financeSubjectNumber"));
        assertEquals(2500, Store.num(r, "applyaccount"));
        // Auditors are stored as a JSON array; the one approver chosen above appears as the id 2.
        assertEquals("[2]", r.get("auditors").toString());
        assertEquals(8, Store.num(r, "aboutType"));
    }

    @Test
    public void requestMoneyNumberTypedBackShowsItsOwnProject() {
        RequestMoneyApplyActivity a = openRequestMoney();
        TextView number = a.findViewById(R.id.et_requestapply_projectNo);
        number.setText("2402");
        // Advances the main looper clock by 900 ms so work the text change posted with a delay
        // gets to run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        waitFor(() -> "滨江园区管线普查".equals(text(a, R.id.et_requestapply_projectName)));
        number.setText("2401");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // The wait only needs a non-empty name; the equality below then checks that the name
        // belongs to 2401 and not to the earlier 2402 lookup.
        waitFor(() -> !text(a, R.id.et_requestapply_projectName).isEmpty());
        assertEquals("城西道路地形测绘", text(a, R.id.et_requestapply_projectName));
    }

    @Test
    public void expenseClaimWithScannedTicketAndReceipt() throws Exception {
        ExpenseActivity a = openExpense();
        // Both the generated claim number and the project name load after the form opens; scanning
        // before then would race with them.
        waitFor(() -> !text(a, R.id.tv_baozhang_baoxiaono).isEmpty() && !text(a, R.id.et_baozhang_projectName).isEmpty());
        // The property is set before the scan row is clicked and cleared in the finally block, so
        // no later test sees it.
        System.setProperty("scan.result", "01,10,3300241130,04417788,500.00,20240601");
        // Grants the camera permission up front so the scan row's click is not held up by a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try {
            idle();
            a.findViewById(R.id.ll_baozhang_erweima).performClick();
            // next(a) is the activity the scan row started; its result is delivered back to the
            // form by hand.
            returnResult(a, next(a));
        } finally {
            System.clearProperty("scan.result");
        }
        // The ticket number field now holds a value taken from the scanned string.
        assertEquals("04417788", text(a, R.id.et_baozhang_piaojuno));
        pickFromPopup(a.findViewById(R.id.ll_baozhang_paytype), "差旅报销");
        choosePhoto(a, a.findViewById(R.id.iv_baozhang_getphoto));
        ((TextView) a.findViewById(R.id.et_baozhang_baoxiaoprice)).setText("500");
        choose(a, R.id.ll_shenpiren, "李娜");
        assertEquals("提交成功", submit(a, R.id.bt_baozhang_submit));
        JsonObject r = Store.get().rows("expenses").get(0);
        assertEquals("04417788", Store.str(r, "accountnum"));
        // The claim number shown on screen must match the number the server stored.
        assertEquals(Store.str(r, "resiumnum"), text(a, R.id.tv_baozhang_baoxiaono));
        assertEquals("6601", Store.str(r, "financeSubjectNumber"));
        // dataImage is stored as a JSON string whose imag0 entry holds a Store object key; the
        // next line checks that object exists.
        String key = new JsonParser().parse(Store.str(r, "dataImage")).getAsJsonObject().get("imag0").getAsString();
        assertTrue(Store.get().object(key) != null);
        assertEquals(4, Store.num(r, "aboutType"));
    }

    @Test
    public void happyExpenseRelatesToAnEarlierClaim() throws Exception {
        // Seeds an earlier claim so the follow-up form has a number to relate to; it is saved for
        // Store.get().staff(1, 1).
        Store.get().save("expenses", Reply.obj("resiumnum", "BX20240601001", "accountnum", "1", "count", 80), Store.get().staff(1, 1));
        ExpenseActivity a = openExpense();
        // Switches ExpenseActivity to its follow-up claim tab by tapping the tab label.
        click(a, "报销");
        waitFor(() -> !text(a, R.id.tv_happyexpense_baoxiaono).isEmpty() && !text(a, R.id.et_happyexpense_projectName).isEmpty());
        // openPopup returns only once the popup lists the seeded number, so find below cannot miss
        // it.
        View numbers = openPopup(a.findViewById(R.id.ll_fg_happyexpense_nowno), "BX20240601001");
        find(numbers, "BX20240601001").performClick();
        click(numbers, "确定");
        assertEquals("BX20240601001", text(a, R.id.tv_happyexpense_nowno));
        pickFromPopup(a.findViewById(R.id.ll_happyexpense_paytype), "市内交通");
        choosePhoto(a, a.findViewById(R.id.iv_happyexpense_getphoto));
        ((TextView) a.findViewById(R.id.et_happyexpense_baoxiaoprice)).setText("36.5");
        choose(a, R.id.ll_happyexpense_shenpiren, "李娜");
        assertEquals("提交成功", submit(a, R.id.bt_happyexpense_submit));
        JsonObject r = Store.get().rows("happyExpenses").get(0);
        assertEquals("BX20240601001", Store.str(r, "relevance"));
        assertEquals("005", Store.str(r, "expensetype"));
        assertEquals(3, Store.num(r, "aboutType"));
    }

    @Test
    public void happyExpenseNumberPickedAgainReplacesTheFirst() {
        Store.get().save("expenses", Reply.obj("resiumnum", "BX20240601001", "accountnum", "1", "count", 80), Store.get().staff(1, 1));
        ExpenseActivity a = openExpense();
        click(a, "报销");
        waitFor(() -> !text(a, R.id.tv_happyexpense_baoxiaono).isEmpty());
        // Picking the same number twice must leave one value in the field, not two joined
        // together.
        for (int i = 0; i < 2; i++) {
            View numbers = openPopup(a.findViewById(R.id.ll_fg_happyexpense_nowno), "BX20240601001");
            find(numbers, "BX20240601001").performClick();
            click(numbers, "确定");
        }
        assertEquals("BX20240601001", text(a, R.id.tv_happyexpense_nowno));
    }

    @Test
    public void invoiceApplicationWithinContract() {
        MainTabActivity main = signIn("13000000000");
        click(main, "开票申请");
        FaPiaoApply a = next(main);
        waitFor(() -> !text(a, R.id.tv_fapiaoapply_hetongprice).isEmpty());
        // The screen lists the contract's company and two amounts loaded for the first project.
        assertEquals(Arrays.asList("杭州总部", "150000.0", "120000.0"), Arrays.asList(text(a, R.id.tv_fapiaoapply_apply),
                text(a, R.id.tv_fapiaoapply_yikaifapiao), text(a, R.id.tv_fapiaoapply_yishoujine)));
        pickFromPopup(a.findViewById(R.id.ll_fapiaoapply_fapiaotype), "增值税专用发票");
        pickFromPopup(a.findViewById(R.id.ll_fapiaoapply_pinming), "测绘服务费");
        ((TextView) a.findViewById(R.id.et_fapiaoapply_shenqingjine)).setText("200000");
        choose(a, R.id.ll_fapiaoapply_shenpiren, "李娜");
        // An amount of 200000 is refused by the server; the toast carries its message after a
        // prefix, and the same activity is then sent again with a lower amount.
        assertEquals("提交失败:申请金额超出合同金额，可开票金额150000", submit(a, R.id.bt_fapiaoapply_submit));
        ((TextView) a.findViewById(R.id.et_fapiaoapply_shenqingjine)).setText("100000");
        assertEquals("提交成功", submit(a, R.id.bt_fapiaoapply_submit));
        JsonObject r = Store.get().rows("invoices").get(0);
        assertEquals(2401, Store.num(r, "programnumber"));
        assertEquals("1", Store.str(r, "contracttype"));
        assertEquals("01", Store.str(r, "belongCompany"));
        assertEquals(11, Store.num(r, "unit"));
        assertEquals(11, Store.num(r, "aboutType"));
    }

    @Test
    public void invoiceWithoutTypeStopsAtTheAppsOwnCheck() {
        MainTabActivity main = signIn("13000000000");
        click(main, "开票申请");
        FaPiaoApply a = next(main);
        waitFor(() -> !text(a, R.id.tv_fapiaoapply_hetongprice).isEmpty());
        pickFromPopup(a.findViewById(R.id.ll_fapiaoapply_pinming), "测绘服务费");
        ((TextView) a.findViewById(R.id.et_fapiaoapply_shenqingjine)).setText("100000");
        choose(a, R.id.ll_fapiaoapply_shenpiren, "李娜");
        // The missing invoice type is caught before sending: the toast is the form's own prompt
        // and the Store stays empty.
        assertEquals("请选择发票类型", submit(a, R.id.bt_fapiaoapply_submit));
        assertTrue(Store.get().rows("invoices").isEmpty());
    }

    @Test
    public void subsidyFromTheMenuList() {
        MainTabActivity main = signIn("13000000000");
        click(main, "补助");
        SubsidyActivity a = next(main);
        waitFor(() -> !text(a, R.id.et_subsidy_projectName).isEmpty());
        pickFromPopup(a.findViewById(R.id.ll_subsidy_buzhutype), "外业补助");
        // The subject label updates as soon as the type is picked, so it is read without waiting.
        assertEquals("外业补助", text(a, R.id.pay_subject_tv));
        ((TextView) a.findViewById(R.id.et_subsidy_buzhuprice)).setText("120");
        ((TextView) a.findViewById(R.id.et_subsidy_buzhuexp)).setText("野外测量三天");
        choose(a, R.id.ll_subsidy_shenpiren, "李娜");
        assertEquals("提交成功", submit(a, R.id.bt_subsidy_submit));
        JsonObject r = Store.get().rows("subsidies").get(0);
        assertEquals("01", Store.str(r, "typeNumber"));
        assertEquals("120", Store.str(r, "money"));
        assertEquals(5, Store.num(r, "aboutType"));
    }

    @Test
    public void subsidyTypesNoneSetUpEndsLoadingWithMessage() {
        // Empties the Store's subsidy type table in place by removing entries until none remain.
        JsonArray types = Store.get().table("subsidyTypes");
        while (types.size() > 0) types.remove(0);
        MainTabActivity main = signIn("13000000000");
        click(main, "补助");
        SubsidyActivity a = next(main);
        waitFor(() -> !text(a, R.id.et_subsidy_projectName).isEmpty());
        idle();
        a.findViewById(R.id.ll_subsidy_buzhutype).performClick();
        // Waits for the loading dialog to close before reading the toast it leaves behind.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static ExpenseActivity openExpense() {
        // Returns the expense activity that the menu tap started.
        MainTabActivity main = signIn("13000000000");
        click(main, "财务报销");
        return next(main);
    }

    /** Taps a picker row and the item showing item in the popup it opens. */
    private static void pickFromPopup(View row, String item) {
        click(openPopup(row, item), item);
    }

    /** Taps a picker row and waits for a new popup showing item; returns the popup's view. */
    private static View openPopup(View row, String item) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // The popup showing before the click is remembered so a stale one that still lists item
        // cannot satisfy the wait.
        PopupWindow before = app.getLatestPopupWindow();
        // Runs pending main-looper work first, per idle's note, so the click is not dropped.
        idle();
        row.performClick();
        waitFor(() -> app.getLatestPopupWindow() != before && find(app.getLatestPopupWindow().getContentView(), item) != null);
        return app.getLatestPopupWindow().getContentView();
    }

    /** Picks one picture from the gallery through the add button and waits for its upload. */
    private static void choosePhoto(Activity host, View add) throws Exception {
        // A fresh temporary directory holds the single picture the chooser will list.
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "receipt.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // picture.dir points at that directory only for the duration of the pick; the finally
        // block clears it.
        System.setProperty("picture.dir", dir.getPath());
        try {
            pickFromPopup(add, "从相册选择");
            // The chooser is the activity started by tapping the popup's gallery entry.
            Activity chooser = next(host);
            click(chooser, "receipt.png");
            click(chooser, "确定");
            returnResult(host, chooser);
        } finally {
            System.clearProperty("picture.dir");
        }
        // Three settle rounds give the upload started by the returned picture time to finish
        // before the caller continues.
        for (int i = 0; i < 3; i++) settle();
    }

    /** Hands what child set with setResult back to parent, as finishing it does. */
    private static void returnResult(Activity parent, Activity child) {
        ShadowActivity shadow = Shadows.shadowOf(child);
        // The child must have finished; otherwise its result code and data are not final.
        assertTrue(child.isFinishing());
        // Robolectric matches the child's starting intent to the request code the parent used, so
        // the parent's onActivityResult sees the right request.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    private static RequestMoneyApplyActivity openRequestMoney() {
        MainTabActivity main = signIn("13000000000");
        click(main, "我请款");
        RequestMoneyApplyActivity a = next(main);
        // Waits for the project name so callers start from a form whose project is already loaded.
        waitFor(() -> !text(a, R.id.et_requestapply_projectName).isEmpty());
        return a;
    }

    private static String text(Activity a, int id) {
        // Turns the CharSequence into a String so equals comparisons with literals work.
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** Taps submit and waits for the toast it leads to. */
    private static String submit(Activity a, int button) {
        // Clears earlier toasts so a previous message is not taken for this submit's result.
        ShadowToast.reset();
        idle();
        a.findViewById(button).performClick();
        waitFor(() -> toast() != null);
        return toast();
    }

    /** Runs what is due on the main looper (ButterKnife re-enables clicks there). */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // Returns null when no toast has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void invoicePhotoDeletedWhileTheNextUploadsSendsTheNext() throws Exception {
        FaPiaoApply a = invoiceFilledIn();
        // Two photos are added and the first is deleted while the second is still uploading.
        PhotoAdapter photos = deleteFirstOfTwoPhotos(a, a.findViewById(R.id.iv_kaipiao_getphoto), a.findViewById(R.id.hlv_kaipiao_photeshow));
        // Waits until exactly one upload URL remains, the one for the photo that stayed.
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertEquals("提交成功", submit(a, R.id.bt_fapiaoapply_submit));
        JsonObject images = new JsonParser().parse(Store.str(Store.get().rows("invoices").get(0), "dataImage")).getAsJsonObject();
        // The submitted form carries one image, the surviving photo, under imag0.
        assertEquals(1, images.size());
        assertTrue(images.get("imag0").getAsString().endsWith("_gate.jpg"));
    }

    /** The invoice form on its first project with type, subject, amount and approver chosen. */
    private static FaPiaoApply invoiceFilledIn() {
        MainTabActivity main = signIn("13000000000");
        click(main, "开票申请");
        FaPiaoApply a = next(main);
        waitFor(() -> !text(a, R.id.tv_fapiaoapply_hetongprice).isEmpty());
        pickFromPopup(a.findViewById(R.id.ll_fapiaoapply_fapiaotype), "增值税专用发票");
        pickFromPopup(a.findViewById(R.id.ll_fapiaoapply_pinming), "测绘服务费");
        ((TextView) a.findViewById(R.id.et_fapiaoapply_shenqingjine)).setText("100000");
        choose(a, R.id.ll_fapiaoapply_shenpiren, "李娜");
        return a;
    }

    @Test
    public void invoicePhotoWhoseUploadFailsIsDroppedAndTheFormIsSent() throws Exception {
        FaPiaoApply a = invoiceFilledIn();
        failedGalleryPhoto(a, a.findViewById(R.id.iv_kaipiao_getphoto), a.findViewById(R.id.hlv_kaipiao_photeshow));
        // The failed photo is dropped, so with the server running again the form still submits.
        assertEquals("提交成功", submit(a, R.id.bt_fapiaoapply_submit));
    }

    @Test
    public void requestMoneyPhotoDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        RequestMoneyApplyActivity a = openRequestMoney();
        PhotoAdapter photos = deleteFirstOfTwoPhotos(a, a.findViewById(R.id.iv_request_getphoto), a.findViewById(R.id.hlv_request_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        // The one remaining photo reports a loading value of 100.
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void happyExpensePhotoDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        ExpenseActivity a = openExpense();
        click(a, "报销");
        waitFor(() -> !text(a, R.id.tv_happyexpense_baoxiaono).isEmpty());
        PhotoAdapter photos = deleteFirstOfTwoPhotos(a, a.findViewById(R.id.iv_happyexpense_getphoto), a.findViewById(R.id.hlv_happyexpense_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void requestMoneyPhotoWhoseUploadFailsIsDropped() throws Exception {
        RequestMoneyApplyActivity a = openRequestMoney();
        // A photo whose upload failed leaves the grid's adapter with no items.
        assertEquals(0, failedGalleryPhoto(a, a.findViewById(R.id.iv_request_getphoto), a.findViewById(R.id.hlv_request_photeshow)).getCount());
    }

    @Test
    public void happyExpensePhotoWhoseUploadFailsIsDropped() throws Exception {
        ExpenseActivity a = openExpense();
        click(a, "报销");
        waitFor(() -> !text(a, R.id.tv_happyexpense_baoxiaono).isEmpty());
        assertEquals(0, failedGalleryPhoto(a, a.findViewById(R.id.iv_happyexpense_getphoto), a.findViewById(R.id.hlv_happyexpense_photeshow)).getCount());
    }

    /** Picks a picture from the gallery while the network is down and waits for the failure's toast. */
    private static PhotoAdapter failedGalleryPhoto(Activity host, View add, GridView grid) throws Exception {
        // start() returns the server, which is stopped at once so the upload cannot reach it; the
        // finally block starts it again for later steps.
        YiqiServer.start().stop();
        try {
            choosePhoto(host, add);
            // String.valueOf turns a null toast into text, so the wait does not throw before any
            // toast appears.
            waitFor(() -> String.valueOf(toast()).startsWith("图片上传失败"));
        } finally {
            YiqiServer.start();
        }
        // The grid's adapter is returned so callers can inspect what stayed on the form.
        return (PhotoAdapter) grid.getAdapter();
    }

    @Test
    public void expenseReceiptDeletedWhileTheNextUploadsKeepsTheNext() throws Exception {
        ExpenseActivity a = openExpense();
        // Settles pending work before waiting for the claim number that the form loads after
        // opening.
        settle();
        waitFor(() -> !text(a, R.id.tv_baozhang_baoxiaono).isEmpty());
        PhotoAdapter photos = deleteFirstOfTwoPhotos(a, a.findViewById(R.id.iv_baozhang_getphoto), a.findViewById(R.id.hlv_baozhang_photeshow));
        waitFor(() -> photos.getPhotoGatherBean().getUploadUrl().size() == 1);
        assertTrue(photos.getPhotoGatherBean().getUploadUrl().get(0).endsWith("_gate.jpg"));
        assertEquals(Arrays.asList(100), photos.getPhotoGatherBean().getLoadingNum());
    }

    @Test
    public void expenseReceiptWhoseUploadFailsIsTakenOffTheForm() throws Exception {
        ExpenseActivity a = openExpense();
        settle();
        waitFor(() -> !text(a, R.id.tv_baozhang_baoxiaono).isEmpty());
        PhotoAdapter photos = failedPhoto(a, a.findViewById(R.id.iv_baozhang_getphoto), a.findViewById(R.id.hlv_baozhang_photeshow));
        // The failed receipt is removed from the form's photo list, not just left unsent.
        assertTrue(photos.getPhotoGatherBean().getPhotoUri().isEmpty());
        assertEquals("图片上传失败，请重新选择", ShadowToast.getTextOfLatestToast());
    }
}
