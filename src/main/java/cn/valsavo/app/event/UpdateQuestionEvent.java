/*
 * Event whose message is stored but never exposed; only its type carries meaning.
 */
package cn.valsavo.app.event;

public class UpdateQuestionEvent {
    private String msg;

    public UpdateQuestionEvent(String msg){
        this.msg = msg;
    }

}
