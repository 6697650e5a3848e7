/*
 * Lets the user file a buying request: up to four goods photos are picked from the camera or
 * gallery, each is uploaded at once as Base64 JPEG, and its returned URL is kept in goods_image.
 * commit posts the text fields together with those URLs joined by commas. The picker dialog,
 * created in initEvents, opens only for an image view whose slot is still empty, and
 * onRequestPermissionsResult and onActivityResult route its outcome to uploadImage. After a
 * successful upload, setImage shows the picture in the first empty slot and reveals the next view,
 * then the URL is stored in that same slot, so slots fill from index 0 upward. A successful commit
 * resets the form and empties the slots, and the top-bar action opens MyBuyingListActivity.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cc.ibooker.zdialoglib.ChoosePictrueDialog;
import cc.ibooker.zdialoglib.ChoosePictrueUtil;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayOutputStream;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBuyingActivity extends BasicActivity implements View.OnClickListener {

    private EditText goods_info;
    private EditText goods_url;
    private EditText goods_num;
    private EditText goods_price;
    /**
     * Four picture views matching goods_image indices 0 to 3; setImage reveals the next one after
     * each upload, and a successful commit hides the last three again.
     */
    private ImageView good_image1;
    private ImageView good_image2;
    private ImageView good_image3;
    private ImageView good_image4;
    private TextView tv_commit;

    private ChoosePictrueDialog choosePictrueDialog;

    // 商品图片
    private String[] goods_image = new String[4];

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_buying;
    }

    @Override
    protected void initView() {

        InitTopBar.initiTopText(this, "求购", "查看回复");

        goods_info =  findViewById(R.id.goods_info);
        goods_url = findViewById(R.id.goods_url);
        goods_num =  findViewById(R.id.goods_num);
        goods_price = findViewById(R.id.goods_price);

        good_image1 = findViewById(R.id.good_image1);
        good_image2 = findViewById(R.id.good_image2);
        good_image3 = findViewById(R.id.good_image3);
        good_image4 = findViewById(R.id.good_image4);

        tv_commit = findViewById(R.id.tv_commit);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

        findViewById(R.id.top_right_text).setOnClickListener(this);

        good_image1.setOnClickListener(this);
        good_image2.setOnClickListener(this);
        good_image3.setOnClickListener(this);
        good_image4.setOnClickListener(this);

        tv_commit.setOnClickListener(this);

        // One dialog instance serves every slot; the slot a picture lands in is chosen later by
        // the first null entry in goods_image, not by which view was tapped.
        choosePictrueDialog = new ChoosePictrueDialog(this);
        choosePictrueDialog.setChoosePictrueDialogGravity(ChoosePictrueDialog.ChoosePictrueDialogGravity.GRAVITY_BOTTOM);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_commit:
                commit();
                break;

            case R.id.good_image1:
                // A filled slot ignores taps, so an uploaded picture cannot be replaced until a
                // successful commit empties the slots.
                if (goods_image[0] == null) {
                    choosePictrueDialog.showChoosePictrueDialog();
                }
                break;

            case R.id.good_image2:
                if (goods_image[1] == null) {
                    choosePictrueDialog.showChoosePictrueDialog();
                }
                break;

            case R.id.good_image3:
                if (goods_image[2] == null) {
                    choosePictrueDialog.showChoosePictrueDialog();
                }
                break;

            case R.id.good_image4:
                if (goods_image[3] == null) {
                    choosePictrueDialog.showChoosePictrueDialog();
                }
                break;

            case R.id.top_right_text:

                startActivity(new Intent(this, MyBuyingListActivity.class));

                break;

        }

    }

    /**
     * 提交求购
     */
    private void commit() {

        String goodsInfo = goods_info.getText().toString().trim();
        String goodsUrl = goods_url.getText().toString().trim();
        String goodsNum = goods_num.getText().toString().trim();
        String goodsPrice = goods_price.getText().toString().trim();

        // At least one of description or link is required; quantity, price and images may be sent
        // empty.
        if (goodsInfo.isEmpty() && goodsUrl.isEmpty()) {
            ToastUtils.show("商品或品牌型号和商品链接至少输入一种");
            return;
        }

        // Joins the non-null URLs in slot order, e.g. slots {a, b, null, null} build "a,b," and
        // the trailing comma is then cut to give "a,b"; with no images the value stays an empty
        // string.
        String image = "";
        for (int i = 0; i < goods_image.length; i++) {
            if (goods_image[i] != null) {
                image += goods_image[i] + ",";
            }
        }

        if (image.endsWith(",")) {
            image = image.substring(0, image.length() - 1);
        }

        // Sends key k and user id u, with the form fields nested under post_data.
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_User&met=addBuy&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("post_data[goods_info]", goodsInfo)
                .addParams("post_data[goods_url]", goodsUrl)
                .addParams("post_data[goods_num]", goodsNum)
                .addParams("post_data[goods_price]", goodsPrice)
                .addParams("post_data[goods_image]", image)
                .build()
                .execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {

                int code = JsonMessage.jsonStatus(response);

                // Only status 200, as read by JsonMessage.jsonStatus, counts as success; any other
                // status keeps the form as it is.
                if (code == 200) {

                    ToastUtils.show("提交成功！");

                    // The form is cleared so another request can be entered, with slots 2 to 4
                    // hidden again until uploads reveal them.
                    goods_info.setText("");
                    goods_url.setText("");
                    goods_num.setText("");
                    good_image1.setImageResource(R.drawable.icon_addpic);
                    good_image2.setImageResource(R.drawable.icon_addpic);
                    good_image2.setVisibility(View.INVISIBLE);
                    good_image3.setImageResource(R.drawable.icon_addpic);
                    good_image3.setVisibility(View.INVISIBLE);
                    good_image4.setImageResource(R.drawable.icon_addpic);
                    good_image4.setVisibility(View.INVISIBLE);

                    // Emptying the slots lets the image views open the picker again and lets
                    // setImage start from index 0.
                    for (int i = 0; i < goods_image.length; i++) {
                        goods_image[i] = null;
                    }

                } else {
                    ToastUtils.show("提交失败！！！");
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each of the three request codes handles a permission outcome the same way: exactly one
        // granted result retries startPhoto, and anything else shows a toast for that permission.
        switch (requestCode) {
            case 222:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePictrueDialog.startPhoto();
                } else {
                    Toast.makeText(this, "获取拍照权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 223:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePictrueDialog.startPhoto();
                } else {
                    Toast.makeText(this, "sdcard中读取数据的权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 224:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
        switch (requestCode) {
            // Camera result: the captured image is read from ChoosePictrueUtil.photoUri rather
            // than from data, and the dialog is closed first in both cases.
            case 12:
                //打开相机成功
                closeChoosePictrueDialog();
                if (ChoosePictrueUtil.photoUri != null) {
                    uploadImage(ChoosePictrueUtil.photoUri);
                }
                break;
            // Gallery result: the picked URI comes from the returned intent, and a null intent
            // ends the handling.
            case 11:
                //打开文件成功
                closeChoosePictrueDialog();
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri != null) {
                    uploadImage(uri);
                }
                break;
        }
    }

    private void closeChoosePictrueDialog() {
        if (choosePictrueDialog != null)
            choosePictrueDialog.closeChoosePictrueDialog();
    }

    private void uploadImage(Uri uri) {

        try {
            ContentResolver resolver = getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            Bitmap bm = null;
            // A null cursor means the resolver has no row for this URI, so it is decoded as a
            // plain file path; otherwise the bitmap is read through the resolver's stream.
            if (cursor == null) {
                bm = BitmapFactory.decodeFile(uri.getPath());
            } else {
                cursor.moveToFirst();
                bm = BitmapFactory.decodeStream(resolver.openInputStream(uri));
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Re-encodes at JPEG quality 100, then Base64 with the DEFAULT flag, which breaks the
            // text into lines; base64=1 is sent alongside upfile to mark it as encoded text.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bitmapBytes = baos.toByteArray();
            byte[] encode = Base64.encode(bitmapBytes, Base64.DEFAULT);
            String userImage = new String(encode);
            baos.flush();
            baos.close();

            OkHttpUtils.post().url("https://www.shop.example/?ctl=Upload&action=uploadImage&typ=json")
                    .addParams("upfile", userImage)
                    .addParams("base64", "1")
                    .build().execute(new MyStringCallback(mContext, true) {
                @Override
                public void onResponse(String response, int id) {

                    try {

                        JSONObject result = new JSONObject(response);

                        // Success needs state "SUCCESS" and a non-empty url; a missing key throws
                        // JSONException, which is caught below with a toast.
                        if ("SUCCESS".equals(result.getString("state"))) {

                            String userImage = result.getString("url");
                            if (userImage == null || TextUtils.isEmpty(userImage)) {
                                ToastUtils.show("图片上传出错，请重新提交");
                                return;
                            }

                            // setImage must run before the URL is stored, because both search for
                            // the first null slot. Example: with slots {a, null, null, null},
                            // setImage finds index 1, loads into good_image2 and reveals
                            // good_image3, and only then does slot 1 receive the URL.
                            setImage(userImage);

                            for (int i = 0; i < goods_image.length; i++) {
                                if (goods_image[i] == null) {
                                    goods_image[i] = userImage;
                                    break;
                                }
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
            // Any error while reading, encoding or sending the picture is only logged; no slot
            // changes and no toast is shown.
            e.printStackTrace();
        }

    }

    /**
     * Loads the just-uploaded picture, resized to 30 by 30, into the view of the first empty slot
     * and unhides the view after it.
     */
    private void setImage(String image) {

        // 所有位置都已有图片时不显示
        int index = -1;
        for (int i = 0; i < goods_image.length; i++) {
            if (goods_image[i] == null) {
                index = i;
                break;
            }
        }

        if (index == 0) {
            ImageLoadUtil.loadResize(this, image, good_image1, 30, 30);
            good_image2.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            ImageLoadUtil.loadResize(this, image, good_image2, 30, 30);
            good_image3.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            ImageLoadUtil.loadResize(this, image, good_image3, 30, 30);
            good_image4.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            // The fourth slot has no following view to reveal.
            ImageLoadUtil.loadResize(this, image, good_image4, 30, 30);
        }

    }

}
