/*
 * Screen for ordering one group-buy item. It loads the item's detail by the id passed in the
 * launching Intent, fills the form with it, keeps a live total of unit price times quantity, and
 * submits the form as an order. Requests go through the injected presenter, and results come back
 * through the two onSuccess overloads of the contract's View. The price field is shared state:
 * onSuccess(GroupBuyDetail) writes it and the quantity stream reads it. A successful order opens
 * PayActivity with the server's order number and price.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.GroupBuyDetail;
import cn.valsavo.app.entity.GroupBuyOrderResult;
import cn.valsavo.app.injection.component.DaggerGroupBuyOrderComponent;
import cn.valsavo.app.injection.module.GroupBuyOrderPresenterModule;
import cn.valsavo.app.pay.PayActivity;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.home.WebViewActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class GroupBuyOrderActivity extends BaseActivity implements GroupBuyOrderContract.View {
    /**
     * Filled by the Dagger component built in setUpActivityComponent; initView calls it, so that
     * injection must have run first.
     */
    @Inject
    GroupBuyOrderPresenter mGroupBuyOrderPresenter;

    @Bind(R.id.group_buy_order_header)
    HeaderLayout mGroupBuyOrderHeader;
    @Bind(R.id.pic)
    ImageView mPic;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.market_price)
    TextView mMarketPrice;
    @Bind(R.id.sale_price)
    TextView mSalePrice;
    @Bind(R.id.username)
    EditText mUsername;
    @Bind(R.id.phone)
    EditText mPhone;
    @Bind(R.id.location)
    EditText mLocation;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.number)
    EditText mNumber;
    @Bind(R.id.remark)
    EditText mRemark;
    @Bind(R.id.total)
    TextView mTotal;
    @Bind(R.id.order)
    Button mOrder;

    /**
     * price stays null until onSuccess(GroupBuyDetail) stores the server price; the total
     * calculation reads it, so totals before the detail arrives show 0.
     */
    private String id, desc, note, price;

    /**
     * Two-level city/district picker whose selection is written into mAddress.
     */
    OptionsPickerView pvOptions;
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the districts of options1Items.get(i), so the two lists must stay
     * index-aligned for the picker and its listener.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_order;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerGroupBuyOrderComponent.builder().groupBuyOrderPresenterModule(new GroupBuyOrderPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // One city with thirteen districts; the selection starts at (0, 0) and setCyclic(false)
        // stops the wheels from wrapping around.
        pvOptions = new OptionsPickerView<>(this);
        options1Items.add("西安市");
        ArrayList<String> optionsChild = new ArrayList<>();
        optionsChild.add("雁塔区");
        optionsChild.add("莲湖区");
        optionsChild.add("碑林区");
        optionsChild.add("新城区");
        optionsChild.add("未央区");
        optionsChild.add("长安区");
        optionsChild.add("灞桥区");
        optionsChild.add("高新区");
        optionsChild.add("临潼");
        optionsChild.add("阎良");
        optionsChild.add("曲江新区");
        optionsChild.add("沣渭新区");
        optionsChild.add("杨凌");
        options2Items.add(optionsChild);
        pvOptions.setPicker(options1Items, options2Items, true);
        pvOptions.setSelectOptions(0, 0);
        pvOptions.setCyclic(false);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            // options3 is ignored because the picker has only two levels; a selection of (0, 2)
            // gives options1Items[0] followed directly by the third district, with no separator.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2);
                mAddress.setText(tx);
            }
        });

        mGroupBuyOrderHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        // The item id used for both the detail request and the later order.
        id = getIntent().getStringExtra("id");

        // throttleLast emits only the newest text in each 500 ms window, so fast typing triggers
        // one total recompute per window.
        RxTextView.textChanges(mNumber)
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        return charSequence.length() >= 0;
                    }
                })
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        String price = "";
                        // Empty quantity, or no unit price loaded yet, shows a total of 0.
                        if (charSequence.length() == 0 || GroupBuyOrderActivity.this.price == null) {
                            price = "0";
                        } else {
                            // BigDecimal keeps the product exact: price "12.5" and quantity "3"
                            // give "37.5" rather than a binary floating-point result.
                            BigDecimal number = new BigDecimal(charSequence.toString());
                            BigDecimal bigPrice = new BigDecimal(GroupBuyOrderActivity.this.price);
                            price = bigPrice.multiply(number).toString();
                        }
                        return price;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mTotal.setText(String.format("总计：%s元", s));
                    }
                });

        // The detail loads once here; if there is no network a toast is shown and price, desc and
        // note stay null.
        try {
            mGroupBuyOrderPresenter.groupBuyDetail(id);
        } catch (NoNetWorkAvailableException e) {
            showToast("当前无网络");
        }
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(GroupBuyDetail data) {
        // The order button is shown only once a detail has arrived.
        mOrder.setVisibility(View.VISIBLE);
        Picasso.with(this).load(data.getPic()).into(mPic);
        mName.setText(data.getTitle());
        mMarketPrice.setText(data.getOriginalprice() + "元");
        // Strikes through the market price so it reads as the crossed-out original next to the
        // sale price.
        mMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Stored as the raw string that the quantity stream parses; the shown total picks up this
        // price only on the next quantity change.
        price = data.getPrice();
        mSalePrice.setText("¥" + data.getPrice());
        // desc and note are null until this point, so taps on those views do nothing before the
        // detail loads.
        desc = data.getContenturl();
        note = data.getPrecautionsurl();
        // Prefills the contact fields from the server, replacing anything the user already typed.
        mUsername.setText(data.getFullname());
        mLocation.setText(data.getAddress());
        mPhone.setText(data.getPhone());
    }

    @Override
    public void onSuccess(GroupBuyOrderResult data) {
        // Hands the server's order number and price to the payment screen.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("orderNumber", data.getOrdernumber());
        intent.putExtra("price", data.getOrderprice());
        openActivity(intent);
    }

    /**
     * One handler for the four clickable ids, dispatched on the id of the view the binder passes
     * in.
     */
    @OnClick({R.id.desc, R.id.note, R.id.address, R.id.order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.desc:
                if (null != desc) {
                    Intent intent1 = new Intent(this, WebViewActivity.class);
                    intent1.putExtra("Activity_URL", desc);
                    intent1.putExtra("Activity_title", "项目详细");
                    openActivity(intent1);
                }
                break;

            case R.id.note:
                if (null != note) {
                    Intent intent2 = new Intent(this, WebViewActivity.class);
                    intent2.putExtra("Activity_URL", note);
                    intent2.putExtra("Activity_title", "下单须知");
                    openActivity(intent2);
                }
                break;
            case R.id.address:
                pvOptions.show();
                break;
            case R.id.order:
                try {
                    // Sends the form text as entered, the picked district before the address; the
                    // quantity goes as a string and the screen does no check on it.
                    mGroupBuyOrderPresenter.groupBuyOrder(id, mPhone.getText().toString(), mNumber.getText().toString(),
                            mUsername.getText().toString(), mAddress.getText() + mLocation.getText().toString(), mRemark.getText().toString());
                } catch (NoNetWorkAvailableException e) {
                    showToast("网络无连接");
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open picker, and leaves the screen only when no picker is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && pvOptions.isShowing()) {
            pvOptions.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
