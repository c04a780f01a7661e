/*
 * Binds the views of a Homefragement layout to the fragment's fields and wires its click handling,
 * following the ButterKnife binding pattern. The constructor looks up each view by resource id
 * under source and casts it to the field's type. For the fifteen clickable views, it also keeps a
 * private reference and installs a debounced listener that calls target.onViewClicked. The header
 * layout calls the no-argument onViewClicked, while every other clickable view passes the clicked
 * View. unbind reverses all of this: it nulls every target field, detaches each stored listener,
 * then clears target, so it can succeed only once per binding.
 */
package com.brabedor.hongdoushopping.fragement.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.utils.CustomViewPager;
import com.shehuan.niv.NiceImageView;
import com.zhouwei.mzbanner.MZBannerView;

public class Homefragement_ViewBinding<T extends Homefragement> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null and relies on that null to reject
   * a second call.
   */
  protected T target;

  /**
   * Clickable views are kept here apart from target's typed fields so unbind can still reach them
   * to remove their listeners after it has nulled those fields.
   */
  private View searchView;

  private View homeHeadLlView;

  private View homeOneView;

  private View homeTwoView;

  private View homeThreeView;

  private View homeFourView;

  private View homeFiveView;

  private View homeSixView;

  private View homeSevenView;

  private View homeEightView;

  private View homeNineView;

  private View homeTenView;

  private View homeOneLlView;

  private View homeTwoRlView;

  private View homeThreeRlView;

  /**
   * Must run on the UI thread with source as the inflated root holding every listed id;
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is absent,
   * and the description string names the field in that message, so one missing view aborts the
   * whole binding.
   */
  @UiThread
  public Homefragement_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup; the listeners capture the final target, not this variable,
    // so reassigning it does not change earlier listeners.
    View view;
    // For clickable views the lookup and cast are split: the untyped View is needed to attach the
    // listener and to save for unbind, while castView checks the type before storing it in
    // target.search.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession; doClick then
    // hands the clicked view to the fragment's onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are fetched and type-checked in one call and need no saved reference,
    // since they carry no listener to remove.
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", LinearLayout.class);
    target.wjj = Utils.findRequiredViewAsType(source, R.id.wjj, "field 'wjj'", SwipeRefreshLayout.class);
    target.homeRecommendRv = Utils.findRequiredViewAsType(source, R.id.home_Recommend_rv, "field 'homeRecommendRv'", RecyclerView.class);
    target.homeOslv = Utils.findRequiredViewAsType(source, R.id.home_oslv, "field 'homeOslv'", NestedScrollView.class);
    target.homeRl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'homeRl'", RelativeLayout.class);
    target.homeRecommendTv = Utils.findRequiredViewAsType(source, R.id.home_Recommend_tv, "field 'homeRecommendTv'", TextView.class);
    target.homeTiYanCommodityTv = Utils.findRequiredViewAsType(source, R.id.home_TiYanCommodity_tv, "field 'homeTiYanCommodityTv'", TextView.class);
    // Each of the three experience slots binds the same trio of views: an image, a title and a
    // price.
    target.homeExperienceOneImg = Utils.findRequiredViewAsType(source, R.id.home_experience_one_img, "field 'homeExperienceOneImg'", NiceImageView.class);
    target.homeExperienceOneTitle = Utils.findRequiredViewAsType(source, R.id.home_experience_one_title, "field 'homeExperienceOneTitle'", TextView.class);
    target.homeExperienceOnePrice = Utils.findRequiredViewAsType(source, R.id.home_experience_one_price, "field 'homeExperienceOnePrice'", TextView.class);
    target.homeExperienceTwoImg = Utils.findRequiredViewAsType(source, R.id.home_experience_two_img, "field 'homeExperienceTwoImg'", NiceImageView.class);
    target.homeExperienceTwoTitle = Utils.findRequiredViewAsType(source, R.id.home_experience_two_title, "field 'homeExperienceTwoTitle'", TextView.class);
    target.homeExperienceTwoPrice = Utils.findRequiredViewAsType(source, R.id.home_experience_two_price, "field 'homeExperienceTwoPrice'", TextView.class);
    target.homeExperienceThreeImg = Utils.findRequiredViewAsType(source, R.id.home_experience_three_img, "field 'homeExperienceThreeImg'", NiceImageView.class);
    target.homeExperienceThreeTitle = Utils.findRequiredViewAsType(source, R.id.home_experience_three_title, "field 'homeExperienceThreeTitle'", TextView.class);
    target.homeExperienceThreePrice = Utils.findRequiredViewAsType(source, R.id.home_experience_three_price, "field 'homeExperienceThreePrice'", TextView.class);
    target.homeLl = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'homeLl'", LinearLayout.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", TabLayout.class);
    // Unlike the other clickable views, this header calls the no-argument onViewClicked overload,
    // so no view is passed along from this path; the fragment needs both overloads for this
    // binding to compile.
    view = Utils.findRequiredView(source, R.id.home_head_ll, "field 'homeHeadLl' and method 'onViewClicked'");
    target.homeHeadLl = Utils.castView(view, R.id.home_head_ll, "field 'homeHeadLl'", LinearLayout.class);
    homeHeadLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The home_vp element must be a CustomViewPager or a subclass of it for this cast to pass.
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", CustomViewPager.class);
    // home_one through home_ten are RadioButtons sharing one handler; each still gets its own
    // listener and saved view because unbind clears them one by one.
    view = Utils.findRequiredView(source, R.id.home_one, "field 'homeOne' and method 'onViewClicked'");
    target.homeOne = Utils.castView(view, R.id.home_one, "field 'homeOne'", RadioButton.class);
    homeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_two, "field 'homeTwo' and method 'onViewClicked'");
    target.homeTwo = Utils.castView(view, R.id.home_two, "field 'homeTwo'", RadioButton.class);
    homeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_three, "field 'homeThree' and method 'onViewClicked'");
    target.homeThree = Utils.castView(view, R.id.home_three, "field 'homeThree'", RadioButton.class);
    homeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_four, "field 'homeFour' and method 'onViewClicked'");
    target.homeFour = Utils.castView(view, R.id.home_four, "field 'homeFour'", RadioButton.class);
    homeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_five, "field 'homeFive' and method 'onViewClicked'");
    target.homeFive = Utils.castView(view, R.id.home_five, "field 'homeFive'", RadioButton.class);
    homeFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_six, "field 'homeSix' and method 'onViewClicked'");
    target.homeSix = Utils.castView(view, R.id.home_six, "field 'homeSix'", RadioButton.class);
    homeSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_seven, "field 'homeSeven' and method 'onViewClicked'");
    target.homeSeven = Utils.castView(view, R.id.home_seven, "field 'homeSeven'", RadioButton.class);
    homeSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_eight, "field 'homeEight' and method 'onViewClicked'");
    target.homeEight = Utils.castView(view, R.id.home_eight, "field 'homeEight'", RadioButton.class);
    homeEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_nine, "field 'homeNine' and method 'onViewClicked'");
    target.homeNine = Utils.castView(view, R.id.home_nine, "field 'homeNine'", RadioButton.class);
    homeNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ten, "field 'homeTen' and method 'onViewClicked'");
    target.homeTen = Utils.castView(view, R.id.home_ten, "field 'homeTen'", RadioButton.class);
    homeTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three container layouts bound next are clickable too and route to the same
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.home_one_ll, "field 'homeOneLl' and method 'onViewClicked'");
    target.homeOneLl = Utils.castView(view, R.id.home_one_ll, "field 'homeOneLl'", LinearLayout.class);
    homeOneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_two_rl, "field 'homeTwoRl' and method 'onViewClicked'");
    target.homeTwoRl = Utils.castView(view, R.id.home_two_rl, "field 'homeTwoRl'", RelativeLayout.class);
    homeTwoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_three_rl, "field 'homeThreeRl' and method 'onViewClicked'");
    target.homeThreeRl = Utils.castView(view, R.id.home_three_rl, "field 'homeThreeRl'", RelativeLayout.class);
    homeThreeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three are display-only, so unbind only nulls their fields and has no listener to
    // detach.
    target.homeHeadVp = Utils.findRequiredViewAsType(source, R.id.home_head_vp, "field 'homeHeadVp'", ViewPager.class);
    target.homeHeadBannerLl = Utils.findRequiredViewAsType(source, R.id.home_head_banner_ll, "field 'homeHeadBannerLl'", LinearLayout.class);
    target.homeMzbanner = Utils.findRequiredViewAsType(source, R.id.home_mzbanner, "field 'homeMzbanner'", MZBannerView.class);
  }

  /**
   * A second call throws IllegalStateException because the first sets target to null; CallSuper
   * means a subclass overriding this must call it so these references are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any fragment code reading these fields gets null instead of a view from the
    // discarded hierarchy.
    target.search = null;
    target.tagView = null;
    target.wjj = null;
    target.homeRecommendRv = null;
    target.homeOslv = null;
    target.homeRl = null;
    target.homeRecommendTv = null;
    target.homeTiYanCommodityTv = null;
    target.homeExperienceOneImg = null;
    target.homeExperienceOneTitle = null;
    target.homeExperienceOnePrice = null;
    target.homeExperienceTwoImg = null;
    target.homeExperienceTwoTitle = null;
    target.homeExperienceTwoPrice = null;
    target.homeExperienceThreeImg = null;
    target.homeExperienceThreeTitle = null;
    target.homeExperienceThreePrice = null;
    target.homeLl = null;
    target.homeTab = null;
    target.homeHeadLl = null;
    target.homeVp = null;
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
    target.homeOneLl = null;
    target.homeTwoRl = null;
    target.homeThreeRl = null;
    target.homeHeadVp = null;
    target.homeHeadBannerLl = null;
    target.homeMzbanner = null;

    // Listeners are detached before the saved views are dropped, because each anonymous listener
    // holds target and would otherwise keep the fragment reachable from a view that outlives this
    // binding.
    searchView.setOnClickListener(null);
    searchView = null;
    homeHeadLlView.setOnClickListener(null);
    homeHeadLlView = null;
    homeOneView.setOnClickListener(null);
    homeOneView = null;
    homeTwoView.setOnClickListener(null);
    homeTwoView = null;
    homeThreeView.setOnClickListener(null);
    homeThreeView = null;
    homeFourView.setOnClickListener(null);
    homeFourView = null;
    homeFiveView.setOnClickListener(null);
    homeFiveView = null;
    homeSixView.setOnClickListener(null);
    homeSixView = null;
    homeSevenView.setOnClickListener(null);
    homeSevenView = null;
    homeEightView.setOnClickListener(null);
    homeEightView = null;
    homeNineView.setOnClickListener(null);
    homeNineView = null;
    homeTenView.setOnClickListener(null);
    homeTenView = null;
    homeOneLlView.setOnClickListener(null);
    homeOneLlView = null;
    homeTwoRlView.setOnClickListener(null);
    homeTwoRlView = null;
    homeThreeRlView.setOnClickListener(null);
    homeThreeRlView = null;

    // Cleared last; this is what makes a repeated unbind throw instead of running again.
    this.target = null;
  }
}
