/*
 * Callback that hands a clicked item's ChooseAddressBean to the listener.
 */
package com.brabedor.hongdoushopping.interfacea;

import com.brabedor.hongdoushopping.bean.ChooseAddressBean;

public interface IRecyclerItemClickListener {
    void onItemClick(ChooseAddressBean data);
}
