// Stand-in for parkingwang keyboard's KeyboardEngine: decides which keys the keyboard shows for
// the plate cell being edited.
package com.parkingwang.keyboard.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyboardEngine {
    public static final String KEY_DELETE = "删除";
    public static final String KEY_OK = "确定";

    private static final String[] PROVINCES = {"京津渝沪冀晋辽吉黑苏", "浙皖闽赣鲁豫鄂湘粤琼", "川贵云陕甘青蒙桂宁新", "藏使领警学港澳"};
    private static final String[] LETTERS = {"ABCDEFGHJK", "LMNPQRSTUV", "WXYZ"};
    private static final String DIGITS = "1234567890";

    private boolean hideOKKey;

    public void setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
    }

    /**
     * Key rows for the cell at index: provinces for the first cell, letters for the second
     * (the issuing office), digits and letters (no I or O) after that. The last row ends with
     * delete and, unless hidden, OK.
     */
    public List<List<String>> keysFor(int index) {
        List<String> rows = new ArrayList<>();
        if (index == 0) {
            rows.addAll(Arrays.asList(PROVINCES));
        } else {
            if (index > 1) {
                rows.add(DIGITS);
            }
            rows.addAll(Arrays.asList(LETTERS));
        }
        List<List<String>> keys = new ArrayList<>();
        for (String row : rows) {
            List<String> line = new ArrayList<>();
            for (int i = 0; i < row.length(); i++) {
                line.add(row.substring(i, i + 1));
            }
            keys.add(line);
        }
        List<String> last = keys.get(keys.size() - 1);
        last.add(KEY_DELETE);
        if (!hideOKKey) {
            last.add(KEY_OK);
        }
        return keys;
    }
}
