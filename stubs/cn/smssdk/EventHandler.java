// Stand-in for MobSDK SMSSDK's EventHandler (served only from MobSDK's own repository): receives SMS code events.
package cn.smssdk;

public class EventHandler {

    /** data is a Throwable on failure. */
    public void afterEvent(int event, int result, Object data) {
    }
}
