package cn.valsavo.app.ui.base;

/**
 * Function : Model 基类，空实现，方便统一管理 Model 的接口
 *
 */
public interface BaseModel {
}
