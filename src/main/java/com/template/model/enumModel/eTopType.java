/*
 * Pin states are numbered as ordinal plus one, so Top is 1 and UnTop is 2.
 */
package com.template.model.enumModel;

public enum eTopType {
    Top,
    UnTop;

    public int getValue() {
        return ordinal() + 1;
    }
}
