/*
 * Builds the category screen's right-hand list: each row is a titled section whose grid shows that
 * section's sub-items through HomeItemAdapter. Rows reuse inflated views through a ViewHold stored
 * in the view tag, but every getView call sets a new grid adapter and click listener. Tapping a
 * grid cell opens GoodsListActivity. A few titles are mapped to another search name or to a fixed
 * category id, and any other title is passed on unchanged as the goods name.
 */
package com.brabedor.hongdoushopping.activity.activityadapter.fragmentadapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.GoodsListActivity;
import com.brabedor.hongdoushopping.bean.fragementbean.CategoryBean;
import com.brabedor.hongdoushopping.utils.GridViewForScrollView;

import java.util.List;

public class FenLeirightAdapter extends BaseAdapter {

    private Context context;
    /**
     * Each entry is one section; the field may be null, which yields an empty list.
     */
    private List<CategoryBean.DataBean> foodDatas;

    public FenLeirightAdapter(Context context, List<CategoryBean.DataBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }

    @Override
    public int getCount() {
        if (foodDatas != null) {
            return foodDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Throws for a null list or a position outside getCount, so callers must stay in range.
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CategoryBean.DataBean dataBean = foodDatas.get(position);
        final List<CategoryBean.DataBean.DataListBean> dataList = dataBean.getDataList();
        ViewHold viewHold;
        // Only a new row inflates the layout and looks up its children; a recycled row reads them
        // back from its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home, null);
            viewHold = new ViewHold();
            viewHold.gridView = convertView.findViewById(R.id.gridView);
            viewHold.blank = convertView.findViewById(R.id.blank);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        // Rebuilt on every call so a recycled grid never keeps the previous section's items.
        HomeItemAdapter homeItemAdapter = new HomeItemAdapter(context, dataList);
        viewHold.blank.setText(dataBean.getModuleTitle());
        viewHold.gridView.setAdapter(homeItemAdapter);
        // Inside this listener, position is the cell index within this section's sub-items, not
        // the row position.
        viewHold.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentshi;
                // The title is compared with equals, so a null title in the data would throw here.
                String beizi = dataBean.getDataList().get(position).getTitle();
                // Matching is exact: tapping 床单 opens the list searched by 被套, while an unmatched
                // title is searched as itself.
                if (beizi.equals("被子") || beizi.equals("床单") || beizi.equals("床上套装")) {
                    intentshi = new Intent(context, GoodsListActivity.class);
                    intentshi.putExtra("goods_name", "被套");
                    context.startActivity(intentshi);
                } else if (beizi.equals("陈年老窖") || beizi.equals("洋酒")) {
                    intentshi = new Intent(context, GoodsListActivity.class);
                    intentshi.putExtra("goods_name", "葡萄酒");
                    context.startActivity(intentshi);
                } else if (beizi.equals("饼干蛋糕") || beizi.equals("调味品")) {
                    intentshi = new Intent(context, GoodsListActivity.class);
                    intentshi.putExtra("goods_category", "118");
                    context.startActivity(intentshi);
                } else if (beizi.equals("生活电器配件") || beizi.equals("剃毛发机")) {
                    intentshi = new Intent(context, GoodsListActivity.class);
                    intentshi.putExtra("goods_category", "117");
                    context.startActivity(intentshi);
                } else if (beizi.equals("互联网电视")) {
                    intentshi = new Intent(context, GoodsListActivity.class);
                    intentshi.putExtra("goods_name", "超薄电视");
                    context.startActivity(intentshi);
                } else {

                    // Fallback: the tapped title itself becomes the search name.
                    intentshi = new Intent(context, GoodsListActivity.class);
                    intentshi.putExtra("goods_name", dataBean.getDataList().get(position).getTitle());
                    context.startActivity(intentshi);
                }
                Log.d("zhangsansansan", beizi);

            }
        });

        return convertView;
    }


    /**
     * Caches the section title view and grid so recycled rows skip findViewById.
     */
    private static class ViewHold {
        private TextView blank;
        private GridViewForScrollView gridView;
    }


}
