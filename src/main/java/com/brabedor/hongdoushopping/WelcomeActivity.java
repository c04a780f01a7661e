/*
 * Shows a full-screen splash picture, either from a URL saved in the "sp_demo" preferences or from
 * a bundled image when none is saved. After three seconds a Timer opens MainActivity and closes
 * the splash. A tap on the skip button goes to MainActivity at once, and a tap on the picture
 * follows the saved link when there is one. Both navigating taps cancel the timer first, so
 * MainActivity is not opened twice.
 */
package com.brabedor.hongdoushopping;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedor.hongdoushopping.activity.GoodsDetailActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动界面
 */

public class WelcomeActivity extends AppCompatActivity {

    @BindView(R.id.welcome_img)
    ImageView welcomeImg;
    @BindView(R.id.welcome_jump)
    Button welcomeJump;
    private Handler handler;
    private Runnable runnable;
    /**
     * The splash image URL and its tap target, read once in onCreate; an empty string means
     * nothing was saved.
     */
    private String imgurl, linurl;
    private Timer jump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Missing keys read as an empty string, which the checks below and in onViewClicked treat
        // as "nothing saved".
        SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
        imgurl = sp.getString("imgurl", "");
        linurl = sp.getString("linurl", "");
        if (imgurl.equals("")) {
            Glide.with(this).load(R.mipmap.qidongyeone).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(welcomeImg);
        } else {
            Glide.with(this).load(imgurl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(welcomeImg);
        }

        initjump();
    }

    /**
     * The Timer runs its task on its own background thread, so startActivity and finish are called
     * from there, 3000 ms after onCreate.
     */
    private void initjump() {
        final Intent it = new Intent(WelcomeActivity.this, MainActivity.class);
        // SINGLE_TOP stops a new MainActivity from being created when one is already at the top of
        // the task.
        it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        jump = new Timer();
        jump.schedule(new TimerTask() {
            public void run() {
                startActivity(it);
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left early (back, or the app closed) must not open MainActivity afterwards.
        jump.cancel();
    }

    @OnClick({R.id.welcome_img, R.id.welcome_jump})
    public void onViewClicked(View view) {
        // With no link saved, the bundled picture leads nowhere; the tap is ignored and the timer
        // goes on.
        if (view.getId() == R.id.welcome_img && linurl.equals("")) {
            return;
        }
        // The user navigates away now, so the delayed jump must not fire afterwards
        if (jump != null) {
            jump.cancel();
        }
        switch (view.getId()) {
            case R.id.welcome_img:
                // A link shorter than 10 characters is treated as a goods id and opens the goods
                // detail page. Any longer link is loaded as a web URL.
                if (linurl.length() < 10) {
                    Intent intent = new Intent(this, GoodsDetailActivity.class);
                    intent.putExtra("goodsid", linurl);
                    startActivity(intent);
                    finish();
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                } else {
                    Intent intent = new Intent(this, WebviewActivity.class);
                    intent.putExtra("weburl", linurl);
                    startActivity(intent);
                    finish();
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }
                break;
            case R.id.welcome_jump:
                // This builds the same intent as the timer's, so skipping only shortens the wait.
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
