package com.kongzue.dialog.util;

/**
 * Stand-in for kongzue DialogV3's TextInfo (not served): the text colour of dialog buttons.
 */
public class TextInfo {
    private int fontColor;

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public int getFontColor() {
        return fontColor;
    }
}
