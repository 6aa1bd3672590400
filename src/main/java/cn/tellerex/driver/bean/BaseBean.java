package cn.tellerex.driver.bean;

/**
 * The envelope of every server reply: success flag, message and the payload.
 */
public class BaseBean {

    private boolean success;
    private String message;
    /**
     * The payload as JSON text (an object or an array), or a plain value; callers parse it
     * with JSON.parseObject / parseArray.
     */
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
