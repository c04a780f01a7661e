/*
 * Binds the feedback screen's two text inputs, the picture icon and the submit button to fields of
 * OptionFeedBackActivity, and sends clicks on the icon and the button to its onViewClicked. The
 * two clickable views are also held here so that unbind can detach their listeners before it
 * clears the fields and the target.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class OptionFeedBackActivity_ViewBinding<T extends OptionFeedBackActivity> implements Unbinder {
  protected T target;

  private View viewIvActivityOptionFeedbackPickPic;

  private View viewSubmitFeedbackBt;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
   * view has another type. The description strings appear only in those errors.
   */
  @UiThread
  public OptionFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etActivityOptionFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_activity_option_feedback_content, "field 'etActivityOptionFeedbackContent'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.iv_activity_option_feedback_pick_pic, "field 'ivActivityOptionFeedbackPickPic' and method 'onViewClicked'");
    target.ivActivityOptionFeedbackPickPic = Utils.castView(view, R.id.iv_activity_option_feedback_pick_pic, "field 'ivActivityOptionFeedbackPickPic'", ImageView.class);
    viewIvActivityOptionFeedbackPickPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, and OptionFeedBackActivity switches on the view's
        // id to choose between the picker notice and the submit checks.
        target.onViewClicked(p0);
      }
    });
    target.etActivityOptionFeedbackPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_activity_option_feedback_phone_number, "field 'etActivityOptionFeedbackPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_Feedback_bt, "field 'submitFeedbackBt' and method 'onViewClicked'");
    target.submitFeedbackBt = Utils.castView(view, R.id.submit_Feedback_bt, "field 'submitFeedbackBt'", Button.class);
    viewSubmitFeedbackBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the four fields and removes both listeners so they no longer hold target. Calling it a
   * second time throws, because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etActivityOptionFeedbackContent = null;
    target.ivActivityOptionFeedbackPickPic = null;
    target.etActivityOptionFeedbackPhoneNumber = null;
    target.submitFeedbackBt = null;

    viewIvActivityOptionFeedbackPickPic.setOnClickListener(null);
    viewIvActivityOptionFeedbackPickPic = null;
    viewSubmitFeedbackBt.setOnClickListener(null);
    viewSubmitFeedbackBt = null;

    this.target = null;
  }
}
