/*
 * Lets a buyer rate the goods of one order, or add a follow-up review to one earlier review,
 * depending on Constants.IS_ADD_EVALUATE. initData picks the mode and loads the goods into
 * order_goods, and the load callback fills the shop name and builds the adapter. Tapping a row's
 * picture area opens the image picker; the picked images are stored on that row and compressed one
 * after another. Confirm first uploads every picture as base64, counting outstanding uploads in
 * pendingImgs and filling rowImgs by row and position. Only when that count reaches zero are the
 * per-row URL strings built and the review posted, and a successful post broadcasts a RefreshEvent
 * and closes the screen.
 */
package com.weltabex.shops.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterEvaluateOrder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BeanEvaluateOrder;
import com.weltabex.shops.bean.EvaluateImgBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.widget.ListViewInScrollView;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 评价订单
 */
public class GoEvaluateActivity extends BasicActivity implements View.OnClickListener {
    private ListViewInScrollView listViewInScrollView;
    private TextView tv_shop_name, tv_evaluate_confirm;
    private AdapterEvaluateOrder adapterEvaluateOrder;
    private BeanEvaluateOrder beanEvaluateOrder;
    /**
     * Id of the earlier review in follow-up mode, read from the intent; it is sent when loading
     * and again as evaluation_goods_id when submitting, and stays empty in the ordinary mode.
     */
    private String oge_id = "";
    private View waitLayout;
    /**
     * Request code passed to the image picker; onActivityResult handles only results that carry
     * it.
     */
    private static int REQUEST_IMAGE = 291;
    private String orderId;
    /**
     * Row whose pictures are being picked; set on each image tap and read again by
     * onActivityResult and when compression ends, so the results land on that row.
     */
    private int selectPosition;
    /**
     * Goods rows shown by the adapter; each row also carries its picked pictures, and submit reads
     * the adapter's content, score and anonymous lists with the same index as this list.
     */
    private List<BeanEvaluateOrder.DataBean.OrderGoodsBean> order_goods = new ArrayList<>();

    @Override
    protected void initView() {
        waitLayout = findViewById(R.id.wait_layout);
        // Stays visible until a load callback hides it, on success or on failure.
        waitLayout.setVisibility(View.VISIBLE);
        listViewInScrollView = findViewById(R.id.lv_evaluate_order);
        tv_evaluate_confirm = findViewById(R.id.tv_evaluate_confirm);
        tv_shop_name = findViewById(R.id.tv_shop_name);
    }

