package com.norridex.yiqi.common;

import cn.droidlover.xdroidmvp.mvp.XActivity;

/**
 * Base of the list screens ChooseCopyActivity, CopyByMeActivity, StartByMeActivity and
 * CheckingInActivity. Everything they use (context, getP(), getLayoutId(), initData(), newP())
 * comes from XActivity.
 */
public abstract class MyActivity<P> extends XActivity<P> {
}
