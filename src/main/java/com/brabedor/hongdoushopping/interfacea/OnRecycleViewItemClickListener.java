/*
 * Click callback that passes the item position and an untyped object the caller must cast.
 */
package com.brabedor.hongdoushopping.interfacea;

public interface OnRecycleViewItemClickListener {
    void onItemClick(int position, Object o);
}
