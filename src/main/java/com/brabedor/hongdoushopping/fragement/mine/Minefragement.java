/*
 * Shows the signed-in user's profile page and routes its taps to other screens. The login flag and
 * token are re-read from SPUtil in onResume. Request 208 loads the page data, which fills in
 * points, VIP expiry, avatar, name and three order-count badges. Request 207 logs out. HttpHelp
 * reports results through onSuccess and onFail, each keyed by the request code that was passed in.
 * Swipe-to-refresh and an EventBus event reissue request 208. Most click targets are allowed only
 * when the cached login flag is true.
 */
package com.brabedor.hongdoushopping.fragement.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.AboutActivity;
import com.brabedor.hongdoushopping.activity.AccountSettingsActivity;
import com.brabedor.hongdoushopping.activity.HandleVIPActivity;
import com.brabedor.hongdoushopping.activity.MessageActivity;
import com.brabedor.hongdoushopping.activity.OptionFeedBackActivity;
import com.brabedor.hongdoushopping.activity.ReceivingaddressActivity;
import com.brabedor.hongdoushopping.bean.FamousBean;
import com.brabedor.hongdoushopping.fragement.mine.myorder.MyOrderActivity;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.BadgeFactory;
import com.brabedor.hongdoushopping.utils.BadgeView;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.ImageUtil;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The RequestManagerImpl callbacks are shared by both requests this fragment sends, so each
 * callback branches on the code: 207 for logout and 208 for page data.
 */
public class Minefragement extends Fragment implements RequestManagerImpl {
    @BindView(R.id.mine_setting_callback_tv)
    TextView mineSettingCallbackTv;
    @BindView(R.id.ll_fragment_mine_wait_pay)
    LinearLayout llFragmentMineWaitPay;
    private Unbinder unbinder;
    @BindView(R.id.fragment_mine_wait_pay)
    TextView fragmentMineWaitPay;
    @BindView(R.id.iv_fragment_mine_wait_pay)
    ImageView ivFragmentMineWaitPay;
    @BindView(R.id.fragment_mine_wait_deliver)
    TextView fragmentMineWaitDeliver;
    @BindView(R.id.iv_fragment_mine_wait_deliver)
    ImageView ivFragmentMineWaitDeliver;
    @BindView(R.id.ll_fragment_mine_wait_deliver)
    LinearLayout llFragmentMineWaitDeliver;
    @BindView(R.id.ll_fragment_mine_wait_receive)
    LinearLayout llFragmentMineWaitReceive;
    @BindView(R.id.mine_allorder)
    LinearLayout mineAllorder;
    @BindView(R.id.mine_userimg)
    ImageView mineUserimg;
    @BindView(R.id.mine_username)
    TextView mineUsername;
    @BindView(R.id.tv_fragment_mine_login)
    TextView tvFragmentMineLogin;
    @BindView(R.id.accountsecurity_tv)
    TextView accountsecurityTv;
    @BindView(R.id.tv_activity_settings_item_self_data)
    TextView tvActivitySettingsItemSelfData;
    @BindView(R.id.contact_us_tv)
    TextView contactUsTv;
    @BindView(R.id.mine_aboutapp_tv)
    TextView mineAboutappTv;
    @BindView(R.id.fragment_mine_wait_receive)
    TextView fragmentMineWaitReceive;
    @BindView(R.id.iv_fragment_mine_wait_receive)
    ImageView ivFragmentMineWaitReceive;
    @BindView(R.id.mine_TuiChu_btn)
    Button mineTuiChuBtn;
    @BindView(R.id.mine_message)
    TextView mineMessage;
    @BindView(R.id.mine_srl)
    SwipeRefreshLayout mineSrl;
    @BindView(R.id.mine_integral_tv)
    TextView mineIntegralTv;
    @BindView(R.id.user_rl)
    RelativeLayout userRl;
    @BindView(R.id.Maturitytime_tv)
    TextView MaturitytimeTv;
    @BindView(R.id.mineAdvertisement_img)
    ImageView mineAdvertisementImg;
    @BindView(R.id.handlevip_img)
    ImageView handlevipImg;
    @BindView(R.id.mine_full_order)
    ImageView mineFullOrder;

