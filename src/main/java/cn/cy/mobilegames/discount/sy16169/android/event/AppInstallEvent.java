/*
 * Carries an install state string and a package name, and each can be replaced through its setter.
 */
package cn.cy.mobilegames.discount.sy16169.android.event;

/**
 * 应用安装事件
 */
public class AppInstallEvent {

    private String packageName;
    private String state;

    /**
     * Takes the state first and the package name second, the reverse of the field order.
     */
    public AppInstallEvent(String state, String packageName) {
        this.state = state;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getState() {
        return state;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setState(String state) {
        this.state = state;
    }
}
