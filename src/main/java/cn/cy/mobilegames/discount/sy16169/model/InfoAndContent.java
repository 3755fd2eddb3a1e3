/*
 * Response wrapper with public fields and read-only getters, so the parser fills the fields
 * directly; content stays raw text for the caller to parse.
 */
package cn.cy.mobilegames.discount.sy16169.model;

/**
 * 旧接口的返回包装（fastjson 解析）：status 1 成功，-1 登录失效；
 * info 为提示文字，content 为数据（嵌套 JSON 以文本保存，由调用方再解析）
 */
public class InfoAndContent {
	public int status;
	public String msg;
	public String info;
	public String content;
	public int totalpage;

	public int getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}

	public String getInfo() {
		return info;
	}

	public String getContent() {
		return content;
	}

	public int getTotalpage() {
		return totalpage;
	}
}
