/*
 * Part of the backend replacement (see ShopServer): the user centre's account endpoints (register, SMS codes,
 * password reset and change, profile, mobile, pay password), real-name verification, image upload, delivery
 * addresses and enterprise membership. SMS is not sent: the code is kept here, where a test may read it.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Account implements ShopServer.Area {
    /** The key the app's AESUtils encrypts app_token with. */
    private static final String AES_KEY = "YOUR_AES_KEY_16B";

    private final ShopServer s;
    private final Random random = new Random();
    /** Image-check code by verify_key (Login/getAppVerifyCode). */
    private final Map<String, String> verifyCodes = new HashMap<>();
    /** The last SMS code "sent" to each mobile. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded images by URL (base64 as sent). */
    private final Map<String, String> uploads = new HashMap<>();
    /** Pay passwords (MD5 as the app sends them) by user_id. */
    final Map<String, String> payPasswords = new HashMap<>();
    /** Delivery addresses in the shape of AddressListBean. */
    final List<JSONObject> addresses = new ArrayList<>();
    private final JSONObject enterprises;
    private int nextUserId = 20001;
    private int nextAddressId = 1;

    Account(ShopServer s) throws IOException {
        this.s = s;
        enterprises = ShopServer.data("account").getJSONObject("enterprises");
        for (JSONObject u : s.users.values()) {
            ucNames(u);
        }
    }

    /** For tests: the last SMS code the server sent to a mobile. */
    public static String sentCode(ShopServer server, String mobile) {
        synchronized (server) {
            return server.area(Account.class).smsCodes.get(mobile);
        }
    }

    @Override
    public JSONObject route(String key, Map<String, String> p, JSONObject user) {
        if (key.startsWith("shop:Upload/")) {
            String url = "https://img.shop.example/upload/" + (uploads.size() + 1) + ".jpg";
            uploads.put(url, p.get("upfile"));
            return ShopServer.obj("state", "SUCCESS", "url", url);
        }
        switch (key) {
            case "uc:Login/getAppVerifyCode":
                String code = digits(4);
                verifyCodes.put(token(p).getString("verify_key"), code);
                return s.ok(ShopServer.obj("verify_code", code));
            case "uc:Login/appRegCode":
                JSONObject t = token(p);
                if (!t.getString("verify_code").equals(verifyCodes.remove(t.getString("verify_key")))) {
                    return s.reply(ShopServer.FAIL, "图形验证码错误", null);
                }
                if (byMobile(t.getString("mobile").trim()) != null) {
                    return s.reply(ShopServer.FAIL, "该手机号已注册", null);
                }
                return send(t.getString("mobile").trim());
            case "uc:Login/register":
                return register(p.get("mobile"), p.get("user_code"), p.get("user_password"), p.get("re_user_password"));
            case "uc:Login/bindRegist":
                JSONObject res = register(p.get("mobile"), p.get("code"), p.get("password"), p.get("password"));
                if (res.getIntValue("status") == 200) {
                    byMobile(p.get("mobile")).put("bind_token", p.get("token"));
                }
                return res;
            case "uc:Login/findPasswdCode":
                return byMobile(p.get("mobile")) == null ? s.reply(ShopServer.FAIL, "该手机号未注册", null) : send(p.get("mobile"));
            case "uc:Login/resetPasswd":
                JSONObject owner = byMobile(p.get("mobile"));
                if (owner == null || !checkCode(p.get("mobile"), p.get("user_code"))) {
                    return s.reply(ShopServer.FAIL, "验证码错误", null);
                }
                owner.put("password", p.get("user_password"));
                return s.ok(null);
            case "uc:Login/checkMobile":
                return byMobile(p.get("mobile")) != null ? s.reply(ShopServer.FAIL, "手机号已被绑定", null) : s.ok(null);
            case "shop:Buyer_Staff/staffConfirm":
            case "shop:Buyer_User/enterprise_code":
            case "shop:Login/addstaffpoints":
            case "uc:User/getMobileYzm":
            case "uc:User/editMobileInfo":
            case "uc:User/getYzmBqNew":
            case "uc:User/editAllInfo":
            case "uc:User/editUserImg":
            case "uc:User/editUserInfo":
            case "pc:Info/editCertification":
            case "shop:Buyer_User/address":
            case "shop:Buyer_User/addAddressInfo":
            case "shop:Buyer_User/editAddressInfo":
            case "shop:Buyer_User/delAddress":
            case "uc:User/checkPayPasswd":
                return user == null ? s.reply(ShopServer.FAIL, "请先登录", null) : signedIn(key, p, user);
            default:
                return null;
        }
    }

    private JSONObject signedIn(String key, Map<String, String> p, JSONObject user) {
        String uid = user.getString("user_id");
        switch (key) {
            case "uc:User/getMobileYzm":
                return send(p.get("mobile"));
            case "uc:User/editMobileInfo":
                if (!checkCode(p.get("user_mobile"), p.get("yzm"))) {
                    return s.reply(ShopServer.FAIL, "验证码错误", null);
                }
                user.put("user_mobile", p.get("user_mobile"));
                return s.ok(null);
            case "uc:User/getYzmBqNew":
                return p.get("val").equals(user.getString("user_mobile")) ? send(p.get("val"))
                        : s.reply(ShopServer.FAIL, "手机号与账号不符", null);
            case "uc:User/editAllInfo":
                if (!p.get("val").equals(user.getString("user_mobile")) || !checkCode(p.get("val"), p.get("yzm"))) {
                    return s.reply(ShopServer.FAIL, "验证码错误", null);
                }
                if ("passwd".equals(p.get("type"))) {
                    user.put("password", p.get("password"));
                } else {
                    payPasswords.put(user.getString("user_id"), p.get("password"));
                    user.put("is_set_pay_password", "1");
                }
                return s.ok(null);
            case "uc:User/checkPayPasswd":
                return p.get("password").equals(payPasswords.get(uid)) ? s.ok(null) : s.reply(ShopServer.FAIL,
                        payPasswords.containsKey(uid) ? "支付密码错误" : "请先设置支付密码", null);
            case "uc:User/editUserImg":
                user.put("user_logo", p.get("user_avatar"));
                ucNames(user);
                return s.ok(null);
            case "uc:User/editUserInfo":
                user.put("nickname", p.get("nickname"));
                user.put("user_realname", p.get("user_truename"));
                user.put("user_sex", p.get("user_gender"));
                user.put("user_birthday", p.get("year").isEmpty() ? "" : p.get("year") + "-" + p.get("month") + "-" + p.get("day"));
                ucNames(user);
                return s.ok(null);
            case "pc:Info/editCertification":
                if (!uploads.containsKey(p.get("user_identity_face_logo")) || !uploads.containsKey(p.get("user_identity_font_logo"))) {
                    return s.reply(ShopServer.FAIL, "请上传证件照", null);
                }
                for (String name : new String[]{"user_realname", "user_identity_type", "user_identity_card",
                        "user_identity_start_time", "user_identity_end_time", "user_identity_face_logo", "user_identity_font_logo"}) {
                    user.put("certification_" + name, p.get(name));
                }
                user.put("certification_state", 1);
                return s.ok(null);
            case "shop:Buyer_User/address":
                if ("edit".equals(p.get("act"))) {
                    JSONObject a = address(uid, p.get("id"));
                    return a == null ? s.reply(ShopServer.FAIL, "地址不存在", null) : s.ok(ShopServer.obj("address_list", a));
                }
                JSONArray mine = new JSONArray();
                for (JSONObject a : addresses) {
                    if (uid.equals(a.getString("user_id"))) {
                        mine.add(a);
                    }
                }
                return s.ok(ShopServer.obj("address_list", mine));
            case "shop:Buyer_User/addAddressInfo":
                JSONObject added = ShopServer.obj("user_address_id", String.valueOf(nextAddressId++), "user_id", uid);
                addresses.add(added);
                return saveAddress(uid, added, p);
            case "shop:Buyer_User/editAddressInfo":
                JSONObject edited = address(uid, p.get("user_address_id"));
                return edited == null ? s.reply(ShopServer.FAIL, "地址不存在", null) : saveAddress(uid, edited, p);
            case "shop:Buyer_User/delAddress":
                return addresses.remove(address(uid, p.get("id"))) ? s.reply(200, "删除成功", null) : s.reply(ShopServer.FAIL, "地址不存在", null);
            case "shop:Buyer_User/enterprise_code":
                JSONObject e = enterprises.getJSONObject(p.get("enterprise_id"));
                if (e == null) {
                    return s.reply(ShopServer.FAIL, "企业不存在", null);
                }
                user.put("enterprise", ShopServer.obj("customer_id", p.get("enterprise_id"), "customer_name", e.get("customer_name"),
                        "staff_number", "1"));
                return s.reply(200, "绑定成功", null);
            case "shop:Buyer_Staff/staffConfirm":
                JSONObject invite = user.getJSONObject("enterprise");
                if (invite == null || !"3".equals(invite.getString("staff_number"))
                        || !invite.getString("customer_id").equals(p.get("customer_id"))) {
                    return s.reply(ShopServer.FAIL, "邀请不存在", null);
                }
                if ("2".equals(p.get("status"))) {
                    invite.put("staff_number", "1");
                    return s.reply(200, "已加入企业", null);
                }
                user.remove("enterprise");
                return s.reply(200, "已拒绝邀请", null);
            case "shop:Login/addstaffpoints":
                JSONObject member = user.getJSONObject("enterprise");
                if (member == null || !"1".equals(member.getString("staff_number"))) {
                    return s.reply(ShopServer.FAIL, "您还不是企业会员", null);
                }
                user.put("staff_points", String.format("%.2f", user.getDoubleValue("staff_points") + Double.parseDouble(p.get("money"))));
                return s.reply(200, "充值成功", null);
            default:
                return null;
        }
    }

    private JSONObject register(String mobile, String code, String password, String again) {
        if (byMobile(mobile) != null) {
            return s.reply(ShopServer.FAIL, "该手机号已注册", null);
        }
        if (!checkCode(mobile, code)) {
            return s.reply(ShopServer.FAIL, "验证码错误", null);
        }
        if (password.length() < 8 || !password.equals(again)) {
            return s.reply(ShopServer.FAIL, "密码格式错误", null);
        }
        String uid = String.valueOf(nextUserId++);
        JSONObject u = ShopServer.obj("user_id", uid, "id", uid, "user_name", mobile, "user_mobile", mobile, "password", password,
                "user_logo", "", "user_realname", "", "user_sex", "2", "user_birthday", "", "user_identity", "1",
                "user_conpoints", "0.00", "user_freezpoints", "0.00", "staff_points", "0.00");
        ucNames(u);
        s.users.put(uid, u);
        return s.reply(200, "注册成功", null);
    }

    private JSONObject saveAddress(String uid, JSONObject a, Map<String, String> p) {
        if ("1".equals(p.get("user_address_default"))) {
            for (JSONObject other : addresses) {
                if (uid.equals(other.getString("user_id"))) {
                    other.put("user_address_default", "0");
                }
            }
        }
        a.put("user_address_contact", p.get("user_address_contact"));
        a.put("user_address_area", p.get("address_area"));
        a.put("user_address_address", p.get("user_address_address"));
        a.put("user_address_phone", p.get("user_address_phone"));
        a.put("user_address_default", p.get("user_address_default"));
        a.put("user_address_province_id", p.get("province_id"));
        a.put("user_address_city_id", p.get("city_id"));
        a.put("user_address_area_id", p.get("area_id"));
        a.put("user_address_town_id", p.get("town_id"));
        return s.reply(200, "保存成功", null);
    }

    private JSONObject address(String uid, String id) {
        for (JSONObject a : addresses) {
            if (uid.equals(a.getString("user_id")) && a.getString("user_address_id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The user centre's names (UserInfo) for the profile fields the shop API names otherwise. */
    private static void ucNames(JSONObject u) {
        u.put("user_avatar", u.get("user_logo"));
        u.put("user_truename", u.get("user_realname"));
        u.put("user_gender", u.get("user_sex"));
        u.put("user_birth", u.get("user_birthday"));
        if (!u.containsKey("certification_state")) {
            u.put("certification_state", 0);
        }
    }

    private JSONObject byMobile(String mobile) {
        for (JSONObject u : s.users.values()) {
            if (mobile != null && mobile.equals(u.getString("user_mobile"))) {
                return u;
            }
        }
        return null;
    }

    JSONObject send(String mobile) {
        smsCodes.put(mobile, digits(6));
        return s.reply(200, "验证码已发送", null);
    }

    boolean checkCode(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    /** The app_token form field, decrypted. */
    private static JSONObject token(Map<String, String> p) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return JSON.parseObject(new String(cipher.doFinal(Base64.getDecoder().decode(p.get("app_token"))), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalArgumentException("app_token", e);
        }
    }
}
