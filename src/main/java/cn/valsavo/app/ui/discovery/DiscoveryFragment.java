package cn.valsavo.app.ui.discovery;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.valsavo.app.R;
import cn.valsavo.app.ui.base.BaseFragment;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyActivity;

/**
 * 发现：进入限时秒杀和团购
 */
public class DiscoveryFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    /**
     * Nothing is injected, so there is no component to set up.
     */
    @Override
    protected void setUpFragmentComponent() {
    }

    @Override
    protected void initView() {
    }

    /**
     * There is no data to load when the page becomes visible.
     */
    @Override
    protected void onLazyLoad() {
    }

    /**
     * These ids must match the ones the view binder looks up.
     */
    @OnClick({R.id.second_kill, R.id.group_buy})
    public void onClick(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.second_kill:
                startActivity(new Intent(getActivity(), SecondKillActivity.class));
                break;
            case R.id.group_buy:
                startActivity(new Intent(getActivity(), GroupBuyActivity.class));
                break;
        }
    }
}
