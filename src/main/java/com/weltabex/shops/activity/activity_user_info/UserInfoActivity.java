/*
 * Shows and edits the user's profile. getData posts the stored key and user id, binds the returned
 * "data" object into UserInfo and fills the views. Each row click opens a dialog, picker or child
 * activity, and its result is written back into the same TextViews, so the views hold the working
 * copy of the profile. saveUserInfo reads them back, mapping the gender label and splitting the
 * birthday text, and posts them. The avatar travels separately: uploadImage sends a compressed
 * Base64 JPEG and keeps the returned URL in headPicUrl, which updateHead posts when Save is
 * pressed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cc.ibooker.zdialoglib.ChoosePictrueDialog;
import cc.ibooker.zdialoglib.ChoosePictrueUtil;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.SexSelectDialog;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONException;

public class UserInfoActivity extends BasicActivity implements View.OnClickListener {
    private ChoosePictrueDialog choosePictrueDialog;
    private DatePicker datePicker;
    private SexSelectDialog sexSelectDialog;
    @BindView(R.id.top_right_text)
    TextView userInfoSave;
    @BindView(R.id.layout_head)
    LinearLayout layout_head;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.layout_nickName)
    LinearLayout layout_nickName;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.layout_realName)
    LinearLayout layout_realName;
    @BindView(R.id.realName)
    TextView realName;
    @BindView(R.id.layout_userSex)
    LinearLayout layout_userSex;
    @BindView(R.id.userSex)
    TextView userSex;
    @BindView(R.id.layout_userBirthday)
    LinearLayout layout_userBirthday;
    @BindView(R.id.userBirthday)
    TextView userBirthday;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.userPhone)
    TextView userPhone;
    @BindView(R.id.ll_verified)
    LinearLayout ll_verified;
    @BindView(R.id.verified)
    TextView verified;
    @BindView(R.id.ll_change_pwd)
    LinearLayout ll_change_pwd;
    @BindView(R.id.ll_change_pay_pwd)
    LinearLayout ll_change_pay_pwd;

    /**
     * Avatar URL sent by updateHead. It starts as the server's user_avatar from getData and is
     * replaced by the URL returned from a successful upload, so Save resends the current avatar
     * when no new picture was chosen.
     */
    private String headPicUrl = null;
    /**
     * Last profile loaded by getData. It is null until the first response arrives, and the
     * verification, password and pay-password rows do nothing while it is null.
     */
    private UserInfo userInfo;
    /**
     * Gender code posted by saveUserInfo and recomputed from the userSex label on each save: "0"
     * for 女, "1" for 男, "2" for anything else.
     */
    private String sex = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        // The right-hand top-bar text is the top_right_text view, bound as userInfoSave and
        // handled as Save in onClick.
        InitTopBar.initiTopText(this, "个人信息", "保存");
    }

    @Override
    protected void initEvents() {
        // Every row shares this activity as its listener; onClick dispatches on the clicked view's
        // id.
        userInfoSave.setOnClickListener(this);
        layout_head.setOnClickListener(this);
        layout_nickName.setOnClickListener(this);
        layout_realName.setOnClickListener(this);
        layout_userSex.setOnClickListener(this);
        layout_userBirthday.setOnClickListener(this);
        ll_phone.setOnClickListener(this);
        ll_verified.setOnClickListener(this);
        ll_change_pwd.setOnClickListener(this);
        ll_change_pay_pwd.setOnClickListener(this);
        choosePictrueDialog = new ChoosePictrueDialog(this);
        choosePictrueDialog.setChoosePictrueDialogGravity(ChoosePictrueDialog.ChoosePictrueDialogGravity.GRAVITY_BOTTOM);
        datePicker = new DatePicker(this);
        Calendar instance = Calendar.getInstance();
        datePicker.setCanceledOnTouchOutside(true);
        // The selectable range runs from January 1 two hundred years before the current year up to
        // today.
        datePicker.setRangeStart(instance.get(Calendar.YEAR) - 200, 1, 1);//开始范围
        // Calendar.MONTH is zero-based, so +1 turns January's 0 into the picker's 1; the same
        // shift is applied to the preselected date.
        datePicker.setRangeEnd(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));//结束范围
        datePicker.setSelectedItem(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));//默认选中当前日期
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is stored only as "year-month-day" text; saveUserInfo later
                // splits this text on "-" to get the year, month and day parameters.
                userBirthday.setText(year + "-" + month + "-" + day);
            }
        });
        datePicker.setResetWhileWheel(false);

        // The dialog hands back a display label, which is shown as is; the numeric gender code is
        // derived from that label only in saveUserInfo.
        sexSelectDialog = new SexSelectDialog(this, new SexSelectDialog.OnItemClickListener() {
            @Override
            public void onClick(String sex) {
                userSex.setText(sex);
                sexSelectDialog.dismiss();
            }
        });

    }

    @Override
    protected void initData() {
        // The profile is fetched here and again after returning from VerifiedActivity (request
        // 111).
        getData();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Both requests start together without waiting on each other. saveUserInfo closes the
            // screen on a 200 status, and the avatar request's response is ignored.
            case R.id.top_right_text:
                //保存个人信息
                saveUserInfo();
                //保存头像
                updateHead();
                break;
            case R.id.layout_head:
                //个人头像
                choosePictrueDialog.showChoosePictrueDialog();
                break;
            case R.id.layout_nickName:
                //修改昵称
                Intent intent = new Intent(this, UserInfoNicknameActivity.class);
                intent.putExtra("nickname", nickName.getText().toString().trim());
                startActivityForResult(intent, 109);
                break;
            case R.id.layout_realName:
                //修改真实姓名
                Intent realname = new Intent(this, UserInfoRealnameActivity.class);
                realname.putExtra("realname", realName.getText().toString().trim());
                startActivityForResult(realname, 112);
                break;
            case R.id.layout_userSex:
                //性别选择
                sexSelectDialog.show();
                break;
            case R.id.layout_userBirthday:
                datePicker.show();
                break;
            case R.id.ll_phone:
                //更换手机
                startActivity(new Intent(this, PhoneCodeActivity.class));
                break;
            case R.id.ll_verified:
                //实名认证
                if (userInfo == null) break;
                // States 0 and 3 allow a new submission through request 111, which reloads the
                // profile on return. States 1 and 2 only show a toast, and any other state does
                // nothing.
                if (userInfo.getCertification_state() == 0 || userInfo.getCertification_state() == 3) {
                    startActivityForResult(new Intent(this, VerifiedActivity.class), 111);
                } else if (userInfo.getCertification_state() == 1) {
                    ToastUtils.show("正在审核中，不能修改！");
                } else if (userInfo.getCertification_state() == 2) {
                    ToastUtils.show("已实名认证，不能修改！");
                }
                break;
            case R.id.ll_change_pwd:
                //修改登录密码
                if (userInfo == null) break;
                Intent changeIntent = new Intent(this, ChangeLoginPassActivity.class);
                changeIntent.putExtra("phoneNumber", userInfo.getUser_mobile());
                startActivity(changeIntent);
                break;
            case R.id.ll_change_pay_pwd:
                //设置支付密码
                if (userInfo == null) break;
                Intent payIntent = new Intent(this, PayPwdSettingActivity.class);
                payIntent.putExtra("phoneNumber", userInfo.getUser_mobile());
                startActivity(payIntent);
                break;
            default:
                break;


        }
    }

    //获取数据
    private void getData() {
        // The request is skipped entirely when Constants.getKey returns an empty string, leaving
        // every view and userInfo unset.
        if (!"".equals(Constants.getKey(this))) {
            OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=User&met=getUserInfo&typ=json")
                    .addParams("k", Constants.getKey(this))
                    .addParams("u", Constants.getUserId(this))
                    .build().execute(new MyStringCallback(mContext, true) {

                @Override
                public void onResponse(String response, int id) {
                    try {
                        // The object under "data" is re-serialized and bound onto UserInfo by
                        // property name, so the server keys must match the UserInfo field names.
                        JSONObject jsonObject = JSONObject.parseObject(response).getJSONObject("data");
                        userInfo = JSON.parseObject(jsonObject.toJSONString(), UserInfo.class);
                        if (userInfo != null) {
                            // Seeding headPicUrl here lets updateHead resend the existing avatar
                            // when the user never uploads a new one.
                            headPicUrl = userInfo.getUser_avatar();
                            ImageLoadUtil.loadCircle(UserInfoActivity.this, userInfo.getUser_avatar(),
                                    iv_head);
                            userName.setText(userInfo.getUser_name());
                            nickName.setText(userInfo.getNickname());
                            realName.setText(userInfo.getUser_truename());
                            // "0" shows 女 and "1" shows 男; any other value, including null, shows
                            // 保密. saveUserInfo maps these labels back to codes.
                            if ("0".equals(userInfo.getUser_gender())) {
                                userSex.setText("女");
                            } else if ("1".equals(userInfo.getUser_gender())) {
                                userSex.setText("男");
                            } else {
                                userSex.setText("保密");
                            }
                            userBirthday.setText(userInfo.getUser_birth());
                            userPhone.setText(userInfo.getUser_mobile());
                            // States 1, 2 and 3 get their own labels; state 0 and any unknown
                            // value both show the upload prompt.
                            switch (userInfo.getCertification_state()) {
                                case 0:
                                    verified.setText("请上传");
                                    break;
                                case 1:
                                    verified.setText("审核中");
                                    break;
                                case 2:
                                    verified.setText("已认证");
                                    break;
                                case 3:
                                    verified.setText("审核失败，请重新上传");
                                    break;
                                default:
                                    verified.setText("请上传");
                                    break;
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call call, Exception e, int id) {

                }
            });
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 222 to 224 each need exactly one grant result equal to PERMISSION_GRANTED before
        // the dialog starts the photo flow. A denial, or a result array of any other length, shows
        // a toast instead.
        switch (requestCode) {
            case 222:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获取拍照权限成功
                    choosePictrueDialog.startPhoto();
                } else {
                    Toast.makeText(this, "获取拍照权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 223:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //sdcard中读取数据的权限成功
                    choosePictrueDialog.startPhoto();
                } else {
                    Toast.makeText(this, "sdcard中读取数据的权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 224:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //写入数据到扩展存储卡(SD)权限成功
                    choosePictrueDialog.startPhoto();
                } else {
                    Toast.makeText(this, "写入数据到扩展存储卡(SD)权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is inspected and resultCode is ignored. This is why
        // UserInfoNicknameActivity's result code 109 is accepted even though it is not RESULT_OK.
        switch (requestCode) {
            case 11:
                // The picture dialog is closed for both image request codes before anything else,
                // even when no image came back.
                closeChoosePictrueDialog();
                // Request 11 delivers the chosen image's Uri in the result Intent; a result with
                // no Intent stops here.
                if (data == null) return;
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    uploadImage(selectedImage);
                }
                break;
            case 12:
                closeChoosePictrueDialog();
                // Request 12 carries no Uri in the Intent and instead reads the one kept in
                // ChoosePictrueUtil.photoUri.
                Uri fileUri = ChoosePictrueUtil.photoUri;
                if (fileUri != null) {
                    uploadImage(fileUri);
                }
                break;
            case 109:
                // Backing out of the editor returns no Intent, so the old text stays.
                if (data != null) {
                    nickName.setText(data.getStringExtra("nickname"));
                }
                break;
            case 111:
                // The whole profile is reloaded so the verification label and the click rules in
                // onClick reflect the new state.
                getData();
                break;
            case 112:
                if (data != null) {
                    realName.setText(data.getStringExtra("realname"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 关闭ChoosePictrueDialog
     */
    private void closeChoosePictrueDialog() {
        if (choosePictrueDialog != null) {
            choosePictrueDialog.closeChoosePictrueDialog();
        }
    }

    //上传图片
    private void uploadImage(Uri fileUri) {
        try {
            ContentResolver contentResolver = getContentResolver();
            // A Uri the resolver can query is read through its input stream. When the query
            // returns null, the Uri's path is decoded as a plain file path.
            Cursor actualImageCursor = contentResolver.query(fileUri, null, null, null, null);
            Bitmap bitmap;
            if (actualImageCursor == null) {
                bitmap = BitmapFactory.decodeFile(fileUri.getPath());
            } else {
                actualImageCursor.moveToFirst();
                bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(fileUri));
            }
            //转为bytes
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encoding as JPEG at quality 80 shrinks the upload. If either decoder returned null,
            // compress throws, the outer catch logs it, and nothing is sent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bytes = baos.toByteArray();
            //base64转码
            byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
            String imageBase64 = new String(encode);
            baos.flush();
            baos.close();

            //压缩后的图片以base64上传
            OkHttpUtils.post().url("https://www.shop.example/?ctl=Upload&action=uploadImage&typ=json")
                    .addParams("upfile", imageBase64)
                    .addParams("base64", "1")
                    .build().execute(new MyStringCallback(mContext, true) {

                @Override
                public void onResponse(String response, int id) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        String state = jsonObject.getString("state");
                        // The upload succeeds only if state is exactly "SUCCESS" and url is
                        // non-empty. Any other state, an empty url, or JSON missing either key
                        // shows an error toast and leaves headPicUrl unchanged.
                        if ("SUCCESS".equals(state)) {
                            String url = jsonObject.getString("url");
                            if (url != null && !TextUtils.isEmpty(url)) {
                                headPicUrl = url;
                                ImageLoadUtil.loadCircle(UserInfoActivity.this, headPicUrl, iv_head);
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
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //保存个人修改的信息
    private void saveUserInfo() {
        // This reverses the label mapping used when loading: 女 becomes "0", 男 becomes "1", and any
        // other label, such as 保密, becomes "2".
        if ("女".equals(userSex.getText().toString().trim())) {
            sex = "0";
        } else if ("男".equals(userSex.getText().toString().trim())) {
            sex = "1";
        } else {
            sex = "2";
        }
        String[] s;
        // A dash-separated birthday splits into year, month and day. An empty field sends three
        // empty strings, so s[0] to s[2] exist in that branch.
        if (!userBirthday.getText().toString().trim().isEmpty()) {
            s = userBirthday.getText().toString().trim().split("-");
        } else {
            s = new String[]{"", "", ""};
        }
        OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=User&met=editUserInfo&typ=json&submit=edit")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("user_name", userName.getText().toString().trim())
                .addParams("nickname", nickName.getText().toString().trim())//昵称
                .addParams("user_truename", realName.getText().toString().trim())
                .addParams("user_gender", sex)
                .addParams("year", s[0])
                .addParams("month", s[1])
                .addParams("day", s[2])
                .build().execute(new MyStringCallback(mContext, true) {

            @Override
            public void onResponse(String response, int id) {
                // Only a JsonMessage status of 200 counts as saved and closes the screen.
                // Otherwise the server's message is shown and the user stays on the form.
                if (JsonMessage.jsonStatus(response) == 200) {
                    ToastUtils.show("保存成功！");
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

    // 保存头像
    private void updateHead() {
        // headPicUrl is posted as user_avatar. Both callbacks are empty, so the outcome is never
        // shown to the user.
        OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=User&met=editUserImg&typ=json&form_submit=ok")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("user_avatar", headPicUrl)
                .build().execute(new MyStringCallback(mContext, true) {

            @Override
            public void onResponse(String response, int id) {

            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Holds the fields read from the getUserInfo "data" object; fastjson fills it by matching JSON
     * keys to these property names.
     */
    private static class UserInfo {
        /**
         * Shown by getData as upload prompt (0), under review (1), verified (2) or failed (3);
         * onClick allows resubmission only for 0 and 3.
         */
        private int certification_state;
        private String user_avatar;
        private String user_name;
        private String nickname;
        /**
         * A string code: "0" and "1" map to the two gender labels, and anything else is shown as
         * 保密.
         */
        private String user_gender;
        private String user_truename;
        /**
         * Copied straight into userBirthday; saveUserInfo later splits that text on "-".
         */
        private String user_birth;
        private String user_mobile;

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public void setUser_birth(String user_birth) {
            this.user_birth = user_birth;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public int getCertification_state() {
            return certification_state;
        }

        public String getUser_truename() {
            return user_truename;
        }

        public void setUser_truename(String user_truename) {
            this.user_truename = user_truename;
        }

        public void setCertification_state(int certification_state) {
            this.certification_state = certification_state;
        }
    }


}
