/*
 * Builds read-only rows for the goods in a cart order, each showing one GoodsListBean's
 * Glide-loaded image, title, price and quantity, with no click handling.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.GoodsCartListBean;

public class GoodsCartOrderAdapter extends BaseQuickAdapter<GoodsCartListBean.DataBean.CartBean.GoodsListBean, BaseViewHolder> {

    public GoodsCartOrderAdapter() {
        // Starts with no list and uses a single layout for every row. The quantity appears as "X "
        // followed by cart_num, as a plain string from the bean.
        super(R.layout.goodscartorder, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCartListBean.DataBean.CartBean.GoodsListBean item) {
        Glide.with(mContext)
                .load(item.getImage())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.weijiazai)
                .crossFade()
                .into((ImageView) helper.getView(R.id.iv_activity_confirm_order_goods_item_preview));
        helper.setText(R.id.tv_activity_confirm_order_goods_item_desc, item.getTitle());
        helper.setText(R.id.tv_activity_confirm_order_goods_item_price, "¥ " + item.getPrice());
        helper.setText(R.id.tv_activity_confirm_order_goods_item_number, "X " + item.getCart_num());
    }
}
