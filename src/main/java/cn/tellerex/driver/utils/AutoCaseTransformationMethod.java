package cn.tellerex.driver.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a lower-case x (the check digit of an ID number) as X; the text itself is not changed.
 */
public class AutoCaseTransformationMethod extends ReplacementTransformationMethod {

    @Override
    protected char[] getOriginal() {
        return new char[]{'x'};
    }

    @Override
    protected char[] getReplacement() {
        return new char[]{'X'};
    }
}
