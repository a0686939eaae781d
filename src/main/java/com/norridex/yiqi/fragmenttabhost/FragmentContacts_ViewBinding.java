/*
 * Connects the view fields of FragmentContacts to the views of an inflated layout and later
 * releases them. The constructor looks each view up by id under source and assigns it, and it
 * throws an exception naming the field when a view is absent or of another type. unbind then sets
 * each of those fields back to null.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class FragmentContacts_ViewBinding implements Unbinder {
  private FragmentContacts target;

  @UiThread
  public FragmentContacts_ViewBinding(FragmentContacts target, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.etFgContactsSearch = Utils.findRequiredViewAsType(source, R.id.et_fg_contacts_search, "field 'etFgContactsSearch'", EditText.class);
    target.llFgContactsSearch = Utils.findRequiredViewAsType(source, R.id.ll_fg_contacts_search, "field 'llFgContactsSearch'", LinearLayout.class);
    target.ivFgContactsCompanyimg = Utils.findRequiredViewAsType(source, R.id.iv_fg_contacts_companyimg, "field 'ivFgContactsCompanyimg'", ImageView.class);
    target.tvFgContactsCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_fg_contacts_companyname, "field 'tvFgContactsCompanyname'", TextView.class);
    target.lvFgContactsBumen = Utils.findRequiredViewAsType(source, R.id.lv_fg_contacts_bumen, "field 'lvFgContactsBumen'", ListView.class);
    target.lvFgContactsSearchpersonal = Utils.findRequiredViewAsType(source, R.id.lv_fg_contacts_searchpersonal, "field 'lvFgContactsSearchpersonal'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.staffAccountTv = Utils.findRequiredViewAsType(source, R.id.staff_account_tv, "field 'staffAccountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentContacts target = this.target;
    // Clearing target first makes any second unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFgContactsSearch = null;
    target.llFgContactsSearch = null;
    target.ivFgContactsCompanyimg = null;
    target.tvFgContactsCompanyname = null;
    target.lvFgContactsBumen = null;
    target.lvFgContactsSearchpersonal = null;
    target.noDataRl = null;
    target.staffAccountTv = null;
  }
}
