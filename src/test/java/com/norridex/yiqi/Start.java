package com.norridex.yiqi;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.norridex.yiqi.activity.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;

import cn.smssdk.SMSSDK;

/**
 * The start command (README): launches the app from its launcher as a new user, with the server
 * replacement on loopback, and prints each screen it reaches with the texts it shows. Through the
 * carousel and the login (phone -Dstart.phone, default 13800000003; the code the SMS stand-in
 * made, read from the stand-in as a user reads the SMS) to the main screen. Not part of the test
 * suite (no *Test).
 */
public class Start extends AppTest {

    @Test
    public void start() {
        String phone = System.getProperty("start.phone", "13800000003");
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(screen);
        screen = next(screen);
        print(screen);
        // The carousel turns a page every 3 s and hands over to login after the last one.
        for (int i = 0; i < 20 && Shadows.shadowOf(screen).peekNextStartedActivity() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        screen = next(screen);
        print(screen);
        ((EditText) screen.findViewById(R.id.et_login_phonenum)).setText(phone);
        screen.findViewById(R.id.tv_login_fasongduanxin).performClick();
        settle();
        String code = SMSSDK.getLastCode(phone);
        ((EditText) screen.findViewById(R.id.et_login_duanxin)).setText(code);
        screen.findViewById(R.id.bt_login_login).performClick();
        Activity login = screen;
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        screen = next(screen);
        settle();
        print(screen);
    }

    private static void print(Activity a) {
        System.out.println("SCREEN " + a.getClass().getSimpleName() + ": " + texts(a));
    }
}
