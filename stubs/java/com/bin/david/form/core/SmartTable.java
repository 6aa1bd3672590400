// Stand-in for SmartTable's SmartTable: draws its TableData as a grid (optional table title,
// A/B/C sequence row, column titles, 1/2/3 sequence column), merges the given cell ranges and
// auto-merge columns, and can be dragged and, when zoom is on, pinch-zoomed.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every onMeasure and onDraw calls build(), which lays the TableData out into a grid of texts
 * (title row, letter row, column titles, numbered column, as TableConfig enables them), collects
 * merge ranges from the user's CellRanges and from auto-merge columns, and sizes columns and rows
 * from the measured text. onDraw then paints each unmerged cell, and the top-left cell of each
 * range across its whole block, scaled by zoom and shifted by the drag offsets, which clampOffsets
 * keeps within the content. Unlike SmartTable, which parses and measures its data when the data is
 * set, this stub rebuilds the whole grid on each measure and draw.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private TableData<T> tableData;
    private boolean zoomEnabled;
    private float maxZoom = 1;
    private float minZoom = 1;
    private float zoom = 1;
    private float offsetX;
    private float offsetY;

    // The grid of the last build: cell texts, the style of each row, the range each top-left cell
    // spans (null for a covered cell), and the x / y edges of the columns and rows.
    private String[][] cells = new String[0][0];
    private FontStyle[] rowStyles;
    private int[][][] owners;
    private boolean[][] covered;
    private float[] colX = {0};
    private float[] rowY = {0};

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled) {
                    return false;
                }
                zoom = Math.max(minZoom, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                clampOffsets();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetX -= distanceX;
                offsetY -= distanceY;
                clampOffsets();
                invalidate();
                return true;
            }
        });
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoomEnabled = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    public TableConfig getConfig() {
        return config;
    }

    private void build() {
        if (tableData == null) {
            cells = new String[0][0];
            colX = new float[]{0};
            rowY = new float[]{0};
            return;
        }
        List<Column> columns = tableData.getColumns();
        List<T> data = tableData.getT();
        int top = (config.showTableTitle ? 1 : 0) + (config.showXSequence ? 1 : 0) + (config.showColumnTitle ? 1 : 0);
        int left = config.showYSequence ? 1 : 0;
        int rowCount = top + data.size();
        int colCount = left + columns.size();
        cells = new String[rowCount][colCount];
        rowStyles = new FontStyle[rowCount];
        List<int[]> ranges = new ArrayList<>();

        int r = 0;
        if (config.showTableTitle) {
            cells[r][0] = tableData.getTableName();
            ranges.add(new int[]{r, r, 0, colCount - 1});
            rowStyles[r++] = config.columnTitleStyle;
        }
        if (config.showXSequence) {
            for (int c = 0; c < columns.size(); c++) {
                cells[r][left + c] = sequenceLetters(c);
            }
            rowStyles[r++] = config.columnTitleStyle;
        }
        if (config.showColumnTitle) {
            for (int c = 0; c < columns.size(); c++) {
                cells[r][left + c] = columns.get(c).getColumnName();
            }
            rowStyles[r++] = config.columnTitleStyle;
        }
        for (int i = 0; i < data.size(); i++) {
            rowStyles[top + i] = config.contentStyle;
            if (left > 0) {
                cells[top + i][0] = String.valueOf(i + 1);
            }
            for (int c = 0; c < columns.size(); c++) {
                cells[top + i][left + c] = columns.get(c).format(data.get(i));
            }
        }
        for (String[] row : cells) {
            for (int c = 0; c < row.length; c++) {
                if (row[c] == null) {
                    row[c] = "";
                }
            }
        }

        if (tableData.getUserCellRange() != null) {
            for (CellRange range : tableData.getUserCellRange()) {
                ranges.add(new int[]{top + range.getFirstRow(), top + range.getLastRow(),
                        left + range.getFirstCol(), left + range.getLastCol()});
            }
        }
        for (int c = 0; c < columns.size(); c++) {
            if (!columns.get(c).isAutoMerge()) {
                continue;
            }
            int col = left + c;
            int i = 0;
            while (i < data.size()) {
                int j = i;
                while (j + 1 < data.size() && !cells[top + i][col].isEmpty()
                        && cells[top + j + 1][col].equals(cells[top + i][col])
                        && !inRanges(ranges, top + j + 1, col) && !inRanges(ranges, top + i, col)) {
                    j++;
                }
                if (j > i) {
                    ranges.add(new int[]{top + i, top + j, col, col});
                }
                i = j + 1;
            }
        }

        owners = new int[rowCount][colCount][];
        covered = new boolean[rowCount][colCount];
        for (int[] range : ranges) {
            for (int rr = range[0]; rr <= range[1] && rr < rowCount; rr++) {
                for (int cc = range[2]; cc <= range[3] && cc < colCount; cc++) {
                    covered[rr][cc] = true;
                }
            }
            if (range[0] < rowCount && range[2] < colCount) {
                owners[range[0]][range[2]] = range;
            }
        }

        float[] widths = new float[colCount];
        float[] heights = new float[rowCount];
        for (int c = 0; c < colCount; c++) {
            widths[c] = 2 * config.horizontalPadding;
        }
        for (int rr = 0; rr < rowCount; rr++) {
            rowStyles[rr].fillPaint(paint);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            heights[rr] = metrics.descent - metrics.ascent + 2 * config.verticalPadding;
            for (int cc = 0; cc < colCount; cc++) {
                boolean single = !covered[rr][cc] || (owners[rr][cc] != null && owners[rr][cc][2] == owners[rr][cc][3]);
                if (single) {
                    widths[cc] = Math.max(widths[cc], paint.measureText(cells[rr][cc]) + 2 * config.horizontalPadding);
                }
            }
        }
        // a cell merged across columns widens them evenly when its text does not fit their sum
        for (int rr = 0; rr < rowCount; rr++) {
            rowStyles[rr].fillPaint(paint);
            for (int cc = 0; cc < colCount; cc++) {
                int[] range = owners[rr][cc];
                if (range == null || range[2] == range[3]) {
                    continue;
                }
                int last = Math.min(range[3], colCount - 1);
                float have = 0;
                for (int c = range[2]; c <= last; c++) {
                    have += widths[c];
                }
                float need = paint.measureText(cells[rr][cc]) + 2 * config.horizontalPadding;
                if (need > have) {
                    float extra = (need - have) / (last - range[2] + 1);
                    for (int c = range[2]; c <= last; c++) {
                        widths[c] += extra;
                    }
                }
            }
        }
        colX = new float[colCount + 1];
        for (int c = 0; c < colCount; c++) {
            colX[c + 1] = colX[c] + widths[c];
        }
        rowY = new float[rowCount + 1];
        for (int rr = 0; rr < rowCount; rr++) {
            rowY[rr + 1] = rowY[rr] + heights[rr];
        }
    }

    private static boolean inRanges(List<int[]> ranges, int row, int col) {
        for (int[] range : ranges) {
            if (row >= range[0] && row <= range[1] && col >= range[2] && col <= range[3]) {
                return true;
            }
        }
        return false;
    }

    private static String sequenceLetters(int index) {
        String letters = "";
        for (int n = index + 1; n > 0; n = (n - 1) / 26) {
            letters = (char) ('A' + (n - 1) % 26) + letters;
        }
        return letters;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        build();
        setMeasuredDimension(resolveSize((int) Math.ceil(colX[colX.length - 1] * zoom), widthMeasureSpec),
                resolveSize((int) Math.ceil(rowY[rowY.length - 1] * zoom), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        build();
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(zoom, zoom);
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                int[] range = owners[r][c];
                if (range == null) {
                    if (covered[r][c]) {
                        continue;
                    }
                    range = new int[]{r, r, c, c};
                }
                float left = colX[range[2]];
                float right = colX[Math.min(range[3], cells[r].length - 1) + 1];
                float top = rowY[range[0]];
                float bottom = rowY[Math.min(range[1], cells.length - 1) + 1];

                FontStyle style = rowStyles[r];
                style.fillPaint(paint);
                float x = style.getAlign() == Paint.Align.LEFT ? left + config.horizontalPadding
                        : style.getAlign() == Paint.Align.RIGHT ? right - config.horizontalPadding
                        : (left + right) / 2;
                float baseline = (top + bottom) / 2 - (paint.descent() + paint.ascent()) / 2;
                canvas.save();
                canvas.clipRect(left, top, right, bottom);
                canvas.drawText(cells[r][c], x, baseline, paint);
                canvas.restore();

                config.contentGridStyle.fillPaint(paint);
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
        canvas.restore();
    }

    private void clampOffsets() {
        float contentWidth = colX[colX.length - 1] * zoom;
        float contentHeight = rowY[rowY.length - 1] * zoom;
        offsetX = Math.max(Math.min(0, getWidth() - contentWidth), Math.min(0, offsetX));
        offsetY = Math.max(Math.min(0, getHeight() - contentHeight), Math.min(0, offsetY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
