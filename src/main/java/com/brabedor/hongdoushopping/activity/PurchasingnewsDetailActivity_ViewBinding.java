/*
 * Connects the views of the purchasing news detail activity to its fields and sends clicks from
 * five of them to its onViewClicked method. The constructor looks up each view by id in source,
 * casts it to the field's type and stores it on target. The five clickable views are also kept in
 * this object's own fields so unbind can later detach their listeners. unbind reverses the
 * constructor: it nulls every field it set on target, clears the five listeners and drops target,
 * so a second call throws.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabedor.hongdoushopping.R;

public class PurchasingnewsDetailActivity_ViewBinding<T extends PurchasingnewsDetailActivity> implements Unbinder {
    /**
     * The activity whose fields are filled; it is set in the constructor and nulled at the end of
     * unbind, which uses that null to detect a repeated call.
     */
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the four View fields below serve
     * the same purpose for the other buttons.
     */
    private View viewNewsDeatilLiulanBtn;

    private View viewNewsDeatilLiuyanBtn;

    private View viewNewsDeatilDianzanBtn;

    private View viewNewsDeatilShoucangBtn;

    private View viewNewsDeatilOpenvipBtn;

    @UiThread
    public PurchasingnewsDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field when the id is missing from source or
        // the view has another type, so the layout must contain all eleven ids.
        target.newsDeatilWeb = Utils.findRequiredViewAsType(source, R.id.news_deatil_web, "field 'newsDeatilWeb'", WebView.class);
        target.informationdetailImg = Utils.findRequiredViewAsType(source, R.id.informationdetail_img, "field 'informationdetailImg'", ImageView.class);
        target.informationdetailTitle = Utils.findRequiredViewAsType(source, R.id.informationdetail_title, "field 'informationdetailTitle'", TextView.class);
        target.newsDeatilTv = Utils.findRequiredViewAsType(source, R.id.news_deatil_tv, "field 'newsDeatilTv'", TextView.class);
        // For clickable views the lookup and the cast are split, because the raw View is needed
        // both for the field on target and for attaching the listener; the description names both
        // the field and the method, so an error points at either one.
        view = Utils.findRequiredView(source, R.id.news_deatil_liulan_btn, "field 'newsDeatilLiulanBtn' and method 'onViewClicked'");
        target.newsDeatilLiulanBtn = Utils.castView(view, R.id.news_deatil_liulan_btn, "field 'newsDeatilLiulanBtn'", RadioButton.class);
        viewNewsDeatilLiulanBtn = view;
        // All five buttons share one handler, so onViewClicked receives the clicked view and must
        // tell the buttons apart by its id; the debouncing listener drops a click that follows
        // another too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_deatil_liuyan_btn, "field 'newsDeatilLiuyanBtn' and method 'onViewClicked'");
        target.newsDeatilLiuyanBtn = Utils.castView(view, R.id.news_deatil_liuyan_btn, "field 'newsDeatilLiuyanBtn'", RadioButton.class);
        viewNewsDeatilLiuyanBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_deatil_dianzan_btn, "field 'newsDeatilDianzanBtn' and method 'onViewClicked'");
        target.newsDeatilDianzanBtn = Utils.castView(view, R.id.news_deatil_dianzan_btn, "field 'newsDeatilDianzanBtn'", RadioButton.class);
        viewNewsDeatilDianzanBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_deatil_shoucang_btn, "field 'newsDeatilShoucangBtn' and method 'onViewClicked'");
        target.newsDeatilShoucangBtn = Utils.castView(view, R.id.news_deatil_shoucang_btn, "field 'newsDeatilShoucangBtn'", RadioButton.class);
        viewNewsDeatilShoucangBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_deatil_openvip_btn, "field 'newsDeatilOpenvipBtn' and method 'onViewClicked'");
        // Unlike the four views above, which are cast to RadioButton, this one is cast to Button.
        target.newsDeatilOpenvipBtn = Utils.castView(view, R.id.news_deatil_openvip_btn, "field 'newsDeatilOpenvipBtn'", Button.class);
        viewNewsDeatilOpenvipBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newsDeatilCv = Utils.findRequiredViewAsType(source, R.id.news_deatil_cv, "field 'newsDeatilCv'", CardView.class);
        target.newsDeatilCard = Utils.findRequiredViewAsType(source, R.id.news_deatil_card, "field 'newsDeatilCard'", CardView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The last step of this method sets this.target to null, so only the first call to unbind
        // gets past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After these assignments the activity no longer references the bound views, and any later
        // use of these fields in the activity sees null.
        target.newsDeatilWeb = null;
        target.informationdetailImg = null;
        target.informationdetailTitle = null;
        target.newsDeatilTv = null;
        target.newsDeatilLiulanBtn = null;
        target.newsDeatilLiuyanBtn = null;
        target.newsDeatilDianzanBtn = null;
        target.newsDeatilShoucangBtn = null;
        target.newsDeatilOpenvipBtn = null;
        target.newsDeatilCv = null;
        target.newsDeatilCard = null;

        // Each listener is removed before its stored view is dropped, so the views stop holding
        // handlers that call into target.
        viewNewsDeatilLiulanBtn.setOnClickListener(null);
        viewNewsDeatilLiulanBtn = null;
        viewNewsDeatilLiuyanBtn.setOnClickListener(null);
        viewNewsDeatilLiuyanBtn = null;
        viewNewsDeatilDianzanBtn.setOnClickListener(null);
        viewNewsDeatilDianzanBtn = null;
        viewNewsDeatilShoucangBtn.setOnClickListener(null);
        viewNewsDeatilShoucangBtn = null;
        viewNewsDeatilOpenvipBtn.setOnClickListener(null);
        viewNewsDeatilOpenvipBtn = null;

        this.target = null;
    }
}
