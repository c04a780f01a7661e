/*
 * Builds the home screen of a shopping app. onCreateView binds the layout, creates Home_shopping_p
 * with this fragment as its view, and requests the home page data and a ten-item goods list. It
 * also builds the eight category tabs and starts a loop that advances the header pager every three
 * seconds. setnewHomepageData fills the experience slots, both banners, the dots and the
 * horizontal recommendation list from the home response, and it rebuilds imglist,
 * bannelImageBeanList and bannerimages together so one index means the same banner in each.
 * onDestroyView stops the loop and unbinds the views; the click handlers open the goods list or
 * goods detail screen.
 */
package com.brabedor.hongdoushopping.fragement.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.GoodsDetailActivity;
import com.brabedor.hongdoushopping.activity.GoodsListActivity;
import com.brabedor.hongdoushopping.activity.activityadapter.FmPagerAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.HomeBannerAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.HomeExperienceGoodsAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.HomeFenLeiFeagmentAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.Home_RecommendAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.fragmentadapter.Home_shoppingAdapter;
import com.brabedor.hongdoushopping.bean.BannerBean;
import com.brabedor.hongdoushopping.bean.GoodsLIstBean;
import com.brabedor.hongdoushopping.bean.HomenewPageBean;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeFiveFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeFourFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeOneFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeSevenFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeSixFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeThreeFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HomeZeroFragment;
import com.brabedor.hongdoushopping.fragement.homefenlei.HometwoFragment;
import com.brabedor.hongdoushopping.mvp.home.Home_shopping_ConstractPort;
import com.brabedor.hongdoushopping.mvp.home.Home_shopping_p;
import com.brabedor.hongdoushopping.utils.CustomViewPager;
import com.brabedor.hongdoushopping.utils.DensityUtil;
import com.brabedor.hongdoushopping.utils.ImageUtil;
import com.brabedor.hongdoushopping.utils.MyDialog;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.shehuan.niv.NiceImageView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Homefragement extends Fragment implements Home_shopping_ConstractPort.IShoppingListView {


    /**
     * The views below are assigned by ButterKnife.bind in onCreateView and released by
     * unbinder.unbind in onDestroyView, so they can be used only while the view exists.
     */
    @BindView(R.id.home_Recommend_rv)
    RecyclerView homeRecommendRv;
    @BindView(R.id.home_head_vp)
    ViewPager homeHeadVp;
    @BindView(R.id.home_head_ll)
    LinearLayout homeHeadLl;
    @BindView(R.id.home_mzbanner)
    MZBannerView homeMzbanner;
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
    @BindView(R.id.home_one_ll)
    LinearLayout homeOneLl;
    @BindView(R.id.home_two_rl)
    RelativeLayout homeTwoRl;
    @BindView(R.id.home_three_rl)
    RelativeLayout homeThreeRl;
    @BindView(R.id.home_head_banner_ll)
    LinearLayout homeHeadBannerLl;
    @BindView(R.id.home_ll)
    LinearLayout homeLl;
    @BindView(R.id.home_tab)
    TabLayout homeTab;
    @BindView(R.id.home_rl)
    RelativeLayout homeRl;
    @BindView(R.id.home_vp)
    CustomViewPager homeVp;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.home_oslv)
    NestedScrollView homeOslv;
    @BindView(R.id.home_Recommend_tv)
    TextView homeRecommendTv;
    @BindView(R.id.home_TiYanCommodity_tv)
    TextView homeTiYanCommodityTv;
    @BindView(R.id.wjj)
    SwipeRefreshLayout wjj;
    @BindView(R.id.home_experience_one_img)
    NiceImageView homeExperienceOneImg;
    @BindView(R.id.home_experience_one_title)
    TextView homeExperienceOneTitle;
    @BindView(R.id.home_experience_one_price)
    TextView homeExperienceOnePrice;
    @BindView(R.id.home_experience_two_img)
    NiceImageView homeExperienceTwoImg;
    @BindView(R.id.home_experience_two_title)
    TextView homeExperienceTwoTitle;
    @BindView(R.id.home_experience_two_price)
    TextView homeExperienceTwoPrice;
    @BindView(R.id.home_experience_three_img)
    NiceImageView homeExperienceThreeImg;
    @BindView(R.id.home_experience_three_title)
    TextView homeExperienceThreeTitle;
    @BindView(R.id.home_experience_three_price)
    TextView homeExperienceThreePrice;
    @BindView(R.id.tagView)
    LinearLayout tagView;
    /**
     * Created in onCreateView before either request is sent, and given this fragment again through
     * Dttach in onDestroyView.
     */
    private Home_shopping_p home_shopping_p;
    private HomeFenLeiFeagmentAdapter homeFenLeiFeagmentAdapter;
    private MyDialog myDialog;
    private FmPagerAdapter fragmentPagerAdapter;
    private Home_shoppingAdapter home_shoppingAdapter;
    private Home_RecommendAdapter home_recommendAdapter;
    private HomeExperienceGoodsAdapter homeExperienceGoodsAdapter;
    private HomeBannerAdapter homeBannerAdapter;
    /**
     * Read again from SPUtil on every onResume, so it follows login changes made while the
     * fragment was paused.
     */
    boolean isLogin = false;
    Unbinder unbinder;
    /**
     * Goods ids of the three experience slots. setnewHomepageData sets them and onViewClicked
     * sends them; until the first home response arrives they are null, so the detail screen gets a
     * null id.
     */
    private String homeExperienceOneid,homeExperienceTwoid,homeExperienceThreeid;
    private List<Fragment> fragmentList;
    /**
     * Eight titles, the same count and order as fragmentList in inittab, so FmPagerAdapter can
     * pair the title and the page at each index.
     */
    private String[] titles = new String[]{"五粮液", "龙国宴", "茅台", "西凤", "汾酒", "伊力特", "M6生态", "陈窖"};
    private List<String> titlelist;



    /**
     * The home URL is requested on creation and on every pull-to-refresh; the list URL gets its
     * query string appended in onCreateView.
     */
    private String Shoppinghomeurl = "https://app.shopping.example/Home/default/home";
    private String ShoppingListurl = "https://app.shopping.example/home/newgoods/list_list";

    /**
     * Holds at most one element, because setnewHomepageData clears it before adding the latest
     * data; later code reads index 0.
     */
    private List<HomenewPageBean.DataBean> honmelist = new ArrayList<>();
    /**
     * Filled in the same loop and order as imglist, so index i in both lists refers to the same
     * banner.
     */
    private List<HomenewPageBean.DataBean.BannelImageBean> bannelImageBeanList = new ArrayList<>();
    // 图片轮播部分
    private ArrayList<BannerBean> imglist = new ArrayList<>();


    /**
     * Returns a new instance with no arguments set; all setup happens in onCreateView.
     */
    public static Homefragement getInstance() {
        return new Homefragement();
    }

    /**
     * Eight icons, one per entry of titles, so makeTabView can use the same index for both arrays.
     */
    private int[] images = new int[]{R.mipmap.icon_jiubei, R.mipmap.icon_jiubei,
            R.mipmap.icon_jiubei, R.mipmap.icon_jiubei,
            R.mipmap.icon_jiubei, R.mipmap.icon_jiubei,
            R.mipmap.icon_jiubei, R.mipmap.icon_jiubei,};

    /**
     * One ImageView per dot in homeHeadBannerLl, in the same order, so setSelectedPoint can
     * address a dot by banner index.
     */
    private List<ImageView> bannerimages = new ArrayList<>();





    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.homefragement, null);
        unbinder = ButterKnife.bind(this, view);
         // The presenter must exist before the two requests below and the refresh listener, since
         // all of them call it.
         home_shopping_p = new Home_shopping_p(getActivity(), this);
      home_shopping_p.getnewhomeurl(Shoppinghomeurl);
         // Appends the fixed item count 10 and the first entry of titles as the goods name to the
         // list URL.
         home_shopping_p.getshoppinglist(ShoppingListurl+"?goods_num=10&goods_name=五粮液");


        // A pull-to-refresh reloads only the home data, not the goods list; setnewHomepageData
        // stops the spinner when the response arrives.
        wjj.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//刷新监听
            @Override
            public void onRefresh() {
                home_shopping_p.getnewhomeurl(Shoppinghomeurl);
            }
        });
        //设置刷新圈的颜色，可以多个颜色组合
        wjj.setColorSchemeColors(Color.BLUE);
        setTranslucentStatus(true);
        addFontSpan();
        inittab();
        // On first creation imglist is still empty here, so no dots are made; the dots appear when
        // setnewHomepageData rebuilds them for the received banners.
        initDoc();






        homeHeadVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The auto-advance loop only ever increases the page index, so the remainder maps
                // it back to a dot: with 3 banners, page 7 selects dot 1.
                setSelectedPoint(position % imglist.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Starts the auto-advance loop; each message moves the header pager one page and posts the
        // next message, so exactly one message is pending at a time.
        handler.sendEmptyMessageDelayed(0, 3000);


        home_recommendAdapter = new Home_RecommendAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Lays the recommendation cards out in a single horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeRecommendRv.setLayoutManager(layoutManager);
        homeRecommendRv.setAdapter(home_recommendAdapter);
        home_recommendAdapter.setOnItemClieckLinster(new Home_RecommendAdapter.OnItemClieckLinster() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // position indexes the adapter's current list, which is replaced on each response by
                // setList at the end of setnewHomepageData.
                intent.putExtra("goodsid",home_recommendAdapter.getList().get(position).getGoods_id());
                getActivity().startActivity(intent);
            }
        });
        homeMzbanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                Intent intent = new Intent(getActivity(),GoodsDetailActivity.class);
                // position indexes bannelImageBeanList, and its type_id is passed on as the goods
                // id of the detail screen.
                intent.putExtra("goodsid",bannelImageBeanList.get(position).getType_id());
                getActivity().startActivity(intent);

            }
        });


        return view;
    }

    private void initmzbanner(){
        // Gives MZBannerView the current banner list and a factory that builds a fresh
        // BannerViewHolder for each page it needs.
        homeMzbanner.setPages(bannelImageBeanList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Starts auto-play after the pages are set; onPause and onResume pause and restart it
        // later.
        homeMzbanner.start();
    }

    /**
     * Static, so each holder keeps no reference to the fragment; it only turns one banner entry
     * into a page view.
     */
    public static class BannerViewHolder implements MZViewHolder<HomenewPageBean.DataBean.BannelImageBean> {
        private ImageView mImageView;
        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null);
            // Kept so onBind, which runs after createView, can load the image into this view.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomenewPageBean.DataBean.BannelImageBean data) {
            Log.d("WJK",data.getImage());
            // Loads the banner's image URL into the view kept from createView.
            ImageUtil.loadroadImageView(context,data.getImage(),mImageView);
        }
    }

    private void initDoc() {

        // This builds one dot per entry currently in imglist.
        for (int i = 0; i < imglist.size(); i++) {
            ImageView imageView = new ImageView(getContext());// 创建一个ImageView对象
            // Each dot is 7 dp square, converted to pixels by DensityUtil, and the first dot
            // starts in the selected drawable.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (i == 0) {
                imageView.setImageResource(R.drawable.icon_yuandian_s);
            } else {
                imageView.setImageResource(R.drawable.icon_yuandian_n);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(getContext(), 7), DensityUtil.dip2px(getContext(), 7));
            // setMargins takes pixels, so the 5 px gap on each side does not scale with screen
            // density the way the dot size does.
            params.setMargins(5, 0, 5, 0);
            homeHeadBannerLl.addView(imageView, params);
            // Adding to bannerimages in the same order as homeHeadBannerLl keeps the list index
            // equal to the dot's position on screen.
            bannerimages.add(imageView);

        }

    }

    /**
     * 处理轮播图上的小圆点
     */
    public void setSelectedPoint(int index) {
        // Selects the dot at index and shows every other dot as unselected; an index outside the
        // list leaves all dots unselected.
        for (int i = 0; i < bannerimages.size(); i++) {
            if (i == index) {
                bannerimages.get(i).setImageResource(R.drawable.icon_yuandian_s);
            } else {
                bannerimages.get(i).setImageResource(R.drawable.icon_yuandian_n);
            }

        }
    }

    private void inittab() {
        fragmentList = new ArrayList<>();
        // Each category page receives homeVp and its own index, from 0 to 7, before it is added to
        // the list.
        final HomeZeroFragment homeZeroFragment = new HomeZeroFragment();
        homeZeroFragment.setVp(homeVp, 0);
        final HomeOneFragment homeOneFragment = new HomeOneFragment();
        homeOneFragment.setVp(homeVp, 1);
        final HometwoFragment hometwoFragment = new HometwoFragment();
        hometwoFragment.setVp(homeVp, 2);
        final HomeThreeFragment homeThreeFragment = new HomeThreeFragment();
        homeThreeFragment.setVp(homeVp, 3);
        final HomeFourFragment homeFourFragmet = new HomeFourFragment();
        homeFourFragmet.setVp(homeVp, 4);
        final HomeFiveFragment homeFiveFragment = new HomeFiveFragment();
        homeFiveFragment.setVp(homeVp, 5);
        final HomeSixFragment homeSixFragment = new HomeSixFragment();
        homeSixFragment.setVp(homeVp, 6);
        final HomeSevenFragment homeSevenFragment = new HomeSevenFragment();
        homeSevenFragment.setVp(homeVp, 7);
        // The order added here must match titles, since the pager adapter pairs fragmentList and
        // titles by index.
        fragmentList.add(homeZeroFragment);
        fragmentList.add(homeOneFragment);
        fragmentList.add(hometwoFragment);
        fragmentList.add(homeThreeFragment);
        fragmentList.add(homeFourFragmet);
        fragmentList.add(homeFiveFragment);
        fragmentList.add(homeSixFragment);
        fragmentList.add(homeSevenFragment);

        for (int i = 0; i < titles.length; i++) {
            homeTab.addTab(homeTab.newTab().setText(titles[i]));
        }
        // Swaps a custom view with an icon, a red bold title and the tab's own text onto the
        // selected tab; unselecting removes it so the tab falls back to its plain text.
        homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears any earlier custom view before the new one is set, so a tab selected
                // again does not keep a stale view.
                tab.setCustomView(null);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_icon, null);
                ImageView imageView = view.findViewById(R.id.home_tab_img);
                imageView.setVisibility(View.VISIBLE);

                TextView     textView = view.findViewById(R.id.home_tab_tv);
                textView.setText(tab.getText());
                tab.setCustomView(view);
                textView.setTextColor(getResources().getColor(R.color.red));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Uses the child fragment manager because the pages live inside this fragment.
        fragmentPagerAdapter = new FmPagerAdapter(fragmentList, titles, getChildFragmentManager());
        homeTab.setSelected(false);
        homeVp.setAdapter(fragmentPagerAdapter);
        // Links the tabs and the pager, so tapping a tab changes the page and swiping a page
        // changes the selected tab.
        homeTab.setupWithViewPager(homeVp);
        homeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for every page change, whether from a swipe or a tab tap, and passes the
                // new index to CustomViewPager.resetHeight.
                homeVp.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    /**
     * Builds a tab view from titles and images at the same index; both arrays have eight entries,
     * so valid indexes are 0 to 7.
     */
    private View makeTabView(int index) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_text_icon, null);
        TextView textView = view.findViewById(R.id.home_tab_tv);
        ImageView imageView = view.findViewById(R.id.home_tab_img);
        textView.setText(titles[index]);
        imageView.setImageResource(images[index]);
        return view;
    }

    private void initdialog() {
        View view = getLayoutInflater().inflate(R.layout.home_shoppingdialog, null);
        myDialog = new MyDialog(getActivity(), 0, 0, view, R.style.DialogTheme);
        myDialog.setCancelable(true);
        myDialog.show();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        // Widens the shown dialog to 0.6 of the display width; on a 1080 px wide display that is
        // (int) 648.0 = 648 px.
        WindowManager.LayoutParams attributes = myDialog.getWindow().getAttributes();
        //设置dialog的宽度为屏幕宽度的0.6倍
        attributes.width = (int) (defaultDisplay.getWidth() * 0.6);
        myDialog.getWindow().setAttributes(attributes);
    }

    private void addFontSpan() {

        String custom = "精品推荐  正规渠道 品牌授权";
        SpannableString styledText = new SpannableString(custom);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(getActivity(), 18));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
        // Range 0 to 4 covers the first four characters, the heading, at 18 dp converted to
        // pixels; the rest of the string keeps the TextView's default size and colour.
        styledText.setSpan(absoluteSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(foregroundColorSpan, 0, 4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//0~index区间内的字体颜色设置成黑色
        // append adds the styled string after any text the layout already gave this TextView.
        homeRecommendTv.append(styledText);

        String custom1 = "体验专区  无需会员 下单派送";
        SpannableString styledText1 = new SpannableString(custom1);
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(DensityUtil.dip2px(getActivity(), 18));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.BLACK);
        styledText1.setSpan(absoluteSizeSpan1, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText1.setSpan(foregroundColorSpan1, 0, 4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//0~index区间内的字体颜色设置成黑色
        homeTiYanCommodityTv.append(styledText1);
    }


    @Override
    public void setshoppingLisrData(GoodsLIstBean goodsLIstBean) {
    }

    @Override
    public void setnewHomepageData(HomenewPageBean homenewPageBean) {
        // Stops the pull-to-refresh spinner, whether this response answers the first load or a
        // refresh.
        wjj.setRefreshing(false);
        // 刷新时重新载入首页数据
        honmelist.clear();
            honmelist.add(homenewPageBean.getData());

        // The three slots read entries 0, 1 and 2 of experiences_command, so the response must
        // hold at least three experience goods or get throws.
        ImageUtil.loadImagView(getActivity(),homenewPageBean.getData().getExperiences_command().get(0).getGoods_image(),homeExperienceOneImg);
        homeExperienceOneTitle.setText(homenewPageBean.getData().getExperiences_command().get(0).getGoods_title());
        homeExperienceOnePrice.setText("¥"+homenewPageBean.getData().getExperiences_command().get(0).getGoods_rprice()+" ");
        homeExperienceOneid = homenewPageBean.getData().getExperiences_command().get(0).getGoods_id();
        // The first card rounds its top corners; the second and third round their top-left and
        // bottom-left corners.
        homeExperienceOneImg.setCornerTopLeftRadius(20);
        homeExperienceOneImg.setCornerTopRightRadius(20);

        ImageUtil.loadImagView(getActivity(),homenewPageBean.getData().getExperiences_command().get(1).getGoods_image(),homeExperienceTwoImg);
        homeExperienceTwoTitle.setText(homenewPageBean.getData().getExperiences_command().get(1).getGoods_title());
        homeExperienceTwoPrice.setText("¥"+homenewPageBean.getData().getExperiences_command().get(1).getGoods_rprice()+" ");
        homeExperienceTwoid = homenewPageBean.getData().getExperiences_command().get(1).getGoods_id();
        homeExperienceTwoImg.setCornerTopLeftRadius(20);
        homeExperienceTwoImg.setCornerBottomLeftRadius(20);

        ImageUtil.loadImagView(getActivity(),homenewPageBean.getData().getExperiences_command().get(2).getGoods_image(),homeExperienceThreeImg);
        homeExperienceThreeTitle.setText(homenewPageBean.getData().getExperiences_command().get(2).getGoods_title());
        homeExperienceThreePrice.setText("¥"+homenewPageBean.getData().getExperiences_command().get(2).getGoods_rprice()+" ");
        homeExperienceThreeImg.setCornerTopLeftRadius(20);
        homeExperienceThreeImg.setCornerBottomLeftRadius(20);
        homeExperienceThreeid = homenewPageBean.getData().getExperiences_command().get(2).getGoods_id();

        // A null or empty list is skipped. Just the first ad is used.
        if (homenewPageBean.getData().getAds() != null && homenewPageBean.getData().getAds().size() > 0) {
          String imgurl = homenewPageBean.getData().getAds().get(0).getImage();
        String linurl = homenewPageBean.getData().getAds().get(0).getLink();
        // Stores the first ad's image and link under the keys imgurl and linurl in the private
        // preferences file sp_demo; commit writes synchronously before returning.
        SharedPreferences sp = getActivity().getSharedPreferences("sp_demo",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("imgurl",imgurl);
        editor.putString("linurl",linurl);
        //提交
        editor.commit();
        }


        titlelist = new ArrayList<>();
        // Both banner lists are cleared and refilled together, so a refresh replaces the old
        // banners instead of adding to them.
        imglist.clear();
        bannelImageBeanList.clear();
        // Reads the banners from honmelist.get(0), which at this point is the data of this same
        // response.
        for (int i = 0; i < honmelist.get(0).getBannel_image().size(); i++) {
            String url = honmelist.get(0).getBannel_image().get(i).getImage();
            String id = honmelist.get(0).getBannel_image().get(i).getType_id();
            imglist.add(new BannerBean(url, id));
            bannelImageBeanList.add(honmelist.get(0).getBannel_image().get(i));


        }
        // The dots are rebuilt for the banners just received, with the first one selected.
        homeHeadBannerLl.removeAllViews();
        bannerimages.clear();
        // initDoc now builds one dot per banner just added to imglist.
        initDoc();
        setSelectedPoint(0);
        // Hands the refreshed bannelImageBeanList to the second banner and starts it again.
        initmzbanner();
        // A new adapter is created on each response so the header pager shows the new imglist; its
        // click listener must be set again on that new adapter.
        homeBannerAdapter = new HomeBannerAdapter(imglist, getActivity());
        homeHeadVp.setAdapter(homeBannerAdapter);
        homeBannerAdapter.setOnItemClickListener(new HomeBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // position indexes imglist, whose id comes from the banner's type_id.
                intent.putExtra("goodsid", imglist.get(position).getId());
                getActivity().startActivity(intent);
            }
        });

        // Replaces the recommendation list, which the item click listener in onCreateView indexes
        // by position.
        home_recommendAdapter.setList(homenewPageBean.getData().getRecommends_command());
        Log.e("TAG",homeRecommendRv.getVisibility()+"----");
    }



    /**
     * Made when the fragment is constructed; message 0 drives the header pager's auto-advance
     * loop.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Moves one page forward every time; onPageSelected turns the growing index into a
                // dot with a remainder.
                homeHeadVp.setCurrentItem(homeHeadVp.getCurrentItem() + 1);
                handler.sendEmptyMessageDelayed(0, 3000); // 3秒发送一次延时消息，实现往复循环
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields no longer refer to this view, so nothing may touch
        // them once this returns.
        unbinder.unbind();
        // Stops the banner loop, which would otherwise touch the released pager.
        handler.removeCallbacksAndMessages(null);
        // Passes this fragment to the presenter's Dttach after the views are released.
        home_shopping_p.Dttach(this);

    }

    protected void setTranslucentStatus(boolean on) {
        // On Lollipop and later the status bar is made transparent and content is laid out under
        // it; on KitKat only the translucent flag is set, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window win = getActivity().getWindow();
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (on) {
                // With on true the light status bar flag is added as well, so the status bar icons
                // are drawn dark.
                win.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                win.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect.
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no setStatusBarColor, so the translucent status flag is the only option
            // there.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @OnClick({R.id.home_one, R.id.home_two, R.id.home_three, R.id.home_four, R.id.home_five, R.id.home_six, R.id.home_seven, R.id.home_eight, R.id.home_nine, R.id.home_ten, R.id.home_one_ll, R.id.home_two_rl, R.id.home_three_rl, R.id.search})
    public void onViewClicked(View view) {
        // The ten category buttons open the goods list with a fixed category string; the three
        // experience areas open the goods detail screen with the ids saved by setnewHomepageData.
        switch (view.getId()) {
            case R.id.home_one:
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                // The category is passed as a string, so the goods list screen receives text, not
                // an int.
                intent.putExtra("goods_category","131");
                getActivity().startActivity(intent);
                break;
            case R.id.home_two:
                Intent intent1 = new Intent(getActivity(), GoodsListActivity.class);
                intent1.putExtra("goods_category","132");
                getActivity().startActivity(intent1);
                break;
            case R.id.home_three:
                Intent intent2 = new Intent(getActivity(), GoodsListActivity.class);
                intent2.putExtra("goods_category","133");
                getActivity().startActivity(intent2);
                break;
            case R.id.home_four:
                Intent intent3 = new Intent(getActivity(), GoodsListActivity.class);
                intent3.putExtra("goods_category","134");
                getActivity().startActivity(intent3);
                break;
            case R.id.home_five:
                Intent intent4 = new Intent(getActivity(), GoodsListActivity.class);
                intent4.putExtra("goods_category","91");
                getActivity().startActivity(intent4);
                break;
            case R.id.home_six:
                Intent intent5 = new Intent(getActivity(), GoodsListActivity.class);
                intent5.putExtra("goods_category","136");
                getActivity().startActivity(intent5);
                break;
            case R.id.home_seven:
                Intent intent6 = new Intent(getActivity(), GoodsListActivity.class);
                intent6.putExtra("goods_category","63");
                getActivity().startActivity(intent6);
                break;
            case R.id.home_eight:
                Intent intent7 = new Intent(getActivity(), GoodsListActivity.class);
                intent7.putExtra("goods_category","123");
                getActivity().startActivity(intent7);
                break;
            case R.id.home_nine:
                Intent intent9 = new Intent(getActivity(), GoodsListActivity.class);
                intent9.putExtra("goods_category","130");
                getActivity().startActivity(intent9);
                break;
            case R.id.home_ten:
                Intent intent8 = new Intent(getActivity(), GoodsListActivity.class);
                intent8.putExtra("goods_category","0");
                getActivity().startActivity(intent8);
                break;
            // Sends whatever homeExperienceOneid holds when the tap happens, so a refresh that
            // changes slot one changes the goods opened.
            case R.id.home_one_ll:
                Intent intent10 = new Intent(getActivity(), GoodsDetailActivity.class);
                intent10.putExtra("goodsid",homeExperienceOneid);
                getActivity().startActivity(intent10);
                break;
            case R.id.home_two_rl:
                Intent intent11 = new Intent(getActivity(), GoodsDetailActivity.class);
                intent11.putExtra("goodsid",homeExperienceTwoid);
                getActivity().startActivity(intent11);
                break;
            case R.id.home_three_rl:
                Intent intent12 = new Intent(getActivity(), GoodsDetailActivity.class);
                intent12.putExtra("goodsid",homeExperienceThreeid);
                getActivity().startActivity(intent12);
                break;
            // Search opens the same list screen with category "0", the same extra as home_ten.
            case R.id.search:
                Intent intent13 = new Intent(getActivity(), GoodsListActivity.class);
                intent13.putExtra("goods_category","0");
                getActivity().startActivity(intent13);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the login flag on each resume from SPUtil.
        isLogin = SPUtil.isUerLogin(getActivity());
        // Restarts the banner that onPause stopped; before home data arrives it has no pages to
        // turn.
        homeMzbanner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused here; onResume and initmzbanner, which runs when home data
        // arrives, start it.
        homeMzbanner.pause();
    }

    @OnClick(R.id.home_head_ll)
    public void onViewClicked() {

    }
}
