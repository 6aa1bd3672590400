/*
 * Declares an empty model class that holds no state and has no methods.
 */
package cn.tellerex.driver.waybill.model;

public class CosignmentNoteModel {
}
