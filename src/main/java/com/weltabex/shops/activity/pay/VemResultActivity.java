/*
 * Shows the shipment outcome passed in the ship_success extra. When it is true, the title changes
 * and the layout's success state stays. When it is false or missing, the failure image and text
 * replace the success text.
 */
package com.weltabex.shops.activity.pay;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;

public class VemResultActivity extends BasicActivity {

    @BindView(R.id.top_text)
    AppCompatTextView top_text;

    @BindView(R.id.vem_statue)
    AppCompatImageView vem_statue;

    @BindView(R.id.vem_success_text)
    AppCompatTextView vem_success_text;
    @BindView(R.id.vem_failure_text)
    AppCompatTextView vem_failure_text;

    private boolean ship_success;

    @Override
    protected void initView() {

        // Defaults to false, so an intent without the extra shows the failure state.
        ship_success = getIntent().getBooleanExtra("ship_success", false);

        if (ship_success) {
            top_text.setText("出货成功");
        } else {
            top_text.setText("出货失败");


            vem_statue.setImageResource(R.drawable.vem_failure);

            vem_success_text.setVisibility(View.GONE);
            vem_failure_text.setVisibility(View.VISIBLE);


        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vem_result;
    }

    /**
     * Back is the only click handled; it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewsClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
