/*
 * Declares an empty nested view interface that demands no methods.
 */
package cn.tellerex.driver.waybill.contract;

public interface AttachmentConstract {

    interface IView{
    }
}
