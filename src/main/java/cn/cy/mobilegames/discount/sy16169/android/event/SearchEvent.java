/*
 * Event object holding one keyword string, set only in the constructor and returned by
 * getKeyWords().
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 搜索关键字
 */
public class SearchEvent {
    private String keyWords;

    public SearchEvent(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }
}
