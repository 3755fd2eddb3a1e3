/*
 * Carries guild data in one object: a paged list of guilds, a top-three list and the joined guild,
 * all typed ListBean, next to a full set of fields for a single guild such as level, experience,
 * combat values and image addresses. The class has only getters and setters, so no field is
 * computed from another, and each stays 0 or null until set. The three nested classes are static,
 * so they can be created without a NewGuildList. ListBean and Top3Bean declare the same fields,
 * while JoinGuildBean types id and uid as String and has no form field.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

public class NewGuildList {
    private List<ListBean> list;
    /**
     * top3 is a separate list whose size is not enforced here, so it may hold more or fewer than
     * three entries.
     */
    private List<ListBean> top3;
    /**
     * join_guild is declared as ListBean, not JoinGuildBean, so its id and uid are ints and it
     * carries form.
     */
    private ListBean join_guild;
    /**
     * The top-level id is an int, while uid further down is a String.
     */
    private int id;
    private int genesis_level;
    /**
     * last_page and current_page form the paging pair but are never compared here; a check such as
     * current_page < last_page is left to callers, so current_page 2 with last_page 5 means three
     * more pages.
     */
    private int last_page;
    private int exp;
    private int crowdid;
    /**
     * total is independent of list's size, so a page may hold fewer entries than total says.
     */
    private int total;
    private int level;
    private int num;
    private int current_page;
    /**
     * The two combat values are separate ints; no sum or comparison of them is kept in this class.
     */
    private int m_combat;
    private int p_combat;
    /**
     * These four int codes have no meaning or range fixed in this class; nothing limits them to 0
     * or 1.
     */
    private int state;
    private int form;
    private int verify;
    private int is_genesis;
    private String name;
    private String manifesto;
    private String introduce;
    /**
     * Earnings and the yesterday figures are text even though they read as amounts and counts, so
     * any total across guilds needs parsing and a null check per field.
     */
    private String earnings;
    private String yesterday_num;
    private String yesterday_earnings;
    /**
     * uid is a String here but an int in ListBean and Top3Bean, so moving a value between the top
     * level and a list entry needs a conversion, which fails on non-numeric text.
     */
    private String uid;
    private String bgimgurl;
    private String headimgurl;
    /**
     * Both times are plain strings with no format checked, so sorting them as text matches time
     * order only if their format sorts that way.
     */
    private String createtime;
    private String updatatime;

    /**
     * Returns the held list itself, so adding or removing entries through it changes this object;
     * it is null until set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getTop3() {
        return top3;
    }

    public void setTop3(List<ListBean> top3) {
        this.top3 = top3;
    }

    /**
     * Null until set, so code showing the joined guild must check it first.
     */
    public ListBean getJoin_guild() {
        return join_guild;
    }

    public void setJoin_guild(ListBean join_guild) {
        this.join_guild = join_guild;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGenesis_level() {
        return genesis_level;
    }

    public void setGenesis_level(int genesis_level) {
        this.genesis_level = genesis_level;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getCrowdid() {
        return crowdid;
    }

    public void setCrowdid(int crowdid) {
        this.crowdid = crowdid;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getM_combat() {
        return m_combat;
    }

    public void setM_combat(int m_combat) {
        this.m_combat = m_combat;
    }

    public int getP_combat() {
        return p_combat;
    }

    public void setP_combat(int p_combat) {
        this.p_combat = p_combat;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    public int getIs_genesis() {
        return is_genesis;
    }

    public void setIs_genesis(int is_genesis) {
        this.is_genesis = is_genesis;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManifesto() {
        return manifesto;
    }

    public void setManifesto(String manifesto) {
        this.manifesto = manifesto;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getEarnings() {
        return earnings;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public String getYesterday_num() {
        return yesterday_num;
    }

    public void setYesterday_num(String yesterday_num) {
        this.yesterday_num = yesterday_num;
    }

    public String getYesterday_earnings() {
        return yesterday_earnings;
    }

    public void setYesterday_earnings(String yesterday_earnings) {
        this.yesterday_earnings = yesterday_earnings;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBgimgurl() {
        return bgimgurl;
    }

    public void setBgimgurl(String bgimgurl) {
        this.bgimgurl = bgimgurl;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatatime() {
        return updatatime;
    }

    public void setUpdatatime(String updatatime) {
        this.updatatime = updatatime;
    }

    /**
     * Per-guild record used for the entries of list and top3 and for join_guild. Here id and uid
     * are ints, unlike the top-level uid.
     */
    public static class ListBean {
        /**
         * Every int field defaults to 0, so a value never set cannot be told apart from a real 0,
         * whereas an unset String field is null and can be detected.
         */
        private int id;
        private int genesis_level;
        private int exp;
        private int crowdid;
        private int level;
        private int m_combat;
        private int p_combat;
        private int state;
        private int form;
        private int verify;
        private int is_genesis;
        private int num;
        private int uid;
        private String name;
        private String manifesto;
        private String introduce;
        private String earnings;
        private String bgimgurl;
        private String headimgurl;
        private String createtime;
        private String updatatime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGenesis_level() {
            return genesis_level;
        }

        public void setGenesis_level(int genesis_level) {
            this.genesis_level = genesis_level;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public int getCrowdid() {
            return crowdid;
        }

        public void setCrowdid(int crowdid) {
            this.crowdid = crowdid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getM_combat() {
            return m_combat;
        }

        public void setM_combat(int m_combat) {
            this.m_combat = m_combat;
        }

        public int getP_combat() {
            return p_combat;
        }

        public void setP_combat(int p_combat) {
            this.p_combat = p_combat;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getForm() {
            return form;
        }

        public void setForm(int form) {
            this.form = form;
        }

        public int getVerify() {
            return verify;
        }

        public void setVerify(int verify) {
            this.verify = verify;
        }

        public int getIs_genesis() {
            return is_genesis;
        }

        public void setIs_genesis(int is_genesis) {
            this.is_genesis = is_genesis;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Returns an int, so matching it against the outer String uid needs a conversion, such as
         * Integer.toString(entry.getUid()).equals(outer.getUid()).
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getManifesto() {
            return manifesto;
        }

        public void setManifesto(String manifesto) {
            this.manifesto = manifesto;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public String getBgimgurl() {
            return bgimgurl;
        }

        public void setBgimgurl(String bgimgurl) {
            this.bgimgurl = bgimgurl;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatatime() {
            return updatatime;
        }

        public void setUpdatatime(String updatatime) {
            this.updatatime = updatatime;
        }
    }

    /**
     * Declares exactly the same fields and types as ListBean, but top3 is declared as
     * List<ListBean>, so top3 entries are held as ListBean objects. The two classes share no
     * supertype and cannot be cast to each other.
     */
    public static class Top3Bean {
        private int id;
        private int genesis_level;
        private int exp;
        private int crowdid;
        private int level;
        private int m_combat;
        private int p_combat;
        private int state;
        private int form;
        private int verify;
        private int is_genesis;
        private int num;
        /**
         * uid is an int here, matching ListBean rather than the top-level String.
         */
        private int uid;
        private String name;
        private String manifesto;
        private String introduce;
        private String earnings;
        private String bgimgurl;
        private String headimgurl;
        private String createtime;
        private String updatatime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGenesis_level() {
            return genesis_level;
        }

        public void setGenesis_level(int genesis_level) {
            this.genesis_level = genesis_level;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public int getCrowdid() {
            return crowdid;
        }

        public void setCrowdid(int crowdid) {
            this.crowdid = crowdid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getM_combat() {
            return m_combat;
        }

        public void setM_combat(int m_combat) {
            this.m_combat = m_combat;
        }

        public int getP_combat() {
            return p_combat;
        }

        public void setP_combat(int p_combat) {
            this.p_combat = p_combat;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getForm() {
            return form;
        }

        public void setForm(int form) {
            this.form = form;
        }

        public int getVerify() {
            return verify;
        }

        public void setVerify(int verify) {
            this.verify = verify;
        }

        public int getIs_genesis() {
            return is_genesis;
        }

        public void setIs_genesis(int is_genesis) {
            this.is_genesis = is_genesis;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getManifesto() {
            return manifesto;
        }

        public void setManifesto(String manifesto) {
            this.manifesto = manifesto;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public String getBgimgurl() {
            return bgimgurl;
        }

        public void setBgimgurl(String bgimgurl) {
            this.bgimgurl = bgimgurl;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatatime() {
            return updatatime;
        }

        public void setUpdatatime(String updatatime) {
            this.updatatime = updatatime;
        }
    }

    /**
     * Differs from ListBean in that id and uid are Strings and there is no form field. join_guild
     * is declared as ListBean rather than this type.
     */
    public static class JoinGuildBean {
        /**
         * id is a String here while ListBean's id is an int, so comparing the two needs a
         * conversion, e.g. String.valueOf(entry.getId()).equals(joined.getId()).
         */
        private String id;
        private int genesis_level;
        private int exp;
        private int crowdid;
        private int level;
        private int m_combat;
        private int p_combat;
        private int state;
        /**
         * This class has verify but no form, so code reading form from a ListBean has no
         * counterpart here.
         */
        private int verify;
        private int is_genesis;
        private int num;
        private String name;
        private String manifesto;
        private String introduce;
        private String earnings;
        /**
         * This String uid matches the top-level uid's type, not ListBean's int.
         */
        private String uid;
        private String bgimgurl;
        private String headimgurl;
        private String createtime;
        private String updatatime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getGenesis_level() {
            return genesis_level;
        }

        public void setGenesis_level(int genesis_level) {
            this.genesis_level = genesis_level;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public int getCrowdid() {
            return crowdid;
        }

        public void setCrowdid(int crowdid) {
            this.crowdid = crowdid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getM_combat() {
            return m_combat;
        }

        public void setM_combat(int m_combat) {
            this.m_combat = m_combat;
        }

        public int getP_combat() {
            return p_combat;
        }

        public void setP_combat(int p_combat) {
            this.p_combat = p_combat;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getVerify() {
            return verify;
        }

        public void setVerify(int verify) {
            this.verify = verify;
        }

        public int getIs_genesis() {
            return is_genesis;
        }

        public void setIs_genesis(int is_genesis) {
            this.is_genesis = is_genesis;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getManifesto() {
            return manifesto;
        }

        public void setManifesto(String manifesto) {
            this.manifesto = manifesto;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * The image addresses are returned unchanged, and nothing here checks that they are
         * non-null or non-empty before a caller uses them.
         */
        public String getBgimgurl() {
            return bgimgurl;
        }

        public void setBgimgurl(String bgimgurl) {
            this.bgimgurl = bgimgurl;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatatime() {
            return updatatime;
        }

        public void setUpdatatime(String updatatime) {
            this.updatatime = updatatime;
        }
    }
}
