package com.brabedor.hongdoushopping.utils.baseclass;

import android.os.Bundle;

/**
 * Presenter base: keeps the attached view and ignores the other lifecycle calls, so that
 * presenters override only what they need.
 */
public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    /** The attached view, null while detached. */
    protected V view;

    @Override
    public void onMvpAttachView(V view, Bundle savedInstanceState) {
        this.view = view;
    }

    @Override
    public void onMvpDetachView(boolean retainInstance) {
        view = null;
    }

    @Override
    public void onMvpStart() {
    }

    @Override
    public void onMvpResume() {
    }

    @Override
    public void onMvpPause() {
    }

    @Override
    public void onMvpStop() {
    }

    @Override
    public void onMvpDestroy() {
    }

    @Override
    public void onMvpSaveInstanceState(Bundle bundle) {
    }
}
