/*
 * Shows up to three chained AlertDialog lists. Picking a province opens its cities, picking a city
 * opens its counties, and picking a county hands all three to the listener. Each list of names is
 * built in the same order as its bean list, so the clicked index maps straight back to the bean.
 * Cancelling any dialog ends the chain with no callback.
 */
package com.brabedor.hongdoushopping.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brabedor.hongdoushopping.bean.City;
import com.brabedor.hongdoushopping.bean.County;
import com.brabedor.hongdoushopping.bean.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address area in three list dialogs: province, then city, then county.
 */
public class AddressPicker {
    private final Activity activity;
    private final ArrayList<Province> provinces;
    private boolean hideProvince;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    /** true skips the province list and offers the first province's cities. */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (hideProvince) {
            // With the province list skipped, the first province is still the one passed on to the
            // listener.
            showCities(provinces.get(0));
            return;
        }
        List<String> names = new ArrayList<>();
        for (Province province : provinces) {
            names.add(province.getName());
        }
        showList("选择省份", names, (dialog, which) -> showCities(provinces.get(which)));
    }

    private void showCities(final Province province) {
        List<String> names = new ArrayList<>();
        for (City city : province.getCities()) {
            names.add(city.getName());
        }
        // which indexes province.getCities() because the names were filled from it in the same
        // order; clicking the third name picks getCities().get(2).
        showList("选择城市", names, (dialog, which) -> showCounties(province, province.getCities().get(which)));
    }

    private void showCounties(final Province province, final City city) {
        List<String> names = new ArrayList<>();
        for (County county : city.getCounties()) {
            names.add(county.getName());
        }
        // This last step is the only place the listener is called, and only after a county is
        // chosen.
        showList("选择区县", names,
                (dialog, which) -> listener.onAddressPicked(province, city, city.getCounties().get(which)));
    }

    private void showList(String title, List<String> names, DialogInterface.OnClickListener onPick) {
        new AlertDialog.Builder(activity).setTitle(title)
                .setItems(names.toArray(new String[0]), onPick)
                .setNegativeButton("取消", null).show();
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
