package cn.valsavo.app.service;

/**
 * Callbacks for the progress of an update: start, progress, error and success.
 */
public interface UpdateProgressListener {
    //更新
    void update(int progress);

    //开始
    void start();

    //出错
    void error();

    //成功
    void success();
}
