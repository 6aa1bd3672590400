package cn.tellerex.driver.utils;

import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Exact decimal maths on amounts and counts that arrive as text.
 */
public class DoubleUtil {
    /** Digits allowed after the decimal point in an amount field. */
    private static final int DECIMAL_DIGITS = 2;

    /**
     * -1, 0 or 1 as the first number is less than, equal to or greater than the second, e.g.
     * compare("2.50", "2.5") gives 0.
     */
    public static int compare(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2));
    }

    public static int compare(double v1, double v2) {
        return BigDecimal.valueOf(v1).compareTo(BigDecimal.valueOf(v2));
    }

    /**
     * The exact product, e.g. multiply("2.5", "3") gives 7.5.
     */
    public static double multiply(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    /**
     * The exact sum, e.g. add(0.1, 0.2) gives 0.3.
     */
    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * InputFilter helper for an amount: an input placed after the point is refused once two
     * decimals are there, and a point typed into an empty field becomes "0.". Returns null to
     * accept the input as typed.
     */
    public static CharSequence decimalIntercept(CharSequence source, Spanned dest, int dend) {
        String destText = dest.toString();
        int dot = destText.indexOf(".");
        if (dot >= 0 && dend > dot && source.length() > 0
                && destText.length() - dot - 1 >= DECIMAL_DIGITS) {
            return "";
        }
        if (".".contentEquals(source) && destText.length() == 0) {
            return "0.";
        }
        return null;
    }
}
