/*
 * Binds the list, the ViewFlipper and the SwipeRefreshLayout used by WaitReceivOrderFragment from
 * an inflated layout, and nulls them on unbind. Each lookup throws if its id is missing under
 * source or has another type. unbind can run only once, because it clears the stored target.
 */
package com.brabedor.hongdoushopping.fragement.mine.myorder.orderfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class WaitReceivOrderFragment_ViewBinding<T extends WaitReceivOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WaitReceivOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // All three ids come from the same layout that WaitPayOrderFragment inflates.
    target.recyclerFragmentWaitPay = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_wait_pay, "field 'recyclerFragmentWaitPay'", RecyclerView.class);
    target.wendaPage = Utils.findRequiredViewAsType(source, R.id.wenda_page, "field 'wendaPage'", ViewFlipper.class);
    target.waitPaySrl = Utils.findRequiredViewAsType(source, R.id.wait_pay_srl, "field 'waitPaySrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerFragmentWaitPay = null;
    target.wendaPage = null;
    target.waitPaySrl = null;

    this.target = null;
  }
}
