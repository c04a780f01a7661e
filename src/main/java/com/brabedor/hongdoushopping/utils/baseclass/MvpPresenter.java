/*
 * Presenter contract that ties a view of type V to attach and detach calls, activity-style
 * lifecycle callbacks and saving state into a Bundle.
 */
package com.brabedor.hongdoushopping.utils.baseclass;

import android.os.Bundle;

public interface MvpPresenter<V extends MvpView> {

    void onMvpAttachView(V view, Bundle savedInstanceState);

    void onMvpDetachView(boolean retainInstance);

    void onMvpStart();

    void onMvpResume();

    void onMvpPause();

    void onMvpStop();

    void onMvpDestroy();

    void onMvpSaveInstanceState(Bundle bundle);

}
