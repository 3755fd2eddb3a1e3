/*
 * Profile data for the personal center, each field a private string behind a setter. count_credit
 * and groupname can be written but have no getter, so this class never hands them out. The phone
 * and mail binding flags are compared as text.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 个人中心资料；ischecktell / ischeckmail 为 "1" 表示已绑定
 */
public class UserCenterInfo {
	private String uid;
	private String username;
	private String nickname;
	private String userlogo;
	private String tell;
	private String email;
	/**
	 * Written only through setCount_credit; no getter exists here to read it.
	 */
	private String count_credit;
	/**
	 * Compare as text with "1"; any other value, null included, does not show as bound.
	 */
	private String ischecktell;
	private String ischeckmail;
	/**
	 * Set through setGroupname only, never read back through this class.
	 */
	private String groupname;
	private String idnumber;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUserlogo() {
		return userlogo;
	}

	public void setUserlogo(String userlogo) {
		this.userlogo = userlogo;
	}

	public String getTell() {
		return tell;
	}

	public void setTell(String tell) {
		this.tell = tell;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setCount_credit(String count_credit) {
		this.count_credit = count_credit;
	}

	public String getIschecktell() {
		return ischecktell;
	}

	public void setIschecktell(String ischecktell) {
		this.ischecktell = ischecktell;
	}

	public String getIscheckmail() {
		return ischeckmail;
	}

	public void setIscheckmail(String ischeckmail) {
		this.ischeckmail = ischeckmail;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getIdnumber() {
		return idnumber;
	}

	public void setIdnumber(String idnumber) {
		this.idnumber = idnumber;
	}
}
