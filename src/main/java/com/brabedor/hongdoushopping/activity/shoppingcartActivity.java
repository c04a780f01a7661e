package com.brabedor.hongdoushopping.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brabedor.hongdoushopping.fragement.shoppingcart.Shoppingcartfragement;

/**
 * The cart opened from goods detail: hosts the same fragment as the main screen's cart tab.
 */
public class shoppingcartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, Shoppingcartfragement.getInstance()).commit();
        }
    }
}
