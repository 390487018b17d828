/*
 * Wraps one cell value as a plain Object, together with an int type tag and a horizontal alignment
 * that defaults to centered. Each typed getter turns the value into a String and parses that
 * String on every call, so the tag is never enforced. The is() method compares only the tag.
 */
package com.prirevo.x_csv_xlsx_helper.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.apache.poi.ss.usermodel.HorizontalAlignment;

public class X_CellStruct {

    private Object filedValue;
    private @FieldTypes
    int fieldType;

    private HorizontalAlignment alignment = HorizontalAlignment.CENTER;

    /**
     * Source-only marker placed on the type tag. It has no elements, so it does not limit which
     * ints may be passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FieldTypes {
    }

    public static final int STRING = 0;
    public static final int INTEGER = 1;
    public static final int DOUBLE = 2;
    public static final int LONG = 3;
    public static final int FLOAT = 4;

    public X_CellStruct(Object filedValue, @FieldTypes int fieldType) {
        this.filedValue = filedValue;
        this.fieldType = fieldType;
    }

    public HorizontalAlignment getAlignment() {
        return alignment;
    }

    /**
     * Commas become dots before parsing, so "3,5" gives 3.5. Text that still isn't a number after
     * this step throws NumberFormatException.
     */
    public double getDoubleValue() {
        return Double.parseDouble(String.valueOf(filedValue).replace(",", "."));
    }

    public @FieldTypes
    int getFieldType() {
        return fieldType;
    }

    public float getFloatValue() {
        return Float.parseFloat(String.valueOf(filedValue));
    }

    public int getIntValue() {
        return Integer.parseInt(String.valueOf(filedValue));
    }

    public long getLongValue() {
        return Long.parseLong(String.valueOf(filedValue));
    }

    public String getStringValue() {
        return String.valueOf(filedValue);
    }

    public boolean is(@FieldTypes int type) {
        return fieldType == type;
    }

    public void setAlignment(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    public void setFiledValue(Object filedValue) {
        this.filedValue = filedValue;
    }

}
