package cn.tellerex.driver.waybill.bean;

/**
 * Has no fields or methods, so an instance carries no data at all.
 */
public class OrderPayDetailBean {
}
