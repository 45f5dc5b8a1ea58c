/*
 * Holds one row of name, range, result, unit and status strings, stored as given.
 */
package com.ui.rubik.a.base.model;

public class ListItemCheckExamine {
    public String name;
    public String range;
    public String result;
    public String unit;
    public String status;

    public ListItemCheckExamine(String name, String range, String result, String unit, String status) {
        this.name = name;
        this.range = range;
        this.result = result;
        this.unit = unit;
        this.status = status;
    }
}
