/*
 * Empty model class that only implements the shop contract's IModel interface.
 */
package cn.tellerex.driver.shop;

public class ShopFragmentModel implements ShopFragmentContract.IModel {
}
