/*
 * Connects UserInfoActivity's @BindView fields to views: the constructor finds each view by id
 * under a root view and assigns it to the matching field, and unbind later clears them all.
 * Because every lookup is required, construction must come after the activity's layout is in
 * place. unbind may be called only once per instance.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type; the quoted field name appears in that error.
    target.userInfoSave = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'userInfoSave'", TextView.class);
    target.layout_head = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.layout_nickName = Utils.findRequiredViewAsType(source, R.id.layout_nickName, "field 'layout_nickName'", LinearLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.layout_realName = Utils.findRequiredViewAsType(source, R.id.layout_realName, "field 'layout_realName'", LinearLayout.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
    target.layout_userSex = Utils.findRequiredViewAsType(source, R.id.layout_userSex, "field 'layout_userSex'", LinearLayout.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.userSex, "field 'userSex'", TextView.class);
    target.layout_userBirthday = Utils.findRequiredViewAsType(source, R.id.layout_userBirthday, "field 'layout_userBirthday'", LinearLayout.class);
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.userBirthday, "field 'userBirthday'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    target.ll_verified = Utils.findRequiredViewAsType(source, R.id.ll_verified, "field 'll_verified'", LinearLayout.class);
    target.verified = Utils.findRequiredViewAsType(source, R.id.verified, "field 'verified'", TextView.class);
    target.ll_change_pwd = Utils.findRequiredViewAsType(source, R.id.ll_change_pwd, "field 'll_change_pwd'", LinearLayout.class);
    target.ll_change_pay_pwd = Utils.findRequiredViewAsType(source, R.id.ll_change_pay_pwd, "field 'll_change_pay_pwd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of clearing the fields again.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the fields in the activity finds null, and the
    // views are no longer referenced from it.
    target.userInfoSave = null;
    target.layout_head = null;
    target.iv_head = null;
    target.userName = null;
    target.layout_nickName = null;
    target.nickName = null;
    target.layout_realName = null;
    target.realName = null;
    target.layout_userSex = null;
    target.userSex = null;
    target.layout_userBirthday = null;
    target.userBirthday = null;
    target.ll_phone = null;
    target.userPhone = null;
    target.ll_verified = null;
    target.verified = null;
    target.ll_change_pwd = null;
    target.ll_change_pay_pwd = null;
  }
}
