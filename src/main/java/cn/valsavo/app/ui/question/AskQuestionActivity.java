/*
 * Screen for posting a question. It binds the header, the title and content fields and the ask
 * button, then builds its Dagger component with itself as the contract view. A tap hands both
 * texts to the presenter. The presenter calls back onSuccess, which shows a toast, posts an
 * UpdateQuestionEvent on the Otto bus and closes the screen; onFailure does nothing here.
 */
package cn.valsavo.app.ui.question;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.event.UpdateQuestionEvent;
import cn.valsavo.app.injection.component.DaggerAskQuestionComponent;
import cn.valsavo.app.injection.module.AskQuestionPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AskQuestionActivity extends BaseActivity implements AskQuestionContract.View {

    @Bind(R.id.ask_question_header)
    HeaderLayout askQuestionHeader;
    @Bind(R.id.title)
    EditText mTitle;
    @Bind(R.id.content)
    EditText mContent;
    @Bind(R.id.ask)
    Button mAsk;
    @Inject
    Bus mBus;

    @Inject
    AskQuestionPresenter mAskQuestionPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected void setUpActivityComponent() {
        // The module receives this activity so the presenter is built with it as its view, and
        // inject then fills mBus and mAskQuestionPresenter.
        DaggerAskQuestionComponent.builder()
                .askQuestionPresenterModule(new AskQuestionPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        askQuestionHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
    }

    @OnClick(R.id.ask)
    public void onClick() {
        // The presenter throws the no-network exception only after the title and content pass its
        // empty checks, so an empty title still gets its own toast even when offline.
        try {
            mAskQuestionPresenter.askQuestion(mTitle.getText().toString(), mContent.getText().toString());
        } catch (NoNetWorkAvailableException e) {
            showToast("当前无网络");
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Code data) {
        showToast("提问发布成功");
        mBus.post(new UpdateQuestionEvent("更新"));
        AppManager.getInstance().finishActivity();
    }
}
