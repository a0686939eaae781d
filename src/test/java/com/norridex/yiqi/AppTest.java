package com.norridex.yiqi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norridex.yiqi.activity.LauncherActivity;
import com.norridex.yiqi.adapter.PhotoAdapter;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Store;
import server.YiqiServer;

/**
 * Base of the job tests: the app runs under Robolectric against the server replacement, which
 * starts once per JVM on loopback (the build points the app at it with -Dyiqi.host=127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        YiqiServer.start();
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        Store.reset();
        // A tap whose activity went away with the last test leaves ButterKnife's listeners off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Seven more staff of company 1, copies of uid 3 (员工1 to 员工7), so a list of them runs past a page. */
    public static void sevenMoreStaff() {
        for (int i = 1; i <= 7; i++) {
            com.google.gson.JsonObject s = Store.get().staff(1, 3).deepCopy();
            s.addProperty("uid", 100 + i);
            s.addProperty("number", "200" + i);
            s.addProperty("name", "员工" + i);
            s.addProperty("telephone", "1390000000" + i);
            Store.get().table("staff").add(s);
        }
    }

    /** Pulls up once while the server is down, then again: the list ends one row past the shown page. */
    public static void loadMoreAfterANetworkFailure(Activity screen, int listId, int shown) {
        ListView list = screen.findViewById(listId);
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = screen.findViewById(R.id.smart_rFL);
        YiqiServer.start().stop(); // the network is down for one load-more
        try {
            pull.autoLoadmore();
            settle();
        } finally {
            YiqiServer.start();
        }
        pull.autoLoadmore();
        waitFor(() -> list.getAdapter().getCount() > shown);
        org.junit.Assert.assertEquals(shown + 1, list.getAdapter().getCount());
    }

    /** Lets pending answers arrive when there is nothing on screen to wait for. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the given one started last, created and shown (null when none). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the person row, then in the picker it opens the names and 确定 (a one-person picker
     * answers on the tap), and hands the picker's own result back to the form.
     */
    public static void choose(Activity form, int row, String... names) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(row).performClick();
        Activity picker = next(form);
        ListView list = picker.findViewById(R.id.lv_choosecopy_copy);
        waitFor(() -> list.getChildCount() > 0);
        for (String name : names) {
            for (int i = 0; find(list, name) == null && i < list.getCount(); i++) {
                list.setSelection(i); // scrolls to the name as a user does
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            click(list, name);
        }
        if (!picker.isFinishing()) click(picker, "确定");
        Shadows.shadowOf(form).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
    }

    /**
     * Takes the named picture of picture.dir with the camera behind the add button (through the
     * 拍照 item of the popup the button opens, when it opens one) and hands it back to host.
     */
    public static void takePhoto(Activity host, View add, String name) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PopupWindow before = app.getLatestPopupWindow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        add.performClick();
        Intent started = Shadows.shadowOf(host).peekNextStartedActivity(); // the camera, or a permission request
        if (started == null || started.getComponent() == null) {
            waitFor(() -> app.getLatestPopupWindow() != before && find(app.getLatestPopupWindow().getContentView(), "拍照") != null);
            click(app.getLatestPopupWindow().getContentView(), "拍照");
        }
        Activity camera = next(host);
        click(camera, name);
        click(camera, "确定");
        Shadows.shadowOf(host).receiveResult(camera.getIntent(), Shadows.shadowOf(camera).getResultCode(),
                Shadows.shadowOf(camera).getResultIntent());
    }

    /** Points picture.dir at a new folder holding site.jpg and gate.jpg (the caller clears it). */
    private static void sitePictures() throws IOException {
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "site.jpg").toPath(), new byte[]{1, 2, 3, 4});
        Files.write(new File(dir, "gate.jpg").toPath(), new byte[]{5, 6, 7, 8});
        System.setProperty("picture.dir", dir.getPath());
    }

    /** Takes site.jpg and, once it is uploaded, gate.jpg; deletes site.jpg while gate.jpg uploads. */
    public static PhotoAdapter deleteFirstOfTwoPhotos(Activity host, View add, GridView grid) throws IOException {
        sitePictures();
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

    /** Takes site.jpg with the network down, so its upload fails; answers the grid's adapter once the photo left it. */
    public static PhotoAdapter failedPhoto(Activity host, View add, GridView grid) throws IOException {
        sitePictures();
        YiqiServer.start().stop();
        try {
            takePhoto(host, add, "site.jpg");
            PhotoAdapter photos = (PhotoAdapter) grid.getAdapter();
            org.junit.Assert.assertEquals(1, photos.getCount());
            waitFor(() -> photos.getCount() == 0);
            return photos;
        } finally {
            YiqiServer.start();
            System.clearProperty("picture.dir");
        }
    }

    /** Opens the main screen as a returning user: the launcher logs in with a stored token. */
    public static MainTabActivity signIn(String phone) {
        Store store = Store.get();
        String token = store.issueToken(store.staffByPhone(phone).get(0));
        RuntimeEnvironment.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putBoolean("firstLaunch", false).putString("token", token).commit();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> {
            Intent started = Shadows.shadowOf(launcher).peekNextStartedActivity();
            // A permission request, possibly from a screen of an earlier test whose answer came late.
            if (started != null && started.getComponent() == null) Shadows.shadowOf(launcher).getNextStartedActivity();
            return started != null && started.getComponent() != null;
        });
        MainTabActivity main = next(launcher);
        settle();
        return main;
    }

    /**
     * Taps the shown view whose text is exactly text, as a user does: an item of a list or grid
     * is clicked through its AdapterView, anything else through its nearest clickable parent.
     */
    public static void click(View root, String text) {
        tap(root, text);
        // ButterKnife's click listeners ignore a tap until the looper has run once after the last one.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        View child = v;
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
            child = (View) p;
        }
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable()) {
                c.performClick();
                return;
            }
        }
        v.performClick();
    }

    public static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /** The first shown view under root whose text is exactly text. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown TextViews (and their subclasses) under a view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
