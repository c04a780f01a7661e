/*
 * Shows each cart line with its quantity, title, price, a selected marker and a Glide-loaded
 * image. Taps on add, reduce, select and delete become BianjiGoodsCart requests on the shared
 * HttpHelp given to the constructor. Each request sends the line id, a new quantity and a flag:
 * "1" when the line is selected (cart_on) and "2" when it is not. Add uses tag 219, reduce and
 * delete use 220, and the select toggle uses 221. No row state changes locally: each success posts
 * MessageEvent(1, "add") on the default EventBus, failures are ignored, and the shown values
 * change only when the data is rebound.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.GoodsCartListBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class GoodsCartListAdapter extends BaseQuickAdapter<GoodsCartListBean.DataBean.CartBean.GoodsListBean, BaseViewHolder> {

    private HttpHelp httpHelp;

    public GoodsCartListAdapter(HttpHelp httpHelp) {
        super(R.layout.fragment_shoppingcar_merchant_item, null);
        this.httpHelp = httpHelp;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsCartListBean.DataBean.CartBean.GoodsListBean item) {
        helper.setText(R.id.tv_fragment_shoppingcar_goods_item_number, item.getCart_num());
        helper.setText(R.id.tv_fragment_shoppingcar_goods_item_desc, item.getTitle());
        helper.setText(R.id.tv_fragment_shoppingcar_goods_item_price, "¥ " + item.getPrice());
        // The marker's selected state mirrors cart_on, which also picks the flag sent by the add
        // and reduce buttons below.
        helper.getView(R.id.iv_fragment_shoppingcar_goods_item_status).setSelected(item.isCart_on());
        // SOURCE caches the downloaded original on disk, and the placeholder shows until the image
        // arrives.
        Glide.with(mContext)
                .load(item.getImage())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.weijiazai)
                .crossFade()
                .into((ImageView) helper.getView(R.id.iv_fragment_shoppingcar_goods_item_preview));
        helper.getView(R.id.iv_fragment_shoppingcar_goods_item_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add sends cart_num plus expressnum as the new quantity and keeps the current
                // selection flag. Example: cart_num "3" with expressnum "2" sends "5". Both must
                // be integer strings or parseInt throws.
                if (item.isCart_on()) {
                    httpHelp.BianjiGoodsCart(219, item.getId(), (Integer.parseInt(item.getCart_num()) + Integer.parseInt(item.getExpressnum())) + "", "1", new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String response, int whichInterface) {
                            // The event text is "add" for every action in this adapter, including
                            // reduce, toggle and delete.
                            EventBus.getDefault().post(new MessageEvent(1, "add"));
                        }

                        @Override
                        public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                        }
                    });
                } else {
                    httpHelp.BianjiGoodsCart(219, item.getId(), (Integer.parseInt(item.getCart_num()) + Integer.parseInt(item.getExpressnum())) + "", "2", new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String response, int whichInterface) {
                            EventBus.getDefault().post(new MessageEvent(1, "add"));
                        }

                        @Override
                        public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                        }
                    });
                }
            }
        });
        helper.getView(R.id.iv_fragment_shoppingcar_goods_item_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCart_on()) {
                    // Reduce sends cart_num minus expressnum, so "3" and "2" send "1". The
                    // difference is sent exactly as computed.
                    httpHelp.BianjiGoodsCart(220, item.getId(), (Integer.parseInt(item.getCart_num()) - Integer.parseInt(item.getExpressnum())) + "", "1", new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String response, int whichInterface) {
                            EventBus.getDefault().post(new MessageEvent(1, "add"));
                        }

                        @Override
                        public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                        }
                    });

                } else {
                    httpHelp.BianjiGoodsCart(220, item.getId(), (Integer.parseInt(item.getCart_num()) - Integer.parseInt(item.getExpressnum())) + "", "2", new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String response, int whichInterface) {
                            EventBus.getDefault().post(new MessageEvent(1, "add"));
                        }

                        @Override
                        public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                        }
                    });
                }
            }
        });

        helper.getView(R.id.iv_fragment_shoppingcar_goods_item_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggle keeps the quantity and sends the opposite flag: a selected line sends
                // "2", an unselected one sends "1".
                if (item.isCart_on()) {
                    httpHelp.BianjiGoodsCart(221, item.getId(), (Integer.parseInt(item.getCart_num())) + "", "2", new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String response, int whichInterface) {
                            EventBus.getDefault().post(new MessageEvent(1, "add"));
                        }

                        @Override
                        public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                        }
                    });

                } else {
                    httpHelp.BianjiGoodsCart(221, item.getId(), (Integer.parseInt(item.getCart_num())) + "", "1", new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String response, int whichInterface) {
                            EventBus.getDefault().post(new MessageEvent(1, "add"));
                        }

                        @Override
                        public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                        }
                    });
                }
            }
        });

        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete reuses the reduce tag 220 with quantity "0" and always flag "1", whatever
                // the selection state.
                httpHelp.BianjiGoodsCart(220, item.getId(), 0 + "", "1", new RequestManagerImpl() {
                    @Override
                    public void onSuccess(String response, int whichInterface) {
                        EventBus.getDefault().post(new MessageEvent(1, "add"));
                    }

                    @Override
                    public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                    }
                });
            }
        });
    }
}
