/*
 * Binds the RecyclerView, loading page, empty page and ViewFlipper of the message screen into
 * fields of OrderAssistantActivity. No listeners are set, so unbind only clears these four fields
 * and the target.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.utils.DefaultEmptyPage;
import com.brabedor.hongdoushopping.utils.DefaultLoadingPage;

public class OrderAssistantActivity_ViewBinding<T extends OrderAssistantActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if its id is missing or the
   * view is of another type, for example if wenda_page were not a ViewFlipper.
   */
  @UiThread
  public OrderAssistantActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.orderAssistantRv = Utils.findRequiredViewAsType(source, R.id.orderAssistant_rv, "field 'orderAssistantRv'", RecyclerView.class);
    target.defaultLoad = Utils.findRequiredViewAsType(source, R.id.default_load, "field 'defaultLoad'", DefaultLoadingPage.class);
    target.defaultEmpty = Utils.findRequiredViewAsType(source, R.id.default_empty, "field 'defaultEmpty'", DefaultEmptyPage.class);
    target.wendaPage = Utils.findRequiredViewAsType(source, R.id.wenda_page, "field 'wendaPage'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderAssistantRv = null;
    target.defaultLoad = null;
    target.defaultEmpty = null;
    target.wendaPage = null;

    this.target = null;
  }
}
