/*
 * Connects WelcomeActivity to its layout. The constructor binds the splash ImageView and the skip
 * Button into the activity's fields and sends clicks on both to its onViewClicked, which tells
 * them apart by view id. unbind clears the fields, then the listeners, then the target, so it may
 * run only once after construction.
 */
package com.brabedor.hongdoushopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  private View viewWelcomeImg;

  private View viewWelcomeJump;

  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils reports the quoted field name if the id is missing or the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.welcome_img, "field 'welcomeImg' and method 'onViewClicked'");
    target.welcomeImg = Utils.castView(view, R.id.welcome_img, "field 'welcomeImg'", ImageView.class);
    viewWelcomeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_jump, "field 'welcomeJump' and method 'onViewClicked'");
    target.welcomeJump = Utils.castView(view, R.id.welcome_jump, "field 'welcomeJump'", Button.class);
    viewWelcomeJump = view;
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
    // A repeated unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.welcomeImg = null;
    target.welcomeJump = null;

    viewWelcomeImg.setOnClickListener(null);
    viewWelcomeImg = null;
    viewWelcomeJump.setOnClickListener(null);
    viewWelcomeJump = null;

    this.target = null;
  }
}
