/*
 * Maps each of three environments to a main API base URL and a union API base URL, and either URL
 * can be replaced at run time.
 */
package cn.cy.mobilegames.discount.sy16169.android.network;

public enum ApiEnv {

    DEV("http://service.staging.example/", "http://union.staging.example/"),
    TEST("http://service.staging.example/", "http://union.staging.example/"),
    FORMAL("https://service.production.example/", "https://union.production.example/");
    /**
     * An enum constant is a single instance, so a setter call changes the URL for every user of
     * that constant until the process ends.
     */
    private String apiUrl;
    private String unionApiUrl;

    ApiEnv(String apiUrl, String unionApiUrl) {
        this.apiUrl = apiUrl;
        this.unionApiUrl = unionApiUrl;
    }

    public String[] allUrls() {
        return new String[]{apiUrl, unionApiUrl};
    }

    public String apiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setUnionApiUrl(String unionApiUrl) {
        this.unionApiUrl = unionApiUrl;
    }

    public String unionApiUrl() {
        return unionApiUrl;
    }
}
