/*
 * Collects identity details and photos of both sides of an identity document, uploads each photo
 * as Base64 as soon as it comes back, and submits the form once every check passes. Tapping a
 * photo sets isFace to record which side is wanted and opens a picture dialog; the image returns
 * through onActivityResult, goes to uploadImage, and the returned URL is stored in the matching
 * string field and shown in the matching ImageView. The commit button runs PayLogin, which
 * validates the fields locally, checks the login with the pay center, and only on status 200 calls
 * verifiedCommit, which sends everything and finishes with result code 111.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import cc.ibooker.zdialoglib.ChoosePictrueDialog;
import cc.ibooker.zdialoglib.ChoosePictrueUtil;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.DateUtil;
import com.moon.baselibrary.utils.RegularUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifiedActivity extends BasicActivity implements View.OnClickListener {

    private EditText user_realname;
    private AppCompatSpinner user_identity_typeSpinner;
    /**
     * Holds the selected spinner position plus one, as text; it starts as "1", matching the first
     * position.
     */
    private String user_identity_type = "1";
    private EditText user_identity_card;     //证件号码
    private EditText user_identity_start_time;   //开始时间
    private EditText user_identity_end_time;         //结束时间
    private ImageView user_identity_face_logo;         //证件正面照
    private ImageView user_identity_font_logo;          //证件反面照
    /**
     * Both URL fields stay empty until an upload succeeds for that side, and PayLogin treats empty
     * or null as no photo.
     */
    private String user_identity_face_logoStr = "";          //上传正面照的地址
    private String user_identity_font_logoStr = "";          //上传反面照的地址
    private TextView verifiedCommit;
    private ChoosePictrueDialog choosePictrueDialog;
    /**
     * Names the side the next upload result belongs to; it is set on tap and read when the upload
     * response arrives, not when the upload starts.
     */
    private boolean isFace = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verified;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "实名认证");
        user_realname = findViewById(R.id.user_realname);
        user_identity_typeSpinner = findViewById(R.id.user_identity_typeSpinner);
        user_identity_card = findViewById(R.id.user_identity_card);
        user_identity_start_time = findViewById(R.id.user_identity_start_time);
        user_identity_end_time = findViewById(R.id.user_identity_end_time);
        user_identity_face_logo = findViewById(R.id.user_identity_face_logo);
        user_identity_font_logo = findViewById(R.id.user_identity_font_logo);
        verifiedCommit = findViewById(R.id.verifiedCommit);
    }

    @Override
    protected void initEvents() {
        user_identity_typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives "1", position 1 gives "2", and so on; only "1" triggers the
                // ID-card number check in PayLogin.
                user_identity_type = (position + 1) + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        user_identity_face_logo.setOnClickListener(this);
        user_identity_font_logo.setOnClickListener(this);
        verifiedCommit.setOnClickListener(this);
        // The permission callbacks use this dialog without a null check, so it has to exist before
        // any permission result arrives.
        choosePictrueDialog = new ChoosePictrueDialog(this);
        choosePictrueDialog.setChoosePictrueDialogGravity(ChoosePictrueDialog.ChoosePictrueDialogGravity.GRAVITY_BOTTOM);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_identity_face_logo:
                isFace = true;
                choosePictrueDialog.showChoosePictrueDialog();
                break;
            case R.id.user_identity_font_logo:
                isFace = false;
                choosePictrueDialog.showChoosePictrueDialog();
                break;
            case R.id.verifiedCommit:
                // Commit starts validation, not submission; the form is only sent after PayLogin's
                // login check succeeds.
                PayLogin();
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each of the three request codes accepts only a single grant result that was granted, and
        // then calls startPhoto on the dialog; any other request code is left to the superclass
        // call above.
        switch (requestCode) {
            // 请求权限,授权返回
            case 222:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePictrueDialog.startPhoto();
                } else {
                    // 获取拍照权限失败
                    Toast.makeText(this, "获取拍照权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 223:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePictrueDialog.startPhoto();
                } else {
                    // "sdcard中读取数据的权限失败"
                    Toast.makeText(this, "sdcard中读取数据的权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 224:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePictrueDialog.startPhoto();
                } else {
                    //  写入数据到扩展存储卡(SD)权限失败
                    Toast.makeText(this, "写入数据到扩展存储卡(SD)权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri imageUri = null;
        // resultCode is not read, so both cases run whatever the outcome of the started activity;
        // code 11 takes the URI from the returned intent and returns early when there is no
        // intent, while code 12 uploads the URI held statically by ChoosePictrueUtil when it is
        // non-null.
        switch (requestCode) {
            case 11:
                closeChoosePictrueDialog();
                if (data == null) {
                    return;
                }
                imageUri = data.getData();
                if (imageUri != null) {
                    uploadImage(imageUri);
                }
                break;
            case 12:
                // 拍照的图片地址保存在photoUri中
                closeChoosePictrueDialog();
                if (ChoosePictrueUtil.photoUri != null) {
                    uploadImage(ChoosePictrueUtil.photoUri);
                }
                break;
        }
    }

    /**
     * Null-guarded so that a result arriving before initEvents has created the dialog does not
     * throw.
     */
    private void closeChoosePictrueDialog() {
        if (choosePictrueDialog != null) {
            choosePictrueDialog.closeChoosePictrueDialog();
        }
    }

    private void uploadImage(Uri imageUri) {
        try {
            ContentResolver resolver = getContentResolver();
            // A query that returns a cursor leads to decoding from the resolver's stream; when the
            // query gives null, the URI's path is decoded as a plain file. The cursor is only
            // moved to its first row, and its columns are never read.
            Cursor actualimagecursor = resolver.query(imageUri, null, null, null, null);
            Bitmap bit;
            if (actualimagecursor == null) {
                bit = BitmapFactory.decodeFile(imageUri.getPath());
            } else {
                actualimagecursor.moveToFirst();
                bit = BitmapFactory.decodeStream(resolver.openInputStream(imageUri));
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Every source is re-encoded as JPEG at quality 100, and Base64.DEFAULT wraps the text
            // with line breaks; base64=1 tells the server the upfile value is Base64. A null
            // bitmap from a failed decode throws here and lands in the outer catch, so nothing is
            // sent and no message appears.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            bytes = Base64.encode(bytes, Base64.DEFAULT);
            final String encodedString = new String(bytes);
            baos.flush();
            baos.close();
            //上传到服务器
            OkHttpUtils.post()
                    .url("https://www.mall.example/?ctl=Upload&action=uploadImage&typ=json")
                    .addParams("upfile", encodedString)
                    .addParams("base64", "1")
                    .build()
                    .execute(new MyStringCallback(mContext, true) {
                                 @Override
                                 public void onResponse(String response, int id) {
                                     try {
                                         JSONObject jsonObject = new JSONObject(response);
                                         String state = jsonObject.getString("state");
                                         // Success needs both state "SUCCESS" and a non-empty url,
                                         // and a miss on either shows the same retry toast; a
                                         // response that is not JSON or lacks these keys ends in
                                         // the JSONException branch with its own toast.
                                         if ("SUCCESS".equals(state)) {
                                             String url = jsonObject.getString("url");
                                             if (url != null && !TextUtils.isEmpty(url)) {
                                                 // isFace is read now, so if the other photo was
                                                 // tapped while this upload was running, the URL is
                                                 // stored for the side tapped last.
                                                 if (isFace) {
                                                     user_identity_face_logoStr = url;
                                                     ImageLoadUtil.load(VerifiedActivity.this, user_identity_face_logoStr, user_identity_face_logo);
                                                 } else {
                                                     user_identity_font_logoStr = url;
                                                     ImageLoadUtil.load(VerifiedActivity.this, user_identity_font_logoStr, user_identity_font_logo);
                                                 }
                                             } else {
                                                 ToastUtils.show("图片上传出错，请重新提交");
                                             }
                                         } else {
                                             ToastUtils.show("图片上传出错，请重新提交");
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                         ToastUtils.show("图片上传出错，请稍后重新提交");
                                     }
                                 }
                                 @Override
                                 public void onFailure(Call call, Exception e, int id) {

                                 }
                             }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verifiedCommit() {
        // Every value goes into the query string of a GET request. Only the key is URL-encoded by
        // StringUtil; the rest are appended as typed, and the real name is the only text field
        // trimmed. The start time field already holds the date that PayLogin wrote back.
        String url = "https://paycenter.mall.example/index.php?ctl=Info&met=editCertification&typ=json&from=" +
                "&u=" + Constants.getUserId(this) + "&k=" +
                StringUtil.getURLEncoderString(Constants.getK(VerifiedActivity.this)) +
                "&user_realname=" + user_realname.getText().toString().trim() + "&user_identity_type=" + user_identity_type +
                "&user_identity_card=" + user_identity_card.getText().toString() +
                "&user_identity_start_time=" + user_identity_start_time.getText().toString() +
                "&user_identity_end_time=" + user_identity_end_time.getText().toString() +
                "&user_identity_face_logo=" + user_identity_face_logoStr +
                "&user_identity_font_logo=" + user_identity_font_logoStr;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback(mContext, true) {

            @Override
            public void onResponse(String response, int id) {
                // Status and message are read through JsonMessage; 200 hands result code 111 to
                // the caller and closes, and any other status shows the server's message and keeps
                // the form.
                int status = JsonMessage.jsonStatus(response);
                if (status == 200) {
                    ToastUtils.show("提交成功");
                    setResult(111);
                    finish();
                } else {
                    ToastUtils.show(JsonMessage.jsonMsg(response));
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }

        });
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: name, number,
     * ID-card format when the type is "1", start time present, front photo, back photo, then the
     * date formats. Only when all of them pass is the login check sent.
     */
    private void PayLogin() {
        if (user_realname.getText().length() == 0) {
            ToastUtils.show("请输入您的真实姓名");
            return;
        }
        if (user_identity_card.getText().length() == 0) {
            ToastUtils.show("请输入您的证件号码");
            return;
        }
        if ("1".equals(user_identity_type)) {
            if (!RegularUtil.validateIDCardNumber(user_identity_card.getText().toString())) {
                ToastUtils.show("请输入正确的身份证号码");
                return;
            }
        }
        if (user_identity_start_time.getText().length() == 0) {
            ToastUtils.show("请输入您的证件的起始时间");
            return;
        }
        if (user_identity_face_logoStr == null || user_identity_face_logoStr.equals("")) {
            ToastUtils.show("请上传证件正面照");
            return;
        }
        if (user_identity_font_logoStr == null || user_identity_font_logoStr.equals("")) {
            ToastUtils.show("请上传证件背面照");
            return;
        }
        // The start date is written back into its field in the form returned by isDate, and
        // verifiedCommit later reads that text.
        String startStr = isDate(user_identity_start_time.getText().toString());
        if (startStr == null) {
            ToastUtils.show("请输入正确的起始时间");
            return;
        } else {
            user_identity_start_time.setText(startStr);
        }
        // The end date is optional, but when given it must parse and fall strictly after the
        // start, so an end on the same day as the start is rejected as well as an earlier one.
        if (user_identity_end_time.getText().toString().length() > 0) {
            String endStr = isDate(user_identity_end_time.getText().toString());
            if (endStr == null) {
                ToastUtils.show("请输入正确的结束时间或不填");
                return;
            }
            // Both dates are parsed again through DateUtil's DF_YYYY_MM_DD type, and their
            // millisecond values are compared.
            long start = DateUtil.getInstance().stringToDate(startStr, DateUtil.DateType.DF_YYYY_MM_DD).getTime();
            long end = DateUtil.getInstance().stringToDate(endStr, DateUtil.DateType.DF_YYYY_MM_DD).getTime();
            if (start >= end) {
                ToastUtils.show("起始时间不能大于结束时间");
                return;
            } else {
                user_identity_start_time.setText(startStr);

            }
        }
        // The login check posts the key and user id under ks and us; status 200 continues to
        // verifiedCommit, 250 shows the server's message, and any other status gives no feedback.
        OkHttpUtils.post().url("https://paycenter.mall.example/index.php?ctl=Login&met=check&typ=json")
                .addParams("ks", Constants.getK(VerifiedActivity.this) + "")
                .addParams("us", Constants.getUserId(VerifiedActivity.this) + "")
                .build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                // Fully qualified because the imported JSONObject is org.json's, which uploadImage
                // uses.
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                int status = jsonObject.getIntValue("status");
                String msgCode = jsonObject.getString("msg");
                if (status == 200) {
                    verifiedCommit();
                } else if (status == 250) {
                    ToastUtils.show(msgCode);
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }

    /* 判断时间是否合法  */
    private String isDate(String timeData) {
        // SimpleDateFormat is lenient by default and parse reads only a leading date, so
        // out-of-range parts roll over and trailing text is ignored: a day 30 in February becomes
        // a day in March, and that rolled-over date is what DateUtil formats and returns. Null or
        // blank input, or text that does not start with a yyyy-MM-dd date, gives null.
        String realTimeData = null;
        try {
            if (timeData == null || timeData.trim().isEmpty()) {
                return null;
            }
            SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = inDateFormat.parse(timeData);
            realTimeData = DateUtil.getInstance().dateToString(date, DateUtil.DateType.DF_YYYY_MM_DD);
        } catch (ParseException e) {
            return null;
        }
        return realTimeData;
    }

    @Override
    protected void initData() {

    }
}
