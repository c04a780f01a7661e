/*
 * Connects MainActivity to its layout. The constructor looks up four RadioButtons, a RadioGroup
 * and a FrameLayout in the source view and stores them in the activity's fields. Clicks on the
 * four buttons all go to the activity's single onViewClicked, which tells them apart by the view
 * passed in. unbind undoes all of this and may run only once after the constructor, because the
 * target field doubles as the bound-or-not flag.
 */
package com.brabedor.hongdoushopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Each button view is kept here as well as in the target, so unbind can still detach its
   * listener after the target's fields are nulled.
   */
  private View viewMainHome;

  private View viewMainCommodity;

  private View viewMainShoppingcart;

  private View viewMainMine;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils puts the quoted text in its error if the id is missing from the layout or, in
    // castView, if the view is not a RadioButton, so a layout mismatch fails here at construction
    // time.
    view = Utils.findRequiredView(source, R.id.main_home, "field 'mainHome' and method 'onViewClicked'");
    target.mainHome = Utils.castView(view, R.id.main_home, "field 'mainHome'", RadioButton.class);
    viewMainHome = view;
    // The debouncing listener drops a second click that comes before the main thread's next
    // pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_commodity, "field 'mainCommodity' and method 'onViewClicked'");
    target.mainCommodity = Utils.castView(view, R.id.main_commodity, "field 'mainCommodity'", RadioButton.class);
    viewMainCommodity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_shoppingcart, "field 'mainShoppingcart' and method 'onViewClicked'");
    target.mainShoppingcart = Utils.castView(view, R.id.main_shoppingcart, "field 'mainShoppingcart'", RadioButton.class);
    viewMainShoppingcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine, "field 'mainMine' and method 'onViewClicked'");
    target.mainMine = Utils.castView(view, R.id.main_mine, "field 'mainMine'", RadioButton.class);
    viewMainMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are looked up and cast in one step and get no listener, so no separate view
    // reference is saved for them.
    target.homeRG = Utils.findRequiredViewAsType(source, R.id.home_RG, "field 'homeRG'", RadioGroup.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here instead of using views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainHome = null;
    target.mainCommodity = null;
    target.mainShoppingcart = null;
    target.mainMine = null;
    target.homeRG = null;
    target.frameLayout = null;

    viewMainHome.setOnClickListener(null);
    viewMainHome = null;
    viewMainCommodity.setOnClickListener(null);
    viewMainCommodity = null;
    viewMainShoppingcart.setOnClickListener(null);
    viewMainShoppingcart = null;
    viewMainMine.setOnClickListener(null);
    viewMainMine = null;

    this.target = null;
  }
}
