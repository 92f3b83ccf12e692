package cn.valsavo.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
final public class Manifest {
    public final static class permission {
        /**
         * Permission string scoped to this app's package, used for push message broadcasts.
         */
        public final static String JPUSH_MESSAGE = "cn.valsavo.app.permission.JPUSH_MESSAGE";
    }
}
