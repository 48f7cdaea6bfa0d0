/*
 * The flow has three steps. onCreate starts the system content picker once, and onActivityResult
 * either loads the chosen image into the CropImageView or finishes. The crop button then calls
 * returnCroppedImage, which downscales the crop, JPEG-encodes it and sets the result.
 */
package com.lormenia.apikala.others.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picks an image, lets the user crop it and returns RESULT_OK with the crop as JPEG bytes in the
 * extra "image". Leaving the picker without a readable image ends with RESULT_CANCELED.
 */
public class ActivityCropImage extends AppCompatActivity {

    /**
     * onActivityResult matches this request code, so it handles only the picker's reply.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    // longest side of the returned image, which keeps the extra far below the binder's size limit
    private static final int MAX_SIZE = 600;
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        // Only on API 21 exactly is the status bar painted black; other versions keep the theme's
        // colour.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        cropImageView = findViewById(R.id.image_crop);
        findViewById(R.id.button_do_crop).setOnClickListener(view -> returnCroppedImage());
        // The picker starts only on first creation, so recreating the activity after a
        // configuration change does not open it again.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the current configuration and pins fontScale to 1.0, so the system font size
        // setting does not resize this screen's text; this runs before onCreate, while an override
        // configuration can still be applied.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            Bitmap bitmap = null;
            // A cancelled pick, a missing Uri, a stream that throws IOException or data
            // BitmapFactory cannot decode all leave bitmap null.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                cropImageView.setImageBitmap(bitmap);
            } else {
                // Finishing without calling setResult hands RESULT_CANCELED back to the caller.
                finish();
            }
        }
    }

    private void returnCroppedImage() {
        Bitmap bitmap = cropImageView.getCroppedImage();
        // With no crop available the button does nothing and the screen stays open.
        if (bitmap == null) {
            return;
        }
        // Scale for the longer side: a 1200x800 crop gives min(1, 600/1200) = 0.5 and becomes
        // 600x400, while a 400x300 crop gives 1 and is kept as is.
        float scale = Math.min(1f, (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        setResult(RESULT_OK, new Intent().putExtra("image", out.toByteArray()));
        finish();
    }
}
