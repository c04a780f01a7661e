/*
 * Shows the server's cart and lets the user select all lines and check them out. Every change
 * reloads from the server: load() asks for the cart, and each reply recomputes the selected lines,
 * piece count and total from the server's cart_on flags. Select-all does not change local state;
 * it posts an "add" event that runs load again. Checkout first fetches the addresses and then
 * starts GoodsCartBuyActivity with the selection.
 */
package com.brabedor.hongdoushopping.fragement.shoppingcart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.GoodsCartBuyActivity;
import com.brabedor.hongdoushopping.activity.activityadapter.GoodsCartListAdapter;
import com.brabedor.hongdoushopping.bean.AddressBean;
import com.brabedor.hongdoushopping.bean.GoodsCartListBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.Tip;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The cart tab (also hosted by shoppingcartActivity): lists the server's cart, selects all, shows
 * the count and total of the selected goods and checks them out through GoodsCartBuyActivity.
 * It reloads whenever MessageEvent(1, "add") is posted.
 */
public class Shoppingcartfragement extends Fragment implements RequestManagerImpl {
    /**
     * Request ids; onSuccess and onFail tell the replies apart by them.
     */
    private static final int CART = 218;
    private static final int SELECT_ALL = 222;
    private static final int ADDRESS = 223;
    /**
     * Replaced on every load; the click listeners use whichever instance is current, which exists
     * once onCreateView has called load.
     */
    private HttpHelp httpHelp;
    private GoodsCartListAdapter adapter;
    private View llAll;
    private TextView tvCount;
    private TextView tvTotal;
    /** The selected lines with their piece count and total, as checkout sends them. */
    private List<GoodsCartListBean.DataBean.CartBean.GoodsListBean> selected = new ArrayList<>();
    /**
     * Sum of cart_num over the selected lines, i.e. pieces, not lines.
     */
    private int count;
    /**
     * Kept as a BigDecimal so that sums of prices such as "0.10" stay exact.
     */
    private BigDecimal total = BigDecimal.ZERO;

    public static Shoppingcartfragement getInstance() {
        return new Shoppingcartfragement();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shoppingcar, container, false);
        adapter = new GoodsCartListAdapter(new HttpHelp(getActivity()));
        RecyclerView rv = view.findViewById(R.id.rv_fragment_shoppingcar);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        tvCount = view.findViewById(R.id.tv_fragment_shoppingcar_count);
        tvTotal = view.findViewById(R.id.tv_fragment_shoppingcar_totle_price);
        llAll = view.findViewById(R.id.ll_fragment_shoppingcar_all);
        llAll.setOnClickListener(new View.OnClickListener() {
            // Reads llAll's selected state, which the last cart reply set, so the request toggles
            // from what the server last reported.
            @Override
            public void onClick(View v) {
                // "1" selects every line, "2" unselects them all.
                httpHelp.GoodsCartQuanXuan(SELECT_ALL, llAll.isSelected() ? "2" : "1", Shoppingcartfragement.this);
            }
        });
        view.findViewById(R.id.tv_fragment_shoppingcar_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, no address request is sent and checkout never starts.
                if (count == 0) {
                    Tip.showTip(getActivity(), "请选择要结算的商品");
                } else {
                    httpHelp.Receivingaddressload(ADDRESS, Shoppingcartfragement.this);
                }
            }
        });
        // Registered before the first load, so an "add" posted from then on reaches this fragment.
        // This pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        load();
        return view;
    }

    /** Asks for the cart with a fresh HttpHelp, which reads the current login. */
    private void load() {
        httpHelp = new HttpHelp(getActivity());
        httpHelp.GoodsCartList(CART, this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, so load and the view updates it leads to run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("add".equals(event.getEventMsg())) {
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case CART:
                // Uses only the goods_list of the reply's cart.
                List<GoodsCartListBean.DataBean.CartBean.GoodsListBean> list = new Gson().fromJson(json, GoodsCartListBean.class).getData().getCart().getGoods_list();
                adapter.setNewData(list);
                // All three totals are rebuilt from zero each time, so repeated reloads never add
                // up twice.
                selected.clear();
                count = 0;
                total = BigDecimal.ZERO;
                for (GoodsCartListBean.DataBean.CartBean.GoodsListBean item : list) {
                    if (item.isCart_on()) {
                        selected.add(item);
                        // Example: lines A (price "12.50", cart_num "2", selected) and B (price
                        // "3", cart_num "1", not selected) give count 2 and total 12.50 × 2 =
                        // 25.00, shown as "共2件" and "¥ 25.00".
                        count += Integer.parseInt(item.getCart_num());
                        total = total.add(new BigDecimal(item.getPrice()).multiply(new BigDecimal(item.getCart_num())));
                    }
                }
                // Select-all shows as on only when every line is selected; an empty cart shows it
                // off.
                llAll.setSelected(!list.isEmpty() && selected.size() == list.size());
                tvCount.setText("共" + count + "件");
                tvTotal.setText("¥ " + total.toPlainString());
                break;
            case SELECT_ALL:
                // The select-all reply carries no cart, so posting "add" makes onMessageEvent
                // reload it and refresh the flags and totals.
                EventBus.getDefault().post(new MessageEvent(1, "add"));
                break;
            case ADDRESS:
                // The default address, else the first; none when the user has no address yet.
                AddressBean.DataBean address = null;
                for (AddressBean.DataBean bean : new Gson().fromJson(json, AddressBean.class).getData()) {
                    // The first address is taken as a fallback, and any address whose is_default
                    // is "1" replaces it. Example: [a, b(default), c] picks b; if several are
                    // defaults, the last one wins.
                    if (address == null || "1".equals(bean.getIs_default())) {
                        address = bean;
                    }
                }
                Intent intent = new Intent(getActivity(), GoodsCartBuyActivity.class);
                // selected, count and total come from the latest cart reply, which may differ from
                // what is on screen if a reload is still pending.
                intent.putExtra("go", new Gson().toJson(selected));
                intent.putExtra("num", String.valueOf(count));
                intent.putExtra("price", total.toPlainString());
                intent.putExtra("address", address);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int code) {
        // The same message handling covers the cart, select-all and address requests.
        Tip.showTip(getActivity(), status.getMsg());
    }
}
