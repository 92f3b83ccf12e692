/*
 * Shows folk-prescription categories as tabs over a ViewPager. Injection gives the presenter this
 * activity as its view, and initView then requests page 1 with an empty category id. The presenter
 * answers through onSuccess, which builds a category list headed by an extra "全部" entry and hands
 * it to a TitlePagerAdapter that the tab layout follows.
 */
package cn.valsavo.app.ui.prescription;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.TitlePagerAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.model.Category;
import cn.valsavo.app.entity.FolkPrescription;
import cn.valsavo.app.injection.component.DaggerFolkPrescriptionActivityComponent;
import cn.valsavo.app.injection.module.FolkPrescriptionPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** 小偏方 */
public class FolkPrescriptionActivity extends BaseActivity
    implements FolkPrescriptionContract.View {
  @Inject FolkPrescriptionPresenter mFolkPrescriptionPresenter;
  @Bind(R.id.folk_prescription_header)
  HeaderLayout mFolkPrescriptionHeader;

  @Bind(R.id.recycler_tab_layout)
  RecyclerTabLayout mRecyclerTabLayout;

  @Bind(R.id.viewpager)
  ViewPager mViewpager;

  private TitlePagerAdapter mTitlePagerAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_folk_prescription;
  }

  @Override
  protected void setUpActivityComponent() {
    // Passing this activity into the module makes it the view the presenter calls back; inject
    // fills mFolkPrescriptionPresenter, which initView depends on.
    DaggerFolkPrescriptionActivityComponent.builder()
        .folkPrescriptionPresenterModule(new FolkPrescriptionPresenterModule(this))
        .appComponent(AppApplication.get(this).getAppComponent())
        .build()
        .inject(this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mFolkPrescriptionHeader.setOnLeftBtnClickListener(
        new HeaderLayout.OnLeftClickListener() {
          @Override
          public void onLeftClick() {
            AppManager.getInstance().finishActivity();
          }
        });

    // The presenter throws before sending anything when the network is down, so in that case the
    // toast is the only feedback.
    try {
      mFolkPrescriptionPresenter.getNews("", 1);
    } catch (NoNetWorkAvailableException e) {
      showToast("当前无网络链接");
    }
  }

  /**
   * A failed load builds no tabs and leaves the screen as it is.
   */
  @Override
  public void onFailure() {}

  @Override
  public void onSuccess(FolkPrescription data) {
    List<Category> list = new ArrayList<Category>();
    // The added first category has an empty id, the same cid used for the request in initView, and
    // comes before every server category; for example, two server categories give three tabs.
    Category category = new Category();
    category.setId("");
    category.setTitle("全部");
    list.add(category);
    list.addAll(data.getCategory());

    mTitlePagerAdapter = new TitlePagerAdapter(getFragmentManager(), list);
    mViewpager.setAdapter(mTitlePagerAdapter);
    mRecyclerTabLayout.setUpWithViewPager(mViewpager);
  }
}
