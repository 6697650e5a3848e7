/*
 * Shows a timed splash image before opening MainActivity, unless the stored "waitstart" flag is
 * present and false, in which case it forwards at once. onCreate wires the views and builds a
 * five-second countdown with one-second ticks. loadCurrentImage then decodes the first file in the
 * wait directory and starts the countdown, or forwards immediately when the directory is empty or
 * the file can't be opened. The countdown relabels the skip text on each tick and forwards when it
 * finishes; tapping the skip text forwards at once, while tapping the image cancels the countdown
 * and forwards with an extra goToJD flag. Both routes pass on any extra_bundle the activity was
 * launched with.
 */
package com.weltabex.shops.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.JPushContentBean;
import com.weltabex.shops.utils.FileUtilMy;
import com.moon.baselibrary.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class StartWaitActivity extends AppCompatActivity {

    ImageView startWaitImage;
    TextView skipTextView;
    FileUtilMy fileUtil;

    MyCountDownTimer myCountDownTimer;/**

     * 进入app

     */

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start_wait);

        // The splash is skipped only when the key exists and holds false; a missing key falls
        // through and the splash is shown.
        if (SharedPreferencesUtil.contains("waitstart")&&!((Boolean)SharedPreferencesUtil.get("waitstart",false))) {

            go();

            return;

        }

        fileUtil = FileUtilMy.getInstance();

        startWaitImage = (ImageView) findViewById(R.id.startWaitImage);

        skipTextView = (TextView) findViewById(R.id.skipTextView);

        // 5000 ms in total with a tick every 1000 ms; the timer is started only after
        // loadCurrentImage has set an image.
        myCountDownTimer = new MyCountDownTimer(5000, 1000);

        skipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onFinish directly to forward without waiting, then cancels so the running
                // timer does not call go() a second time.
                myCountDownTimer.onFinish();
                myCountDownTimer.cancel();
            }
        });

        loadCurrentImage();

        startWaitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer has to be stopped first, otherwise its own onFinish would later launch
                // a second MainActivity.
                myCountDownTimer.cancel();
                goJD();
            }
        });
    }

    private void loadCurrentImage(){
        String directoryWait = fileUtil.getDirectoryWait(this);
        File fileList[] = new File(directoryWait).listFiles();
        // Only the first listed file is used; listFiles gives no defined order, so with several
        // files any one of them may be shown.
        if (fileList.length == 0){
            go();
        }else {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(fileList[0]));
                startWaitImage.setImageBitmap(bitmap);
                myCountDownTimer.start();
            }catch (FileNotFoundException e){
                go();
            }
        }
    }

    private void go() {

        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  i.putExtra("tag", "start");
        // Passes the incoming extra_bundle on unchanged, which is null when the launch carried
        // none.
        i.putExtra("extra_bundle", (JPushContentBean) getIntent().getSerializableExtra("extra_bundle"));
        startActivity(i);  finish();  //关闭当前页面

    }

    private void goJD() {

        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  i.putExtra("tag", "start");
        i.putExtra("extra_bundle", (JPushContentBean) getIntent().getSerializableExtra("extra_bundle"));
        // The only difference from go(): MainActivity also receives goToJD set to true.
        i.putExtra("goToJD",true);
        startActivity(i);  finish();  //关闭当前页面

    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            skipTextView.setText("正在跳转");
            go();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds the remaining time down, e.g. 3400 ms left shows 3s.
            skipTextView.setText("点击跳过(" + millisUntilFinished / 1000 + "s)");
        }
    }
}
