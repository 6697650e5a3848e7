// Replacement for the ZDialog library (cc.ibooker.zdialoglib, not served by any registry): only the members this app calls.
package cc.ibooker.zdialoglib;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Dialog offering "拍照" (camera), "从相册选择" (gallery) and "取消". The activity gets the results:
 * request code 11 for the gallery (the picked Uri in the result data) and 12 for the camera (the
 * shot is written to ChoosePictrueUtil.photoUri). A missing permission is asked for with request
 * code 222 (camera) or 224 (storage write, before Android 10); the activity calls startPhoto()
 * again once it is granted.
 */
public class ChoosePictrueDialog {

    public enum ChoosePictrueDialogGravity {
        GRAVITY_BOTTOM, GRAVITY_CENTER
    }

    private final Activity activity;
    private final Dialog dialog;

    public ChoosePictrueDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(item("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoto();
            }
        }));
        layout.addView(item("从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                ChoosePictrueDialog.this.activity.startActivityForResult(intent, 11);
            }
        }));
        layout.addView(item("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeChoosePictrueDialog();
            }
        }));
        dialog.setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setChoosePictrueDialogGravity(ChoosePictrueDialogGravity gravity) {
        dialog.getWindow().setGravity(gravity == ChoosePictrueDialogGravity.GRAVITY_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
    }

    public void showChoosePictrueDialog() {
        dialog.show();
    }

    public void closeChoosePictrueDialog() {
        dialog.dismiss();
    }

    /**
     * Opens the camera, writing into a new MediaStore image whose Uri is kept in
     * ChoosePictrueUtil.photoUri; asks for a missing permission instead.
     */
    public void startPhoto() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 222);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 224);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ChoosePictrueUtil.photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ChoosePictrueUtil.photoUri);
        activity.startActivityForResult(intent, 12);
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#FF333333"));
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }
}
