/*
 * Binds the five views that WaitPayOrderFragment reads to its fields from an inflated layout and
 * clears them again on unbind. The constructor looks up each id under source and casts it to the
 * field's type. unbind nulls every field and then drops the target, so the fragment must not touch
 * these views after unbind.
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
import com.brabedor.hongdoushopping.utils.DefaultLoadingPage;
import com.brabedor.hongdoushopping.utils.DefaultOrderPage;

public class WaitPayOrderFragment_ViewBinding<T extends WaitPayOrderFragment> implements Unbinder {
  protected T target;

  /**
   * The source must be the root of the inflated layout, because each lookup only searches below
   * it.
   */
  @UiThread
  public WaitPayOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field text given here in the error. A missing view therefore fails at bind time, not at
    // first use.
    target.defaultLoad = Utils.findRequiredViewAsType(source, R.id.default_load, "field 'defaultLoad'", DefaultLoadingPage.class);
    target.defaultEmpty = Utils.findRequiredViewAsType(source, R.id.default_empty, "field 'defaultEmpty'", DefaultOrderPage.class);
    target.recyclerFragmentWaitPay = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_wait_pay, "field 'recyclerFragmentWaitPay'", RecyclerView.class);
    target.wendaPage = Utils.findRequiredViewAsType(source, R.id.wenda_page, "field 'wendaPage'", ViewFlipper.class);
    target.waitPaySrl = Utils.findRequiredViewAsType(source, R.id.wait_pay_srl, "field 'waitPaySrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second call on the same binding ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.defaultLoad = null;
    target.defaultEmpty = null;
    target.recyclerFragmentWaitPay = null;
    target.wendaPage = null;
    target.waitPaySrl = null;

    this.target = null;
  }
}
