/*
 * Empty model class that only implements UploadContract's IModel interface.
 */
package cn.tellerex.driver.upload;

public class UploadModel implements UploadContract.IModel {
}
