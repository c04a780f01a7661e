/*
 * Fills one category section's grid: each cell shows a sub-item's title and loads its image URL
 * into a SimpleDraweeView. Views are inflated only for new cells and reused through a holder
 * stored in the view tag, and a null list shows no cells.
 */
package com.brabedor.hongdoushopping.activity.activityadapter.fragmentadapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.fragementbean.CategoryBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeItemAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryBean.DataBean.DataListBean> foodDatas;

    public HomeItemAdapter(Context context, List<CategoryBean.DataBean.DataListBean> foodDatas) {
        this.context=context;
        this.foodDatas=foodDatas;
    }

    @Override
    public int getCount() {
        if(foodDatas!=null) {
            return foodDatas.size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Assumes position is below getCount; a null list would throw here.
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryBean.DataBean.DataListBean dataBean = foodDatas.get(position);
        ViewHold viewHold;
        // Only a new cell inflates the layout; a recycled cell reads its holder back from the tag.
        if(convertView==null) {
            convertView = View.inflate(context, R.layout.item_home_category, null);
            viewHold=new ViewHold();
            viewHold.tv_name=convertView.findViewById(R.id.item_home_name);
            viewHold.iv_icon=convertView.findViewById(R.id.item_album);
            convertView.setTag(viewHold);
        }else {
            viewHold = (ViewHold) convertView.getTag();
        }
        viewHold.tv_name.setText(dataBean.getTitle());
        // The drawee view fetches the image from this URI itself, replacing any image left over
        // from a recycled cell.
        Uri uri = Uri.parse(dataBean.getImgURL());
        viewHold.iv_icon.setImageURI(uri);

        return convertView;
    }

    private static class ViewHold {
        private TextView tv_name;
        private SimpleDraweeView iv_icon;
    }



}
