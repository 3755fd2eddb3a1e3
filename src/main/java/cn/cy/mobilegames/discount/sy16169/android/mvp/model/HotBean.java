/*
 * Holds a word together with a color and a font size, all three as Strings, set and read through
 * plain accessors with no parsing.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.mvp.model.BaseModel;

public class HotBean extends BaseModel<HotBean> {

    private String color;
    /**
     * Held as text, so numeric use needs parsing: Float.parseFloat("14") gives 14.0.
     */
    private String fontsize;
    private String word;

    public String getColor() {
        return color;
    }

    public String getFontsize() {
        return fontsize;
    }

    public String getWord() {
        return word;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFontsize(String fontsize) {
        this.fontsize = fontsize;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
