/*
 * Butter Knife binding for WaitDeliverOrderFragment: the constructor finds the RecyclerView, the
 * ViewFlipper and the SwipeRefreshLayout by id in the inflated view and writes them into the
 * fragment, and unbind sets them back to null.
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

public class WaitDeliverOrderFragment_ViewBinding<T extends WaitDeliverOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WaitDeliverOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has a different type, so the fragment_wait_pay
    // layout must provide all three ids.
    target.recyclerFragmentWaitPay = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_wait_pay, "field 'recyclerFragmentWaitPay'", RecyclerView.class);
    target.wendaPage = Utils.findRequiredViewAsType(source, R.id.wenda_page, "field 'wendaPage'", ViewFlipper.class);
    target.waitPaySrl = Utils.findRequiredViewAsType(source, R.id.wait_pay_srl, "field 'waitPaySrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerFragmentWaitPay = null;
    target.wendaPage = null;
    target.waitPaySrl = null;

    // Clearing the reference ends this binder's hold on the fragment once its views are released.
    this.target = null;
  }
}
