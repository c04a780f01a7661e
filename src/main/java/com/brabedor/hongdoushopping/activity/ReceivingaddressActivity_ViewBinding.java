/*
 * Connects the address list screen's four views to the activity's fields and sends clicks on the
 * add-address text to its no-argument onViewClicked. The constructor finds each view by id in
 * source and fails if an id is missing or the view has another type. The clickable view is kept
 * here so unbind can remove its listener. unbind nulls the four fields, detaches the listener and
 * clears target, so a second call throws.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.utils.DefaultOrderPage;

public class ReceivingaddressActivity_ViewBinding<T extends ReceivingaddressActivity> implements Unbinder {
    protected T target;

    private View viewTvActivityDeliveryAddressAddAddress;

    @UiThread
    public ReceivingaddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.receiveingRv = Utils.findRequiredViewAsType(source, R.id.receiveing_rv, "field 'receiveingRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_activity_delivery_address_add_address, "field 'tvActivityDeliveryAddressAddAddress' and method 'onViewClicked'");
        target.tvActivityDeliveryAddressAddAddress = Utils.castView(view, R.id.tv_activity_delivery_address_add_address, "field 'tvActivityDeliveryAddressAddAddress'", TextView.class);
        viewTvActivityDeliveryAddressAddAddress = view;
        // The clicked view p0 is not passed on because the handler takes no parameters; the
        // debouncing listener drops a click that comes too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.dizhiVf = Utils.findRequiredViewAsType(source, R.id.dizhi_vf, "field 'dizhiVf'", ViewFlipper.class);
        target.defaultEmpty = Utils.findRequiredViewAsType(source, R.id.default_empty, "field 'defaultEmpty'", DefaultOrderPage.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so only the first call gets past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.receiveingRv = null;
        target.tvActivityDeliveryAddressAddAddress = null;
        target.dizhiVf = null;
        target.defaultEmpty = null;

        viewTvActivityDeliveryAddressAddAddress.setOnClickListener(null);
        viewTvActivityDeliveryAddressAddAddress = null;

        this.target = null;
    }
}
