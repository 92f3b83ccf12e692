package cn.valsavo.app.event;

/**
 * Posted after a payment or a redemption, so the mine tab reloads balance, points and coupons.
 */
public class UpdateEvent {
    private String msg;

    /**
     * Posting any instance makes the mine tab reload; the text only labels the event.
     */
    public UpdateEvent(String msg){
        this.msg = msg;
    }
}
