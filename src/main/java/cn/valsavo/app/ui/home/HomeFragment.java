/*
 * Shows the home screen as a three-column grid list filled from one banner request. initView sets
 * up pull-to-refresh and the grid, then calls requestBanner, which shows the loading state and
 * asks the injected presenter for data. The presenter answers through onSuccess or onFailure,
 * which switch the empty layout to content or to an error with a retry button. onSuccess builds a
 * fresh HomeAdapter and keeps the banner, so that setItemClickListener can map a tapped position
 * to a screen or a banner link.
 */
package cn.valsavo.app.ui.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.HomeAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Adver;
import cn.valsavo.app.entity.HomeBanner;
import cn.valsavo.app.injection.component.DaggerHomeComponent;
import cn.valsavo.app.injection.module.HomePresenterModule;
import cn.valsavo.app.ui.base.BaseFragment;
import cn.valsavo.app.ui.group.GroupOrderActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.mall.PointMallActivity;
import cn.valsavo.app.ui.prescription.FolkPrescriptionActivity;
import cn.valsavo.app.ui.question.OnlineQuestionActivity;
import cn.valsavo.app.ui.service.PhysiotherapyActivity;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.EmptyLayout;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeFragmentContract.View, SwipeRefreshLayout.OnRefreshListener, HomeAdapter.OnItemClickListener {
    @Inject
    HomeFragmentPresenter mHomeFragmentPresenter;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    SharePrefUtils mSharePrefUtils;

    private HomeAdapter mHomeAdapter;
    /**
     * Kept from the last onSuccess so banner taps can look up the advert list by position.
     */
    private HomeBanner mHomeBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home1;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void setUpFragmentComponent() {
        // Builds the home component on top of the application component and fills this fragment's
        // injected fields, the presenter and the preference helper, that requestBanner and the
        // click handler rely on.
        DaggerHomeComponent.builder()
                .homePresenterModule(new HomePresenterModule(this))
                .appComponent(AppApplication.get(getActivity()).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 2 takes one of the three columns, so three such items share a row;
                // every other type spans all three columns.
                return mHomeAdapter.getItemViewType(position) == 2 ? 1 : 3;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        requestBanner();
    }

    public void requestBanner() {
        // When offline, the presenter throws before making any request, so the loading state set
        // here is replaced by an error whose retry button calls this method again.
        try {
            mEmptyLayout.showLoading();
            mHomeFragmentPresenter.getBanner();
        } catch (NoNetWorkAvailableException e) {
            showToast(getString(R.string.no_net_txt));
            mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_list_empty), "出错啦", "网络无连接", "点击重试", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestBanner();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the same request; onSuccess and onFailure stop the spinner.
        requestBanner();
    }

    @Override
    public void onFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
        mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_list_empty), "出错啦", "获取数据失败", "点击重试", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestBanner();
            }
        });
    }

    @Override
    public void onSuccess(HomeBanner banner) {
        // Each success replaces the adapter instead of updating it, and the click listener is
        // attached to the new one.
        mEmptyLayout.showContent();
        mSwipeRefreshLayout.setRefreshing(false);
        mHomeBanner = banner;
        mHomeAdapter = new HomeAdapter(getActivity(), banner);
        mRecyclerView.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setItemClickListener(int position) {
        // Positions 7 and up are banner adverts: position 7 opens advert 0 and position 9 opens
        // advert 2, passing its link and title under the keys WebViewActivity reads. Position 0
        // matches no branch, so a tap there does nothing.
        if (position >= 7) {
            // banner跳转
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("Activity_URL", mHomeBanner.getAdver().get(position - 7).getLinkurl());
            intent.putExtra("Activity_title", mHomeBanner.getAdver().get(position - 7).getTitle());
            startActivity(intent);
        } else if (position == 1) {
            // 理疗推拿
            Intent intent = new Intent(getActivity(), PhysiotherapyActivity.class);
            intent.putExtra("title", "理疗推拿");
            // service_type receives the position itself, 1 here.
            intent.putExtra("service_type", position);
            startActivity(intent);
        } else if (position == 2) {
            showToast("当前功能正在开发中...");
        } else if (position == 4) {
            // 积分商城
            startActivity(new Intent(getActivity(), PointMallActivity.class));
        } else if (position == 5) {
            // 民间药方
            startActivity(new Intent(getActivity(), FolkPrescriptionActivity.class));
        } else if (position == 6) {
            // 在线问诊
            startActivity(new Intent(getActivity(), OnlineQuestionActivity.class));
        } else if (position == 3) {
            // 组队养生
            if (mSharePrefUtils.getBoolean("login_status")) {
                // Reached only when the stored login_status flag is true; otherwise the login
                // screen opens instead.
                startActivity(new Intent(getActivity(), GroupOrderActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }
}
