// Stand-in for MZBannerView (com.zhouwei.mzbanner, not served by any registry), written for this app.
package com.zhouwei.mzbanner.holder;

/** Gives MZBannerView a new holder for each page. */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
