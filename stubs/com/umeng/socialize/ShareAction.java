// Stand-in for Umeng share 6.x (com.umeng.socialize, not served by any registry), written for this app.
// Not rebuilt: no share client exists here, so nothing is ever shared.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * open() shows the display list as a chooser dialog (the platform names); a choice calls the board
 * listener with that platform. share() hands the content to no one and calls the callback's onError.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    /** Accepted; there is no one to hand the contents to. */
    public ShareAction setContentList(ShareContent... contents) {
        return this;
    }

    /** Accepted; the text goes nowhere. */
    public ShareAction withText(String text) {
        return this;
    }

    /** Accepted; the media go nowhere. */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    /** Accepted; the board listener decides what a choice does. */
    public ShareAction setListenerList(UMShareListener... listeners) {
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /** Shows the chooser of the display list. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].toSnsPlatform().mShowWord;
        }
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boardListener.onclick(displayList[which].toSnsPlatform(), displayList[which]);
            }
        }).show();
    }

    /** No share client exists here: reports the failure to the callback. */
    public void share() {
        if (callback != null) {
            callback.onError(platform, new IllegalStateException("没有可用的分享客户端"));
        }
    }
}
