/*
 * Shows the signed-in user's nickname, name and address, and opens the edit screen with them.
 * setUpActivityComponent injects the dependencies. initView then registers on the Otto bus, wires
 * the header buttons and asks the presenter for data, whose result arrives in onSuccess. When the
 * edit screen posts a UserInfoUpdateEvent, userInfoUpdate fetches again, so the bus registration
 * must last until onDestroy removes it.
 */
package cn.valsavo.app.ui.mine.info;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.UserInfo;
import cn.valsavo.app.event.UserInfoUpdateEvent;
import cn.valsavo.app.injection.component.mine.DaggerPersonalInfoComponent;
import cn.valsavo.app.injection.module.mine.PersonalInfoPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity implements PersonalInfoContract.View {

    @Inject
    PersonalInfoPresenter mPersonalInfoPresenter;
    @Inject
    Bus mBus;

    @Bind(R.id.personal_info_header)
    HeaderLayout mPersonalInfoHeader;
    @Bind(R.id.nickname)
    TextView mNickname;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.address)
    TextView mAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void setUpActivityComponent() {
        // The module is handed this activity, and inject then fills mPersonalInfoPresenter and
        // mBus, which initView relies on.
        DaggerPersonalInfoComponent.builder()
            .personalInfoPresenterModule(new PersonalInfoPresenterModule(this))
            .appComponent(AppApplication.get(this).getAppComponent())
            .build()
            .inject(this);
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // mBus must already be injected here. Registering before the first fetch keeps this
        // activity subscribed to UserInfoUpdateEvent for its whole life.
        mBus.register(this);

        mPersonalInfoHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();

            }
        });

        mPersonalInfoHeader.setOnRightBtnClickListener(new HeaderLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                Bundle bundle = new Bundle();
                // PersonalInfoEditActivity reads back the keys nickname, name and address to
                // prefill its fields.
                bundle.putString("nickname", mNickname.getText().toString());
                bundle.putString("name", mName.getText().toString());
                bundle.putString("address", mAddress.getText().toString());
                openActivity(PersonalInfoEditActivity.class, bundle);

            }
        });

        try {
            // The contract lets this throw NoNetWorkAvailableException, which is caught and shown
            // as a toast instead.
            mPersonalInfoPresenter.getUserInfo();
        } catch (NoNetWorkAvailableException e) {
            showToast(getString(R.string.no_net_txt));
        }

    }


    @Override
    public void onSuccess(UserInfo userInfo) {
        // Fills the three text views from the fetched UserInfo. The empty onFailure leaves the
        // values already shown.
        mNickname.setText(userInfo.getNickname());
        mName.setText(userInfo.getName());
        mAddress.setText(userInfo.getAddress());
    }

    @Override
    public void onFailure() {
    }

    /**
     * Reloads after an edit is saved, with the same offline handling as the first load.
     */
    @Subscribe public void userInfoUpdate(UserInfoUpdateEvent event) {
        try {
            mPersonalInfoPresenter.getUserInfo();
        } catch (NoNetWorkAvailableException e) {
            showToast(getString(R.string.no_net_txt));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the activity goes away stops the bus from delivering events to a
        // destroyed screen.
        mBus.unregister(this);
        super.onDestroy();
    }
}
