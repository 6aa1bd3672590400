// Stand-in for SmartTable's Column: a titled column whose cells read one field of each row object.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private boolean autoMerge;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    /** Vertically adjacent cells with the same text are drawn as one cell. */
    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    public String getColumnName() {
        return columnName;
    }

    /** The text of this column's cell for a row: the field's getter, else the field itself. */
    public String format(Object row) {
        Object value;
        try {
            String getter = "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
            Method method = row.getClass().getMethod(getter);
            value = method.invoke(row);
        } catch (NoSuchMethodException e) {
            value = readField(row);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + fieldName, e);
        }
        return value == null ? "" : String.valueOf(value);
    }

    private Object readField(Object row) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot read " + fieldName, e);
            }
        }
        throw new IllegalStateException("no field " + fieldName + " in " + row.getClass());
    }
}