    @Override
    protected void initEvents() {
        tv_evaluate_confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The mode comes from a shared static flag, not from the intent; the same flag is read
        // again at submit and in the commit callback, so it must not change while this screen is
        // open.
        if (Constants.IS_ADD_EVALUATE) {
            InitTopBar.initiTopText(this, "追加评价");
            orderId = getIntent().getStringExtra("order_id");
            oge_id = getIntent().getStringExtra("oge_id");
            getEvaluateAgainData();
        } else {
            InitTopBar.initiTopText(this, "评价订单");
            orderId = getIntent().getStringExtra("order_id");
            getEvaluateOrderData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_evaluate;
    }

    /**
     * 追加评价数据获取
     */
    private void getEvaluateAgainData() {
        // Loads the goods of the review being extended; only oge_id identifies it here, and the
        // order id is not sent.
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Order&met=evaluation&act=again&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("oge_id", oge_id)
                .build()
                .execute(new EvaluateAgainCallBack(mContext));
    }

    private class EvaluateAgainCallBack extends MyStringCallback {

        public EvaluateAgainCallBack(Context mContext) {
            super(mContext);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // On failure the list stays empty, so no rows are shown and confirm finds nothing to
            // upload or submit.
            waitLayout.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(String response, int id) {
            // Appends rather than replaces, so the field keeps its list; the shop name comes from
            // the first parsed row, and an empty result leaves the name blank.
            order_goods.addAll(ParseString.parseGetEvaluation(response));
            waitLayout.setVisibility(View.GONE);
            if (order_goods.size() > 0) {
                tv_shop_name.setText(order_goods.get(0).getShop_name());
            }
            setDate();
        }
    }

    /**
     * 评价订单获取 订单信息
     */
    private void getEvaluateOrderData() {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Order&met=evaluation&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("order_id", orderId)
                .addParams("act", "add")
                .build()
                .execute(new evaluateOrderCallBack(mContext));
    }

    private class evaluateOrderCallBack extends MyStringCallback {

        public evaluateOrderCallBack(Context mContext) {
            super(mContext);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            waitLayout.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(String response, int id) {
            waitLayout.setVisibility(View.GONE);
            // Keeps the whole bean because upDateEvaluate reads the goods list from it again when
            // submitting; order_goods is set to that same list.
            beanEvaluateOrder = JSON.parseObject(response, BeanEvaluateOrder.class);
            order_goods = beanEvaluateOrder.getData().getOrder_goods();
            tv_shop_name.setText(beanEvaluateOrder.getData().getShop_base().getShop_name());
            setDate();
        }
    }

    //绑定数据应用到适配器
    private void setDate() {
        // Builds a new adapter over the current order_goods, so it must run after the list is set;
        // upDateEvaluate later reads the typed contents, scores and anonymous flags from this
        // adapter.
        adapterEvaluateOrder = new AdapterEvaluateOrder(GoEvaluateActivity.this, order_goods);
        listViewInScrollView.setAdapter(adapterEvaluateOrder);
        adapterEvaluateOrder.setOnImageClickListener(new AdapterEvaluateOrder.onImageClickListener() {
            @Override
            public void onImageClick(int position) {
                selectPosition = position;
                // Passes the row's already picked paths to the picker as its starting selection,
                // so reopening it shows them checked; a row with no pictures starts with an empty
                // list.
                List<EvaluateImgBean> evaluatePic = order_goods.get(position).getEvaluatePic();
                ArrayList<String> images = new ArrayList<>();
                if (evaluatePic != null && evaluatePic.size() > 0) {
                    for (EvaluateImgBean evaluateImgBean : evaluatePic) {
                        images.add(evaluateImgBean.getSelectImg());
                    }
                }
                // Allows up to five pictures, with the camera option, in multi-select mode; the
                // result returns through onActivityResult under REQUEST_IMAGE.
                MultiImageSelector.create(GoEvaluateActivity.this)
                        .showCamera(true)
                        .count(5)
                        .multi()
                        .origin(images)
                        .start(GoEvaluateActivity.this, REQUEST_IMAGE);
            }

            @Override
            public void onImageClearClick(int position, int picPosition) {
                // Removes by position in the row's list, which also drops that picture's
                // compressed path because both are kept on the same bean.
                order_goods.get(position).getEvaluatePic().remove(picPosition);
                adapterEvaluateOrder.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_evaluate_confirm:
                // 重新提交前清空上次的上传状态
                urlImg.clear();
                isPostImg = false;
                rowImgs.clear();
                pendingImgs = 0;
                // Walks the rows in order so that rowImgs gets exactly one entry per row, with the
                // same index as order_goods; rows with pictures start uploads, and rows without
                // get an empty slot array.
                for (int i = 0; i < order_goods.size(); i++) {
                    if (order_goods.get(i).getEvaluatePic() != null && order_goods.get(i).getEvaluatePic().size() > 0) {
                        isPostImg = true;
                        // Uploads start asynchronously here. The row's slots are added first,
                        // before any response can come back on the main thread.
                        rowImgs.add(new String[order_goods.get(i).getEvaluatePic().size()]);
                        getPostImgsPath(order_goods.get(i).getEvaluatePic());
                    } else {
                        // The rebuild after the last upload replaces these entries with the join
                        // of an empty array, which is also an empty string.
                        urlImg.add("");
                        rowImgs.add(new String[0]);
                        // Submits directly only when no row has pictures, and this check only
                        // passes on the last row: with three picture-less rows it fires at i = 2.
                        // If any row has pictures, isPostImg blocks it and the last upload
                        // callback submits instead.
                        if (rowImgs.size() == order_goods.size() && !isPostImg) {
                            upDateEvaluate();
                        }
                    }
                }
                break;
        }
    }

    //上传图片
    List<String> urlImg = new ArrayList<>();
    // One slot per picture of each row, filled by position as uploads return.
    List<String[]> rowImgs = new ArrayList<>();
    /**
     * Uploads not yet answered with a URL; it is raised per row before that row's requests are
     * sent and lowered in ImgsCommitCallBack, and the submit runs when it reaches zero.
     */
    int pendingImgs = 0;

    /**
     * True once any row of the current confirm has pictures; it keeps the rows without pictures
     * from submitting on their own.
     */
    boolean isPostImg = false;

    /**
     * Uploads one row's pictures, each as its own request, and tags each callback with the row and
     * position it fills.
     */
    private void getPostImgsPath(List<EvaluateImgBean> evaluatePic) {
        try {
            List<EvaluateImgBean> selectPathList = new ArrayList<>();
            selectPathList.addAll(evaluatePic);
            // The row's slot array was appended just before this call, so the last index of
            // rowImgs is this row.
            int row = rowImgs.size() - 1;
            pendingImgs += selectPathList.size();
            for (int i = 0; i < selectPathList.size(); i++) {
                //上传服务器图片的格式是base64码
                String imgPath = selectPathList.get(i).getCompressImg();
                if (imgPath == null) {
                    imgPath = selectPathList.get(i).getSelectImg();
                }
                Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Re-encodes the decoded image as JPEG at quality 100, then sends the bytes as a
                // base64 string with the base64 flag set to 1.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                byte[] imageByte = outputStream.toByteArray();
                String imgString = new String(Base64.encode(imageByte, Base64.DEFAULT));
                // Each request gets its own callback so that row and index travel with the
                // response; for example, the second picture of row 0 fills rowImgs.get(0)[1].
                ImgsCommitCallBack callBack = new ImgsCommitCallBack(mContext, true);
                callBack.row = row;
                callBack.index = i;
                OkHttpUtils.post()
                        .url("https://www.shop.example/index.php?ctl=Upload&action=uploadImage&typ=json")
                        .addParams("upfile", imgString)
                        .addParams("base64", "1")
                        .build()
                        .execute(callBack);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //上传图片
    private class ImgsCommitCallBack extends MyStringCallback {
        int row;
        int index;

        public ImgsCommitCallBack(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        /**
         * A transport failure leaves pendingImgs unchanged, so the submit does not start until the
         * user confirms again, which resets the counters.
         */
        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        /**
         * Each success stores its URL in the slot for its row and picture. When the last upload
         * returns, each row's URLs are joined with commas into urlImg ("" for a row without
         * pictures), and the submit runs.
         */
        @Override
        public void onResponse(String response, int id) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // An upload counts as done only with a state of SUCCESS and a non-empty url.
                if ("SUCCESS".equals(jsonObject.getString("state"))) {
                    String img_path = jsonObject.getString("url");
                    if (img_path != null && !TextUtils.isEmpty(img_path)) {
                        rowImgs.get(row)[index] = img_path;
                        pendingImgs--;
                        // Builds urlImg afresh from rowImgs, one string per row in row order; for
                        // example, rows with slots [a, b], [] and [c] give "a,b", "" and "c".
                        if (pendingImgs == 0) {
                            urlImg.clear();
                            for (String[] imgs : rowImgs) {
                                urlImg.add(TextUtils.join(",", imgs));
                            }
                            upDateEvaluate();
                        }
                    } else {
                        // A failed upload is not counted off, so pendingImgs never reaches 0 and
                        // the submit is not started for this round.
                        urlImg.clear();
                        ToastUtils.show("出错了，请重新提交");
                    }

                } else {
                    // Same outcome as an empty url: this round stays incomplete and a new confirm
                    // is needed.
                    urlImg.clear();
                    ToastUtils.show("出错了，请重新提交");
                }

            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("出错了，请稍后重新提交");
            }

        }
    }

    /**
     * 提交评价内容
     */
    private void upDateEvaluate() {

        //评价内容
        List<String> evaluateContentsList = adapterEvaluateOrder.getEvaluateContentsList();
        // In follow-up mode only the first row's content, image string and order goods id are
        // sent, and an empty content stops the submit with a prompt.
        if (Constants.IS_ADD_EVALUATE) {
            //追加评价
            if ("".equals(evaluateContentsList.get(0))) {
                ToastUtils.show("请输入评价内容");
                return;
            }

            OkHttpUtils.post()
                    .url("https://www.shop.example/index.php?ctl=Goods_Evaluation&met=againGoodsEvaluation&typ=json")
                    .addParams("k", Constants.getKey(this))
                    .addParams("u", Constants.getUserId(this))
                    .addParams("evaluation_goods_id", oge_id) // 评价id
                    .addParams("order_goods_id", order_goods.get(0).getOrder_goods_id())    //订单商品id
                    .addParams("content", evaluateContentsList.get(0))  //评价内容
                    .addParams("evaluate_img", urlImg.get(0))  //评价内容图片
                    .build()
                    .execute(new evaluateCommitCallBack(mContext, true));
        } else {
            // Each goods row becomes a six-string list: goods id, score, score type, content,
            // anonymous flag and the comma-joined image URLs.
            List<List<String>> evaluteDate = new ArrayList<>();

            //所有商品
            List<BeanEvaluateOrder.DataBean.OrderGoodsBean> order_goods = beanEvaluateOrder.getData().getOrder_goods();
            //商品对应的星级
            List<String> evaluateScoresList = adapterEvaluateOrder.getEvaluateScoresList();
            //是否匿名
            List<String> anonymousList = adapterEvaluateOrder.getAnonymousList();
            // Returns at the first row without a score, so nothing is posted until every row is
            // rated.
            for (int i = 0; i < order_goods.size(); i++) {
                String integer = evaluateScoresList.get(i);
                if (integer.equals("")) {
                    ToastUtils.show("请给商品评分~");
                    return;
                }
                double score = Double.valueOf(integer);
                String evaluteType;
                // Scores of 4 or more count as good, below 3 as bad, and the rest as middle; for
                // example, "5" gives good, "3.5" middle and "2" bad.
                if (score >= 4)
                    evaluteType = "good";
                else if (score < 3)
                    evaluteType = "bad";
                else
                    evaluteType = "middle";
                List<String> gs_evaluation = new ArrayList<>();
                gs_evaluation.add(0, order_goods.get(i).getId());
                gs_evaluation.add(1, evaluateScoresList.get(i));
                gs_evaluation.add(2, evaluteType);
                gs_evaluation.add(3, evaluateContentsList.get(i));  //评价内容
                gs_evaluation.add(4, anonymousList.get(i));
                gs_evaluation.add(5, urlImg.get(i));
                evaluteDate.add(i, gs_evaluation);
            }
            // The list of lists serializes to a JSON array of string arrays, sent as the single
            // evaluation parameter.
            JSONArray jsonArray = new JSONArray();
            jsonArray.addAll(evaluteDate);
            OkHttpUtils.post()
                    .url("https://www.shop.example/index.php?ctl=Goods_Evaluation&met=addGoodsEvaluation&typ=json")
                    .addParams("app", "1")
                    .addParams("k", Constants.getKey(this))
                    .addParams("u", Constants.getUserId(this))
                    .addParams("evaluation", jsonArray.toJSONString())
                    .build()
                    .execute(new evaluateCommitCallBack(mContext, true));
        }

    }

    private class evaluateCommitCallBack extends MyStringCallback {

        public evaluateCommitCallBack(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String response, int id) {
            // Success means a status of exactly "200"; any other status shows the server's message
            // and leaves the screen open for another try.
            if ("200".equals(JSON.parseObject(response).getString("status"))) {
                if (Constants.IS_ADD_EVALUATE) {
                    ToastUtils.show("追加评价成功");
                } else {
                    ToastUtils.show("评价成功");
                }
                EventBus.getDefault().post(new RefreshEvent(true, "2"));
                Constants.ORDER_STATUS = true;
                GoEvaluateActivity.this.finish();
            } else {
                ToastUtils.show(JsonMessage.jsonMsg(response));
            }
        }
    }


    /**
     * 选取图片后返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves the row's pictures unchanged.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // The picker returns the full selection, so the row's list is replaced, not appended;
            // paths picked earlier get new beans with no compressed path until compression runs
            // again.
            List<String> imgsList = data.getStringArrayListExtra("select_result");
            List<EvaluateImgBean> list = new ArrayList<>();
            for (String s : imgsList) {
                EvaluateImgBean evaluateImgBean = new EvaluateImgBean();
                evaluateImgBean.setSelectImg(s);
                list.add(evaluateImgBean);
            }
            order_goods.get(selectPosition).setEvaluatePic(list);
            adapterEvaluateOrder.notifyDataSetChanged();
            // Compression starts after the list is shown, so the row holds originals at first and
            // gets compressed paths only when every file is done.
            compressMore(list);
        }
    }

    /**
     * 使用 luban 压缩
     */
    private void compressMore(List<EvaluateImgBean> list) {
        // Compresses one file at a time: each Task launches Luban for one path and its callback
        // posts the next queued Task, so newList fills in the same order as list.
        final LinkedList<Runnable> taskList = new LinkedList<>();
        final ArrayList<String> newList = new ArrayList<>();
        // Created on the thread that runs onActivityResult, so each Task is posted to that
        // thread's looper.
        final Handler handler = new Handler();

        for (EvaluateImgBean path : list) {
            class Task implements Runnable {
                String path;

                Task(String p) {
                    path = p;
                }

                @Override
                public void run() {
                    Luban.with(GoEvaluateActivity.this)
                            .load(new File(path))
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    newList.add(file.getPath());
                                    // While tasks remain, the next one is started; after the last
                                    // one the collected paths are written back.
                                    if (!taskList.isEmpty()) {
                                        Runnable r = taskList.pop();
                                        handler.post(r);
                                    } else {
                                        List<EvaluateImgBean> evaluatePic = order_goods.get(selectPosition).getEvaluatePic();
                                        // Writes back by position only when the row at
                                        // selectPosition has as many pictures as results; if the
                                        // counts differ, for example after a picture was removed
                                        // during compression, nothing is written and uploads use
                                        // the originals.
                                        if (evaluatePic != null && newList.size() == evaluatePic.size()) {
                                            for (int i = 0; i < newList.size(); i++) {
                                                evaluatePic.get(i).setCompressImg(newList.get(i));
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed compression records the original path instead,
                                    // which keeps newList aligned with the picked order and keeps
                                    // the chain moving.
                                    onSuccess(new File(path));
                                }
                            }).launch();    //启动压缩
                }
            }
            taskList.add(new Task(path.getSelectImg()));
        }
        // Starts the chain with the first task; the success callbacks pop the rest.
        handler.post(taskList.pop());
    }
}
