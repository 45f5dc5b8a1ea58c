/*
 * Maps a wheel index to a label: index i shows minValue + i, through format when one is set, so
 * 1..12 with "%02d" gives 12 items and item 0 reads "01"; an index outside 0..count-1 gives null.
 */
package com.ui.rubik.widget.date;

/**
 * 数字滚轮的数据：minValue..maxValue，按 format 格式化
 */
public class NumericWheelAdapter {

    private int minValue;
    private int maxValue;
    private String format;

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return format == null ? Integer.toString(minValue + index) : String.format(format, minValue + index);
    }

    public int getItemsCount() {
        return maxValue - minValue + 1;
    }
}
