/*
 * Carries the full detail record of a guild as one Serializable object graph. It holds scalar
 * guild fields, a single GuildNoticeBean, and lists of GameList, GroupChatBean, GuildjionBean and
 * UserBean entries. Getters return the stored value and setters replace it, with no copying or
 * checks, so lists passed in stay shared with the caller. Java serialization of an instance
 * requires every object reached through the fields to be serializable as well, including each List
 * and its elements. All four nested bean classes here implement Serializable for that reason.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes it, and previously serialized instances then fail to deserialize with
 * InvalidClassException.
 */
public class GuildDetails implements Serializable {

    private String bgimgurl;
    private String createtime;
    /**
     * crowdid is an int here but a String in GuildNoticeList, so matching across the two needs
     * conversion: String.valueOf(7) equals "7".
     */
    private int crowdid;
    private String earnings;
    private int exp;
    private int genesis_level;
    /**
     * A single GuildNoticeBean rather than a list; it is null until setGuild_notice runs.
     */
    private GuildNoticeBean guild_notice;
    private String headimgurl;
    private int id;
    private String introduce;
    private int is_genesis;
    /**
     * Separate from GroupChatBean.join despite the shared name: this value belongs to the guild
     * record, the other to each chat entry.
     */
    private int join;
    private int level;
    private int m_combat;
    private String manifesto;
    private String name;
    private int num;
    /**
     * An int here but a String in GuildAward.InfoBean and GuildLevel.InfoBean.
     */
    private int p_combat;
    private int state;
    /**
     * An int here but a String in UserBean, so Integer.valueOf(42).equals("42") is false. Compare
     * after converting, e.g. String.valueOf(uid).equals(user.getUid()).
     */
    private int uid;
    private String updatatime;
    private int verify;
    /**
     * The four lists start null and stay null unless their setters run, so each getter can return
     * null as well as an empty or filled list.
     */
    private List<GameList> game;
    private List<GroupChatBean> group_chat;
    private List<GuildjionBean> guildjion;
    private List<UserBean> user;

    public String getBgimgurl() {
        return bgimgurl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCrowdid() {
        return crowdid;
    }

    public String getEarnings() {
        return earnings;
    }

    public int getExp() {
        return exp;
    }
    
    public List<GameList> getGame() {
        return game;
    }

    public int getGenesis_level() {
        return genesis_level;
    }
    
    public List<GroupChatBean> getGroup_chat() {
        return group_chat;
    }

    public GuildNoticeBean getGuild_notice() {
        return guild_notice;
    }

    public List<GuildjionBean> getGuildjion() {
        return guildjion;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIs_genesis() {
        return is_genesis;
    }

    public int getJoin() {
        return join;
    }

    public int getLevel() {
        return level;
    }

    public int getM_combat() {
        return m_combat;
    }

    public String getManifesto() {
        return manifesto;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getP_combat() {
        return p_combat;
    }

    public int getState() {
        return state;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdatatime() {
        return updatatime;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public int getVerify() {
        return verify;
    }
    
    public void setBgimgurl(String bgimgurl) {
        this.bgimgurl = bgimgurl;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    
    public void setCrowdid(int crowdid) {
        this.crowdid = crowdid;
    }
    
    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }
    
    public void setGame(List<GameList> game) {
        this.game = game;
    }

    public void setGenesis_level(int genesis_level) {
        this.genesis_level = genesis_level;
    }
    
    public void setGroup_chat(List<GroupChatBean> group_chat) {
        this.group_chat = group_chat;
    }

    public void setGuild_notice(GuildNoticeBean guild_notice) {
        this.guild_notice = guild_notice;
    }

    public void setGuildjion(List<GuildjionBean> guildjion) {
        this.guildjion = guildjion;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIs_genesis(int is_genesis) {
        this.is_genesis = is_genesis;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setM_combat(int m_combat) {
        this.m_combat = m_combat;
    }

    public void setManifesto(String manifesto) {
        this.manifesto = manifesto;
    }
    
    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setP_combat(int p_combat) {
        this.p_combat = p_combat;
    }

    public void setState(int state) {
        this.state = state;
    }
    
    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdatatime(String updatatime) {
        this.updatatime = updatatime;
    }
    
    public void setUser(List<UserBean> user) {
        this.user = user;
    }
    
    public void setVerify(int verify) {
        this.verify = verify;
    }
    
    /**
     * Entry of group_chat. Its uid is an int, matching the outer uid type but not UserBean.uid.
     */
    public static class GroupChatBean implements Serializable {

        private String icon;
        private int join;
        private String tid;
        private String tname;
        private int uid;

        public String getIcon() {
            return icon;
        }

        public int getJoin() {
            return join;
        }

        public String getTid() {
            return tid;
        }
        
        public String getTname() {
            return tname;
        }
        
        public int getUid() {
            return uid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setJoin(int join) {
            this.join = join;
        }
        
        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }
        
        public void setUid(int uid) {
            this.uid = uid;
        }
    }
    
    /**
     * Entry of user, with uid as a String and type as an int with no range check. note_nickname is
     * stored separately from nickname, and each is read independently.
     */
    public static class UserBean implements Serializable{

        private String nickname;
        private String note_nickname;
        private int type;
        private String uid;
        private String userlogo;

        public String getNickname() {
            return nickname;
        }

        public String getNote_nickname() {
            return note_nickname;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUserlogo() {
            return userlogo;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
        
        public void setNote_nickname(String note_nickname) {
            this.note_nickname = note_nickname;
        }
        
        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserlogo(String userlogo) {
            this.userlogo = userlogo;
        }
    }

    /**
     * Entry of guildjion holding only an int id and the headimgurl string.
     */
    public static class GuildjionBean implements Serializable{

        private String headimgurl;
        private int id;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getId() {
            return id;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * The object referenced by guild_notice, holding notice and createtime as Strings.
     * GuildNoticeList carries more fields for a notice than this does.
     */
    public static class GuildNoticeBean implements Serializable{

        private String createtime;
        private String notice;

        public String getCreatetime() {
            return createtime;
        }

        public String getNotice() {
            return notice;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }
    }
}
