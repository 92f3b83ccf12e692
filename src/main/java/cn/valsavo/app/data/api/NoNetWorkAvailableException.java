/*
 * A checked exception with no message or cause, which callers must declare or catch.
 */
package cn.valsavo.app.data.api;

public class NoNetWorkAvailableException extends Exception{

    public NoNetWorkAvailableException(){
        super();
    }

}
