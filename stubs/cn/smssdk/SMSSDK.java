// Stand-in for MobSDK's SMSSDK (served only from MobSDK's own repository; no SMS here): makes a code, logs it and checks it.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getVerificationCode makes a 4-digit code per phone, logs it (tag "SMSSDK") where upstream would
 * send the SMS, and reports EVENT_GET_VERIFICATION_CODE; submitVerificationCode reports a match as
 * RESULT_COMPLETE, otherwise RESULT_ERROR with a Throwable. Handlers are called on the main looper.
 */
public class SMSSDK {

    public static final int RESULT_ERROR = 0;
    public static final int RESULT_COMPLETE = -1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static synchronized void registerEventHandler(EventHandler handler) {
        if (!handlers.contains(handler)) handlers.add(handler);
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static synchronized void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (SMSSDK.class) {
            codes.put(phone, code);
        }
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        dispatch(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected;
        synchronized (SMSSDK.class) {
            expected = codes.get(phone);
        }
        if (expected != null && expected.equals(code)) {
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
        } else {
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("验证码错误"));
        }
    }

    /** Stand-in only: the last code made for the phone (what the user would read in the SMS), or null. */
    public static synchronized String getLastCode(String phone) {
        return codes.get(phone);
    }

    private static void dispatch(final int event, final int result, final Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<EventHandler> current;
            synchronized (SMSSDK.class) {
                current = new ArrayList<>(handlers);
            }
            for (EventHandler handler : current) {
                handler.afterEvent(event, result, data);
            }
        });
    }
}
