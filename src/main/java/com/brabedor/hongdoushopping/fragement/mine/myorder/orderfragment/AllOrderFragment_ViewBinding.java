/*
 * Butter Knife binding for AllOrderFragment: the constructor finds the order RecyclerView, the
 * SwipeRefreshLayout and the ViewFlipper by id in the inflated view and stores them in the
 * fragment, and unbind clears them.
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

public class AllOrderFragment_ViewBinding<T extends AllOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain all three views.
    target.allorderRc = Utils.findRequiredViewAsType(source, R.id.allorder_rc, "field 'allorderRc'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.wendaPage = Utils.findRequiredViewAsType(source, R.id.wenda_page, "field 'wendaPage'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allorderRc = null;
    target.swipeLayout = null;
    target.wendaPage = null;

    // Dropping the reference lets the fragment be collected independently of this binder.
    this.target = null;
  }
}
