/*
 * ButterKnife binding that connects AlreadyBalanceDetailActivity's annotated fields to their
 * views. The constructor looks up each required id under a root view, checks the view type, and
 * assigns it into the activity's package-visible fields. unbind reverses this by setting every
 * field to null and forgetting the activity. A binding object can be unbound only once; a second
 * unbind throws.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class AlreadyBalanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; being null is what marks the bindings as cleared.
   */
  private AlreadyBalanceDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public AlreadyBalanceDetailActivity_ViewBinding(AlreadyBalanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search under source; each id must resolve to a view of the requested class.
   */
  @UiThread
  public AlreadyBalanceDetailActivity_ViewBinding(AlreadyBalanceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source. The
    // quoted field name is used in that error message, and a view of a different class also fails.
    target.tvAlreadybalancedetilBalancenum = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_balancenum, "field 'tvAlreadybalancedetilBalancenum'", TextView.class);
    target.tvAlreadybalancedetilProjectname = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_projectname, "field 'tvAlreadybalancedetilProjectname'", TextView.class);
    target.tvAlreadybalancedetilJiesuanren = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_jiesuanren, "field 'tvAlreadybalancedetilJiesuanren'", TextView.class);
    target.tvAlreadybalancedetilXiangmufuze = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_xiangmufuze, "field 'tvAlreadybalancedetilXiangmufuze'", TextView.class);
    target.tvAlreadybalancedetilJiesuanleibie = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_jiesuanleibie, "field 'tvAlreadybalancedetilJiesuanleibie'", TextView.class);
    target.tvAlreadybalancedetilRenwuleixing = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_renwuleixing, "field 'tvAlreadybalancedetilRenwuleixing'", TextView.class);
    target.tvAlreadybalancedetilHetongchanzhi = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_hetongchanzhi, "field 'tvAlreadybalancedetilHetongchanzhi'", TextView.class);
    target.tvAlreadybalancedetilXiangmuzongkaizhi = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_xiangmuzongkaizhi, "field 'tvAlreadybalancedetilXiangmuzongkaizhi'", TextView.class);
    target.tvAlreadybalancedetilKaishishijian = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_kaishishijian, "field 'tvAlreadybalancedetilKaishishijian'", TextView.class);
    target.tvAlreadybalancedetilJieshushijian = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_jieshushijian, "field 'tvAlreadybalancedetilJieshushijian'", TextView.class);
    target.tvAlreadybalancedetilXitongdanjia = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_xitongdanjia, "field 'tvAlreadybalancedetilXitongdanjia'", TextView.class);
    target.tvAlreadybalancedetilShijidanjia = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_shijidanjia, "field 'tvAlreadybalancedetilShijidanjia'", TextView.class);
    target.tvAlreadybalancedetilGongzuoliang = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_gongzuoliang, "field 'tvAlreadybalancedetilGongzuoliang'", TextView.class);
    target.tvAlreadybalancedetilJiesuandanwei = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_jiesuandanwei, "field 'tvAlreadybalancedetilJiesuandanwei'", TextView.class);
    target.tvAlreadybalancedetilNanyixishu = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_nanyixishu, "field 'tvAlreadybalancedetilNanyixishu'", TextView.class);
    target.tvAlreadybalancedetilBuzhi = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_buzhi, "field 'tvAlreadybalancedetilBuzhi'", TextView.class);
    target.tvAlreadybalancedetilXiangmupingfen = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_xiangmupingfen, "field 'tvAlreadybalancedetilXiangmupingfen'", TextView.class);
    target.tvAlreadybalancedetilGerenpingfen = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_gerenpingfen, "field 'tvAlreadybalancedetilGerenpingfen'", TextView.class);
    target.tvAlreadybalancedetilChanzhiticheng = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_chanzhiticheng, "field 'tvAlreadybalancedetilChanzhiticheng'", TextView.class);
    target.tvAlreadybalancedetilLirunticheng = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_lirunticheng, "field 'tvAlreadybalancedetilLirunticheng'", TextView.class);
    target.tvAlreadybalancedetilFentankaizhi = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_fentankaizhi, "field 'tvAlreadybalancedetilFentankaizhi'", TextView.class);
    target.tvAlreadybalancedetilJiesuanjiner = Utils.findRequiredViewAsType(source, R.id.tv_alreadybalancedetil_jiesuanjiner, "field 'tvAlreadybalancedetilJiesuanjiner'", TextView.class);
    target.tvFgBalancebymeCanyujiesuanren = Utils.findRequiredViewAsType(source, R.id.tv_fg_balancebyme_canyujiesuanren, "field 'tvFgBalancebymeCanyujiesuanren'", TextView.class);
    target.tvFgBalancebymeShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_fg_balancebyme_shenpiren, "field 'tvFgBalancebymeShenpiren'", TextView.class);
    target.tvFgBalancebymeYitongguoshenpiren = Utils.findRequiredViewAsType(source, R.id.tv_fg_balancebyme_yitongguoshenpiren, "field 'tvFgBalancebymeYitongguoshenpiren'", TextView.class);
    // This is the only lookup that requests a LinearLayout instead of a TextView.
    target.llFgBalancebymeChaosongren = Utils.findRequiredViewAsType(source, R.id.ll_fg_balancebyme_chaosongren, "field 'llFgBalancebymeChaosongren'", LinearLayout.class);
    target.tvFgBalancebymeRemark = Utils.findRequiredViewAsType(source, R.id.tv_fg_balancebyme_remark, "field 'tvFgBalancebymeRemark'", TextView.class);
  }

  /**
   * CallSuper means a subclass overriding unbind must call this version, or the fields below stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and then cleared first, so the null check below rejects any
    // later call.
    AlreadyBalanceDetailActivity target = this.target;
    // A second unbind on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views after unbinding.
    target.tvAlreadybalancedetilBalancenum = null;
    target.tvAlreadybalancedetilProjectname = null;
    target.tvAlreadybalancedetilJiesuanren = null;
    target.tvAlreadybalancedetilXiangmufuze = null;
    target.tvAlreadybalancedetilJiesuanleibie = null;
    target.tvAlreadybalancedetilRenwuleixing = null;
    target.tvAlreadybalancedetilHetongchanzhi = null;
    target.tvAlreadybalancedetilXiangmuzongkaizhi = null;
    target.tvAlreadybalancedetilKaishishijian = null;
    target.tvAlreadybalancedetilJieshushijian = null;
    target.tvAlreadybalancedetilXitongdanjia = null;
    target.tvAlreadybalancedetilShijidanjia = null;
    target.tvAlreadybalancedetilGongzuoliang = null;
    target.tvAlreadybalancedetilJiesuandanwei = null;
    target.tvAlreadybalancedetilNanyixishu = null;
    target.tvAlreadybalancedetilBuzhi = null;
    target.tvAlreadybalancedetilXiangmupingfen = null;
    target.tvAlreadybalancedetilGerenpingfen = null;
    target.tvAlreadybalancedetilChanzhiticheng = null;
    target.tvAlreadybalancedetilLirunticheng = null;
    target.tvAlreadybalancedetilFentankaizhi = null;
    target.tvAlreadybalancedetilJiesuanjiner = null;
    target.tvFgBalancebymeCanyujiesuanren = null;
    target.tvFgBalancebymeShenpiren = null;
    target.tvFgBalancebymeYitongguoshenpiren = null;
    target.llFgBalancebymeChaosongren = null;
    target.tvFgBalancebymeRemark = null;
  }
}
