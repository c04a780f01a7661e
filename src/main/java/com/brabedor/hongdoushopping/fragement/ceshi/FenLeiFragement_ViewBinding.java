/*
 * Holds the category screen's views on the target fragment: the constructor finds the two lists
 * and the title in the inflated source view and writes them into the fragment's fields. unbind
 * clears those fields and then the stored target, so a second call throws instead of running
 * twice.
 */
package com.brabedor.hongdoushopping.fragement.ceshi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

/**
 * Binds the category screen's menu list, module list and header title.
 */
public class FenLeiFragement_ViewBinding<T extends FenLeiFragement> implements Unbinder {
  protected T target;

  @UiThread
  public FenLeiFragement_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks that id or it has
    // another type.
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", ListView.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the fields it would clear are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvMenu = null;
    target.lvHome = null;
    target.tvTitile = null;

    this.target = null;
  }
}
