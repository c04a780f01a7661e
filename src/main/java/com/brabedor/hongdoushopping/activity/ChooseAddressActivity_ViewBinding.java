/*
 * The constructor stores the chooser_address_rv RecyclerView in target.chooserAddressRv. unbind
 * nulls that field and target; calling unbind again then throws.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

/**
 * Binds the address list of ChooseAddressActivity; it has no click targets.
 */
public class ChooseAddressActivity_ViewBinding<T extends ChooseAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.chooserAddressRv = Utils.findRequiredViewAsType(source, R.id.chooser_address_rv, "field 'chooserAddressRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chooserAddressRv = null;

    this.target = null;
  }
}
