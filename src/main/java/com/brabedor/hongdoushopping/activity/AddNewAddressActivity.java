/*
 * The edit-address layout is reused with its delete button hidden, and the back, default, area and
 * save clicks all go through one onClick. Picking an area stores the county id in countryid and
 * shows the province, city and county names in tvArea. Save runs isLegal first and only then posts
 * the form, sending the default flag as "1" or "0". The server's reply comes back to onSuccess,
 * which closes the screen, or to onFail, which keeps the form open.
 */
package com.brabedor.hongdoushopping.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.City;
import com.brabedor.hongdoushopping.bean.County;
import com.brabedor.hongdoushopping.bean.Province;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.AddressPicker;
import com.brabedor.hongdoushopping.utils.ConvertUtils;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.StringUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adds a delivery address: the form of EditAddressActivity without delete, saved through
 * HttpHelp.Adddaddress (request 214). The address list reloads itself on resume.
 */
public class AddNewAddressActivity extends AppCompatActivity implements RequestManagerImpl, View.OnClickListener {
    EditText etName, etPhone, etDetail;
    TextView tvArea;
    /**
     * The view's selected state is the default-address flag; it is toggled on each tap and read
     * only at save time.
     */
    View imgDefault;
    /** The picked county's id, sent as location_id. */
    String countryid;
    HttpHelp httpHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        etName = findViewById(R.id.et_activity_edit_address_name);
        etPhone = findViewById(R.id.et_activity_edit_address_phone);
        etDetail = findViewById(R.id.et_activity_edit_address_detail);
        tvArea = findViewById(R.id.et_activity_edit_address_area);
        imgDefault = findViewById(R.id.img_default_address);
        // The delete button belongs to the shared layout and has no use when adding.
        findViewById(R.id.tv_activity_edit_address_delete).setVisibility(View.GONE);
        // onClick's switch handles exactly these four ids.
        for (View v : new View[]{findViewById(R.id.imgBack), imgDefault, tvArea, findViewById(R.id.baocun_btn)}) {
            v.setOnClickListener(this);
        }
        httpHelp = new HttpHelp(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.img_default_address:
                imgDefault.setSelected(!imgDefault.isSelected());
                break;
            case R.id.et_activity_edit_address_area:
                pickArea();
                break;
            case R.id.baocun_btn:
                // Nothing is sent unless every check passes, so countryid is never empty in the
                // request.
                if (isLegal()) {
                    httpHelp.Adddaddress(214, countryid, etDetail.getText().toString().trim(),
                            etName.getText().toString().trim(), etPhone.getText().toString().trim(),
                            imgDefault.isSelected() ? "1" : "0", this);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int code) {
        // The reply body and request code are ignored; any success closes the screen.
        Tip.showTip(this, "添加地址成功");
        finish();
    }

    @Override
    public void onFail(NetBaseStatus status, int code) {
        // The form stays filled in, so the user can tap save again.
        Tip.showTip(this, "添加地址失败");
    }

    /** The checks of EditAddressActivity, in the same order; only the first problem is shown. */
    private boolean isLegal() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            Tip.showTip(this, "请填写收货人姓名");
        } else if (TextUtils.isEmpty(phone)) {
            Tip.showTip(this, "请填写收货人电话");
        } else if (!StringUtil.isMobile(phone)) {
            Tip.showTip(this, "请输入正确的手机号码！");
        } else if (TextUtils.isEmpty(countryid)) {
            Tip.showTip(this, "请选择所在地区！");
        } else if (TextUtils.isEmpty(etDetail.getText().toString().trim())) {
            Tip.showTip(this, "请填写详细地址！");
        } else {
            return true;
        }
        return false;
    }

    /** Offers the provinces, cities and counties of assets/city.json. */
    private void pickArea() {
        try {
            // The whole city.json file is read and parsed on every tap of the area row; a missing
            // asset or bad JSON falls to the catch below.
            Province[] provinces = new Gson().fromJson(ConvertUtils.toString(getAssets().open("city.json")), Province[].class);
            AddressPicker picker = new AddressPicker(this, new ArrayList<>(Arrays.asList(provinces)));
            picker.setHideProvince(false);
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // countryid changes only when a pick is confirmed, so a dismissed picker keeps
                    // the previous choice.
                    countryid = county.getId();
                    tvArea.setText(province.getName() + " " + city.getName() + " " + county.getName());
                }
            });
            picker.show();
        } catch (Exception e) {
            Tip.showTip(this, "地区数据读取失败");
        }
    }
}
