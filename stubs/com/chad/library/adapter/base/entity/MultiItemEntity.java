// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by any registry), written for this app.
package com.chad.library.adapter.base.entity;

/** A row that tells BaseMultiItemQuickAdapter which layout it takes. */
public interface MultiItemEntity {
    int getItemType();
}
