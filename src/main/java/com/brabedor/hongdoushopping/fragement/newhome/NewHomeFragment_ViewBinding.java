/*
 * Puts NewHomeFragment's views into its fields and wires the shortcut buttons. The constructor
 * looks up the search icon, banner, tabs, frame, row, tag strip and pager as required views. It
 * passes each of the ten shortcuts through clickable, which both fills the field and hooks the
 * click. Every hooked view is remembered in clickViews, so unbind can detach the listeners as well
 * as null the fields, and then drop the target so a second unbind throws.
 */
package com.brabedor.hongdoushopping.fragement.newhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.utils.CustomViewPager;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds NewHomeFragment's banner, tabs and pager, and routes the ten shortcut clicks to
 * onViewClicked.
 */
public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the views that received click listeners, in binding order, so unbind can clear exactly
   * those.
   */
  private List<View> clickViews = new ArrayList<>();

  @UiThread
  public NewHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.newhomeBanner = Utils.findRequiredViewAsType(source, R.id.newhome_banner, "field 'newhomeBanner'", XBanner.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", TabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.homeOne = clickable(source, R.id.home_one, "homeOne");
    target.homeTwo = clickable(source, R.id.home_two, "homeTwo");
    target.homeThree = clickable(source, R.id.home_three, "homeThree");
    target.homeFour = clickable(source, R.id.home_four, "homeFour");
    target.homeFive = clickable(source, R.id.home_five, "homeFive");
    target.homeSix = clickable(source, R.id.home_six, "homeSix");
    target.homeSeven = clickable(source, R.id.home_seven, "homeSeven");
    target.homeEight = clickable(source, R.id.home_eight, "homeEight");
    target.homeNine = clickable(source, R.id.home_nine, "homeNine");
    target.homeTen = clickable(source, R.id.home_ten, "homeTen");
    target.homeRl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'homeRl'", RelativeLayout.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", LinearLayout.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", CustomViewPager.class);
  }

  /**
   * Finds the view by id, attaches a debouncing listener that forwards to target.onViewClicked,
   * and only then casts it to RadioButton for the field. The lookup and the cast each throw with
   * the field name if the id is missing or of another type. The listener reads the field target at
   * click time, and it is detached in unbind before that field is nulled.
   */
  private RadioButton clickable(View source, int id, String field) {
    View view = Utils.findRequiredView(source, id, "field '" + field + "' and method 'onViewClicked'");
    clickViews.add(view);
    // ButterKnife's DebouncingOnClickListener drops a click that follows too closely on an earlier
    // one, so one tap cannot trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return Utils.castView(view, id, "field '" + field + "'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.search = null;
    target.newhomeBanner = null;
    target.homeTab = null;
    target.frameLayout = null;
    target.homeOne = null;
    target.homeTwo = null;
    target.homeThree = null;
    target.homeFour = null;
    target.homeFive = null;
    target.homeSix = null;
    target.homeSeven = null;
    target.homeEight = null;
    target.homeNine = null;
    target.homeTen = null;
    target.homeRl = null;
    target.tagView = null;
    target.homeVp = null;

    // Detaching the listeners stops a late click from reaching a fragment whose fields are now
    // null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();

    this.target = null;
  }
}
