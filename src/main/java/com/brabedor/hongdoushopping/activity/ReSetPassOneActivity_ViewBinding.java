/*
 * Connects the reset screen's six views to the activity's fields and sends clicks on the get-code
 * text and the next button to its onViewClicked method. The constructor finds each view by id in
 * source and fails if an id is absent or the view has another type. The two clickable views are
 * also kept here so unbind can remove their listeners. unbind nulls every field it set, detaches
 * both listeners and clears target, so a second call throws.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class ReSetPassOneActivity_ViewBinding<T extends ReSetPassOneActivity> implements Unbinder {
    protected T target;

    /**
     * Stored so unbind can clear this view's click listener; viewBtnNext below serves the same
     * purpose for the next button.
     */
    private View viewTvGetverfycode;

    private View viewBtnNext;

    @UiThread
    public ReSetPassOneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getverfycode, "field 'tvGetverfycode' and method 'onViewClicked'");
        target.tvGetverfycode = Utils.castView(view, R.id.tv_getverfycode, "field 'tvGetverfycode'", TextView.class);
        viewTvGetverfycode = view;
        // Both listeners call the same onViewClicked, which dispatches on the view id; the
        // debouncing listener drops a click that arrives too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editVerfycode = Utils.findRequiredViewAsType(source, R.id.edit_verfycode, "field 'editVerfycode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.editRepassword = Utils.findRequiredViewAsType(source, R.id.edit_repassword, "field 'editRepassword'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // this.target becomes null at the end of this method, so only the first call gets past
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.editUsername = null;
        target.tvGetverfycode = null;
        target.editVerfycode = null;
        target.btnNext = null;
        target.editPassword = null;
        target.editRepassword = null;

        viewTvGetverfycode.setOnClickListener(null);
        viewTvGetverfycode = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;

        this.target = null;
    }
}
