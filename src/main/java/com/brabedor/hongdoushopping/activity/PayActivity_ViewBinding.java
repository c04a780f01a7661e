/*
 * Connects PayActivity's annotated view fields and its onViewClicked handler to views in a given
 * hierarchy. The constructor looks up each required view by id, casts it into the matching field
 * of the target, and gives the five clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind undoes all of this by nulling the target's fields and detaching the
 * listeners, and it can succeed only once.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View wxpayView;

  private View alipayView;

  private View zhifubaoPayView;

  private View rechargeWeixinPayView;

  private View btnPayView;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source. The description names the field
    // and method so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.wxpay, "field 'wxpay' and method 'onViewClicked'");
    target.wxpay = Utils.castView(view, R.id.wxpay, "field 'wxpay'", Button.class);
    wxpayView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onViewClicked'");
    target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", Button.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in a single call, and no reference is
    // kept for unbind.
    target.payactivityPayJine = Utils.findRequiredViewAsType(source, R.id.payactivity_pay_jine, "field 'payactivityPayJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payactivity_zhifubao_pay, "field 'payactivityZhifubaoPay' and method 'onViewClicked'");
    target.payactivityZhifubaoPay = Utils.castView(view, R.id.payactivity_zhifubao_pay, "field 'payactivityZhifubaoPay'", ImageView.class);
    zhifubaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payactivity_recharge_weixin_pay, "field 'payactivityRechargeWeixinPay' and method 'onViewClicked'");
    target.payactivityRechargeWeixinPay = Utils.castView(view, R.id.payactivity_recharge_weixin_pay, "field 'payactivityRechargeWeixinPay'", ImageView.class);
    rechargeWeixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", ImageView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yunfeia = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfeia'", TextView.class);
    target.payactivityPayTv = Utils.findRequiredViewAsType(source, R.id.payactivity_pay_tv, "field 'payactivityPayTv'", TextView.class);
    target.payactivityPayZongjine = Utils.findRequiredViewAsType(source, R.id.payactivity_pay_zongjine, "field 'payactivityPayZongjine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wxpay = null;
    target.alipay = null;
    target.payactivityPayJine = null;
    target.payactivityZhifubaoPay = null;
    target.payactivityRechargeWeixinPay = null;
    target.btnPay = null;
    target.yunfeia = null;
    target.payactivityPayTv = null;
    target.payactivityPayZongjine = null;

    // Listeners are removed from the retained views so they stop holding a reference to the target
    // activity.
    wxpayView.setOnClickListener(null);
    wxpayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    zhifubaoPayView.setOnClickListener(null);
    zhifubaoPayView = null;
    rechargeWeixinPayView.setOnClickListener(null);
    rechargeWeixinPayView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;

    this.target = null;
  }
}
