/*
 * Fills goodslist_layout rows from GoodsLIstBean items using BaseQuickAdapter, which inflates the
 * layout and calls convert for each bound item. convert loads the goods image with Glide and sets
 * the price, sales count and title text on views fetched from the helper by id.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.GoodsLIstBean;

public class NewGoodsListAdapter extends BaseQuickAdapter<GoodsLIstBean.DataBean, BaseViewHolder> {


    public NewGoodsListAdapter() {
        super(R.layout.goodslist_layout);
    }

    /**
     * mContext comes from the base class. The image view is fetched by id and cast, so that id
     * must refer to an ImageView in goodslist_layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsLIstBean.DataBean item) {
                   //图片
        Glide.with(mContext)
                .load(item.getGoods_image())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.default_pic)
                .crossFade()
                .placeholder(R.mipmap.weijiazai)
                .into((ImageView) helper.getView(R.id.iv_fragment_shopping_item_feature_goods));
        // 价格
        Log.d("ddsadadadadada", item.getGoods_price()+"");
        // A price of 30 shows as "¥30"; the sales line joins its label and number with no
        // separator.
        helper.setText(R.id.tv_fragment_shopping_item_money, "¥" + item.getGoods_price());
        // 销量
        helper.setText(R.id.tv_fragment_shopping_item_sell_number, "销量" + item.getGoods_sale_number() + "");
        // 标题
        helper.setText(R.id.goodslist_title, item.getGoods_title() + "");

    }
}
