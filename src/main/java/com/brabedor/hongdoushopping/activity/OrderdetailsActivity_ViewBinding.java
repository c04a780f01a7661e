/*
 * Connects OrderdetailsActivity's fields and click handler to the views of its layout. The
 * constructor looks up each view id inside source and assigns the result to the matching field of
 * target. It also attaches listeners to the address row and the account button that forward to
 * onViewClicked. unbind undoes this: it nulls every field, detaches both listeners and clears
 * target, after which a second call throws.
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

public class OrderdetailsActivity_ViewBinding<T extends OrderdetailsActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null marks that the bindings were cleared.
   */
  protected T target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach the view to remove its
   * listener.
   */
  private View rlReceiveAddressView;

  private View tvFragmentShoppingcarAccountView;

  @UiThread
  public OrderdetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for both clickable views: it holds the plain View so that the listener can be set on
    // it after the cast to the field's type.
    View view;
    target.ivActivityConfirmOrderLocation = Utils.findRequiredViewAsType(source, R.id.iv_activity_confirm_order_location, "field 'ivActivityConfirmOrderLocation'", ImageView.class);
    target.ivActivityConfirmOrderChoose = Utils.findRequiredViewAsType(source, R.id.iv_activity_confirm_order_choose, "field 'ivActivityConfirmOrderChoose'", ImageView.class);
    target.tvActivityConfirmOrderReceiver = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receiver, "field 'tvActivityConfirmOrderReceiver'", TextView.class);
    target.tvActivityConfirmOrderReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receiver_name, "field 'tvActivityConfirmOrderReceiverName'", TextView.class);
    target.tvActivityConfirmOrderReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receiver_phone, "field 'tvActivityConfirmOrderReceiverPhone'", TextView.class);
    target.tvActivityConfirmOrderReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receive_address, "field 'tvActivityConfirmOrderReceiveAddress'", TextView.class);
    target.tvActivityConfirmOrderReceiveAddressReal = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receive_address_real, "field 'tvActivityConfirmOrderReceiveAddressReal'", TextView.class);
    // The description names both the field and the method, because a missing row would break both
    // the field and the click handling.
    view = Utils.findRequiredView(source, R.id.rl_receive_address, "field 'rlReceiveAddress' and method 'onViewClicked'");
    target.rlReceiveAddress = Utils.castView(view, R.id.rl_receive_address, "field 'rlReceiveAddress'", RelativeLayout.class);
    rlReceiveAddressView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // second click in the same frame does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFragmentShoppingcarMerchantItemPortrait = Utils.findRequiredViewAsType(source, R.id.iv_fragment_shoppingcar_merchant_item_portrait, "field 'ivFragmentShoppingcarMerchantItemPortrait'", ImageView.class);
    target.tvFragmentShoppingcarMerchantItemName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shoppingcar_merchant_item_name, "field 'tvFragmentShoppingcarMerchantItemName'", TextView.class);
    target.llFragmentMineCollection = Utils.findRequiredViewAsType(source, R.id.ll_fragment_mine_collection, "field 'llFragmentMineCollection'", LinearLayout.class);
    target.ivActivityConfirmOrderGoodsItemPreview = Utils.findRequiredViewAsType(source, R.id.iv_activity_confirm_order_goods_item_preview, "field 'ivActivityConfirmOrderGoodsItemPreview'", ImageView.class);
    target.tvActivityConfirmOrderGoodsItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_goods_item_desc, "field 'tvActivityConfirmOrderGoodsItemDesc'", TextView.class);
    target.tvActivityConfirmOrderGoodsItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_goods_item_price, "field 'tvActivityConfirmOrderGoodsItemPrice'", TextView.class);
    target.tvActivityConfirmOrderGoodsItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_goods_item_number, "field 'tvActivityConfirmOrderGoodsItemNumber'", TextView.class);
    target.recyclerActivityConfirmOrder = Utils.findRequiredViewAsType(source, R.id.recycler_activity_confirm_order, "field 'recyclerActivityConfirmOrder'", RelativeLayout.class);
    target.tvActivityConfirmOrderCountItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_count_item_number, "field 'tvActivityConfirmOrderCountItemNumber'", TextView.class);
    target.tvActivityConfirmOrderCountItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_count_item_price, "field 'tvActivityConfirmOrderCountItemPrice'", TextView.class);
    target.tvFragmentShoppingcarCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shoppingcar_count, "field 'tvFragmentShoppingcarCount'", TextView.class);
    target.tvFragmentShoppingcarTotlePrice = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shoppingcar_totle_price, "field 'tvFragmentShoppingcarTotlePrice'", TextView.class);
    // Follows the same steps as the address row: find the view, cast it to TextView, keep the view
    // and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_fragment_shoppingcar_account, "field 'tvFragmentShoppingcarAccount' and method 'onViewClicked'");
    target.tvFragmentShoppingcarAccount = Utils.castView(view, R.id.tv_fragment_shoppingcar_account, "field 'tvFragmentShoppingcarAccount'", TextView.class);
    tvFragmentShoppingcarAccountView = view;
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
    // A null target means unbind has already run, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivActivityConfirmOrderLocation = null;
    target.ivActivityConfirmOrderChoose = null;
    target.tvActivityConfirmOrderReceiver = null;
    target.tvActivityConfirmOrderReceiverName = null;
    target.tvActivityConfirmOrderReceiverPhone = null;
    target.tvActivityConfirmOrderReceiveAddress = null;
    target.tvActivityConfirmOrderReceiveAddressReal = null;
    target.rlReceiveAddress = null;
    target.ivFragmentShoppingcarMerchantItemPortrait = null;
    target.tvFragmentShoppingcarMerchantItemName = null;
    target.llFragmentMineCollection = null;
    target.ivActivityConfirmOrderGoodsItemPreview = null;
    target.tvActivityConfirmOrderGoodsItemDesc = null;
    target.tvActivityConfirmOrderGoodsItemPrice = null;
    target.tvActivityConfirmOrderGoodsItemNumber = null;
    target.recyclerActivityConfirmOrder = null;
    target.tvActivityConfirmOrderCountItemNumber = null;
    target.tvActivityConfirmOrderCountItemPrice = null;
    target.tvFragmentShoppingcarCount = null;
    target.tvFragmentShoppingcarTotlePrice = null;
    target.tvFragmentShoppingcarAccount = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    rlReceiveAddressView.setOnClickListener(null);
    rlReceiveAddressView = null;
    tvFragmentShoppingcarAccountView.setOnClickListener(null);
    tvFragmentShoppingcarAccountView = null;

    // Clearing target comes last, so the guard at the top trips on any later call.
    this.target = null;
  }
}
