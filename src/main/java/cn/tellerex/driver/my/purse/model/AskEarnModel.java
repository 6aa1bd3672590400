/*
 * Empty model that meets AskEarnContract.IModel without adding any request methods.
 */
package cn.tellerex.driver.my.purse.model;

import cn.tellerex.driver.my.purse.contract.AskEarnContract;

public class AskEarnModel implements AskEarnContract.IModel {
}
