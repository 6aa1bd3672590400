/*
 * With no fields, fastjson serializes it as an empty JSON object.
 */
package cn.tellerex.driver.postBean;

public class ChangeBZJPostBean {
}
