/*
 * Holds one game role record: circle, level, name, server id, server name, actor id and account
 * name. All are private Strings behind getters and setters that neither validate nor convert them.
 * Level is text, so ordering roles by level needs parsing first.
 */
package cn.cy.mobilegames.discount.sy16169.model;

public class GamesRole {
    private String circle;
    private String level;
    private String name;
    /**
     * serverid and servername are set separately, and nothing ties one to the other, so a caller
     * changing one must update the other itself.
     */
    private String serverid;
    private String servername;
    private String actorid;
    private String accountname;

    public String getCircle() {
        return circle;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getServerid() {
        return serverid;
    }

    public String getServername() {
        return servername;
    }

    public String getActorid() {
        return actorid;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public void setActorid(String actorid) {
        this.actorid = actorid;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

}
