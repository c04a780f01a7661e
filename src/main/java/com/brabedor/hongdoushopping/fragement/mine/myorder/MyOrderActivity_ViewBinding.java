/*
 * Butter Knife binding for MyOrderActivity: the constructor looks up the pager and tab views by id
 * in the source view and writes them into the activity's fields, and unbind sets those fields back
 * to null.
 */
package com.brabedor.hongdoushopping.fragement.mine.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not of
    // the given type.
    target.myorderVP = Utils.findRequiredViewAsType(source, R.id.myorder_VP, "field 'myorderVP'", ViewPager.class);
    target.tabActivityOrderTitle = Utils.findRequiredViewAsType(source, R.id.tab_activity_order_title, "field 'tabActivityOrderTitle'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myorderVP = null;
    target.tabActivityOrderTitle = null;

    this.target = null;
  }
}
