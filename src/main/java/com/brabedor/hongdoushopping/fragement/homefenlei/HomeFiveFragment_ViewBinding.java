/*
 * Finds the required home_fenlei_rv grid in the inflated page and stores it in the fragment's
 * homeFenleiRv. unbind nulls that field and then the stored target, so it works only once per
 * binding.
 */
package com.brabedor.hongdoushopping.fragement.homefenlei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

/**
 * Binds the goods grid of HomeFiveFragment's brand page.
 */
public class HomeFiveFragment_ViewBinding<T extends HomeFiveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFiveFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.homeFenleiRv = Utils.findRequiredViewAsType(source, R.id.home_fenlei_rv, "field 'homeFenleiRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeFenleiRv = null;

    this.target = null;
  }
}
