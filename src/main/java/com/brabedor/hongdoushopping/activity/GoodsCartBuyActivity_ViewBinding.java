/*
 * Binds the confirm-order layout's views to the fields of a GoodsCartBuyActivity, in the form
 * ButterKnife generates. The constructor looks up twelve views by id in source and assigns them to
 * target. It then gives the address row and the account button debouncing click listeners, and
 * both call target.onViewClicked, where the view id picks the branch. unbind, which may run once,
 * nulls the twelve fields, removes both listeners and drops target.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class GoodsCartBuyActivity_ViewBinding<T extends GoodsCartBuyActivity> implements Unbinder {
  protected T target;

  /**
   * Both clicked views are held here so unbind can remove their listeners after the target fields
   * are nulled.
   */
  private View receiveAddressClickedView;

  private View accountClickedView;

  @UiThread
  public GoodsCartBuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or the view has another type.
    target.ivActivityConfirmOrderLocation = Utils.findRequiredViewAsType(source, R.id.iv_activity_confirm_order_location, "field 'ivActivityConfirmOrderLocation'", ImageView.class);
    target.ivActivityConfirmOrderChoose = Utils.findRequiredViewAsType(source, R.id.iv_activity_confirm_order_choose, "field 'ivActivityConfirmOrderChoose'", ImageView.class);
    target.tvActivityConfirmOrderReceiver = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receiver, "field 'tvActivityConfirmOrderReceiver'", TextView.class);
    target.tvActivityConfirmOrderReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receiver_name, "field 'tvActivityConfirmOrderReceiverName'", TextView.class);
    target.tvActivityConfirmOrderReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receiver_phone, "field 'tvActivityConfirmOrderReceiverPhone'", TextView.class);
    target.tvActivityConfirmOrderReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receive_address, "field 'tvActivityConfirmOrderReceiveAddress'", TextView.class);
    target.tvActivityConfirmOrderReceiveAddressReal = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receive_address_real, "field 'tvActivityConfirmOrderReceiveAddressReal'", TextView.class);
    // The address row is found as a plain View so the same instance fills rlReceiveAddress and
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_receive_address, "field 'rlReceiveAddress' and method 'onViewClicked'");
    target.rlReceiveAddress = Utils.castView(view, R.id.rl_receive_address, "field 'rlReceiveAddress'", RelativeLayout.class);
    receiveAddressClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks on the address row and on the account button both land here. The debouncing flag
        // is shared by all such listeners, so of two clicks in the same main-thread pass only the
        // first is delivered.
        target.onViewClicked(p0);
      }
    });
    target.goodsCartDetailRv = Utils.findRequiredViewAsType(source, R.id.goodsCartDetail_rv, "field 'goodsCartDetailRv'", RecyclerView.class);
    target.tvFragmentShoppingcarCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shoppingcar_count, "field 'tvFragmentShoppingcarCount'", TextView.class);
    target.tvFragmentShoppingcarTotlePrice = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shoppingcar_totle_price, "field 'tvFragmentShoppingcarTotlePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_shoppingcar_account, "field 'tvFragmentShoppingcarAccount' and method 'onViewClicked'");
    target.tvFragmentShoppingcarAccount = Utils.castView(view, R.id.tv_fragment_shoppingcar_account, "field 'tvFragmentShoppingcarAccount'", TextView.class);
    accountClickedView = view;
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
    // A second call sees target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivActivityConfirmOrderLocation = null;
    target.ivActivityConfirmOrderChoose = null;
    target.tvActivityConfirmOrderReceiver = null;
    target.tvActivityConfirmOrderReceiverName = null;
    target.tvActivityConfirmOrderReceiverPhone = null;
    target.tvActivityConfirmOrderReceiveAddress = null;
    target.tvActivityConfirmOrderReceiveAddressReal = null;
    target.rlReceiveAddress = null;
    target.goodsCartDetailRv = null;
    target.tvFragmentShoppingcarCount = null;
    target.tvFragmentShoppingcarTotlePrice = null;
    target.tvFragmentShoppingcarAccount = null;

    // The listeners capture the final target, so removing them keeps the views from holding the
    // activity reachable.
    receiveAddressClickedView.setOnClickListener(null);
    receiveAddressClickedView = null;
    accountClickedView.setOnClickListener(null);
    accountClickedView = null;

    this.target = null;
  }
}
