/*
 * Connects a ModifyIphoneActivity instance to its layout. The constructor looks up five views by
 * id under source, writes them into the activity's fields, and sends clicks on the back image and
 * the Preservation_name_tv text to the activity's onViewClicked. unbind is meant to be called once
 * afterwards; it clears those fields and listeners so the activity and its views no longer
 * reference each other.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class ModifyIphoneActivity_ViewBinding<T extends ModifyIphoneActivity> implements Unbinder {
  /**
   * Held until unbind runs; a null here marks the binding as cleared, which is what the guard in
   * unbind checks.
   */
  protected T target;

  /**
   * The back and save views are kept apart from the target's fields so that unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View imgBackClickView;

  private View PreservationClickView;

  @UiThread
  public ModifyIphoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given type; the quoted text only names the field in that error.
    target.tvChangeNewTips = Utils.findRequiredViewAsType(source, R.id.tv_change_new_tips, "field 'tvChangeNewTips'", TextView.class);
    target.ivActivityChangeNewType = Utils.findRequiredViewAsType(source, R.id.iv_activity_change_new_type, "field 'ivActivityChangeNewType'", ImageView.class);
    target.etActivityChangeNewPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_change_new_password, "field 'etActivityChangeNewPassword'", EditText.class);
    View view;
    // findRequiredView and castView are used instead of one typed lookup because the untyped View
    // is kept to attach the click listener below.
    view = Utils.findRequiredView(source, R.id.imgBack_img, "field 'imgBackImg' and method 'onViewClicked'");
    target.imgBackImg = Utils.castView(view, R.id.imgBack_img, "field 'imgBackImg'", ImageView.class);
    imgBackClickView = view;
    // Debounced: a second click before the main thread's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Preservation_name_tv, "field 'PreservationNameTv' and method 'onViewClicked'");
    target.PreservationNameTv = Utils.castView(view, R.id.Preservation_name_tv, "field 'PreservationNameTv'", TextView.class);
    PreservationClickView = view;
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
    // A second unbind call fails here instead of dereferencing the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChangeNewTips = null;
    target.ivActivityChangeNewType = null;
    target.etActivityChangeNewPassword = null;
    target.imgBackImg = null;
    target.PreservationNameTv = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    PreservationClickView.setOnClickListener(null);
    PreservationClickView = null;

    this.target = null;
  }
}
