/*
 * Hosts the four main tabs in one FrameLayout and switches between them with fragment hide/show
 * transactions driven by the radio buttons. Startup work happens in initView: it creates the home
 * tab, hides the action bar and pads the custom bar below the status bar. It also sends a version
 * request whose reply comes back through onSuccess with code 262 and may raise an update dialog
 * that opens the store page. Push extras on the launching intent can forward straight to
 * GoodsDetailActivity or HandleVIPActivity. The back key needs two presses within two seconds to
 * leave.
 */
package com.brabedor.hongdoushopping;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.brabedor.hongdoushopping.activity.GoodsDetailActivity;
import com.brabedor.hongdoushopping.activity.HandleVIPActivity;
import com.brabedor.hongdoushopping.bean.home.AppVersion;
import com.brabedor.hongdoushopping.bean.home.TuiSongBean;
import com.brabedor.hongdoushopping.fragement.ceshi.FenLeiFragement;
import com.brabedor.hongdoushopping.fragement.home.Homefragement;
import com.brabedor.hongdoushopping.fragement.mine.Minefragement;
import com.brabedor.hongdoushopping.fragement.shoppingcart.Shoppingcartfragement;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implementing RequestManagerImpl lets HttpHelp report replies back here through onSuccess and
 * onFail, keyed by the request code passed when the request was made.
 */
public class MainActivity extends BaseActivity implements RequestManagerImpl {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Each tab fragment is created only when its tab is first opened (home in initFragmetList) and
     * is afterwards only hidden and shown, so it keeps its state; a null field means that tab has
     * never been opened.
     */
    private Homefragement homefragement;
    private FenLeiFragement fenLeiFragement;
    private Shoppingcartfragement shoppingcartfragement;
    private Minefragement minefragement;
    @BindView(R.id.main_home)
    RadioButton mainHome;
    @BindView(R.id.main_commodity)
    RadioButton mainCommodity;
    @BindView(R.id.main_shoppingcart)
    RadioButton mainShoppingcart;
    @BindView(R.id.main_mine)
    RadioButton mainMine;
    @BindView(R.id.home_RG)
    RadioGroup homeRG;

