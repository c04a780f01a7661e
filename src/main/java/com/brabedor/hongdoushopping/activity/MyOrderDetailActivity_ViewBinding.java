/*
 * Connects the order detail screen's views to fields of the activity and sends clicks on the pay,
 * confirm-receive and cancel views to its onViewClicked. The constructor looks up each view by id
 * under source, casts it to the requested type and stores it in the target. It also keeps the
 * three clickable views in its own fields so that unbind can remove their listeners. unbind sets
 * every bound field back to null, and a binding can be unbound only once.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * T lets this binding serve MyOrderDetailActivity or a subclass of it; target stays referenced
 * until unbind sets it to null.
 */
public class MyOrderDetailActivity_ViewBinding<T extends MyOrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; the typed field on target is cleared
   * separately.
   */
  private View viewTvActivityWaitPayOrderPay;

  private View viewTvActivityOrderDetailConfirmReceive;

  private View viewTvActivityWaitPayOrderCancel;

  /**
   * Must run on the main thread once the layout holding these ids sits under source. Each lookup
   * throws IllegalStateException naming the quoted field when the id is missing or the view has
   * another type, so a layout change that drops or retypes one of these views fails here at bind
   * time.
   */
  @UiThread
  public MyOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because the raw View must be both cast into the target
    // field and kept for unbind.
    View view;
    target.tvActivityOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_status, "field 'tvActivityOrderDetailStatus'", TextView.class);
    target.tvActivityOrderDetailTransportCompany = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_transport_company, "field 'tvActivityOrderDetailTransportCompany'", TextView.class);
    target.tvActivityConfirmOrderTransportNumber = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_transport_number, "field 'tvActivityConfirmOrderTransportNumber'", TextView.class);
    // The requested class must match the view's real type in the layout; the layout element for
    // rl_transport_status has to be a LinearLayout or a subclass, or the cast throws.
    target.rlTransportStatus = Utils.findRequiredViewAsType(source, R.id.rl_transport_status, "field 'rlTransportStatus'", LinearLayout.class);
    target.ivActivityConfirmOrderLocation = Utils.findRequiredViewAsType(source, R.id.iv_activity_confirm_order_location, "field 'ivActivityConfirmOrderLocation'", ImageView.class);
    target.tvActivityConfirmOrderReceiver = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receiver, "field 'tvActivityConfirmOrderReceiver'", TextView.class);
    target.tvActivityConfirmOrderReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receiver_name, "field 'tvActivityConfirmOrderReceiverName'", TextView.class);
    target.tvActivityConfirmOrderReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receiver_phone, "field 'tvActivityConfirmOrderReceiverPhone'", TextView.class);
    target.tvActivityConfirmOrderReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receive_address, "field 'tvActivityConfirmOrderReceiveAddress'", TextView.class);
    target.tvActivityConfirmOrderReceiveAddressReal = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_receive_address_real, "field 'tvActivityConfirmOrderReceiveAddressReal'", TextView.class);
    target.rlReceiveAddress = Utils.findRequiredViewAsType(source, R.id.rl_receive_address, "field 'rlReceiveAddress'", RelativeLayout.class);
    target.ivFragmentShoppingcarMerchantItemPortrait = Utils.findRequiredViewAsType(source, R.id.iv_fragment_shoppingcar_merchant_item_portrait, "field 'ivFragmentShoppingcarMerchantItemPortrait'", ImageView.class);
    target.tvFragmentShoppingcarMerchantItemName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_shoppingcar_merchant_item_name, "field 'tvFragmentShoppingcarMerchantItemName'", TextView.class);
    target.llFragmentMineCollection = Utils.findRequiredViewAsType(source, R.id.ll_fragment_mine_collection, "field 'llFragmentMineCollection'", LinearLayout.class);
    target.recyclerActivityOrderDetailGoods = Utils.findRequiredViewAsType(source, R.id.recycler_activity_order_detail_goods, "field 'recyclerActivityOrderDetailGoods'", RecyclerView.class);
    target.tvActivityConfirmOrderCountItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_count_item_number, "field 'tvActivityConfirmOrderCountItemNumber'", TextView.class);
    target.tvActivityConfirmOrderCountItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_confirm_order_count_item_price, "field 'tvActivityConfirmOrderCountItemPrice'", TextView.class);
    target.tvActivityOrderDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_order_num, "field 'tvActivityOrderDetailOrderNum'", TextView.class);
    target.tvActivityOrderDetailOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_order_time, "field 'tvActivityOrderDetailOrderTime'", TextView.class);
    target.tvActivityOrderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_pay_time, "field 'tvActivityOrderDetailPayTime'", TextView.class);
    target.tvActivityOrderDetailDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_deliver_time, "field 'tvActivityOrderDetailDeliverTime'", TextView.class);
    target.tvActivityOrderDetailCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_complete_time, "field 'tvActivityOrderDetailCompleteTime'", TextView.class);
    // findRequiredView fetches the untyped view first. Its description names both the field and
    // the method, so an error for a missing id also reports that the click binding is lost.
    view = Utils.findRequiredView(source, R.id.tv_activity_wait_pay_order_pay, "field 'tvActivityWaitPayOrderPay' and method 'onViewClicked'");
    target.tvActivityWaitPayOrderPay = Utils.castView(view, R.id.tv_activity_wait_pay_order_pay, "field 'tvActivityWaitPayOrderPay'", TextView.class);
    viewTvActivityWaitPayOrderPay = view;
    // The debouncing listener ignores a click that arrives before the main thread's next pass,
    // so a second click on pay in the same frame does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked with the clicked view, so that
        // method can tell pay, confirm-receive and cancel apart only through the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_confirm_receive, "field 'tvActivityOrderDetailConfirmReceive' and method 'onViewClicked'");
    target.tvActivityOrderDetailConfirmReceive = Utils.castView(view, R.id.tv_activity_order_detail_confirm_receive, "field 'tvActivityOrderDetailConfirmReceive'", TextView.class);
    viewTvActivityOrderDetailConfirmReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_wait_pay_order_cancel, "field 'tvActivityWaitPayOrderCancel' and method 'onViewClicked'");
    target.tvActivityWaitPayOrderCancel = Utils.castView(view, R.id.tv_activity_wait_pay_order_cancel, "field 'tvActivityWaitPayOrderCancel'", TextView.class);
    viewTvActivityWaitPayOrderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; it has no click handler, so no reference to it is kept here.
    target.rlPayBottom = Utils.findRequiredViewAsType(source, R.id.rl_pay_bottom, "field 'rlPayBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvActivityOrderDetailStatus = null;
    target.tvActivityOrderDetailTransportCompany = null;
    target.tvActivityConfirmOrderTransportNumber = null;
    target.rlTransportStatus = null;
    target.ivActivityConfirmOrderLocation = null;
    target.tvActivityConfirmOrderReceiver = null;
    target.tvActivityConfirmOrderReceiverName = null;
    target.tvActivityConfirmOrderReceiverPhone = null;
    target.tvActivityConfirmOrderReceiveAddress = null;
    target.tvActivityConfirmOrderReceiveAddressReal = null;
    target.rlReceiveAddress = null;
    target.ivFragmentShoppingcarMerchantItemPortrait = null;
    target.tvFragmentShoppingcarMerchantItemName = null;
    target.llFragmentMineCollection = null;
    target.recyclerActivityOrderDetailGoods = null;
    target.tvActivityConfirmOrderCountItemNumber = null;
    target.tvActivityConfirmOrderCountItemPrice = null;
    target.tvActivityOrderDetailOrderNum = null;
    target.tvActivityOrderDetailOrderTime = null;
    target.tvActivityOrderDetailPayTime = null;
    target.tvActivityOrderDetailDeliverTime = null;
    target.tvActivityOrderDetailCompleteTime = null;
    target.tvActivityWaitPayOrderPay = null;
    target.tvActivityOrderDetailConfirmReceive = null;
    target.tvActivityWaitPayOrderCancel = null;
    target.rlPayBottom = null;

    // Removing the listener releases the anonymous listener and the target it captured.
    viewTvActivityWaitPayOrderPay.setOnClickListener(null);
    viewTvActivityWaitPayOrderPay = null;
    viewTvActivityOrderDetailConfirmReceive.setOnClickListener(null);
    viewTvActivityOrderDetailConfirmReceive = null;
    viewTvActivityWaitPayOrderCancel.setOnClickListener(null);
    viewTvActivityWaitPayOrderCancel = null;

    // Cleared last, so the null check above marks this binding as used up.
    this.target = null;
  }
}
