// Stand-in for parkingwang keyboard's InputView: a row of plate cells (7, or 8 for a new-energy
// plate), one of them selected; tapping a cell selects it and clicks the view.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    private final TextView[] cells = new TextView[8];
    private int cellCount = 7;
    private int selectedIndex;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < cells.length; i++) {
            final int index = i;
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = index;
                    refresh();
                    performClick();
                }
            });
            cells[i] = cell;
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    /** Puts one character of number in each cell, from the first; the cell after the last character is selected. */
    public void updateNumber(String number) {
        if (number.length() > cellCount) {
            cellCount = cells.length;
        }
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < number.length() ? number.substring(i, i + 1) : "");
        }
        selectedIndex = Math.min(number.length(), cellCount - 1);
        refresh();
    }

    /** The texts of the cells joined. */
    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < cellCount; i++) {
            number.append(cells[i].getText());
        }
        return number.toString();
    }

    /** 8 cells for a new-energy plate, otherwise 7 (the eighth is cleared). */
    public void setCellCount(int count) {
        cellCount = count;
        if (count < cells.length) {
            cells[cells.length - 1].setText("");
        }
        selectedIndex = Math.min(selectedIndex, cellCount - 1);
        refresh();
    }

    public int getCellCount() {
        return cellCount;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Writes text into the selected cell and moves the selection to the next cell. */
    public void setSelectedText(String text) {
        cells[selectedIndex].setText(text);
        if (selectedIndex < cellCount - 1) {
            selectedIndex++;
        }
        refresh();
    }

    /** Clears the selected cell, or when it is empty, the one before it (which becomes selected). */
    public void deleteSelected() {
        if (cells[selectedIndex].length() == 0 && selectedIndex > 0) {
            selectedIndex--;
        }
        cells[selectedIndex].setText("");
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setVisibility(i < cellCount ? VISIBLE : GONE);
            cells[i].setBackgroundColor(i == selectedIndex ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }
}
