/*
 * Routes lifecycle events to an IPresenter through direct calls. callMethods with onAny true
 * reaches only onLifecycleChanged; with onAny false it reaches onCreate or onDestroy when the
 * event matches. Each call is made only when there is no logger or the logger approves the method
 * name.
 */
package com.norridex.yiqi.present;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class IPresenter_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The presenter that receives every dispatched call; it is set once, by the package-private
     * constructor.
     */
    final IPresenter mReceiver;

    IPresenter_LifecycleAdapter(IPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY path returns right after its one call, so onCreate and onDestroy are never
        // reached when onAny is true.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                mReceiver.onLifecycleChanged(owner, event);
            }
            return;
        }
        // With onAny false, events other than ON_CREATE and ON_DESTROY match neither test and call
        // nothing.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                mReceiver.onCreate(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
