// Stand-in for SmartTable's TableConfig: the styles and parts of the table that SmartTable draws.
package com.bin.david.form.core;

import android.graphics.Color;

import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

public class TableConfig {
    FontStyle contentStyle = new FontStyle(30, Color.DKGRAY);
    FontStyle columnTitleStyle = new FontStyle(30, Color.DKGRAY);
    LineStyle contentGridStyle = new LineStyle(1, Color.LTGRAY);
    boolean showTableTitle = true;
    boolean showXSequence = true;
    boolean showYSequence = true;
    boolean showColumnTitle = true;
    int verticalPadding = 10;
    int horizontalPadding = 40;

    public TableConfig setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
        return this;
    }

    public TableConfig setContentGridStyle(LineStyle contentGridStyle) {
        this.contentGridStyle = contentGridStyle;
        return this;
    }

    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
        return this;
    }

    /** The A, B, C ... row above the columns. */
    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    /** The 1, 2, 3 ... column left of the rows. */
    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    public TableConfig setShowColumnTitle(boolean showColumnTitle) {
        this.showColumnTitle = showColumnTitle;
        return this;
    }

    /** Space in px above and below the text of every row. */
    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }
}
