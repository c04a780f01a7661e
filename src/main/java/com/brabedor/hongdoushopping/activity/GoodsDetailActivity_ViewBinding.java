/*
 * Binds the views of a goods detail screen to fields of a GoodsDetailActivity and sends clicks on
 * ten of them to its onViewClicked method. The constructor looks up each view by resource id
 * inside the source view, casts it to the expected widget type and stores it on the target. Each
 * clickable view is also kept in a private field so its listener can be removed later. unbind
 * clears the target's view fields, detaches each stored listener and drops the target reference,
 * so a second call throws.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Bounding T by GoodsDetailActivity lets the binding write the activity's view fields and call
 * onViewClicked on an instance of that class or a subclass.
 */
public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared, which is what
   * the guard in unbind checks.
   */
  protected T target;

  /**
   * Each private View field keeps a view that received a click listener, so unbind can still reach
   * it after the target's own field has been nulled.
   */
  private View viewGoodsDetailTel;

  private View viewAddtocartBut;

  private View viewImmediatelyBuyBt;

  private View viewGoodsDetailBackHei;

  private View viewGoodsDetailBackRed;

  private View viewShoppingcartImg;

  private View viewGoodsDetailImgRed;

  private View viewGoodsDetailFenxiang;

  private View viewShoppingcartFenxiangimg;

  private View viewGoodsDetailFenxiangimgRed;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view so the same untyped reference can be cast, stored and given a
    // listener.
    View view;
    // Views without a listener are looked up and cast in one call, and no private field is kept
    // for them.
    target.goodsDetailRv = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv, "field 'goodsDetailRv'", RecyclerView.class);
    // Clickable views are looked up untyped first, then cast, because the untyped view is what
    // gets stored and given the listener.
    view = Utils.findRequiredView(source, R.id.goods_detail_tel, "field 'goodsDetailTel' and method 'onViewClicked'");
    target.goodsDetailTel = Utils.castView(view, R.id.goods_detail_tel, "field 'goodsDetailTel'", TextView.class);
    viewGoodsDetailTel = view;
    // The debouncing listener drops further clicks, on this or any other debounced view, until the
    // main looper re-enables them on its next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the ten listeners calls the same method with the clicked view, which is the only
        // thing that tells the sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addtocart_but, "field 'addtocartBut' and method 'onViewClicked'");
    target.addtocartBut = Utils.castView(view, R.id.addtocart_but, "field 'addtocartBut'", Button.class);
    viewAddtocartBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediately_buy_bt, "field 'immediatelyBuyBt' and method 'onViewClicked'");
    target.immediatelyBuyBt = Utils.castView(view, R.id.immediately_buy_bt, "field 'immediatelyBuyBt'", Button.class);
    viewImmediatelyBuyBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This LinearLayout gets no listener, so unbind only nulls its target field.
    target.goodsDibulan = Utils.findRequiredViewAsType(source, R.id.goods_dibulan, "field 'goodsDibulan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_back_hei, "field 'goodsDetailBackHei' and method 'onViewClicked'");
    target.goodsDetailBackHei = Utils.castView(view, R.id.goods_detail_back_hei, "field 'goodsDetailBackHei'", ImageView.class);
    viewGoodsDetailBackHei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_back_red, "field 'goodsDetailBackRed' and method 'onViewClicked'");
    target.goodsDetailBackRed = Utils.castView(view, R.id.goods_detail_back_red, "field 'goodsDetailBackRed'", ImageView.class);
    viewGoodsDetailBackRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingcart_img, "field 'shoppingcartImg' and method 'onViewClicked'");
    target.shoppingcartImg = Utils.castView(view, R.id.shoppingcart_img, "field 'shoppingcartImg'", ImageView.class);
    viewShoppingcartImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_img_red, "field 'goodsDetailImgRed' and method 'onViewClicked'");
    target.goodsDetailImgRed = Utils.castView(view, R.id.goods_detail_img_red, "field 'goodsDetailImgRed'", ImageView.class);
    viewGoodsDetailImgRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This RelativeLayout header is bound without a click handler, like goodsDibulan.
    target.goodsDetailHead = Utils.findRequiredViewAsType(source, R.id.goods_detail_head, "field 'goodsDetailHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_fenxiang, "field 'goodsDetailFenxiang' and method 'onViewClicked'");
    target.goodsDetailFenxiang = Utils.castView(view, R.id.goods_detail_fenxiang, "field 'goodsDetailFenxiang'", TextView.class);
    viewGoodsDetailFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingcart_fenxiangimg, "field 'shoppingcartFenxiangimg' and method 'onViewClicked'");
    target.shoppingcartFenxiangimg = Utils.castView(view, R.id.shoppingcart_fenxiangimg, "field 'shoppingcartFenxiangimg'", ImageView.class);
    viewShoppingcartFenxiangimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_fenxiangimg_red, "field 'goodsDetailFenxiangimgRed' and method 'onViewClicked'");
    target.goodsDetailFenxiangimgRed = Utils.castView(view, R.id.goods_detail_fenxiangimg_red, "field 'goodsDetailFenxiangimgRed'", ImageView.class);
    viewGoodsDetailFenxiangimgRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching the
    // already-nulled private fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All thirteen target fields are cleared, so later reads in the activity see null instead of
    // views from the released layout.
    target.goodsDetailRv = null;
    target.goodsDetailTel = null;
    target.addtocartBut = null;
    target.immediatelyBuyBt = null;
    target.goodsDibulan = null;
    target.goodsDetailBackHei = null;
    target.goodsDetailBackRed = null;
    target.shoppingcartImg = null;
    target.goodsDetailImgRed = null;
    target.goodsDetailHead = null;
    target.goodsDetailFenxiang = null;
    target.shoppingcartFenxiangimg = null;
    target.goodsDetailFenxiangimgRed = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    viewGoodsDetailTel.setOnClickListener(null);
    viewGoodsDetailTel = null;
    viewAddtocartBut.setOnClickListener(null);
    viewAddtocartBut = null;
    viewImmediatelyBuyBt.setOnClickListener(null);
    viewImmediatelyBuyBt = null;
    viewGoodsDetailBackHei.setOnClickListener(null);
    viewGoodsDetailBackHei = null;
    viewGoodsDetailBackRed.setOnClickListener(null);
    viewGoodsDetailBackRed = null;
    viewShoppingcartImg.setOnClickListener(null);
    viewShoppingcartImg = null;
    viewGoodsDetailImgRed.setOnClickListener(null);
    viewGoodsDetailImgRed = null;
    viewGoodsDetailFenxiang.setOnClickListener(null);
    viewGoodsDetailFenxiang = null;
    viewShoppingcartFenxiangimg.setOnClickListener(null);
    viewShoppingcartFenxiangimg = null;
    viewGoodsDetailFenxiangimgRed.setOnClickListener(null);
    viewGoodsDetailFenxiangimgRed = null;

    // Cleared last, after all fields and listeners, so the guard above rejects any further unbind
    // call.
    this.target = null;
  }
}
