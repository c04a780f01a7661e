/*
 * Binds a Minefragement's widget fields to the views in its inflated layout and sends clicks from
 * thirteen of them to the fragment's one onViewClicked method. The constructor looks up each id
 * under the source view, casts it to the field's widget type and stores it in the target. For
 * clickable widgets it also keeps the raw view in a private field and attaches a debouncing
 * listener. unbind undoes all of this once: it nulls every bound target field, detaches each
 * stored listener and drops the target, so a second call throws.
 */
package com.brabedor.hongdoushopping.fragement.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

/**
 * T is bounded by Minefragement so the constructor can write the fragment's widget fields
 * directly, which means those fields cannot be private in the fragment.
 */
public class Minefragement_ViewBinding<T extends Minefragement> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these private views mirrors a clickable target field. They are kept apart because
   * unbind nulls the target fields first and still needs these references to remove the listeners.
   */
  private View tvFragmentMineLoginView;

  private View mineMessageView;

  private View handlevipImgView;

  private View llFragmentMineWaitPayView;

  private View llFragmentMineWaitDeliverView;

  private View llFragmentMineWaitReceiveView;

  private View mineAllorderView;

  private View tvActivitySettingsItemSelfDataView;

  private View accountsecurityTvView;

  private View contactUsTvView;

  private View mineSettingCallbackTvView;

  private View mineAboutappTvView;

  private View mineTuiChuBtnView;

  /**
   * Must be called on the UI thread with a source view that contains every id below. A missing id
   * or a view of the wrong class fails with an exception whose message uses the quoted field
   * description.
   */
  @UiThread
  public Minefragement_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each clickable widget, so it always holds the widget handled by the
    // most recent block.
    View view;
    target.mineUserimg = Utils.findRequiredViewAsType(source, R.id.mine_userimg, "field 'mineUserimg'", ImageView.class);
    target.MaturitytimeTv = Utils.findRequiredViewAsType(source, R.id.Maturitytime_tv, "field 'MaturitytimeTv'", TextView.class);
    target.mineUsername = Utils.findRequiredViewAsType(source, R.id.mine_username, "field 'mineUsername'", TextView.class);
    // The lookup and the cast are separate calls because the untyped view is needed both for the
    // listener and for the private field. The description names both the field and the handler so
    // a lookup failure explains what it was for.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_login, "field 'tvFragmentMineLogin' and method 'onViewClicked'");
    target.tvFragmentMineLogin = Utils.castView(view, R.id.tv_fragment_mine_login, "field 'tvFragmentMineLogin'", TextView.class);
    tvFragmentMineLoginView = view;
    // Repeated clicks are ignored until the current click has been handled, so a fast double tap
    // calls onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All thirteen listeners call the same method with the clicked view, so the fragment must
        // tell the widgets apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_message, "field 'mineMessage' and method 'onViewClicked'");
    target.mineMessage = Utils.castView(view, R.id.mine_message, "field 'mineMessage'", TextView.class);
    mineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.handlevip_img, "field 'handlevipImg' and method 'onViewClicked'");
    target.handlevipImg = Utils.castView(view, R.id.handlevip_img, "field 'handlevipImg'", ImageView.class);
    handlevipImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only widgets are fetched and cast in one step; they get no listener and need no
    // private field, because unbind only nulls them.
    target.mineAdvertisementImg = Utils.findRequiredViewAsType(source, R.id.mineAdvertisement_img, "field 'mineAdvertisementImg'", ImageView.class);
    target.ivFragmentMineWaitPay = Utils.findRequiredViewAsType(source, R.id.iv_fragment_mine_wait_pay, "field 'ivFragmentMineWaitPay'", ImageView.class);
    target.fragmentMineWaitPay = Utils.findRequiredViewAsType(source, R.id.fragment_mine_wait_pay, "field 'fragmentMineWaitPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_wait_pay, "field 'llFragmentMineWaitPay' and method 'onViewClicked'");
    target.llFragmentMineWaitPay = Utils.castView(view, R.id.ll_fragment_mine_wait_pay, "field 'llFragmentMineWaitPay'", LinearLayout.class);
    llFragmentMineWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivFragmentMineWaitDeliver = Utils.findRequiredViewAsType(source, R.id.iv_fragment_mine_wait_deliver, "field 'ivFragmentMineWaitDeliver'", ImageView.class);
    target.fragmentMineWaitDeliver = Utils.findRequiredViewAsType(source, R.id.fragment_mine_wait_deliver, "field 'fragmentMineWaitDeliver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_wait_deliver, "field 'llFragmentMineWaitDeliver' and method 'onViewClicked'");
    target.llFragmentMineWaitDeliver = Utils.castView(view, R.id.ll_fragment_mine_wait_deliver, "field 'llFragmentMineWaitDeliver'", LinearLayout.class);
    llFragmentMineWaitDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivFragmentMineWaitReceive = Utils.findRequiredViewAsType(source, R.id.iv_fragment_mine_wait_receive, "field 'ivFragmentMineWaitReceive'", ImageView.class);
    target.fragmentMineWaitReceive = Utils.findRequiredViewAsType(source, R.id.fragment_mine_wait_receive, "field 'fragmentMineWaitReceive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_wait_receive, "field 'llFragmentMineWaitReceive' and method 'onViewClicked'");
    target.llFragmentMineWaitReceive = Utils.castView(view, R.id.ll_fragment_mine_wait_receive, "field 'llFragmentMineWaitReceive'", LinearLayout.class);
    llFragmentMineWaitReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mineFullOrder is only displayed. The click listener for the order area sits on the enclosing
    // mine_allorder layout in the next block.
    target.mineFullOrder = Utils.findRequiredViewAsType(source, R.id.mine_full_order, "field 'mineFullOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_allorder, "field 'mineAllorder' and method 'onViewClicked'");
    target.mineAllorder = Utils.castView(view, R.id.mine_allorder, "field 'mineAllorder'", LinearLayout.class);
    mineAllorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_settings_item_self_data, "field 'tvActivitySettingsItemSelfData' and method 'onViewClicked'");
    target.tvActivitySettingsItemSelfData = Utils.castView(view, R.id.tv_activity_settings_item_self_data, "field 'tvActivitySettingsItemSelfData'", TextView.class);
    tvActivitySettingsItemSelfDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountsecurity_tv, "field 'accountsecurityTv' and method 'onViewClicked'");
    target.accountsecurityTv = Utils.castView(view, R.id.accountsecurity_tv, "field 'accountsecurityTv'", TextView.class);
    accountsecurityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_tv, "field 'contactUsTv' and method 'onViewClicked'");
    target.contactUsTv = Utils.castView(view, R.id.contact_us_tv, "field 'contactUsTv'", TextView.class);
    contactUsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_callback_tv, "field 'mineSettingCallbackTv' and method 'onViewClicked'");
    target.mineSettingCallbackTv = Utils.castView(view, R.id.mine_setting_callback_tv, "field 'mineSettingCallbackTv'", TextView.class);
    mineSettingCallbackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_aboutapp_tv, "field 'mineAboutappTv' and method 'onViewClicked'");
    target.mineAboutappTv = Utils.castView(view, R.id.mine_aboutapp_tv, "field 'mineAboutappTv'", TextView.class);
    mineAboutappTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the other clickable widgets, this one is cast to Button, so the layout must declare a
    // Button or a subclass for this id.
    view = Utils.findRequiredView(source, R.id.mine_TuiChu_btn, "field 'mineTuiChuBtn' and method 'onViewClicked'");
    target.mineTuiChuBtn = Utils.castView(view, R.id.mine_TuiChu_btn, "field 'mineTuiChuBtn'", Button.class);
    mineTuiChuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the SwipeRefreshLayout is bound here, with no refresh listener; any refresh callback
    // must be attached by the fragment itself after binding.
    target.mineSrl = Utils.findRequiredViewAsType(source, R.id.mine_srl, "field 'mineSrl'", SwipeRefreshLayout.class);
    target.mineIntegralTv = Utils.findRequiredViewAsType(source, R.id.mine_integral_tv, "field 'mineIntegralTv'", TextView.class);
    target.userRl = Utils.findRequiredViewAsType(source, R.id.user_rl, "field 'userRl'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners set up in the
   * constructor are left in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so the null check and the clearing below work on the same
    // reference; a second call finds null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every widget field assigned in the constructor. After this the fragment's code must
    // not read these fields, or it will get a NullPointerException.
    target.mineUserimg = null;
    target.MaturitytimeTv = null;
    target.mineUsername = null;
    target.tvFragmentMineLogin = null;
    target.mineMessage = null;
    target.handlevipImg = null;
    target.mineAdvertisementImg = null;
    target.ivFragmentMineWaitPay = null;
    target.fragmentMineWaitPay = null;
    target.llFragmentMineWaitPay = null;
    target.ivFragmentMineWaitDeliver = null;
    target.fragmentMineWaitDeliver = null;
    target.llFragmentMineWaitDeliver = null;
    target.ivFragmentMineWaitReceive = null;
    target.fragmentMineWaitReceive = null;
    target.llFragmentMineWaitReceive = null;
    target.mineFullOrder = null;
    target.mineAllorder = null;
    target.tvActivitySettingsItemSelfData = null;
    target.accountsecurityTv = null;
    target.contactUsTv = null;
    target.mineSettingCallbackTv = null;
    target.mineAboutappTv = null;
    target.mineTuiChuBtn = null;
    target.mineSrl = null;
    target.mineIntegralTv = null;
    target.userRl = null;

    // Setting the listener to null releases the anonymous listener, which captures target. This
    // has to use the private view because the matching target field was nulled above.
    tvFragmentMineLoginView.setOnClickListener(null);
    tvFragmentMineLoginView = null;
    mineMessageView.setOnClickListener(null);
    mineMessageView = null;
    handlevipImgView.setOnClickListener(null);
    handlevipImgView = null;
    llFragmentMineWaitPayView.setOnClickListener(null);
    llFragmentMineWaitPayView = null;
    llFragmentMineWaitDeliverView.setOnClickListener(null);
    llFragmentMineWaitDeliverView = null;
    llFragmentMineWaitReceiveView.setOnClickListener(null);
    llFragmentMineWaitReceiveView = null;
    mineAllorderView.setOnClickListener(null);
    mineAllorderView = null;
    tvActivitySettingsItemSelfDataView.setOnClickListener(null);
    tvActivitySettingsItemSelfDataView = null;
    accountsecurityTvView.setOnClickListener(null);
    accountsecurityTvView = null;
    contactUsTvView.setOnClickListener(null);
    contactUsTvView = null;
    mineSettingCallbackTvView.setOnClickListener(null);
    mineSettingCallbackTvView = null;
    mineAboutappTvView.setOnClickListener(null);
    mineAboutappTvView = null;
    mineTuiChuBtnView.setOnClickListener(null);
    mineTuiChuBtnView = null;

    // Cleared last so the check at the top rejects any later call, and so the binding no longer
    // references the fragment.
    this.target = null;
  }
}
