/*
 * Numbers approval states from 1 in declaration order.
 */
package com.template.model.enumModel;

public enum ePassType {
    Passed("已通过");

    private final String text;

    ePassType(String text) {
        this.text = text;
    }

    public int getValue() {
        return ordinal() + 1;
    }

    public static String stringOf(int value) {
        // Only Passed is declared, so stringOf(1) gives 已通过 and any other value gives null.
        return value >= 1 && value <= values().length ? values()[value - 1].text : null;
    }
}
