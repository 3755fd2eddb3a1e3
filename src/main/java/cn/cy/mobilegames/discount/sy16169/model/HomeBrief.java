/*
 * Serializable bundle of eight public Strings, one per home section, each raw text a caller must
 * parse; no methods.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.io.Serializable;

public class HomeBrief implements Serializable {

    private static final long serialVersionUID = 4597030729893811369L;
    public String adapps;
    public String hotapps;
    public String newapps;
    public String news;
    public String newsad;
    public String packinfos;
    public String phbapps;
    public String recomapps;

}
