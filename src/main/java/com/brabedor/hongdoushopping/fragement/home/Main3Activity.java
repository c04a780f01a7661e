/*
 * Loads one remote image with Glide for dsadadimg, showing a local placeholder until it arrives.
 * asBitmap makes the request deliver a Bitmap, so the result goes to the TransformationUtils
 * target wrapped around the ImageView rather than straight into the view. dsadadimg is therefore
 * looked up before the Glide call.
 */
package com.brabedor.hongdoushopping.fragement.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.utils.TransformationUtils;

public class Main3Activity extends AppCompatActivity {

    ImageView dsadadimg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        dsadadimg=findViewById(R.id.dsadadimg);

//            context：上下文，例如activity，fragment
//            url：图片链接
//            placeholder：设置加载的图片
//            into：指向要加载到的imageview控件
        Glide.with(Main3Activity.this)
                .load("http://cdn.mall.example/jqhsann4_67tb531swji65c2f1abec7cab.jpg")
                .asBitmap()//代表我们需要的是一个Bitmap的回调

                .placeholder(R.mipmap.weijiazai)
                .into(new TransformationUtils(dsadadimg));


    }

}
