/*
 * Connects AboutActivity to its layout. Two TextViews are only looked up and stored. The
 * service-protocol and disclaimer links are also kept here and given listeners that call the
 * activity's onViewClicked. unbind nulls all four fields, removes both listeners and then clears
 * the target, so a second call fails.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * These are saved so unbind can still reach the clickable views after the target's fields are
   * nulled.
   */
  private View viewServiceProtocol;

  private View viewDisclaimer;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which looks up and casts in one call; the clickable
    // ones are looked up first so the same View can also get a listener.
    target.tvActivityAboutVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_activity_about_version_code, "field 'tvActivityAboutVersionCode'", TextView.class);
    target.tvActivitySettingsItemCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_settings_item_cache_size, "field 'tvActivitySettingsItemCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_about_service_protocol, "field 'tvActivityAboutServiceProtocol' and method 'onViewClicked'");
    target.tvActivityAboutServiceProtocol = Utils.castView(view, R.id.tv_activity_about_service_protocol, "field 'tvActivityAboutServiceProtocol'", TextView.class);
    viewServiceProtocol = view;
    // The debouncing listener ignores a second tap before the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_about_disclaimer, "field 'tvActivityAboutDisclaimer' and method 'onViewClicked'");
    target.tvActivityAboutDisclaimer = Utils.castView(view, R.id.tv_activity_about_disclaimer, "field 'tvActivityAboutDisclaimer'", TextView.class);
    viewDisclaimer = view;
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
    // The target is the only record of whether binding is live; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvActivityAboutVersionCode = null;
    target.tvActivitySettingsItemCacheSize = null;
    target.tvActivityAboutServiceProtocol = null;
    target.tvActivityAboutDisclaimer = null;

    viewServiceProtocol.setOnClickListener(null);
    viewServiceProtocol = null;
    viewDisclaimer.setOnClickListener(null);
    viewDisclaimer = null;

    // The target is cleared last, after the views, so the check above stops any later call.
    this.target = null;
  }
}
