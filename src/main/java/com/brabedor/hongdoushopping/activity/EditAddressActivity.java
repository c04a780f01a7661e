/*
 * Edits or deletes one existing delivery address, passed in as a serialized AddressBean.DataBean
 * under the "address" extra. onCreate fills the form from that bean and makes the status bar
 * transparent. Tapping the area field opens an AddressPicker loaded from the city.json asset, and
 * the choice replaces both the area text and the location id. Saving validates the form in isLegal
 * and then sends request 213 with the bean's id, the location id, the text fields and the default
 * flag; deleting sends request 212. A success for either request shows a tip and closes the
 * screen.
 */
package com.brabedor.hongdoushopping.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.AddressBean;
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

public class EditAddressActivity extends AppCompatActivity implements RequestManagerImpl {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.et_activity_edit_address_name)
    EditText etActivityEditAddressName;
    @BindView(R.id.et_activity_edit_address_phone)
    EditText etActivityEditAddressPhone;
    @BindView(R.id.et_activity_edit_address_area)
    TextView etActivityEditAddressArea;
    @BindView(R.id.ll_activity_edit_address_area)
    LinearLayout llActivityEditAddressArea;
    @BindView(R.id.et_activity_edit_address_detail)
    EditText etActivityEditAddressDetail;
    @BindView(R.id.img_default_address)
    ImageView imgDefaultAddress;
    @BindView(R.id.rl_set_default_address)
    RelativeLayout rlSetDefaultAddress;
    @BindView(R.id.baocun_btn)
    TextView baocunBtn;
    @BindView(R.id.tv_activity_edit_address_delete)
    TextView tvActivityEditAddressDelete;


     HttpHelp httpHelp;
    /**
     * Mirrors the bean's is_default value and the selected state of imgDefaultAddress; onCreate
     * sets all three and the toggle flips them together.
     */
    private boolean isDefault = false;

    String address;
    String phone;
    String uesername;
    /**
     * Area text shown in the area field; it is set from the bean in onCreate, replaced by the
     * picker, and must not be empty for isLegal to pass.
     */
    String diqu;
    /**
     * Location id sent on save: the bean's location_id until the picker replaces it with the
     * chosen county id.
     */
    String countryid;

    /**
     * The address being edited; its id targets both the update and the delete request, and its
     * is_default value is the flag that save sends.
     */
    private AddressBean.DataBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        // The caller must supply the "address" extra; without it addressBean is null and the next
        // line throws.
        addressBean = (AddressBean.DataBean) getIntent().getSerializableExtra("address");
        countryid = addressBean.getLocation_id();
        Log.d("dayinshuju",addressBean.getName());

        // From Lollipop on, the translucent flag is cleared, content is laid out under the status
        // bar, and the bar is painted transparent so the window shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        etActivityEditAddressName.setText(addressBean.getName());
        etActivityEditAddressPhone.setText(addressBean.getPhone());

        // The first two levels are joined with no space: parts "A", "B", "C" give "AB C", whereas
        // the picker writes "A B C".
        diqu = addressBean.getLocation_v1() + addressBean.getLocation_v2() + " " + addressBean.getLocation_v3();
        etActivityEditAddressArea.setText(diqu);


        etActivityEditAddressDetail.setText(addressBean.getAddress());
        // equals is called on the returned value, so is_default must be non-null; "0" means not
        // default and any other value means default.
        if (addressBean.getIs_default().equals("0")) {
            isDefault = false;
            imgDefaultAddress.setSelected(false);
        } else {
            isDefault = true;
            imgDefaultAddress.setSelected(true);
        }
        httpHelp = new HttpHelp(this);
    }

    @OnClick({R.id.imgBack, R.id.img_default_address, R.id.et_activity_edit_address_area, R.id.baocun_btn,R.id.tv_activity_edit_address_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.img_default_address:
                // Flips the flag in the field, the bean and the image together, so the value that
                // save sends matches what the user sees.
                if (isDefault) {
                    isDefault = false;
                    addressBean.setIs_default("0");
                    imgDefaultAddress.setSelected(false);
                } else {
                    isDefault = true;
                    addressBean.setIs_default("1");
                    imgDefaultAddress.setSelected(true);
                }
                break;
            case R.id.et_activity_edit_address_area:
                prepareData();
                break;
            case R.id.baocun_btn:
                // Trimmed input is stored in fields so the update request below can send it.
                uesername = etActivityEditAddressName.getText().toString().trim();
                phone = etActivityEditAddressPhone.getText().toString().trim();
                address = etActivityEditAddressDetail.getText().toString().trim();
                // isLegal reads the input fields again and shows a tip on the first problem; the
                // update is sent only when every check passes.
                if (isLegal()) {
                    httpHelp.UpAddress(213, addressBean.getId(), countryid, address, uesername, phone,addressBean.getIs_default(), this);
                }
                break;
            case R.id.tv_activity_edit_address_delete:
                // The delete request is sent as soon as the button is tapped, with no confirmation
                // step.
                httpHelp.DeleteAddress(212, addressBean.getId(), this);
                break;
            default:
                break;
        }
    }


    @Override
    public void onSuccess(String result, int code) {
        // Both successful requests close the screen after their tip, returning to whatever opened
        // it.
        if (code == 212) {
            Tip.showTip(this, "删除成功");
            finish();
        }
        if (code == 213) {
            Tip.showTip(this,"修改地址成功");
            finish();
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int code) {
        // Only update failures show a tip; when a delete (212) fails, nothing is shown and the
        // screen stays open.
        if (code == 213) {
            Tip.showTip(this,"失败");
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: name, phone present, phone
     * accepted by StringUtil.isMobile, area, then detail. Because an empty phone is caught first,
     * the user sees the prompt to fill it in rather than the format message.
     */
    private boolean isLegal() {
            if (TextUtils.isEmpty(etActivityEditAddressName.getText().toString().trim())) {
                Tip.showTip(this, "请填写收货人姓名");
                return false;
            } else if (TextUtils.isEmpty(etActivityEditAddressPhone.getText().toString().trim())) {
                Tip.showTip(this, "请填写收货人电话");
                return false;
            } else if (!StringUtil.isMobile(etActivityEditAddressPhone.getText().toString().trim())) {
                Tip.showTip(this, "请输入正确的手机号码！");
                return false;
            }else if (TextUtils.isEmpty(diqu)) {
             Tip.showTip(this, "请选择所在地区！");
                return false;
            }else if (TextUtils.isEmpty(etActivityEditAddressDetail.getText().toString().trim())) {
                Tip.showTip(this, "请填写详细地址！");
                return false;
            } else {
                return true;
            }
    }

    public void prepareData() {
        try {
            ArrayList<Province> provinces = new ArrayList<>();
            // The whole asset file is read into a string each time the area field is tapped.
            String json = ConvertUtils.toString(getAssets().open("city.json"));

            Gson gson = new Gson();
            // Gson fills an array, which is copied into the ArrayList that the AddressPicker
            // constructor takes.
            Province[] provinceJA = gson.fromJson(json, Province[].class);
            for (int i = 0; i < provinceJA.length; i++){
                provinces.add(provinceJA[i]);
            }

            AddressPicker picker = new AddressPicker(this, provinces);
            picker.setHideProvince(false);
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // The picked names are joined with single spaces, and the county id becomes
                    // the location id sent on save.
                    diqu = province.getName() + " " + city.getName() + " " + county.getName();
                    countryid = county.getId() + "";
                    etActivityEditAddressArea.setText(diqu);
                }
            });
            picker.show();
        } catch (Exception e) {

        }
    }


}
