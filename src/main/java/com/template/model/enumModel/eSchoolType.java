/*
 * Numbers the campuses from 1 in declaration order, so reordering them changes the values.
 */
package com.template.model.enumModel;

public enum eSchoolType {
    Main("主校区"),
    Branch("分校区");

    private final String text;

    eSchoolType(String text) {
        this.text = text;
    }

    public int getValue() {
        return ordinal() + 1;
    }

    public static String stringOf(int value) {
        // stringOf(2) gives 分校区, while 0 or 3 give null.
        return value >= 1 && value <= values().length ? values()[value - 1].text : null;
    }
}
