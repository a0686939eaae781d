// Stand-in for JPush's JPushInterface (not served, ships native libraries; no push service here): records the calls' state.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Push messages reach the app's receiver only as broadcasts that a run or test sends itself. */
public class JPushInterface {

    private static boolean stopped;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** Keeps alias and tags and answers the callback with 0 (success) on the main looper. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags == null ? Collections.<String>emptySet() : new HashSet<>(tags);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
        }
    }

    /** Stand-in only: the alias last set. */
    public static String getAlias() {
        return alias;
    }

    /** Stand-in only: the tags last set. */
    public static Set<String> getTags() {
        return tags;
    }
}
