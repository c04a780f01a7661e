/*
 * Lets the user change the profile picture. The current image URL from the intent is shown as a
 * circle, and tapping it opens a bottom-aligned dialog whose gallery choice starts the system
 * image picker. The picked image is resolved to a file path, shown at once, passed through
 * ImageFactory.ratio with a 480 by 480 size, stored as temp.jpg in the cache directory and
 * uploaded through UploadUtils. The first image id in the upload reply is then sent to the server
 * through HttpHelp with request code 265. The camera choice only shows a notice.
 */
package com.brabedor.hongdoushopping.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.mine.UpLoadBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.FileUtil;
import com.brabedor.hongdoushopping.utils.GsonUtil;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.ImageFactory;
import com.brabedor.hongdoushopping.utils.ImageUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.UploadUtils;
import com.brabedor.hongdoushopping.utils.ViewUtil;

import java.io.FileNotFoundException;

//更换头像
public class PictureActivity extends AppCompatActivity implements RequestManagerImpl,View.OnClickListener{

    @BindView(R.id.chanageimg)
    ImageView chanageimg;
    private TextView gallery;
    private TextView camera;
    private TextView cancel;
    /**
     * A new dialog is built on every tap of the image. onClick compares clicks against the option
     * views of the most recent dialog.
     */
    Dialog dialog;
    HttpHelp httpHelp;

    /**
     * 选择照片调用系统相册
     */
    public static final int RC_CHOOSE_PHOTO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ButterKnife.bind(this);
        httpHelp =new HttpHelp(PictureActivity.this);
        // Shows the current picture from the URL passed in the "chanageimg" extra.
        ImageUtil.loadCircleImageView(this,getIntent().getStringExtra("chanageimg"),chanageimg);
    }

    @OnClick({R.id.chanageimg})
    public void onViewClicked() {
        createDialog();
    }

    private void createDialog() {
        dialog = new Dialog(this, R.style.CustomDialog);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_picture_dialog, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        cancel = ViewUtil.findById(view, R.id.tv_activity_picture_cancel);
        camera = ViewUtil.findById(view, R.id.tv_activity_picture_take_photo);
        gallery = ViewUtil.findById(view, R.id.tv_activity_picture_chose_from_gallery);
        Window dialogWindow = dialog.getWindow();
        // The window attributes stretch the dialog to full width, size it to its content's height
        // and pin it to the bottom of the screen. They are applied before show.
        WindowManager.LayoutParams params =  dialogWindow .getAttributes();  //获取对话框当前的参数值
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度可设置为内容的高度
        params.width =  WindowManager.LayoutParams.FILL_PARENT;   //宽度设置为屏幕的宽度
        params.gravity =  Gravity.BOTTOM;   //设置对话框置底部显示
        dialogWindow.setAttributes(params);
        dialog.show();
        cancel.setOnClickListener(this);
        camera.setOnClickListener(this);
        gallery.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are matched by view identity. Cancel only dismisses the dialog, gallery also
        // starts the picker, and camera leaves the dialog open.
        if (view == cancel) {
            dialog.dismiss();
        }
        if (view == gallery) {
            // ACTION_PICK on the external images URI lets the user pick one picture. The result
            // returns to onActivityResult under RC_CHOOSE_PHOTO.
            Intent openAlbumIntent = new Intent(
                    Intent.ACTION_PICK, null);
            openAlbumIntent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(openAlbumIntent, RC_CHOOSE_PHOTO);
            dialog.dismiss();
        }
        if (view == camera) {
            Tip.showTip(PictureActivity.this, "升级中！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //去系统相册选择照片
        if (requestCode == RC_CHOOSE_PHOTO) {
            //返回为空
            if (data == null) {
                Tip.showTip(PictureActivity.this, "取消更换头像");
                return;
            }
            Uri selectImage = data.getData();
            // If no file path can be resolved from the returned URI, nothing is shown or uploaded
            // and no message appears.
            String imagePath = FileUtil.getFilePathByUri(this, selectImage);
            if (!TextUtils.isEmpty(imagePath)) {
                // The full-size file is decoded only for the preview. The upload uses a separately
                // scaled copy.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                Log.d("jhsdksuadhsaa",""+imagePath);
                chanageimg.setImageBitmap(bitmap);
                shangzhuanimg(imagePath);
            }
        }
    }

    private void shangzhuanimg(String imagePath) {
        Tip.showTip(PictureActivity.this,"上传中。。。");
        ImageFactory imageFactory = new ImageFactory();
        try {
            // The scaled bitmap is written to the same cache path on every attempt, and that path
            // is what uploadFile sends under the form field "photo[]".
            Bitmap bitmap = imageFactory.ratio(imagePath, 480.0F, 480.0F);
            imageFactory.storeImage(bitmap, getCacheDir().getPath() + "/temp.jpg");
            UploadUtils.getInstance().uploadFile(getCacheDir().getPath() + "/temp.jpg", "photo[]",
                    "https://app.example/home/uploader/image_uploader", null);
            UploadUtils.getInstance().setOnUploadProcessListener(new UploadUtils.OnUploadProcessListener() {
                @Override
                public void uploadFail(String error) {
                        Tip.showTip(PictureActivity.this,"上传失败！");
                }

                @Override
                public void uploadSuccess(String value) {//上传成功之后的一些处理
                    // Only the image id of the first entry in the upload reply's data list is
                    // passed on to the profile update.
                    UpLoadBean beanBack= GsonUtil.getInstance().json2Bean(value,UpLoadBean.class);
                    Log.d("TOKENweqzddasdasdasd",""+beanBack.getData().get(0));
                    // This request uses its own callback, so the activity's empty onSuccess and
                    // onFail are not involved in the 265 reply.
                    httpHelp.Imageupload(265, beanBack.getData().get(0).getImage_id(), new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String response, int requestType) {
                            if (requestType == 265) {
                                Tip.showTip(PictureActivity.this,"上传成功");

                            }
                        }
                        @Override
                        public void onFail(NetBaseStatus errorMsg, int requestType) {
                            if (requestType == 265) {
                                Tip.showTip(PictureActivity.this,"上传失败！");
                            }
                        }
                    });
                }

                @Override
                public void uploadProcess(int loaded) {

                }

                @Override
                public void uploadInit(long length) {

                }
            });
        } catch (FileNotFoundException e) {
            // FileNotFoundException can only come from the scaling or storing step, so a failure
            // there reports the upload as failed.
            e.printStackTrace();
            Tip.showTip(PictureActivity.this,"上传失败！");

        }
    }

    @Override
    public void onSuccess(String response, int requestType) {

    }

    @Override
    public void onFail(NetBaseStatus errorMsg, int requestType) {

    }
}
