package cn.valsavo.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.AccountDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Renders one account ledger row; types 0 is income, any other value is spending.
 */
public class AccountQuickAdapter extends BaseQuickAdapter<AccountDetail> {
    public AccountQuickAdapter(List<AccountDetail> data) {
        super(R.layout.item_account_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AccountDetail accountDetail) {
        TextView tv = baseViewHolder.getView(R.id.money);
        // Only 0 counts as income, so unknown type codes show as a red minus amount.
        if (accountDetail.getTypes() == 0) {
            tv.setText("+" + accountDetail.getPrice() + "元");
            tv.setTextColor(Color.parseColor("#06c1ae"));
        } else {
            tv.setText("-" + accountDetail.getPrice() + "元");
            tv.setTextColor(Color.parseColor("#e84f40"));
        }

        baseViewHolder.setText(R.id.time, "时间:  " + accountDetail.getTime());
        baseViewHolder.setText(R.id.remark, "备注:  " + accountDetail.getRemarks());
    }
}
