/*
 * Builds the home screen: a banner fed by a network reply, and eight category pages behind a tab
 * bar. onCreateView sends the home request with code 403, and onSuccess later hands the banner
 * images to XBanner. inittab adds the eight category fragments to frameLayout through the child
 * fragment manager and gives each the pager and its index. It then adds one tab per title and
 * links the TabLayout with the CustomViewPager through FmPagerAdapter. Selecting a tab swaps in a
 * red, bold custom view, and changing the page asks the pager to resize for that page.
 */
package com.brabedor.hongdoushopping.fragement.newhome;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.FmPagerAdapter;
import com.brabedor.hongdoushopping.bean.HomenewPageBean;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeFiveFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeFourFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeOneFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeSevenFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeSixFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeThreeFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeZeroFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HometwoFragment;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.CustomViewPager;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends Fragment implements RequestManagerImpl {


    Unbinder unbinder;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.newhome_banner)
    XBanner newhomeBanner;
    @BindView(R.id.home_tab)
    TabLayout homeTab;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.home_one)
    RadioButton homeOne;
    @BindView(R.id.home_two)
    RadioButton homeTwo;
    @BindView(R.id.home_three)
    RadioButton homeThree;
    @BindView(R.id.home_four)
    RadioButton homeFour;
    @BindView(R.id.home_five)
    RadioButton homeFive;
    @BindView(R.id.home_six)
    RadioButton homeSix;
    @BindView(R.id.home_seven)
    RadioButton homeSeven;
    @BindView(R.id.home_eight)
    RadioButton homeEight;
    @BindView(R.id.home_nine)
    RadioButton homeNine;
    @BindView(R.id.home_ten)
    RadioButton homeTen;
    @BindView(R.id.home_rl)
    RelativeLayout homeRl;
    @BindView(R.id.tagView)
    LinearLayout tagView;
    @BindView(R.id.home_vp)
    CustomViewPager homeVp;
    /**
     * The eight fragment fields stay null until inittab creates them, and hideAllFragment skips
     * any that are still null.
     */
    private HomeZeroFragment homeZeroFragment;
    private HomeOneFragment homeOneFragment;
    private HometwoFragment hometwoFragment;
    private HomeThreeFragment homeThreeFragment;
    private HomeFourFragment homeFourFragment;
    private HomeFiveFragment homeFiveFragment;
    private HomeSixFragment homeSixFragment;
    private HomeSevenFragment homeSevenFragment;
    private HttpHelp httpHelp;
    /**
     * Cached on the first inittab call and reused for the fragment transactions and as the pager
     * adapter's manager.
     */
    private FragmentManager fragmentManager;
    /**
     * Eight titles, one per tab. Their order matches the index 0 to 7 that each category fragment
     * gets through setVp.
     */
    private String[] titles = {"五粮液", "龙国宴", "茅台", "西凤", "汾酒","伊力特","M6生态","陈窖"};
    /**
     * Recreated as a new list on every inittab call and handed to FmPagerAdapter together with
     * titles.
     */
    private List<Fragment> fragmentList;
    private FmPagerAdapter fragmentPagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getActivity(), R.layout.newhome_layout, null);
        unbinder = ButterKnife.bind(this, inflate);
        httpHelp = new HttpHelp(getActivity());
        // The request is only sent here. The banner is filled later, when onSuccess runs with the
        // reply.
        httpHelp.NewHome(403, this);

        // inittab runs once the views are bound, because it uses homeTab, homeVp and frameLayout.
        inittab();
        return inflate;
    }


    /**
     * Every reply is parsed into HomenewPageBean whatever its request code, and only the banner
     * image list from its data is used.
     */
    @Override
    public void onSuccess(String data, int requestCode) {

        Gson gson = new Gson();
        HomenewPageBean bean = gson.fromJson(data, HomenewPageBean.class);
        Log.d("wangjingjingjingjing", bean.getData().getBannel_image().size() + "");
        initbanner(bean.getData().getBannel_image());
    }

    /**
     * The list is final so the loader callback can read it. Each page gets the image of the entry
     * at its own position.
     */
    private void initbanner(final List<HomenewPageBean.DataBean.BannelImageBean> bannel_image) {
        // Passing null as the second argument gives the banner no tip texts.
        newhomeBanner.setData(bannel_image,null);
        newhomeBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Glide loads the image URL of the entry at position into the page view, which is
                // cast to ImageView.
                Glide.with(getActivity()).load(bannel_image.get(position).getImage()).into((ImageView) view);
                // The change duration is set again each time a page image loads, always to the
                // same value.
                banner.setPageChangeDuration(3000);// 设置轮播时间
            }
        });
    }

    private void inittab() {
        fragmentList=new ArrayList<>();
        if (fragmentManager == null) {
            // The child manager makes the category fragments belong to this fragment rather than
            // to the activity.
            fragmentManager = getChildFragmentManager();
        }
        // A fragment is created and added only while its field is null.
        if (homeZeroFragment == null) {
            homeZeroFragment = HomeZeroFragment.getInstance();
            fragmentManager.beginTransaction().add(R.id.frameLayout, homeZeroFragment, "homeZeroFragment").commit();
        } else {
            hideAllFragment(fragmentManager.beginTransaction());
            fragmentManager.beginTransaction().show(homeZeroFragment);
        }

        if (homeOneFragment == null) {
            homeOneFragment = HomeOneFragment.getInstance();
            fragmentManager.beginTransaction().add(R.id.frameLayout, homeOneFragment, "homeOneFragment").commit();
        } else {
            hideAllFragment(fragmentManager.beginTransaction());
            fragmentManager.beginTransaction().show(homeOneFragment);
        }

        if (hometwoFragment == null) {
            hometwoFragment = HometwoFragment.getInstance();
            fragmentManager.beginTransaction().add(R.id.frameLayout, hometwoFragment, "hometwoFragment").commit();
        } else {
            hideAllFragment(fragmentManager.beginTransaction());
            fragmentManager.beginTransaction().show(hometwoFragment);
        }


        if (homeThreeFragment == null) {
            homeThreeFragment = HomeThreeFragment.getInstance();
            fragmentManager.beginTransaction().add(R.id.frameLayout, homeThreeFragment, "homeThreeFragment").commit();
        } else {
            hideAllFragment(fragmentManager.beginTransaction());
            fragmentManager.beginTransaction().show(homeThreeFragment);
        }

        if (homeFourFragment == null) {
            homeFourFragment = HomeFourFragment.getInstance();
            fragmentManager.beginTransaction().add(R.id.frameLayout, homeFourFragment, "homeFourFragment").commit();
        } else {
            hideAllFragment(fragmentManager.beginTransaction());
            fragmentManager.beginTransaction().show(homeFourFragment);
        }

        if (homeFiveFragment == null) {
            homeFiveFragment = HomeFiveFragment.getInstance();
            fragmentManager.beginTransaction().add(R.id.frameLayout, homeFiveFragment, "homeFiveFragment").commit();
        } else {
            hideAllFragment(fragmentManager.beginTransaction());
            fragmentManager.beginTransaction().show(homeFiveFragment);
        }
        if (homeSixFragment == null) {
            homeSixFragment = HomeSixFragment.getInstance();
            fragmentManager.beginTransaction().add(R.id.frameLayout, homeSixFragment, "homeSixFragment").commit();
        } else {
            hideAllFragment(fragmentManager.beginTransaction());
            fragmentManager.beginTransaction().show(homeSixFragment);
        }

        if (homeSevenFragment == null) {
            homeSevenFragment = HomeSevenFragment.getInstance();
            // Unlike the other seven, this fragment is added without a tag.
            fragmentManager.beginTransaction().add(R.id.frameLayout, homeSevenFragment).commit();
        } else {
            hideAllFragment(fragmentManager.beginTransaction());
            fragmentManager.beginTransaction().show(homeSevenFragment);
        }
        // Each fragment gets the shared pager and its index, 0 through 7, in the same order as
        // titles.
        homeZeroFragment.setVp(homeVp, 0);
        homeOneFragment.setVp(homeVp, 1);
        hometwoFragment.setVp(homeVp, 2);
        homeThreeFragment.setVp(homeVp, 3);
        homeFourFragment.setVp(homeVp, 4);
        homeFiveFragment.setVp(homeVp,5);
        homeSixFragment.setVp(homeVp,6);
        homeSevenFragment.setVp(homeVp,7);

        // One tab per title, added in array order.
        for (int i = 0; i < titles.length; i++) {
            homeTab.addTab(homeTab.newTab().setText(titles[i]));
        }

        //设置TabLayout的选择监听
        homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中tab
                tab.setCustomView(null);//先移除单例view，否则会导致其他tab的view也被修改

                // A new view is inflated on every selection, so no view is shared between tabs.
                View customView = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_icon, null);
                ImageView tab_img = customView.findViewById(R.id.home_tab_img);
                tab_img.setVisibility(View.VISIBLE);
                TextView tv_name = customView.findViewById(R.id.home_tab_tv);
                //将tab的text设置给tv_name
                tv_name.setText(tab.getText());
                // 设置tablayout的自定义view
                tab.setCustomView(customView);
                // Color and weight are applied only to the selected tab's own view.
                tv_name.setTextColor(getResources().getColor(R.color.red));
                tv_name.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view makes an unselected tab show its plain text again.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The pager adapter gets the fragment list, the titles and the child fragment manager.
        fragmentPagerAdapter= new FmPagerAdapter(fragmentList,titles,fragmentManager);
        homeTab.setSelected(false);

       homeVp.setAdapter(fragmentPagerAdapter);
        // When linked to a pager, TabLayout rebuilds its tabs from the adapter's pages and keeps
        // tab and page selection in step.
        homeTab.setupWithViewPager(homeVp);//将TabLayout和ViewPager关联起来。
        homeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
              // resetHeight is given the newly selected index, 0 to 7, and the pager resizes for
              // that page.
              homeVp.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onFail(NetBaseStatus err, int requestCode) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.home_one, R.id.home_two, R.id.home_three, R.id.home_four, R.id.home_five, R.id.home_six, R.id.home_seven, R.id.home_eight,R.id.home_nine,R.id.home_ten})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_one:
                break;
            case R.id.home_two:
                break;
            case R.id.home_three:
                break;
            case R.id.home_four:
                break;
            case R.id.home_five:
                break;
            case R.id.home_six:
                break;
            case R.id.home_seven:
                break;
            case R.id.home_eight:
                break;
            case R.id.home_nine:
                break;
            case R.id.home_ten:
                break;
        }
    }

    /**
     * Queues a hide for each fragment that exists on the caller's transaction. Nothing is
     * committed here, so the caller must commit it.
     */
    public void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (homeZeroFragment != null) {
            fragmentTransaction.hide(homeZeroFragment);
        }
        if (homeOneFragment != null) {
            fragmentTransaction.hide(homeOneFragment);
        }

        if (hometwoFragment != null) {
            fragmentTransaction.hide(hometwoFragment);
        }

        if (homeThreeFragment != null) {
            fragmentTransaction.hide(homeThreeFragment);
        }

        if (homeFourFragment != null) {
            fragmentTransaction.hide(homeFourFragment);
        }

        if (homeFiveFragment != null) {
            fragmentTransaction.hide(homeFiveFragment);
        }
        if (homeSixFragment!=null){
            fragmentTransaction.hide(homeSixFragment);
        }

        if (homeSevenFragment!=null){
            fragmentTransaction.hide(homeSevenFragment);
        }


    }
}
