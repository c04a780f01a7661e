package com.brabedor.hongdoushopping;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brabedor.hongdoushopping.activity.AccountSettingsActivity;
import com.brabedor.hongdoushopping.activity.ModifyPwdActivity;
import com.brabedor.hongdoushopping.activity.ReSetPassOneActivity;
import com.brabedor.hongdoushopping.fragement.mine.LoginActivity;
import com.brabedor.hongdoushopping.fragement.mine.Minefragement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountShotTmp extends ShopTestBase {
    static void shot(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/shop/account/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        shot(Robolectric.buildActivity(LoginActivity.class).setup().get(), "login");
        login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Minefragement()).commitNow();
        settle(); settle();
        shot(host, "mine");
        AccountSettingsActivity s = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        settle();
        shot(s, "settings");
        shot(Robolectric.buildActivity(ModifyPwdActivity.class).setup().get(), "pwd");
        shot(Robolectric.buildActivity(ReSetPassOneActivity.class).setup().get(), "reset");
    }
}
