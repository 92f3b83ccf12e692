/*
 * Shows the about-us screen. The base class inflates the layout returned by getLayoutId, and
 * initView wires the header's left button to close the current activity through AppManager.
 */
package cn.valsavo.app.ui.mine.setting;

import android.os.Bundle;

import butterknife.Bind;

import cn.valsavo.app.R;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @Bind(R.id.about_us_header)
    HeaderLayout mAboutUsHeader;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * Nothing is injected here, so the component setup is left empty.
     */
    @Override
    protected void setUpActivityComponent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAboutUsHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
    }
}
