package com.midedex.dialog;

/**
 * One row of SystemListDialog: its text and a text colour resource (0 = default colour).
 */
public class StringArrBean {

    private String name;
    private int color;

    public StringArrBean(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
