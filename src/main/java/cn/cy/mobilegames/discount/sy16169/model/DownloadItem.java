/*
 * Download request data: source type, URL, package name, id and file MD5; toString prints the id,
 * URL and MD5.
 */
package cn.cy.mobilegames.discount.sy16169.model;

public class DownloadItem {
    public int sourceType;

    public String url;

    public String packageName;

    public String pId;

    public String fileMD5;
    
	@Override
    public String toString() {
        return String.format("%s %s %s",
                pId, url, fileMD5);
    }
}
