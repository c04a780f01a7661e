/*
 * Shows the About screen inside BaseActivity's frame. setContentLayoutView supplies the layout,
 * and initView pads the action bar below the translucent status bar and writes the app version.
 * The two text links open AgreementActivity. getNewsData does nothing, so the screen loads no
 * remote data.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;

/**
 * 关于我们
 */

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_activity_about_version_code)
    TextView tvActivityAboutVersionCode;
    @BindView(R.id.tv_activity_settings_item_cache_size)
    TextView tvActivitySettingsItemCacheSize;
    @BindView(R.id.tv_activity_about_service_protocol)
    TextView tvActivityAboutServiceProtocol;
    @BindView(R.id.tv_activity_about_disclaimer)
    TextView tvActivityAboutDisclaimer;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_about, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        // With the status bar translucent, the action bar would sit under it, so its top padding
        // is set to the status bar height.
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        tvActivitySettingsItemCacheSize.setText(getVersion());
    }

    /**
     * Reads versionName for this package from PackageManager and prefixes "v", so a versionName of
     * 2.3 becomes "v2.3". If the lookup throws, the stack trace is printed and the fixed "v1.0.0"
     * is returned instead.
     */
    public String getVersion() {
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            return "v" + pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "v1.0.0";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both links open AgreementActivity with a "label" extra, "1" for the service protocol and "2"
     * for the disclaimer. AgreementActivity only logs it and shows the same text for both.
     */
    @OnClick({R.id.tv_activity_about_service_protocol, R.id.tv_activity_about_disclaimer})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_activity_about_service_protocol:
                intent = new Intent(AboutActivity.this, AgreementActivity.class);
                intent.putExtra("label", "1");
                startActivity(intent);
                break;
            case R.id.tv_activity_about_disclaimer:
                intent = new Intent(AboutActivity.this, AgreementActivity.class);
                intent.putExtra("label", "2");
                startActivity(intent);
                break;
        }
    }

    /**
     * Overrides BaseActivity's data hook with nothing, so no request is made from this screen.
     */
    @Override
    protected void getNewsData() {

    }
}
