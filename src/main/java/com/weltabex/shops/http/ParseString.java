/*
 * Turns the shop server's JSON responses into app beans, mostly with org.json and with fastjson
 * for goods details. Each parser reads the envelope's data object, walks its arrays or keyed
 * objects, and either fills a list or bean passed in by the caller or returns a new one. Most
 * failures are caught and printed, so callers can get partial results: elements added before the
 * failing one stay in the list. parseGoodsDetails lets fastjson build the bean, then re-reads the
 * raw JSON to fill spec maps, default selections, per-SKU spec lists, and the promotion and share
 * fields.
 */
package com.weltabex.shops.http;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.bean.BeanEvaluateOrder;
import com.weltabex.shops.bean.BeanShoppingCart;
import com.weltabex.shops.bean.BeanShoppingCartGoods;
import com.weltabex.shops.bean.GoodsDiscussBean;
import com.weltabex.shops.bean.VirtualGoodOrderBean;
import com.weltabex.shops.bean.goods.BeanCommodityDetails;
import com.weltabex.shops.bean.goods.GoodSpecBean;
import com.weltabex.shops.bean.limit_discount.LimitDiscountBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseString {

    /**
     * Returns true only when status reads as exactly 200. A non-JSON body, a missing status or one
     * that cannot be read as an int all print a stack trace and return false.
     */
    public static boolean parseStatus(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.getInt("status") == 200)
                return true;
            else
                return false;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns an empty string, never null, when the body cannot be parsed or has no msg field.
     */
    public static String parseMeg(String response){
        String msg = "";
        try {
            JSONObject jsonObject = new JSONObject(response);
            msg = jsonObject.getString("msg");
        }catch (Exception e){
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Appends one BeanShoppingCart per entry of data.cart_list to shopsList without clearing it
     * first. A JSONException in any required field stops the whole parse, and shops already
     * appended stay in the list.
     */
    public static void parseShoppingCart(String response, List<BeanShoppingCart> shopsList){
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
            JSONArray jsonArray = dataJsonObject.getJSONArray("cart_list");
            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject shopJsonObject = jsonArray.getJSONObject(i);
                // shop_id, cart_id, goods_id and goods_num are read as ints and then turned into
                // strings; a non-numeric value throws and ends the parse.
                String sellerId = shopJsonObject.getInt("shop_id") + "";
                String sellerName = shopJsonObject.getString("shop_name");
                String rule_discount = "";
                String goods_name = "";
                String goods_image = "";
                String gift_goods_id = "";
                // mansong_info is optional. If it or one of its fields is missing, the fields read
                // before the failure are kept and the rest stay empty strings.
                try {
                    JSONObject jsonObject1 = shopJsonObject.getJSONObject("mansong_info");
                    rule_discount = jsonObject1.getLong("rule_discount") + "";
                    goods_name = jsonObject1.getString("goods_name");
                    goods_image = jsonObject1.getString("goods_image");
                    gift_goods_id = jsonObject1.getLong("gift_goods_id") +"";
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Each shop gets its own new goods list, so carts never share goods entries.
                JSONArray jsonArray1 = shopJsonObject.getJSONArray("goods");
                List<BeanShoppingCartGoods> list = new ArrayList<>();
                for(int j = 0; j < jsonArray1.length(); j++){
                    JSONObject goodsJsonObject = jsonArray1.getJSONObject(j);
                    String cartId = goodsJsonObject.getInt("cart_id") + "";
                    String goodsId = goodsJsonObject.getInt("goods_id") + "";
                    String goodsNum = goodsJsonObject.getInt("goods_num") + "";
                    String sumPrice = goodsJsonObject.getString("now_price");
                    JSONObject goods_base = goodsJsonObject.getJSONObject("goods_base");
                    JSONObject common_base = goodsJsonObject.getJSONObject("common_base");
                    String goodsName = goods_base.getString("goods_name");
                    String goodsImage = goods_base.getString("goods_image");
                    String specStr = goods_base.getString("spec_val_str");
                    String goodsStock = goods_base.getString("goods_stock");
                    String commodity = common_base.getString("common_image");
                    // lower_limit, upper_limit and wel_price are optional and fall back to empty
                    // strings; goods_base, common_base and the other goods fields are required.
                    String lowerLimit = "";
                    try {
                         lowerLimit = goods_base.getString("lower_limit");
                    }catch (Exception e){
                        lowerLimit = "";
                    }
                    String upperLimit = "";
                    try {
                         upperLimit = goods_base.getString("upper_limit");
                    }catch (Exception e){
                        upperLimit = "";
                    }
                    String presellPrice = "";
                    try {
                        presellPrice = goodsJsonObject.getString("wel_price");
                    }catch (Exception e){
                        presellPrice = "";
                    }
                    BeanShoppingCartGoods shoppingCartGoods = new BeanShoppingCartGoods(goodsId, goodsNum, sumPrice,
                            goodsName, goodsImage, commodity,specStr, goodsStock, cartId, lowerLimit, upperLimit ,presellPrice);
                    list.add(shoppingCartGoods);
                }
                BeanShoppingCart beanShoppingCart = new BeanShoppingCart(sellerId, sellerName, list, rule_discount, goods_name, goods_image, gift_goods_id);
                shopsList.add(beanShoppingCart);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a new list from data.goods_review_rows. Every review gets the shared data.num count
     * and an empty follow-up: hasAgain is false and the follow-up time, text and images are blank.
     * On a JSONException the reviews parsed so far are returned.
     */
    public static List<GoodsDiscussBean> parseEvaluationByGoodsDetail(String json) {
        List<GoodsDiscussBean> evaluationList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
            JSONArray goods_review_rowsJsonArray = dataJsonObject.getJSONArray("goods_review_rows");
            // num is read before the loop, so a missing num returns an empty list even when rows
            // exist.
            String number = dataJsonObject.getString("num");
            for(int i = 0; i < goods_review_rowsJsonArray.length(); i++){
                JSONObject itemJsonObject = goods_review_rowsJsonArray.getJSONObject(i);
                GoodsDiscussBean evaluation = new GoodsDiscussBean();
                // The follow-up image list is left empty for every review read by this method.
                List<String> imgsList = new ArrayList<>();
                List<String> againImgsList = new ArrayList<>();
                String user_logo = itemJsonObject.getString("user_logo");
                String user_name = itemJsonObject.getString("user_name");
                String create_time = itemJsonObject.getString("create_time");
                String scores = itemJsonObject.getString("scores");
                String content = itemJsonObject.getString("content");
                String goodStyle = itemJsonObject.getString("goods_spec_str");
                JSONArray imageArray = itemJsonObject.getJSONArray("image_row");
                for(int j = 0; j < imageArray.length(); j++){
                    imgsList.add(imageArray.getString(j));
                }
                evaluation.setUser_logo(user_logo);
                evaluation.setUser_name(user_name);
                evaluation.setCreate_time(create_time);
                evaluation.setScores(scores);
                evaluation.setContent(content);
                evaluation.setImgs(imgsList);
                evaluation.setGoodStyle(goodStyle);
                evaluation.setHasAgain(false);
                evaluation.setAngin_create_time("");
                evaluation.setAngin_content("");
                evaluation.setAngin_imgs(againImgsList);
                evaluation.setNumber(number);
                evaluationList.add(evaluation);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return evaluationList;
    }

    /**
     * Each entry of data.items is itself an array: element 0 holds the original review and element
     * 1, if present, its follow-up. Any further elements are ignored. Results are appended to
     * evaluationList.
     */
    public static void parseEvaluation(String json, List<GoodsDiscussBean> evaluationList) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
            JSONArray itemsJsonArray = dataJsonObject.getJSONArray("items");
            for(int i = 0; i < itemsJsonArray.length(); i++){
                // An entry that is an object instead of an array throws, which ends the whole
                // parse and keeps the reviews added so far.
                JSONArray itemJsonArray = itemsJsonArray.getJSONArray(i);
                GoodsDiscussBean evaluation = new GoodsDiscussBean();
                List<String> imgsList = new ArrayList<>();
                List<String> againImgsList = new ArrayList<>();
                String user_logo = "";
                String user_name = "";
                String create_time = "";
                String scores = "";
                String content = "";
                String againCreateTime = "";
                String againContent = "";
                String goodStyle = "";
                boolean hasAgain = false;
                // An empty inner array skips this loop, so a bean with no fields set is still
                // added to the list.
                for(int j = 0; j < itemJsonArray.length(); j++){
                    if(j == 0){
                        JSONObject itemJsonObject = itemJsonArray.getJSONObject(j);
                        user_logo = itemJsonObject.getString("user_logo");
                        user_name = itemJsonObject.getString("user_name");
                        create_time = itemJsonObject.getString("create_time");
                        scores = itemJsonObject.getString("scores");
                        content = itemJsonObject.getString("content");
                        goodStyle = itemJsonObject.getString("goods_spec_str");
                        JSONArray imageArray = itemJsonObject.getJSONArray("image_row");
                        for(int k = 0; k < imageArray.length(); k++){
                            imgsList.add(imageArray.getString(k));
                        }
                    }
                    // A second element supplies the follow-up's time, text and images and sets
                    // hasAgain to true.
                    if(j == 1){
                        JSONObject itemJsonObject = itemJsonArray.getJSONObject(j);
                        againCreateTime = itemJsonObject.getString("create_time");
                        againContent = itemJsonObject.getString("content");
                        JSONArray imageArray = itemJsonObject.getJSONArray("image_row");
                        for(int k = 0; k < imageArray.length(); k++){
                            againImgsList.add(imageArray.getString(k));
                        }
                        hasAgain = true;
                    }
                    // The setters run on every inner pass, so after the loop the bean holds
                    // everything read from elements 0 and 1.
                    evaluation.setUser_logo(user_logo);
                    evaluation.setUser_name(user_name);
                    evaluation.setCreate_time(create_time);
                    evaluation.setScores(scores);
                    evaluation.setContent(content);
                    evaluation.setImgs(imgsList);
                    evaluation.setGoodStyle(goodStyle);
                    evaluation.setHasAgain(hasAgain);
                    evaluation.setAngin_create_time(againCreateTime);
                    evaluation.setAngin_content(againContent);
                    evaluation.setAngin_imgs(againImgsList);
                }
                evaluationList.add(evaluation);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns a one-element list built from data and flagged with setAgain(true). The item is
     * added only after every field has been read, so any missing field returns an empty list.
     */
    public static List<BeanEvaluateOrder.DataBean.OrderGoodsBean> parseGetEvaluation(String json) {
        List<BeanEvaluateOrder.DataBean.OrderGoodsBean>  orderGoodsList = new ArrayList<>();
        try {
            BeanEvaluateOrder.DataBean.OrderGoodsBean orderGoods = new BeanEvaluateOrder.DataBean.OrderGoodsBean();
            JSONObject jsonObject = new JSONObject(json);
            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
            String goods_image = dataJsonObject.getString("goods_image");
            String goods_name = dataJsonObject.getString("goods_name");
            String goods_price = dataJsonObject.getString("goods_price");
            String scores = dataJsonObject.getString("scores");
            String shop_name = dataJsonObject.getString("shop_name");
            JSONObject goods_baseJsonObject = dataJsonObject.getJSONObject("goods_base");
            // order_goods_id comes from the nested goods_base object; the other fields sit
            // directly in data.
            String order_goods_id = goods_baseJsonObject.getString("order_goods_id");
            orderGoods.setGoods_image(goods_image);
            orderGoods.setGoods_name(goods_name);
            orderGoods.setGoods_price(goods_price);
            orderGoods.setOrder_goods_id(order_goods_id);
            orderGoods.setScores(scores);
            orderGoods.setAgain(true);
            orderGoods.setShop_name(shop_name);
            orderGoodsList.add(orderGoods);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return orderGoodsList;
    }

    /**
     * Appends each evaluation_goods_id from the data array to the caller's list. On a
     * JSONException the ids gathered before it remain.
     */
    public static void parseGetEvaluationGoodId(String json, List<String> evaluationIdList) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray dataJsonArray = jsonObject.getJSONArray("data");
            for(int i = 0; i < dataJsonArray.length(); i++){
                JSONObject jsonObject1 = dataJsonArray.getJSONObject(i);
                String evaluation_goods_id = jsonObject1.getString("evaluation_goods_id");
                evaluationIdList.add(evaluation_goods_id);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Copies ten string fields from data.goods_base into the caller's bean. The setters run only
     * after every field has been read, so a missing field leaves the bean untouched.
     */
    public static void parseVirtualGoodOrder(String json, VirtualGoodOrderBean virtualGoodOrderBean) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
            JSONObject goods_baseJsonObject = dataJsonObject.getJSONObject("goods_base");
            String shop_name = goods_baseJsonObject.getString("shop_name");
            String shop_id = goods_baseJsonObject.getString("shop_id");
            String goods_image = goods_baseJsonObject.getString("goods_image");
            String goods_name = goods_baseJsonObject.getString("goods_name");
            String goods_id = goods_baseJsonObject.getString("goods_id");
            String goods_price = goods_baseJsonObject.getString("goods_price");
            String goods_num = goods_baseJsonObject.getString("goods_num");
            String sumprice = goods_baseJsonObject.getString("sumprice");
            String commission = goods_baseJsonObject.getString("commission");
            String spec_str = goods_baseJsonObject.getString("spec_str");
            virtualGoodOrderBean.setShop_name(shop_name);
            virtualGoodOrderBean.setShop_id(shop_id);
            virtualGoodOrderBean.setGoods_image(goods_image);
            virtualGoodOrderBean.setGoods_name(goods_name);
            virtualGoodOrderBean.setGoods_id(goods_id);
            virtualGoodOrderBean.setGoods_price(goods_price);
            virtualGoodOrderBean.setGoods_num(goods_num);
            virtualGoodOrderBean.setSumprice(sumprice);
            virtualGoodOrderBean.setCommission(commission);
            virtualGoodOrderBean.setSpec_str(spec_str);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * @description 解析商品详情数据
     */
    @SuppressWarnings({"unchecked", "null"})
    public static BeanCommodityDetails parseGoodsDetails(String json) {
        try {
            // fastjson maps the whole response onto the bean first; the steps below then parse the
            // raw JSON again with org.json to fill derived fields.
            BeanCommodityDetails bean = JSON.parseObject(json, BeanCommodityDetails.class);
            if (bean != null) {
                JSONObject jsonObject = new JSONObject(json).getJSONObject("data");

                // 商品参数
                String common_property_row = jsonObject.getJSONObject("goods_info").get("common_property_row").toString();
                // An empty common_property_row prints as [] and is stored as null. Otherwise its
                // object text is mapped into a HashMap.
                if (common_property_row.equals("[]")) {
                    bean.getData().getGoods_info().setCommon_property_rowt(null);
                } else {
                    HashMap<String, String> common_property_row_s = JSON.parseObject(common_property_row, HashMap.class);
                    bean.getData().getGoods_info().setCommon_property_rowt(common_property_row_s);
                }

                // 用户是否收藏了该商品
                boolean is_favorate = jsonObject.getBoolean("is_favorate");
                // getBoolean above throws when is_favorate is absent, and the outer handler then
                // makes the whole method return null.
                bean.getData().setFavorate(is_favorate);

                //规格对应拼接ID列表
                JSONObject goods_info = jsonObject.getJSONObject("goods_info");
                // spec_list is required, and a missing one makes the method return null. Entries
                // with empty values are dropped, and the rest are stored through
                // setSpecToGoodsIdMap.
                HashMap<String, String> spec = new HashMap<>();
                JSONObject specObject = jsonObject.getJSONObject("spec_list");
                Iterator<String> iterators = specObject.keys();
                while (iterators.hasNext()) {
                    String key = iterators.next();
                    String value = specObject.getString(key);
                    if (!value.equals("")) {
                        spec.put(key, value);
                    }
                }
                bean.getData().getGoods_info().setSpecToGoodsIdMap(spec);
                //规格对应库存列表
                HashMap<String, String> stockMap = new HashMap<>();
                // stock_list, price_list and spec_image are optional. If one is missing, an empty
                // map is still set, so the goods info always gets a non-null map. If one fails
                // partway, the entries read before the failure are kept.
                try {
                    JSONObject stockSpecObject = jsonObject.getJSONObject("stock_list");
                    Iterator<String> stockIterators = stockSpecObject.keys();
                    while (stockIterators.hasNext()) {
                        String key = stockIterators.next();
                        String value = stockSpecObject.getString(key);
                        if (!value.equals("")) {
                            stockMap.put(key, value);
                        }
                    }
                    bean.getData().getGoods_info().setSpecToStockMap(stockMap);
                } catch (JSONException e){
                    bean.getData().getGoods_info().setSpecToStockMap(stockMap);
                }


                //规格对应价格列表
                HashMap<String, String> priceMap = new HashMap<>();
                try {
                    JSONObject priceObject = jsonObject.getJSONObject("price_list");
                    Iterator<String> priceIterators = priceObject.keys();
                    while (priceIterators.hasNext()) {
                        String key = priceIterators.next();
                        String value = priceObject.getString(key);
                        if (!value.equals("")) {
                            priceMap.put(key, value);
                        }
                    }
                    bean.getData().getGoods_info().setSpecToPriceMap(priceMap);
                } catch (JSONException e){
                    bean.getData().getGoods_info().setSpecToPriceMap(priceMap);
                }

                //规格对应缩略图列表
                HashMap<String, String> imageMap = new HashMap<String, String>();
                try {
                    JSONObject priceObject = jsonObject.getJSONObject("spec_image");
                    Iterator<String> imageIterators = priceObject.keys();
                    while (imageIterators.hasNext()) {
                        String key = imageIterators.next();
                        String value = priceObject.getString(key);
                        if (!value.equals("")) {
                            imageMap.put(key, value);
                        }
                    }
                    bean.getData().getGoods_info().setSpecToImageMap(imageMap);
                } catch (JSONException e){
                    bean.getData().getGoods_info().setSpecToImageMap(imageMap);
                }

                //商品默认选中规格列表
                List<String> selectList = new ArrayList<String>();
                // The default selection keeps the keys, not the values, of goods_info.goods_spec
                // whose value is non-empty. For example {"12":"Red","15":""} gives ["12"].
                try {
                    JSONObject selectObject = goods_info.getJSONObject("goods_spec");
                    Iterator<String> selectIterators = selectObject.keys();
                    while (selectIterators.hasNext()) {
                        String key = selectIterators.next();
                        String value = selectObject.getString(key);
                        String str = key;
                        if (!value.equals("")) {
                            selectList.add(str);
                        }
                    }
                    bean.getData().getGoods_info().setSelectSpec(selectList);
                } catch (JSONException e){
                    e.printStackTrace();
                    bean.getData().getGoods_info().setSelectSpec(selectList);
                }

                //所有可选规格列表
                List<BeanCommodityDetails.DataBean.GoodsInfoBean.Allow_select_spec_group> allow_select_spec_group = bean.getData().getGoods_info().getAllow_select_spec_group();
                // Each allowed group's ids string is split on '|' into spec ids, so "12|30"
                // becomes ["12","30"], and paired with the group's goods id. A null group list or
                // null ids throws and the method returns null.
                List<BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean> skuList = new ArrayList<>();
                for (BeanCommodityDetails.DataBean.GoodsInfoBean.Allow_select_spec_group sku : allow_select_spec_group) {
                    BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean s = new BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean();
                    s.setId(sku.getGoods_id());
                    s.setSpec(Arrays.asList(sku.getIds().split("\\|")));
                    skuList.add(s);
                }

                //规格名称和规格值
                List<GoodSpecBean> goodSpecBeanList = new ArrayList<>();
                List<BeanCommodityDetails.DataBean.GoodsInfoBean.SpecBean> specBeanList = new ArrayList<>();
                // The n-th name in common_spec_name is paired with the n-th value object in
                // common_spec_value_c, so both objects must iterate their keys in matching order.
                // If there are fewer value objects than names, next() throws and the catch below
                // handles it.
                try {
                    //规格名称和每列值
                    JSONObject spec_name_object = goods_info.getJSONObject("common_spec_name");
                    Iterator<String> spec_name_iterators = spec_name_object.keys();
                    JSONObject spec_value_object = goods_info.getJSONObject("common_spec_value_c");
                    Iterator<String> spec_value_iterators = spec_value_object.keys();
                    List<BeanCommodityDetails.DataBean.GoodsInfoBean.SpecBean.specId> specIdList = new ArrayList<>();
                    while (spec_name_iterators.hasNext()) {
                        GoodSpecBean goodSpecBean = new GoodSpecBean();
                        BeanCommodityDetails.DataBean.GoodsInfoBean.SpecBean specBean = new BeanCommodityDetails.DataBean.GoodsInfoBean.SpecBean();
                        String name_key = spec_name_iterators.next();
                        String name_value = spec_name_object.getString(name_key);
                        goodSpecBean.setTitle(name_value);
                        specBean.setSpecName(name_value);
                        String spec_name_next_key = spec_value_iterators.next();
                        JSONObject spec_name_next_value = spec_value_object.getJSONObject(spec_name_next_key);
                        List<String> labelList = new ArrayList<>();
                        List<String> labelIdList = new ArrayList<>();
                        Iterator<String> labelValue_iterators = spec_name_next_value.keys();
                        while (labelValue_iterators.hasNext()) {
                            String labelValue_key = labelValue_iterators.next();
                            String labelValue_value = spec_name_next_value.getString(labelValue_key);
                            labelList.add(labelValue_value);
                            labelIdList.add(labelValue_key);
                            // When a value id is in the default selection, its index in labelList
                            // becomes the selected position. For example, if the third value read
                            // matches, select_position is 2.
                            for (String s : selectList) {
                                if (s.equals(labelValue_key)) {
                                    goodSpecBean.setSelect_position(labelList.size() - 1);
                                    goodSpecBean.setSelect_label_id(labelValue_key);
                                    break;
                                }
                            }
                            // The same two list objects are passed on every pass, so the spec bean
                            // ends up holding the full lists. A spec name with no values never has
                            // them set.
                            specBean.setSpecValue(labelList);
                            specBean.setSpecId(labelIdList);
                        }
                        goodSpecBean.setLabel(labelList);
                        goodSpecBean.setLabel_id(labelIdList);
                        goodSpecBeanList.add(goodSpecBean);
                        specBeanList.add(specBean);
                    }
                    bean.getData().getGoods_info().setGoodSpecBeanList(goodSpecBeanList);
                    bean.getData().getGoods_info().setSpec(specBeanList);
                } catch (Exception e){
                    // On any failure goodSpecBeanList is emptied, but specBeanList keeps the specs
                    // built before the failure, and both are still stored.
                    e.printStackTrace();
                    goodSpecBeanList.clear();
                    bean.getData().getGoods_info().setGoodSpecBeanList(goodSpecBeanList);
                    bean.getData().getGoods_info().setSpec(specBeanList);
                }

                //所有规格列表
                List<BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean> skuList2 = new ArrayList<>();
                // Each SKU's spec ids are reordered by spec group. For each group in specBeanList
                // order, the SKU ids found in that group are appended; ids in no group are
                // dropped, and ids in two groups appear twice. For example, ["30","12"] with
                // groups color {12} then size {30} gives ["12","30"]. The new SkuBeans carry no
                // id.
                for (int i = 0; i < skuList.size(); i++) {
                    //每条sku的集合
                    BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean ss = new BeanCommodityDetails.DataBean.GoodsInfoBean.SkuBean();
                    //获取sku对应的每一个spec
                    List<String> spec1 = skuList.get(i).getSpec();
                    //所有筛选后的skuvalue
                    List<String> s1 = new ArrayList<>();
                    for (int j = 0; j < specBeanList.size(); j++) {
                        List<String> labelIdList = specBeanList.get(j).getSpecId();
                        for (int k = 0; k < spec1.size(); k++) {
                            if (labelIdList.contains(spec1.get(k))) {
                                s1.add(spec1.get(k));
                            }
                        }
                    }
                    ss.setSpec(s1);
                    skuList2.add(ss);
                }
                bean.getData().getGoods_info().setSku(skuList2);

                // A non-null xianshi_huija switches the goods to the "xianshi" promotion and
                // copies its price and start and end times into the promotion fields.
                LimitDiscountBean xianshi_huija = bean.getData().getGoods_info().getXianshi_huija();
                if (xianshi_huija!=null) {
                    bean.getData().getGoods_info().setPromotion_type("xianshi");
                    bean.getData().getGoods_info().setPromotion_price(xianshi_huija.getMprice());
                    bean.getData().getGoods_info().setGroupbuy_starttime(xianshi_huija.getStart_time());
                    bean.getData().getGoods_info().setGroupbuy_endtime(xianshi_huija.getEnd_time());
                    // The lower limit takes getMotion_limits only when promotion_lower_limit is
                    // non-empty; otherwise it defaults to "1".
                    if (bean.getData().getGoods_info().getPromotion_lower_limit() != null && !bean.getData().getGoods_info().getPromotion_lower_limit().isEmpty()) {
                        bean.getData().getGoods_info().setXianshi_lower_limit(xianshi_huija.getMotion_limits());
                    } else {
                        bean.getData().getGoods_info().setXianshi_lower_limit("1");
                    }
                    // An isLimitSale of exactly "1" picks the limit-sale share page and any other
                    // value picks the fast-sale page. Without a promotion the plain detail page is
                    // used.
                    if ("1".equals(xianshi_huija.getIsLimitSale())) {
                        bean.getData().setShare("https://wap.shop.example/tmpl/product_limitsale_detail.html?goods_id=" + bean.getData().getGoods_id());
                    } else {
                        bean.getData().setShare("https://wap.shop.example/tmpl/product_fastsale_detail.html?goods_id=" + bean.getData().getGoods_id());
                    }
                } else {
                    bean.getData().setShare("https://wap.shop.example//tmpl/product_detail.html?goods_id=" + bean.getData().getGoods_id());
                }
            }
            // A null result from fastjson is returned as null. Any exception during the derivation
            // above also returns null and discards the partly filled bean.
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
