package cn.tellerex.driver.framework.exception;

/**
 * A failed request, with the message shown to the user.
 */
public class ApiException extends RuntimeException {
    private String msg;

    public ApiException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
