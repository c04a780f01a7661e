/*
 * Binds views of the edit-address layout to the fields of an EditAddressActivity and routes clicks
 * back to it, in the form ButterKnife generates. The constructor looks up ten views by id inside
 * source, stores them on target, and gives five of them debouncing click listeners that forward to
 * target.onViewClicked. Those five views are also kept in this object's fields, so unbind can null
 * the target's view fields, detach the listeners and drop the target.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

/**
 * The type parameter lets one binding serve any subclass of EditAddressActivity. The bound fields
 * must be reachable from this package for these direct assignments to compile.
 */
public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each clicked-view field keeps the view that got a listener, because unbind still needs it
   * after the target's own field has been nulled.
   */
  private View areaClickedView;

  private View defaultAddressClickedView;

  private View deleteClickedView;

  private View backClickedView;

  private View saveClickedView;

  @UiThread
  public EditAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view has another type, so a layout missing one of these ids fails
    // here and not later with a null field.
    target.etActivityEditAddressName = Utils.findRequiredViewAsType(source, R.id.et_activity_edit_address_name, "field 'etActivityEditAddressName'", EditText.class);
    target.etActivityEditAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_edit_address_phone, "field 'etActivityEditAddressPhone'", EditText.class);
    // Views with a click handler are looked up once as a plain View and then cast, so the same
    // instance both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.et_activity_edit_address_area, "field 'etActivityEditAddressArea' and method 'onViewClicked'");
    target.etActivityEditAddressArea = Utils.castView(view, R.id.et_activity_edit_address_area, "field 'etActivityEditAddressArea'", TextView.class);
    areaClickedView = view;
    // DebouncingOnClickListener ignores clicks until the main thread's next pass, so a second
    // click in the same frame does not reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view, so the target has
        // to tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.llActivityEditAddressArea = Utils.findRequiredViewAsType(source, R.id.ll_activity_edit_address_area, "field 'llActivityEditAddressArea'", LinearLayout.class);
    target.etActivityEditAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_activity_edit_address_detail, "field 'etActivityEditAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_default_address, "field 'imgDefaultAddress' and method 'onViewClicked'");
    target.imgDefaultAddress = Utils.castView(view, R.id.img_default_address, "field 'imgDefaultAddress'", ImageView.class);
    defaultAddressClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSetDefaultAddress = Utils.findRequiredViewAsType(source, R.id.rl_set_default_address, "field 'rlSetDefaultAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_edit_address_delete, "field 'tvActivityEditAddressDelete' and method 'onViewClicked'");
    target.tvActivityEditAddressDelete = Utils.castView(view, R.id.tv_activity_edit_address_delete, "field 'tvActivityEditAddressDelete'", TextView.class);
    deleteClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    backClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baocun_btn, "field 'baocunBtn' and method 'onViewClicked'");
    target.baocunBtn = Utils.castView(view, R.id.baocun_btn, "field 'baocunBtn'", TextView.class);
    saveClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etActivityEditAddressName = null;
    target.etActivityEditAddressPhone = null;
    target.etActivityEditAddressArea = null;
    target.llActivityEditAddressArea = null;
    target.etActivityEditAddressDetail = null;
    target.imgDefaultAddress = null;
    target.rlSetDefaultAddress = null;
    target.tvActivityEditAddressDelete = null;
    target.imgBack = null;
    target.baocunBtn = null;

    // Each anonymous listener holds the final target from the constructor, so detaching it stops
    // the views from referring to the activity after unbind.
    areaClickedView.setOnClickListener(null);
    areaClickedView = null;
    defaultAddressClickedView.setOnClickListener(null);
    defaultAddressClickedView = null;
    deleteClickedView.setOnClickListener(null);
    deleteClickedView = null;
    backClickedView.setOnClickListener(null);
    backClickedView = null;
    saveClickedView.setOnClickListener(null);
    saveClickedView = null;

    this.target = null;
  }
}
