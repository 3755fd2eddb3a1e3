/*
 * Gathers one search response: matching apps, news briefs and gift packs as three lists, plus
 * status, message and total pages. A list that was never set stays null, so callers must check it
 * before iterating rather than assume an empty list.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.util.List;

public class SearchWordInfo {
	private List<SoftList> applist;
	private String msg;
	private List<InfoBrief> newslist;
	private List<GiftInfo> packlist;
	/**
	 * status is public while its siblings are private, so it can also be set without setStatus.
	 */
	public int status;
	private int totalpage;

	public List<SoftList> getApplist() {
		return applist;
	}

	public String getMsg() {
		return msg;
	}

	public List<InfoBrief> getNewslist() {
		return newslist;
	}

	public List<GiftInfo> getPacklist() {
		return packlist;
	}

	public int getStatus() {
		return status;
	}

	public int getTotalpage() {
		return totalpage;
	}

	public void setApplist(List<SoftList> applist) {
		this.applist = applist;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setNewslist(List<InfoBrief> newslist) {
		this.newslist = newslist;
	}

	public void setPacklist(List<GiftInfo> packlist) {
		this.packlist = packlist;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTotalpage(int totalpage) {
		this.totalpage = totalpage;
	}
}
