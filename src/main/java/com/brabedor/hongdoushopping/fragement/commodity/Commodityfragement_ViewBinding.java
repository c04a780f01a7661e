/*
 * Binds and releases Commodityfragement's two RecyclerView fields. The constructor looks up each
 * view by id in the inflated layout and assigns it to the target. unbind nulls both fields and
 * then the target, so a second unbind throws IllegalStateException.
 */
package com.brabedor.hongdoushopping.fragement.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class Commodityfragement_ViewBinding<T extends Commodityfragement> implements Unbinder {
  /**
   * Set to null once unbound; unbind uses that null to detect a repeated call.
   */
  protected T target;

  @UiThread
  public Commodityfragement_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.recyclerActivityGoodsClassifyOne = Utils.findRequiredViewAsType(source, R.id.recycler_activity_goods_classify_one, "field 'recyclerActivityGoodsClassifyOne'", RecyclerView.class);
    target.recyclerActivityGoodsClassifyTwo = Utils.findRequiredViewAsType(source, R.id.recycler_activity_goods_classify_two, "field 'recyclerActivityGoodsClassifyTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerActivityGoodsClassifyOne = null;
    target.recyclerActivityGoodsClassifyTwo = null;

    this.target = null;
  }
}
