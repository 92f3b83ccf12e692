/*
 * Lets the user change nickname, name and address and submit them. initView prefills the fields
 * from intent extras, and the right header button hands the current texts to
 * PersonalInfoEditPresenter.updateInfo. A successful update posts UserInfoUpdateEvent on the Otto
 * bus, which makes PersonalInfoActivity reload, and then closes this screen. This activity only
 * posts to the bus and never registers on it.
 */
package cn.valsavo.app.ui.mine.info;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.event.UserInfoUpdateEvent;
import cn.valsavo.app.injection.component.mine.DaggerPersonalInfoEditComponent;
import cn.valsavo.app.injection.module.mine.PersonalInfoEditPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * 编辑信息
 */
public class PersonalInfoEditActivity extends BaseActivity implements PersonalInfoEditContract.View {

    @Inject
    PersonalInfoEditPresenter mPersonalInfoEditPresenter;
    @Inject
    Bus mBus;

    @Bind(R.id.personal_info_edit_header)
    HeaderLayout mPersonalInfoEditHeader;
    @Bind(R.id.nickname)
    EditText mNickname;
    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.address)
    EditText mAddress;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info_edit;
    }

    @Override protected void setUpActivityComponent() {
        DaggerPersonalInfoEditComponent.builder()
            .personalInfoEditPresenterModule(new PersonalInfoEditPresenterModule(this))
            .appComponent(AppApplication.get(this).getAppComponent())
            .build()
            .inject(this);
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // Requires extras from the caller, and PersonalInfoActivity supplies the keys read below.
        // Without any extras, getExtras returns null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        mNickname.setText(bundle.getString("nickname"));
        mName.setText(bundle.getString("name"));
        mAddress.setText(bundle.getString("address"));

        mPersonalInfoEditHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();

            }
        });

        mPersonalInfoEditHeader.setOnRightBtnClickListener(new HeaderLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                try {
                    // The presenter first checks each value for emptiness and then checks the
                    // network. When offline it throws NoNetWorkAvailableException, which becomes a
                    // toast here.
                    mPersonalInfoEditPresenter.updateInfo(mNickname.getText().toString(), mName.getText().toString(),
                        mAddress.getText().toString());
                } catch (NoNetWorkAvailableException e) {
                    showToast(getString(R.string.no_net_txt));
                }
            }
        });

    }


    @Override
    public void onSuccess(Code code) {
        // Otto delivers the event on the posting thread before post returns, so
        // PersonalInfoActivity has already started its reload when this screen closes.
        mBus.post(new UserInfoUpdateEvent("msg"));
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void onFailure() {
    }
}