    private Unbinder munbinder;
    private FragmentManager fragmentManager;
    private List<Fragment> fragList = new ArrayList<>();
    HttpHelp httpHelp;
    boolean isLogin;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_main, null);
    }

    @Override
    protected void initView() {
        // HttpHelp must exist before the Updata call below, which passes this activity as the
        // listener for the reply.
        httpHelp = new HttpHelp(this);
        initFragmetList();
        Logger.t("WWW ").d("demo_user");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // 262 is the request code that onSuccess switches on to parse the reply as AppVersion.
        httpHelp.Updata(262, "2", this);

         setTranslucentStatus(false);


        hideTiele();


        // The top padding equals the status bar height, so the bar's content sits below the status
        // bar instead of under it.
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);

        // Reads push data only from the intent that launched this activity, once per initView.
        jgpushserver();
        // The callback ignores the result, so a failed alias registration goes unnoticed here.
        JPushInterface.setAlias(this, "ceshituisongcccccwwweeeee", new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {

            }
        });

    }

    //初始化fragment
    String type = "0";

    /**
     * The fragment manager is fetched lazily, so the first call sets it up for onViewClicked,
     * which uses it without a null check.
     */
    private void initFragmetList() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        if (homefragement == null) {
            homefragement = Homefragement.getInstance();
            // Adding the fragment makes it visible, and selecting mainHome keeps the radio state
            // matched to the visible tab from the start.
            fragmentManager.beginTransaction().add(R.id.frameLayout, homefragement, "homefragement").commit();
            mainHome.setSelected(true);
        } else {
            hideAllFragment(fragmentManager.beginTransaction());
            fragmentManager.beginTransaction().show(homefragement);
        }
    }


    @OnClick({R.id.main_home, R.id.main_commodity, R.id.main_shoppingcart, R.id.main_mine})
    public void onViewClicked(View view) {
        // One transaction per click: every existing tab is hidden first, then the chosen one is
        // added or shown, and the single commit at the end applies both. For example, opening the
        // cart the first time hides home and adds the cart in one step.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);

        switch (view.getId()) {
            case R.id.main_home:

                // Home needs no null check because initFragmetList always creates it before any
                // click can arrive.
                fragmentTransaction.show(homefragement);
                // All four buttons are set explicitly in every case, so exactly one is selected
                // after the click.
                mainHome.setSelected(true);
                mainCommodity.setSelected(false);
                mainShoppingcart.setSelected(false);
                mainMine.setSelected(false);
                break;

            case R.id.main_commodity:
                // On the first visit the fragment is added with a tag, which also shows it; later
                // visits only show the instance kept in the field.
                if (fenLeiFragement == null) {
                    fenLeiFragement = FenLeiFragement.getInstance();
                    fragmentTransaction.add(R.id.frameLayout, fenLeiFragement, "fenLeiFragement");
                } else {

                    fragmentTransaction.show(fenLeiFragement);
                }
                mainHome.setSelected(false);
                mainCommodity.setSelected(true);
                mainShoppingcart.setSelected(false);
                mainMine.setSelected(false);
                break;

            case R.id.main_shoppingcart:
                if (shoppingcartfragement == null) {
                    shoppingcartfragement = Shoppingcartfragement.getInstance();
                    fragmentTransaction.add(R.id.frameLayout, shoppingcartfragement, "shoppingcartfragement");
                } else {

                    fragmentTransaction.show(shoppingcartfragement);
                }
                mainHome.setSelected(false);
                mainCommodity.setSelected(false);
                mainShoppingcart.setSelected(true);
                mainMine.setSelected(false);
                break;

            case R.id.main_mine:
                if (minefragement == null) {
                    minefragement = Minefragement.getInstance();
                    fragmentTransaction.add(R.id.frameLayout, minefragement, "minefragement");
                } else {

                    fragmentTransaction.show(minefragement);
                }
                mainHome.setSelected(false);
                mainCommodity.setSelected(false);
                mainShoppingcart.setSelected(false);
                mainMine.setSelected(true);
                break;
            default:
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void getNewsData() {

    }

    @Override
    public void onSuccess(String res, int requestCode) {

        switch (requestCode) {
            case 262:
                AppVersion appVersion = new Gson().fromJson(res, AppVersion.class);
                String version = appVersion.getData().getVersion();
                // Takes the digits before the first dot as the major number, so "3.1.0" gives 3.
                // The version is expected to contain a dot.
                int majorVersion = Integer.parseInt(version.substring(0, version.indexOf(".")));


                // The major number is compared with the installed versionCode, so "3.1.0" prompts
                // only when the versionCode is 2 or less.
                if (majorVersion > getVersionCode(this)) {
                    createTip();
                }

        }
    }


    @Override
    public void onFail(NetBaseStatus status, int requestCode) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        munbinder = ButterKnife.bind(this);
    }

    private void createTip() {
        // Not cancelable, so the dialog closes only through its two buttons: "去更新" opens the store
        // page and "知道了" just dismisses it.
        new AlertDialog.Builder(this).setTitle("检查更新").setMessage("发现新的版本，建议立即去应用市场进行更新！")
                .setPositiveButton("去更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        goToMarket(MainActivity.this, "com.brabedor.hongdoushopping");  //goToMarket（）是自定义方法，下面会写。
                    }
                })
                .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setCancelable(false)
                .show();
    }

    public static void goToMarket(Context context, String pkg) {
        Uri uri = Uri.parse("market://details?id=" + pkg);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static int getVersionCode(Context context) {
        // Reads the versionCode from the PackageInfo of this app's own package.
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // If the lookup throws, the exception is printed and the initial null is returned.
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 判断华为手机是否有刘海屏（华为刘海屏工具类）
     */
    public static boolean hasNotchAtHuawei(Context context) {
        boolean ret = false;
        // Reflection loads a class that exists only on one vendor's system builds. On any other
        // device the lookup throws, a log line is written and ret stays false.
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        } finally {
            // Returning from finally means every failure path ends with the value ret held, which
            // is false unless invoke succeeded.
            return ret;
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimension by name. getIdentifier returns 0 when it is missing,
        // and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A repeat count of 0 skips the auto-repeat events sent while the key is held. Returning
        // true consumes the key so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long mExitTime;

    public void exit() {
        // mExitTime starts at 0, so the first press always shows the toast. For example, with a
        // press at t, a second press at t+1500 ms exits, while one at t+2500 ms shows the toast
        // again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {

            finish();
            System.exit(0);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        if (munbinder != null) munbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void jgpushserver() {
        Intent intengt = getIntent();
        // Any launch may carry extras; only the JSON under JPushInterface.EXTRA_EXTRA is used
        // here.
        Bundle messageBundle = intengt.getExtras();
        if (messageBundle != null) {
            String extra = messageBundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.d("meishoudao", extra + "");
            TuiSongBean bean = new Gson().fromJson(extra, TuiSongBean.class);
            // Extras without a push payload parse to null and leave the main screen as it is.
            if (bean == null) {
                return;
            }
            String TuiSongType = bean.getType();
            String TuiSongId = bean.getId();
            // Type "1" opens GoodsDetailActivity with the id under "goodsid", and type "2" opens
            // HandleVIPActivity. A null type or any other value leaves the main screen showing.
            if (TuiSongType != null)
                if (TuiSongType.equals("1")) {

                    Intent intent = new Intent(this, GoodsDetailActivity.class);
                    intent.putExtra("goodsid", TuiSongId);
                    // CLEAR_TOP reuses an existing instance of the target in the task and removes
                    // the activities above it, instead of stacking a second copy.
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    this.startActivity(intent);


                } else if (TuiSongType.equals("2")) {
                    Intent intent = new Intent(this, HandleVIPActivity.class);
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.startActivity(intent);

                }
        }
    }


    /**
     * The null checks skip tabs that were never created. Callers still decide what to show and
     * when to commit the transaction.
     */
    public  void hideAllFragment(FragmentTransaction transaction) {

        if (homefragement != null)
            transaction.hide(homefragement);

        if (fenLeiFragement != null)
            transaction.hide(fenLeiFragement);

        if (shoppingcartfragement != null)
            transaction.hide(shoppingcartfragement);

        if (minefragement != null)
            transaction.hide(minefragement);
    }

    /**
     * Serves pages from fragList by position, with the count equal to the list size.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }


        /**
         * The empty override replaces the base behaviour of detaching a page's fragment when it
         * leaves the pager, so fragments stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public Fragment getItem(int position) {
            return fragList.get(position);
        }

        @Override
        public int getCount() {
            return fragList.size();
        }
    }

}
