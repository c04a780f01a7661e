/*
 * Connects a ModifyPwdActivity to its layout for ButterKnife. The constructor finds six views
 * under source and assigns them to the activity's @BindView fields. It also sends clicks on the
 * back image, the Preservation_name_tv text and the forget link to onViewClicked, where the view
 * id picks the action. unbind reverses this once by nulling the fields and listeners; after that
 * the activity's view fields are null and must not be used.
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

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  protected T target;

  /**
   * These three fields hold the clickable views separately, so unbind can detach their listeners
   * even after the target's fields are cleared.
   */
  private View imgBackClickView;

  private View PreservationClickView;

  private View forgetClickView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is not found under source. The untyped result is kept so the
    // listener can be attached to it, and castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgBack_img, "field 'imgBackImg' and method 'onViewClicked'");
    target.imgBackImg = Utils.castView(view, R.id.imgBack_img, "field 'imgBackImg'", ImageView.class);
    imgBackClickView = view;
    // Debounced: a second click before the main thread's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked switches on its id, which lets all three listeners
        // share one method.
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
    // The three EditText fields take no clicks, so they need only the typed lookup.
    target.etActivityModifypwdOld = Utils.findRequiredViewAsType(source, R.id.et_activity_modifypwd_old, "field 'etActivityModifypwdOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_modifypwd_forget, "field 'tvActivityModifypwdForget' and method 'onViewClicked'");
    target.tvActivityModifypwdForget = Utils.castView(view, R.id.tv_activity_modifypwd_forget, "field 'tvActivityModifypwdForget'", TextView.class);
    forgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etActivityModifypwdNew = Utils.findRequiredViewAsType(source, R.id.et_activity_modifypwd_new, "field 'etActivityModifypwdNew'", EditText.class);
    target.etActivityModifypwdNewConfirm = Utils.findRequiredViewAsType(source, R.id.et_activity_modifypwd_new_confirm, "field 'etActivityModifypwdNewConfirm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBackImg = null;
    target.PreservationNameTv = null;
    target.etActivityModifypwdOld = null;
    target.tvActivityModifypwdForget = null;
    target.etActivityModifypwdNew = null;
    target.etActivityModifypwdNewConfirm = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // hold the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    PreservationClickView.setOnClickListener(null);
    PreservationClickView = null;
    forgetClickView.setOnClickListener(null);
    forgetClickView = null;

    this.target = null;
  }
}
