/*
 * Declares one callback that receives two int values, named type and integ.
 */
package cn.tellerex.driver.interfaces;

public interface CallBackValue {
    void SendMessageValue(int type, int integ);
}
