/*
 * Lets a presenter observe an Android lifecycle. An implementation registered with a
 * LifecycleOwner gets onCreate on ON_CREATE, onDestroy on ON_DESTROY, and onLifecycleChanged for
 * every event.
 */
package com.norridex.yiqi.present;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

public interface IPresenter extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(@NonNull LifecycleOwner owner);

    /**
     * ON_ANY matches every event, including ON_CREATE and ON_DESTROY, so an implementation sees
     * those two events twice, once in each handler.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event);
}
