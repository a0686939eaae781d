// Stand-in for XDroidMvp's XActivity (JitPack only, not served here): base activity on RxLifecycle's RxFragmentActivity.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import butterknife.ButterKnife;

public abstract class XActivity<P> extends RxFragmentActivity {

    protected Activity context;
    private P p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    /** Makes the presenter with newP() on first use and attaches this view to it. */
    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof XPresent) {
                ((XPresent<Object>) p).attachV(this);
            }
        }
        return p;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (p instanceof XPresent) {
            ((XPresent<?>) p).detachV();
        }
        p = null;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();
}
