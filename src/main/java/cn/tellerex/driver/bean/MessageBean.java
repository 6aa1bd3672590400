/*
 * Holds one message: a type string, a long time value and a content string, mirroring the sample
 * in the comment above the fields. The content stays an unparsed string even when it contains
 * structured text, so callers must decode it themselves. time is a primitive long and reads 0 when
 * unset.
 */
package cn.tellerex.driver.bean;

public class MessageBean {
    //{"messageType":"POLICY_DISPLAY","time":1510211692136,"messageContent":"{//协议弹框消息类型}"}
    private String messageType;
    private long time;
    private String messageContent;

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageType() {
        return messageType;
    }

    public long getTime() {
        return time;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
