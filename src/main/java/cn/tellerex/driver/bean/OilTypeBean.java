package cn.tellerex.driver.bean;

/**
 * Parsed or sent as a whole; no field of it is read in this code yet.
 */
public class OilTypeBean {
}
