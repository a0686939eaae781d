// Stand-in for XDroidMvp's ApiSubscriber (JitPack only, not served here): hands every error to onFail as a NetError.
package cn.droidlover.xdroidmvp.net;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        onFail(e instanceof NetError ? (NetError) e : new NetError(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onFail(NetError error);
}
