/*
 * Shows a fixed HTML string of img tags in a WebView, scrolls four strings in a marquee, and pulls
 * the src value of each img tag out of that same HTML with regular expressions, logging them. As a
 * Stuts, its AAA callback just logs the string it receives.
 */
package com.brabedor.hongdoushopping.fragement.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brabedor.hongdoushopping.R;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main2Activity extends AppCompatActivity implements Stuts {

    WebView webview;
    private MarqueeView marqueeView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

         webview= findViewById(R.id.webview);

        // Wide viewport plus overview mode fits the page to the screen width; pinch zoom is on
        // while the on-screen zoom buttons stay hidden.
        WebSettings webSettings = webview.getSettings();


//自适应手机屏幕手机屏幕

        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);



//缩放

        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowFileAccess(true);

        webSettings.setBuiltInZoomControls(true);//设置使用支持缩放

        webSettings.setSupportZoom(true);//设置启用或禁用缩放内置缩放机制

        String s="<img src=\"http://img.mall.example/image/20190219/20190219175758_261.jpg\" alt=\"\" /><img src=\"http://img.mall.example/image/20190219/20190219175758_407.jpg\" alt=\"\" /><img src=\"http://img.mall.example/image/20190219/20190219175758_325.jpg\" alt=\"\" /><img src=\"http://img.mall.example/image/20190219/20190219175758_159.jpg\" alt=\"\" /><img src=\"http://img.mall.example/image/20190219/20190219175758_277.jpg\" alt=\"\" /><img src=\"http://img.mall.example/image/20190219/20190219175758_678.jpg\" alt=\"\" />";
        // loadData takes the markup directly with no base URL, so the image sources only resolve
        // because they are absolute.
        webview.loadData(s, "text/html", "UTF-8");//展示网络图片

        /*多条公告*/
        marqueeView = findViewById(R.id.marqueeView);

        //有动画效果
        List<String> info = new ArrayList<>();
        info.add("May be");
        info.add("you");
        info.add("are");
        info.add("best man !");
        // Each string in info becomes one marquee entry, animated in from the bottom and out at
        // the top.
        marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);

        get(s);




    }


    /**
     * 原理：使用正则表达式进行查找和提取
     */
    public  List<String> get(String html){

        // An html with no img tag returns an empty list.
        List<String> srcList = new ArrayList<String>();

        // The greedy .* after <img can span several tags on one line: for s, with six tags and no
        // line breaks, find() succeeds once over the whole string, and the inner loop then adds
        // all six src values.
        Matcher matcher = Pattern.compile("<img.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE).matcher(html);

        Matcher m;

        while(matcher.find()){

            // Takes the text after src= up to the next quote, > or whitespace, so quoted and
            // unquoted values both work and group 1 excludes the opening quote.
            m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(matcher.group());

            while(m.find()){

                srcList.add(m.group(1));

            }
            // Logs the whole list gathered so far after each outer match.
            Log.d("sssss",""+srcList);

        }

        return srcList;

    }

    /**
     * Only logs the received string.
     */
    @Override
    public void AAA(String a) {
        Log.d("EEEEEE",""+a);

    }
}
