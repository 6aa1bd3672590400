/*
 * Empty model that meets InfoEarnContract.IModel without adding any request methods.
 */
package cn.tellerex.driver.my.purse.model;

import cn.tellerex.driver.my.purse.contract.InfoEarnContract;

public class InfoEarnModel implements InfoEarnContract.IModel {
}
