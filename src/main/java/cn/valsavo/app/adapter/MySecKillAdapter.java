package cn.valsavo.app.adapter;

import android.widget.Button;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.SecKill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lists the user's flash sale entries with an order button.
 */
public class MySecKillAdapter extends BaseQuickAdapter<SecKill> {
    public MySecKillAdapter(List<SecKill> data) {
        super(R.layout.item_my_sec_kill, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SecKill secKill) {
        baseViewHolder.setText(R.id.name, secKill.getSpikename());
        baseViewHolder.setText(R.id.price, "¥" + secKill.getPrice());
        baseViewHolder.setText(R.id.sec_kill_time, secKill.getTime());

        Button btn = baseViewHolder.getView(R.id.order);
        // The listener is set even when the button ends up disabled.
        baseViewHolder.setOnClickListener(R.id.order, new OnItemChildClickListener());
        // Orderable only with status 0 and jetlag under 30 * 60 = 1800, e.g. 1799 enables, 1800
        // disables.
        if (secKill.getStatus() == 0 && secKill.getJetlag() < 30 * 60) {
            btn.setEnabled(true);
            btn.setText("立即下单");
        } else {
            btn.setEnabled(false);
            btn.setText("无效");
        }
    }
}
