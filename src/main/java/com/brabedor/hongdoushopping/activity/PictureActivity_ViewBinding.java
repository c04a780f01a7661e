/*
 * The constructor finds the chanageimg view, stores it in target.chanageimg and keeps it in
 * viewChanageimg so unbind can remove its listener. A tap calls target.onViewClicked() with no
 * arguments. unbind clears the field, the listener and target in that order, so a second unbind
 * throws.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

/**
 * Binds the avatar image of PictureActivity; a tap on it calls target.onViewClicked(), which opens
 * the picture dialog.
 */
public class PictureActivity_ViewBinding<T extends PictureActivity> implements Unbinder {
  protected T target;

  private View viewChanageimg;

  @UiThread
  public PictureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This lookup fails if the layout lacks a view with this id, and the quoted text names both
    // the field and the handler for that error.
    view = Utils.findRequiredView(source, R.id.chanageimg, "field 'chanageimg' and method 'onViewClicked'");
    target.chanageimg = Utils.castView(view, R.id.chanageimg, "field 'chanageimg'", ImageView.class);
    viewChanageimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chanageimg = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    viewChanageimg.setOnClickListener(null);
    viewChanageimg = null;

    this.target = null;
  }
}
