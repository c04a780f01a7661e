/*
 * The category screen gives this adapter its list of titles, and getView draws each row from it.
 * selectItem starts at the first row and is the only state. After a tap, the screen calls
 * setSelectItem and then refreshes the list so every row is redrawn with its new colors.
 */
package com.brabedor.hongdoushopping.activity.activityadapter.fragmentadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;

import java.util.List;

/**
 * Left menu of the category screen: one row per module title, the selected row highlighted.
 */
public class FenLeileftAdapter extends BaseAdapter {
    private Context context;
    private List<String> menuList;
    /**
     * The index of the highlighted row; row 0 until setSelectItem is called.
     */
    private int selectItem = 0;

    public FenLeileftAdapter(Context context, List<String> menuList) {
        this.context = context;
        this.menuList = menuList;
    }

    /**
     * Only stores the index; the caller must refresh the list so rows are redrawn with the new
     * highlight.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so both colors are set on every call below; otherwise a reused
        // row would keep the old highlight.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_fenlei_menu, null);
        }
        // The item layout's root must be a TextView or this cast fails.
        TextView name = (TextView) convertView;
        name.setText(menuList.get(position));
        boolean selected = position == selectItem;
        // The selected row, e.g. position 2 after setSelectItem(2), gets a white background and
        // red text. Every other row gets the menu background and dark text.
        name.setBackgroundColor(selected ? Color.WHITE : context.getResources().getColor(R.color.goods_menu_bg));
        name.setTextColor(context.getResources().getColor(selected ? R.color.red : R.color.textDark));
        return convertView;
    }
}
