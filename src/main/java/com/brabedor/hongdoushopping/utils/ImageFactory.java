package com.brabedor.hongdoushopping.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * Shrinks a picked image and stores it as JPEG for the upload.
 */
public class ImageFactory {
    /** Decodes the image scaled down to fit within width × height, keeping its aspect ratio. */
    public Bitmap ratio(String imgPath, float width, float height) {
        Bitmap source = BitmapFactory.decodeFile(imgPath);
        float scale = Math.min(1f, Math.min(width / source.getWidth(), height / source.getHeight()));
        return Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                Math.round(source.getHeight() * scale), true);
    }

    /** Writes the bitmap as JPEG; a PrintStream reports no IOException, only a path that cannot be opened. */
    public void storeImage(Bitmap bitmap, String outPath) throws FileNotFoundException {
        try (PrintStream out = new PrintStream(new FileOutputStream(outPath))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
