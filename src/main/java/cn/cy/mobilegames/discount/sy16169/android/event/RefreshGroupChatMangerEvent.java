/*
 * Pairs a refresh flag with a text string. Only the constructor sets them, since there are no
 * setters.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

public class RefreshGroupChatMangerEvent {

    public RefreshGroupChatMangerEvent(boolean refresh, String text) {
        this.refresh = refresh;
        this.text = text;
    }

    private boolean refresh;

    private String text;

    public String getText() {
        return text;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
