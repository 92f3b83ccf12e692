/*
 * Shows a pull-to-refresh list of technicians for the id, coordinates and time passed in the
 * launching intent, and lets the user pick one. Dagger fills the presenter and an Otto bus through
 * setUpActivityComponent. initView reads the extras, sets up the list and its click handlers, then
 * asks the presenter for data, which answers through onSuccess or onFailure. Tapping a row's order
 * button posts a TechnicianEvent with that technician on the bus and closes the screen. The
 * comment button and the row itself open other screens.
 */
package cn.valsavo.app.ui.physiotherapy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.TechnicianAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Technician;
import cn.valsavo.app.event.TechnicianEvent;
import cn.valsavo.app.injection.component.DaggerTechnicianComponent;
import cn.valsavo.app.injection.module.TechnicianPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.home.WebViewActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TechnicianActivity extends BaseActivity implements TechnicianContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backing list handed to the adapter when it is created; later results reach the adapter
     * through setNewData, not through this field.
     */
    private List<Technician> list = new ArrayList<>();
    private TechnicianAdapter mQuickAdapter;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.technician_select_header)
    HeaderLayout mTechnicianHeader;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    @Inject
    TechnicianPresenter mTechnicianPresenter;
    @Inject
    Bus mBus;
    private String id;
    private String lat;
    private String lng;
    private String times;
    /**
     * Sent as the last argument of every getTechnician call; nothing in this class changes it from
     * 1.
     */
    private int types = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_technician;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the per-screen component from the app-wide component and a module made with this
        // activity as its view, then injects mTechnicianPresenter and mBus into this instance.
        DaggerTechnicianComponent.builder()
                .technicianPresenterModule(new TechnicianPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // An extra missing from the intent comes back as null and is passed to the presenter
        // unchanged; the same four values are reused by every refresh.
        id = getIntent().getStringExtra("id");
        lat = getIntent().getStringExtra("latitude");
        lng = getIntent().getStringExtra("longitude");
        times = getIntent().getStringExtra("time");
        mTechnicianHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new TechnicianAdapter(list);
        mQuickAdapter.openLoadAnimation();
        // The progress layout is inflated against the list's parent without being attached, so it
        // takes that parent's layout params. The adapter shows it while its data list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Child clicks are told apart by view id. The order button posts the row's
                // Technician on the bus and closes this screen. The comment button opens
                // TechnicianCommentActivity with the row's id under the "id" extra, which that
                // screen reads back.
                if (view.getId() == R.id.order) {
                    mBus.post(new TechnicianEvent(mQuickAdapter.getData().get(position)));
                    AppManager.getInstance().finishActivity();
                } else if (view.getId() == R.id.comment) {
                    Intent intent = new Intent(TechnicianActivity.this, TechnicianCommentActivity.class);
                    intent.putExtra("id", mQuickAdapter.getItem(position).getId());
                    openActivity(intent);
                }
            }
        });

        // A tap anywhere else on a row opens WebViewActivity with a fixed title and the row's
        // content URL.
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(TechnicianActivity.this, WebViewActivity.class);
                intent.putExtra("Activity_title", "技师详情");
                intent.putExtra("Activity_URL", mQuickAdapter.getItem(position).getContenturl());
                openActivity(intent);
            }
        });
        // When getTechnician throws NoNetWorkAvailableException, the list area is hidden and the
        // message layout shows the no-network text.
        try {
            mTechnicianPresenter.getTechnician(id, lat, lng, times, types);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    /**
     * Hides the list area and shows the error text; the list area stays hidden until an onSuccess
     * call with data shows it again.
     */
    @Override
    public void onFailure() {
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.error_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(List<Technician> technicians) {
        // An empty result shows the no-data message, hides the list and passes the empty list to
        // the adapter with false so it offers no further rows. A non-empty result hides the
        // message, shows the list, stops the spinner and replaces the adapter's rows, so a refresh
        // never appends.
        if (technicians.size() == 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_data_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mQuickAdapter.notifyDataChangedAfterLoadMore(technicians, false);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setRefreshing(false);
            mQuickAdapter.setNewData(technicians);
        }
    }

    @Override
    public void onRefresh() {
        try {
            mTechnicianPresenter.getTechnician(id, lat, lng, times, types);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }
}