    int canshu = 2;
    /**
     * Refreshed from SPUtil on every onResume and forced to false after a logout attempt. It gates
     * most click targets and decides which header views initview and handleLayout show.
     */
    boolean isLogin = false;
    HttpHelp httpHelp;
    /**
     * Read in onCreateView and again on each onResume. The refresh listener and the event handler
     * send this cached value and do not re-read it.
     */
    String token;
    /**
     * Dialed by the contact-us entry through ACTION_DIAL, which opens the dialer with the number
     * filled in rather than placing the call.
     */
    String customerservicetelephone = "13800000000";
    /**
     * The three order badges are created lazily the first time their count is positive. After that
     * they are reused: shown and updated while the count stays above zero, hidden when it drops to
     * zero.
     */
    private BadgeView bindWaitPay;
    private BadgeView bindWaitDeliver;
    private BadgeView bindWaitReceive;
    private int isvip; //是否是VIP，1为是

    /**
     * Returns a new instance on every call without an arguments bundle, so all state comes from
     * SPUtil and network responses.
     */
    public static Minefragement getInstance() {
        return new Minefragement();
    }


    /**
     * The EventBus registration made here is undone in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.minefragement, container, false);
        // Binding must happen before mineSrl is used below. The Unbinder is kept so onDestroyView
        // can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        httpHelp = new HttpHelp(getActivity());
        EventBus.getDefault().register(this);
        token = SPUtil.getString(getActivity(), "token", "");
        // Pull-to-refresh resends request 208 with the cached token. Both onSuccess and onFail
        // stop the spinner for code 208.
        mineSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpHelp.Minepage(208, token, Minefragement.this);
            }
        });
        mineSrl.setColorSchemeColors(Color.BLUE);

        return view;
    }

    /**
     * The "page" extra selects the order tab. The click handler passes 0 for all orders, 1 for
     * awaiting payment, 2 for awaiting delivery and 3 for awaiting receipt.
     */
    private void jumpToOrder(int page) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("page", page);
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onCreateView, so events stop arriving once the views
        // are about to be unbound.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    /**
     * Login, logout and About respond in any state. Every other target checks isLogin and
     * otherwise shows a "please log in" tip. isLogin is the value cached at the last onResume or
     * logout, not a live check.
     */
    @OnClick({R.id.accountsecurity_tv, R.id.mine_TuiChu_btn, R.id.mine_aboutapp_tv, R.id.mine_setting_callback_tv, R.id.tv_fragment_mine_login,
            R.id.mine_message, R.id.ll_fragment_mine_wait_receive, R.id.handlevip_img,
            R.id.tv_activity_settings_item_self_data, R.id.contact_us_tv, R.id.mine_allorder, R.id.ll_fragment_mine_wait_deliver, R.id.ll_fragment_mine_wait_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_fragment_mine_login:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.mine_TuiChu_btn:
                // This local shadows the token field and is read fresh from SPUtil, so logout
                // always sends the currently stored token.
                String token = SPUtil.getString(getActivity(), "token", "");
                // The outcome arrives in onSuccess or onFail with code 207.
                httpHelp.TuiChu(207, token, this);

                break;
            //会员有效期续费
            case R.id.handlevip_img:
                if (isLogin) {
                    intent = new Intent(getActivity(), HandleVIPActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Tip.showTip(getActivity(), "请先登陆");
                }
                break;

            //关于的跳转
            case R.id.mine_aboutapp_tv:
                intent = new Intent(getActivity(), AboutActivity.class);
                getActivity().startActivity(intent);
                break;
            //全部订单的跳转
            case R.id.mine_allorder:
                if (isLogin) {
                    jumpToOrder(0);
                } else {
                    Tip.showTip(getActivity(), "请先登陆");
                }
                break;
            //待付款订单
            case R.id.ll_fragment_mine_wait_pay:
                if (isLogin) {
                    jumpToOrder(1);
                } else {
                    Tip.showTip(getActivity(), "请先登陆");
                }

                break;
            //待发货订单
            case R.id.ll_fragment_mine_wait_deliver:
                if (isLogin) {
                    jumpToOrder(2);
                } else {
                    Tip.showTip(getActivity(), "请先登陆");
                }
                break;
            //待收货订单
            case R.id.ll_fragment_mine_wait_receive:
                if (isLogin) {
                    jumpToOrder(3);
                } else {
                    Tip.showTip(getActivity(), "请先登陆");
                }
                break;
            //修改账户
            case R.id.accountsecurity_tv:
                if (isLogin) {
                    intent = new Intent(getActivity(), AccountSettingsActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Tip.showTip(getActivity(), "请先登陆");
                }

                break;
            //修改设置地址
            case R.id.tv_activity_settings_item_self_data:
                if (isLogin) {
                    intent = new Intent(getActivity(), ReceivingaddressActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Tip.showTip(getActivity(), "请先登陆！");
                }
                break;
            //联系我们跳转
            case R.id.contact_us_tv:
                if (isLogin) {
                    // Called on the fragment itself, unlike the other branches, which go through
                    // getActivity().
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerservicetelephone)));
                } else {
                    Tip.showTip(getActivity(), "请先登陆");
                }
                break;
            case R.id.mine_message:
                if (isLogin) {
                    intent = new Intent(getActivity(), MessageActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Tip.showTip(getActivity(), "请先登陆");
                }
                break;
            case R.id.mine_setting_callback_tv:
                if (isLogin) {
                    intent = new Intent(getActivity(), OptionFeedBackActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Tip.showTip(getActivity(), "请先登陆");
                }
                break;

        }
    }

    /**
     * A response with any code other than 207 or 208 is ignored here.
     */
    @Override
    public void onSuccess(String message, int code) {
        if (code == 207) {
            Tip.showTip(getActivity(), "退出登录成功");
            // Clears the SPUtil storage the token and login flag are read from, so later resumes
            // use whatever SPUtil then reports.
            SPUtil.clear(getActivity());
            // Posts event code 1 with this message. This fragment's own subscriber reacts only to
            // "chanagepsd", so it ignores this post.
            EventBus.getDefault().post(new MessageEvent(1, "qindkong"));
            mineAdvertisementImg.setVisibility(View.GONE);
            mineUserimg.setVisibility(View.GONE);
            mineUsername.setVisibility(View.GONE);
            tvFragmentMineLogin.setVisibility(View.VISIBLE);
            mineTuiChuBtn.setVisibility(View.GONE);
            isLogin = false;
            MaturitytimeTv.setVisibility(View.GONE);
            userRl.setVisibility(View.GONE);
        }

        // ButterKnife's unbind nulls the bound fields. The null check skips a page-data response
        // that arrives after the view has been destroyed.
        if (code == 208 && mineSrl != null) {
            mineSrl.setRefreshing(false);
            // Data is filled in before handleLayout so the visibility toggles are applied after
            // initview's own changes.
            initview(new Gson().fromJson(message, FamousBean.class));
            handleLayout();
        }
    }

    @Override
    public void onFail(NetBaseStatus netBaseStatus, int code) {
        // A failed logout request still clears local state, hides the signed-in views and posts
        // the same event as success, so the user ends up logged out locally either way.
        if (code == 207) {
            isLogin = SPUtil.isUerLogin(getActivity());
            SPUtil.clear(getActivity());
            EventBus.getDefault().post(new MessageEvent(1, "qindkong"));
            mineUserimg.setVisibility(View.GONE);
            mineUsername.setVisibility(View.GONE);
            tvFragmentMineLogin.setVisibility(View.VISIBLE);
            mineTuiChuBtn.setVisibility(View.GONE);
            isLogin = false;
            mineAdvertisementImg.setVisibility(View.GONE);
            MaturitytimeTv.setVisibility(View.GONE);
            userRl.setVisibility(View.GONE);
        }
        // Only the spinner is stopped; the page keeps whatever the last successful response
        // showed.
        if (code == 208 && mineSrl != null) {
            mineSrl.setRefreshing(false);
        }
    }

    /**
     * Points and VIP details are updated only when isLogin is true. Avatar, name and all three
     * badges are updated regardless. The VIP expiry is taken from the first element of the
     * end-time list and converted by getTime.
     */
    private void initview(FamousBean famousBean) {
        isvip = famousBean.getData().getIsmember();
        if (isLogin) {
            //积分：
            userRl.setVisibility(View.VISIBLE);
            mineIntegralTv.setText("积分: " + famousBean.getData().getUserinfo().getPoints());
            // A member (value 1) hides the VIP purchase image and shows the expiry line and
            // advertisement image. Any other value does the reverse.
            if (famousBean.getData().getIsmember() == 1) {
                handlevipImg.setVisibility(View.GONE);
                MaturitytimeTv.setVisibility(View.VISIBLE);
                String end_date = famousBean.getData().getEndtime().get(0).getEnd_date();
                String time = getTime(end_date);
                MaturitytimeTv.setText("会员有效期至 ：" + time);
                mineAdvertisementImg.setVisibility(View.VISIBLE);
            } else {
                handlevipImg.setVisibility(View.VISIBLE);
                mineAdvertisementImg.setVisibility(View.GONE);
                MaturitytimeTv.setVisibility(View.GONE);
            }
        } else {
            MaturitytimeTv.setVisibility(View.GONE);
            userRl.setVisibility(View.GONE);
        }
        // A null avatar URL falls back to the bundled R.mipmap.applogo resource. Both calls pass
        // R.mipmap.weijiazai as the final argument.
        if (famousBean.getData().getUserinfo().getAvatar_image() == null) {
            ImageUtil.loadCircleImageView(getContext(), R.mipmap.applogo, mineUserimg, R.mipmap.weijiazai);
        } else {
            ImageUtil.loadCircleImageView(getContext(), famousBean.getData().getUserinfo().getAvatar_image(), mineUserimg, R.mipmap.weijiazai);
        }
        // A null username shows a fixed generic label instead of the text "null".
        if (famousBean.getData().getUserinfo().getUsername() == null) {
            mineUsername.setText("普通用户");
        } else {
            mineUsername.setText(famousBean.getData().getUserinfo().getUsername());
        }
        Log.d("dsadad", String.valueOf(famousBean.getData().getUserinfo().getUsername()));
        // Order counts arrive as strings and are parsed here, and a non-numeric value throws
        // NumberFormatException. For example, "3" creates or updates the badge to show "3". A
        // later "0" hides that badge but keeps it for reuse.
        if (Integer.parseInt(famousBean.getData().getOrder_nopay()) > 0) {
            if (bindWaitPay != null) {
                bindWaitPay.setVisibility(View.VISIBLE);
                bindWaitPay.setBadgeCount(famousBean.getData().getOrder_nopay());
            } else {
                // The first positive count builds a 15x15 badge with text size 7 attached to the
                // wait-pay icon. It is stored in the field so later responses update it instead of
                // creating another.
                bindWaitPay = BadgeFactory.create(getActivity())
                        .setBadgeCount(famousBean.getData().getOrder_nopay())
                        .setWidthAndHeight(15, 15).setTextSize(7)
                        .bind(ivFragmentMineWaitPay);
            }
        } else {
            if (bindWaitPay != null) {
                bindWaitPay.setVisibility(View.GONE);
            }
        }

        // Same create, update or hide logic as the wait-pay badge, applied to the
        // awaiting-delivery count and its icon.
        if (Integer.parseInt(famousBean.getData().getOrder_nodelivery()) > 0) {
            if (bindWaitDeliver != null) {
                bindWaitDeliver.setVisibility(View.VISIBLE);
                bindWaitDeliver.setBadgeCount(famousBean.getData().getOrder_nodelivery());
            } else {
                bindWaitDeliver = BadgeFactory.create(getActivity())
                        .setBadgeCount(famousBean.getData().getOrder_nodelivery())
                        .setWidthAndHeight(15, 15).setTextSize(7)
                        .bind(ivFragmentMineWaitDeliver);
            }
        } else {
            if (bindWaitDeliver != null) {
                bindWaitDeliver.setVisibility(View.GONE);
            }
        }

        // Same logic again for the awaiting-receipt count. Here the count is set before the badge
        // is made visible.
        if (Integer.parseInt(famousBean.getData().getOrder_okdelivery()) > 0) {
            if (bindWaitReceive != null) {
                bindWaitReceive.setBadgeCount(famousBean.getData().getOrder_okdelivery());
                bindWaitReceive.setVisibility(View.VISIBLE);

            } else {
                bindWaitReceive = BadgeFactory.create(getActivity())
                        .setBadgeCount(famousBean.getData().getOrder_okdelivery())
                        .setWidthAndHeight(15, 15).setTextSize(7)
                        .bind(ivFragmentMineWaitReceive);
            }
        } else {
            if (bindWaitReceive != null) {
                bindWaitReceive.setVisibility(View.GONE);
            }
        }

    }

    //获得会员有效期
    private String getTime(String dateval) {
        //参数为秒级时间戳
        // A non-numeric value makes parseLong throw NumberFormatException.
        long seconds = Long.parseLong(dateval);
        // The multiplication is done in long, so large second counts do not overflow. For example,
        // 1,000,000 seconds becomes 1,000,000,000 milliseconds for the Date constructor.
        long millis = seconds * 1000L;

        // SimpleDateFormat uses the device's default time zone, so the day shown for a given
        // timestamp depends on where the device is set.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(millis));
    }

    /**
     * Toggles only the avatar, name, login prompt and logout button. It is called from onResume
     * before any response arrives and again after page data is applied.
     */
    private void handleLayout() {

        if (!isLogin) {
            mineUserimg.setVisibility(View.GONE);
            mineUsername.setVisibility(View.GONE);
            tvFragmentMineLogin.setVisibility(View.VISIBLE);
            mineTuiChuBtn.setVisibility(View.GONE);
        } else {
            mineUserimg.setVisibility(View.VISIBLE);
            mineUsername.setVisibility(View.VISIBLE);
            tvFragmentMineLogin.setVisibility(View.GONE);
            mineTuiChuBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from LoginActivity or another screen updates the
        // page without recreating the fragment.
        isLogin = SPUtil.isUerLogin(getActivity());

        token = SPUtil.getString(getActivity(), "token", "");
        // When logged in, the page request is sent and the signed-in layout is shown at once,
        // while the data fields fill in later in onSuccess. When logged out, no request is made
        // and the tip appears on every resume.
        if (isLogin) {
            httpHelp.Minepage(208, token, this);
            handleLayout();
        } else {
            handleLayout();
            Tip.showTip(getActivity(), "您还未登陆");
        }

    }

    //收到 chanagepsd 事件后重新请求页面数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.d("sdadsada", "dsadasdada");
        // Only the "chanagepsd" message triggers a reload, using the token cached at the last
        // onResume. Every other message, including the one this fragment posts on logout, is
        // ignored.
        if (event.getEventMsg().equals("chanagepsd")) {
            httpHelp.Minepage(208, token, this);
        }
    }


}
