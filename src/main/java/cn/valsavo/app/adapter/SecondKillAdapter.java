/*
 * Binds flash-sale items to rows showing picture, name, sale price, struck-through original price
 * and stock. Each row also runs a countdown that keeps the order button disabled until the sale
 * opens. The time of each item's first bind is remembered, so a later rebind resumes the countdown
 * instead of restarting it.
 */
package cn.valsavo.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.SecondKill;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.view.CountDownTextureView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class SecondKillAdapter extends BaseQuickAdapter<SecondKill> {

    /**
     * Context for Picasso, set in the constructor.
     */
    private Context mContext;
    /**
     * First-bind time per item on the elapsedRealtime clock. It is keyed by object identity, so
     * the item's equals and hashCode play no part, and a newly created item object starts afresh.
     */
    private final Map<SecondKill, Long> mBindTimes = new IdentityHashMap<SecondKill, Long>();

    public SecondKillAdapter(Context context, List<SecondKill> data) {
        super(R.layout.item_second_kill, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SecondKill secondKill) {
        Picasso.with(mContext).load(secondKill.getPic())
                .transform(new CircleTransfrom())
                .into(((ImageView) baseViewHolder.getView(R.id.pic)));
        baseViewHolder.setText(R.id.name, secondKill.getProjectname());
        baseViewHolder.setText(R.id.sale_price, secondKill.getSpikeprice() + "元");

        TextView textView = baseViewHolder.getView(R.id.original_price);
        textView.setText("¥" + secondKill.getProjectprice());
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划横线

        baseViewHolder.setText(R.id.remain_number, secondKill.getQuantity() + "件");
        final Button button = baseViewHolder.getView(R.id.order);
        final CountDownTextureView countDownTextureView = (CountDownTextureView) baseViewHolder.getView(R.id.count_down);
        // Taps on the order button go through the adapter's item-child click handling rather than
        // through a listener built here.
        baseViewHolder.setOnClickListener(R.id.order, new OnItemChildClickListener());
        // getJetlag() is seconds until the sale starts, as of the item's first bind; setTime takes
        // milliseconds, e.g. 90 becomes 90000, less the time elapsed since that first bind.
        Long boundAt = mBindTimes.get(secondKill);
        if (boundAt == null) {
            boundAt = SystemClock.elapsedRealtime();
            mBindTimes.put(secondKill, boundAt);
        }
        // elapsedRealtime keeps counting across sleep and ignores wall-clock changes. For example,
        // getJetlag() 90 with a first bind 30 s ago leaves 90000 - 30000 = 60000 ms to count down.
        int elapsed = (int) (SystemClock.elapsedRealtime() - boundAt);
        if (secondKill.getJetlag() * 1000 - elapsed > 0) { // 未开始
            button.setEnabled(false);
            button.setText("等待秒杀中");
            countDownTextureView.setTime(secondKill.getJetlag() * 1000 - elapsed);
            countDownTextureView.start();
            // When the countdown ends, this row's captured button is enabled and given its buy
            // text.
            countDownTextureView.setCountDownListener(new CountDownTextureView.CountDownListener() {
                @Override
                public void onCountDownStart() {
                }

                @Override
                public void onCountDownStop(long millisUntilFinished) {
                }

                @Override
                public void onCountDownCompleted() {
                    button.setEnabled(true);
                    button.setText("立即秒杀");
                }
            });
        } else {
            // The sale is already open, or getJetlag() is 0 or negative, so the clock shows zero
            // and the button is enabled at once.
            countDownTextureView.setTimeHour(0);
            countDownTextureView.setTimeMinute(0);
            countDownTextureView.setTimeSecond(0);
            button.setEnabled(true);
            button.setText("立即秒杀");
        }
    }
}
