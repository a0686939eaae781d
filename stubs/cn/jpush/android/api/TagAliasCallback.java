// Stand-in for JPush's TagAliasCallback (JPush is not served and ships native libraries).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
