/*
 * Connects a ModifyUserNameActivity to its layout for ButterKnife. The constructor finds four
 * views under source and stores them in the activity's fields. Clicks on the back image, the save
 * text and the clear icon go to onViewClicked, which picks the action by view id. unbind, called
 * once, nulls those fields and removes the listeners.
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

public class ModifyUserNameActivity_ViewBinding<T extends ModifyUserNameActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  protected T target;

  private View imgBackClickView;

  private View PreservationClickView;

  /**
   * Kept with the other two click views so unbind can remove their listeners without reading the
   * target's fields, which it nulls first.
   */
  private View deleteAllClickView;

  @UiThread
  public ModifyUserNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; castView then checks that the
    // view is an ImageView before it is stored.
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
    // The edit field takes no clicks, so only the typed lookup is needed.
    target.etActivityChangeName = Utils.findRequiredViewAsType(source, R.id.et_activity_change_name, "field 'etActivityChangeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_delete_all, "field 'ivActivityDeleteAll' and method 'onViewClicked'");
    target.ivActivityDeleteAll = Utils.castView(view, R.id.iv_activity_delete_all, "field 'ivActivityDeleteAll'", ImageView.class);
    deleteAllClickView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBackImg = null;
    target.PreservationNameTv = null;
    target.etActivityChangeName = null;
    target.ivActivityDeleteAll = null;

    // Removing the listeners releases the target captured by each anonymous class, and the saved
    // view references are then nulled as well.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    PreservationClickView.setOnClickListener(null);
    PreservationClickView = null;
    deleteAllClickView.setOnClickListener(null);
    deleteAllClickView = null;

    this.target = null;
  }
}
