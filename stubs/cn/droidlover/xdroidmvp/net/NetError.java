// Stand-in for XDroidMvp's NetError (JitPack only, not served here): the error ApiSubscriber hands to onFail.
package cn.droidlover.xdroidmvp.net;

public class NetError extends Exception {

    public NetError(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
