/*
 * Account data returned after login, register or bind, with public fields and a getter for each.
 * Setters exist only for money, quanmoney, count_credit and count_experience, so those are the
 * only values that can be replaced through methods on an existing object.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 登录 / 注册 / 绑定后返回的账号资料（Gson 与 fastjson 都按字段名解析）
 */
public class UserInfo {
	public String uid;
	public String username;
	public String nickname;
	public String realname;
	public String idnumber;
	public String email;
	public String tell;
	public String logo;
	/**
	 * A plain string; nothing in this class checks or expires it.
	 */
	public String token;
	/**
	 * "1" 已设置登录密码
	 */
	public String is_set_pwd;
	/**
	 * Level and the balance and count fields below are strings as received, so numeric use needs
	 * parsing.
	 */
	public String level;
	public String money;
	public String quanmoney;
	public String diamond;
	public String countforce;
	public String count_credit;
	public String count_experience;
	/**
	 * 云信账号和令牌
	 */
	public String yx_accid;
	/**
	 * Goes together with yx_accid; the two are read and used as a pair.
	 */
	public String yx_token;

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getNickname() {
		return nickname;
	}

	public String getRealname() {
		return realname;
	}

	public String getIdnumber() {
		return idnumber;
	}

	public String getEmail() {
		return email;
	}

	public String getTell() {
		return tell;
	}

	public String getLogo() {
		return logo;
	}

	public String getToken() {
		return token;
	}

	public String getIs_set_pwd() {
		return is_set_pwd;
	}

	public String getLevel() {
		return level;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getQuanmoney() {
		return quanmoney;
	}

	public void setQuanmoney(String quanmoney) {
		this.quanmoney = quanmoney;
	}

	public String getDiamond() {
		return diamond;
	}

	public String getCountforce() {
		return countforce;
	}

	public String getCount_credit() {
		return count_credit;
	}

	public void setCount_credit(String count_credit) {
		this.count_credit = count_credit;
	}

	public String getCount_experience() {
		return count_experience;
	}

	public void setCount_experience(String count_experience) {
		this.count_experience = count_experience;
	}

	public String getYx_accid() {
		return yx_accid;
	}

	public String getYx_token() {
		return yx_token;
	}
}
