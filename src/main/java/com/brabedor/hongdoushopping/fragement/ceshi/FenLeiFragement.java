/*
 * Shows a two-pane category screen: a left menu of module titles and a right list of module
 * entries, both filled from a JSON file bundled in the app's assets. onCreateView binds the views
 * and then calls initView, which creates the adapters over menuList and homeList. It then calls
 * loadData, which refills those same lists and notifies the adapters, so initView has to run first
 * or the notify calls hit null adapters. A tap on the menu scrolls the right list, and scrolling
 * the right list moves the menu highlight and the title. Both directions go through showTitle,
 * which maps a menu index to a row of the right list.
 */
package com.brabedor.hongdoushopping.fragement.ceshi;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.fragmentadapter.FenLeileftAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.fragmentadapter.FenLeirightAdapter;
import com.brabedor.hongdoushopping.bean.fragementbean.CategoryBean;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FenLeiFragement extends Fragment {
    @BindView(R.id.lv_menu)
    ListView lvMenu;
    @BindView(R.id.lv_home)
    ListView lvHome;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.classificationfragement, null);
        unbinder = ButterKnife.bind(this, view);
        Fresco.initialize(getActivity());
        initView();
        loadData();
        return view;
    }

    private FenLeileftAdapter fenLeileftAdapter;
    private FenLeirightAdapter fenLeirightAdapter;
    private List<String> menuList = new ArrayList<>();
    private List<CategoryBean.DataBean> homeList = new ArrayList<>();
    /**
     * Maps a menu position to the right-list row where that module starts; one row is added per
     * module, so the map is the identity (menu 2 maps to row 2).
     */
    private List<Integer> showTitle;
    Unbinder unbinder;

    public static FenLeiFragement getInstance() {
        return new FenLeiFragement();
    }

    HttpHelp httpHelp;

    /**
     * Reads ceshi.json, parses it with fastjson into CategoryBean and rebuilds all three lists
     * from scratch; the data must hold at least one module, since the title is read from entry 0.
     */
    private void loadData() {
        String json = getJson(getActivity(), "ceshi.json");
        CategoryBean model = JSONObject.parseObject(json, CategoryBean.class);
        showTitle = new ArrayList<>();
        menuList.clear();

        // Counts rows added to homeList so far, which is the right-list row each module starts at.
        int index = 0;
        showTitle.clear();
        homeList.clear();
        for (int i = 0; i < model.getData().size(); i++) {
            CategoryBean.DataBean goodsShow = model.getData().get(i);
            menuList.add(goodsShow.getModuleTitle());

            showTitle.add(index);
            homeList.add(goodsShow);
            index++;
        }
        // The title starts on the first module, matching currentItem's initial value of 0.
        tvTitile.setText(model.getData().get(0).getModuleTitle());
        fenLeileftAdapter.notifyDataSetChanged();
        fenLeirightAdapter.notifyDataSetChanged();
    }

    private void initView() {
        fenLeileftAdapter = new FenLeileftAdapter(getActivity(), menuList);
        lvMenu.setAdapter(fenLeileftAdapter);
        fenLeirightAdapter = new FenLeirightAdapter(getActivity(), homeList);
        lvHome.setAdapter(fenLeirightAdapter);
        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setSelectItem records the highlight, and invalidating makes the left list redraw
                // every row so the old highlight disappears.
                fenLeileftAdapter.setSelectItem(position);
                fenLeileftAdapter.notifyDataSetInvalidated();
                String titile = menuList.get(position);
                tvTitile.setText(titile);
                // Looks up the module's starting row and jumps the right list there; e.g. tapping
                // menu 3 selects row 3.
                int select = showTitle.get(position);
                lvHome.setSelection(select);
            }
        });

        lvHome.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Latest scroll state, kept so onScroll can tell real scrolling from layout passes; it
            // starts at 0, which counts as idle.
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    //SCROLL_STATE_IDLE=0;当屏幕停止滚动
                    return;
                }
                // -1 means the top visible row does not start a module, which the next check
                // skips.
                int currentItem = showTitle.indexOf(firstVisibleItem);//返回列表中firstVisibleItem第一次出现的位置。

                // Only acts when the top module actually changed, so the left list is not redrawn
                // on every scroll callback.
                if (FenLeiFragement.this.currentItem != currentItem && currentItem >= 0) {

                    FenLeiFragement.this.currentItem = currentItem;
                    String titile = menuList.get(FenLeiFragement.this.currentItem);

                    tvTitile.setText(titile);
                    fenLeileftAdapter.setSelectItem(FenLeiFragement.this.currentItem);
                    fenLeileftAdapter.notifyDataSetInvalidated();
                }
            }
        });

    }

    /**
     * Menu index last synced from scrolling. Only the scroll listener writes it; menu taps do not
     * update it.
     */
    private int currentItem;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView so they are not kept past the view's
        // lifetime.
        unbinder.unbind();
    }

    /**
     * Reads an asset file as UTF-8 text. On IOException it prints the trace and returns whatever
     * was read so far, possibly an empty string. The reader is closed in finally whether or not
     * reading succeeded.
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line breaks, so lines are joined directly without separators.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bf != null) {
                    bf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }
}
