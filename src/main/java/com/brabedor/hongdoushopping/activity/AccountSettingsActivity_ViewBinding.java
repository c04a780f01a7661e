/*
 * Each view is looked up by id in the source tree and stored in the target activity's fields. The
 * four clickable rows are also kept in private fields so unbind can detach their listeners later.
 * unbind nulls every target field, removes those four listeners and clears target, so a second
 * call throws. All four rows pass the clicked view itself to onViewClicked, so the activity must
 * tell them apart by the view's id.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

/**
 * Binds the views of AccountSettingsActivity and sends clicks on the avatar, name, phone and
 * password rows to target.onViewClicked.
 */
public class AccountSettingsActivity_ViewBinding<T extends AccountSettingsActivity> implements Unbinder {
  /**
   * Set from the constructor and cleared at the end of unbind; after that, unbind fails with
   * IllegalStateException.
   */
  protected T target;

  /**
   * This and the next three fields keep the clickable row views only so unbind can remove their
   * listeners; they are not read anywhere else.
   */
  private View viewSelfPortrait;

  private View viewSelfName;

  private View viewChangePhone;

  private View viewChangePassword;

  @UiThread
  public AccountSettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivActivitySettingsSelfdataPortrait = Utils.findRequiredViewAsType(source, R.id.iv_activity_settings_selfdata_portrait, "field 'ivActivitySettingsSelfdataPortrait'", ImageView.class);
    target.tvActivitySettingsItemUserName = Utils.findRequiredViewAsType(source, R.id.tv_activity_settings_item_user_name, "field 'tvActivitySettingsItemUserName'", TextView.class);
    target.tvActivityAccountSafeEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_account_safe_email_address, "field 'tvActivityAccountSafeEmailAddress'", TextView.class);
    target.tvActivityAccountSafePhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_account_safe_phone_num, "field 'tvActivityAccountSafePhoneNum'", TextView.class);
    target.ivPersonIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_icon, "field 'ivPersonIcon'", ImageView.class);
    // Clickable rows are fetched as a plain View first so that one reference can be cast into the
    // target field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_activity_self_portrait, "field 'llActivitySelfPortrait' and method 'onViewClicked'");
    target.llActivitySelfPortrait = Utils.castView(view, R.id.ll_activity_self_portrait, "field 'llActivitySelfPortrait'", LinearLayout.class);
    viewSelfPortrait = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.ivChangeName = Utils.findRequiredViewAsType(source, R.id.iv_change_name, "field 'ivChangeName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_self_name, "field 'llActivitySelfName' and method 'onViewClicked'");
    // This row is cast to RelativeLayout while the other clickable rows are LinearLayout, so the
    // layout must keep that type here or the cast fails.
    target.llActivitySelfName = Utils.castView(view, R.id.ll_activity_self_name, "field 'llActivitySelfName'", RelativeLayout.class);
    viewSelfName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The email row is bound without a listener, so tapping it does nothing through this binding.
    target.llActivityAccountSafeChangeEmail = Utils.findRequiredViewAsType(source, R.id.ll_activity_account_safe_change_email, "field 'llActivityAccountSafeChangeEmail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_account_safe_change_phone, "field 'llActivityAccountSafeChangePhone' and method 'onViewClicked'");
    target.llActivityAccountSafeChangePhone = Utils.castView(view, R.id.ll_activity_account_safe_change_phone, "field 'llActivityAccountSafeChangePhone'", LinearLayout.class);
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_account_safe_change_password, "field 'llActivityAccountSafeChangePassword' and method 'onViewClicked'");
    target.llActivityAccountSafeChangePassword = Utils.castView(view, R.id.ll_activity_account_safe_change_password, "field 'llActivityAccountSafeChangePassword'", LinearLayout.class);
    viewChangePassword = view;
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
    // Guards against a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivActivitySettingsSelfdataPortrait = null;
    target.tvActivitySettingsItemUserName = null;
    target.tvActivityAccountSafeEmailAddress = null;
    target.tvActivityAccountSafePhoneNum = null;
    target.ivPersonIcon = null;
    target.llActivitySelfPortrait = null;
    target.textView2 = null;
    target.ivChangeName = null;
    target.llActivitySelfName = null;
    target.llActivityAccountSafeChangeEmail = null;
    target.llActivityAccountSafeChangePhone = null;
    target.llActivityAccountSafeChangePassword = null;

    // The anonymous listeners capture target, so removing them keeps the still-attached views from
    // holding the activity.
    viewSelfPortrait.setOnClickListener(null);
    viewSelfPortrait = null;
    viewSelfName.setOnClickListener(null);
    viewSelfName = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;

    this.target = null;
  }
}
