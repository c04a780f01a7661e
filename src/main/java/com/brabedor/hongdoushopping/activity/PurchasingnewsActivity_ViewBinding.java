/*
 * Generated view binding for PurchasingnewsActivity. The constructor looks up the list and the
 * refresh layout by id in the source view and assigns them to the target's fields. unbind clears
 * both fields and drops the target.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class PurchasingnewsActivity_ViewBinding<T extends PurchasingnewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PurchasingnewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.PurchasingnewsRv = Utils.findRequiredViewAsType(source, R.id.Purchasingnews_rv, "field 'PurchasingnewsRv'", RecyclerView.class);
    target.homeRecommendSRl = Utils.findRequiredViewAsType(source, R.id.home_Recommend_SRl, "field 'homeRecommendSRl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PurchasingnewsRv = null;
    target.homeRecommendSRl = null;

    this.target = null;
  }
}
