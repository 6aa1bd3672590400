/*
 * Holds a message type and message content as two plain strings, each null until its setter runs;
 * the content is not parsed here.
 */
package cn.tellerex.driver.bean;

public class MassegeBean {

    private String msgType;
    private String msgContent;

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

}
