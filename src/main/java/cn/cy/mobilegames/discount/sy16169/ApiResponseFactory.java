/*
 * Turns raw HTTP responses from the app's API into parsed models, or into lists of string-keyed
 * maps for list views. getResponse reads the body, or uses a supplied token string instead, then
 * picks a parser by action code. Many parsers first build an InfoAndContent or ListResult wrapper,
 * and a second step maps its content into a specific model. Failure is reported by returning the
 * literal string "bussiness_error", or null on some paths, rather than by throwing, so callers
 * must check the type of the returned object. Parsing an InfoAndContent with status -1 also logs
 * the user out and opens the main tab screen, and the client-update parser writes share and auth
 * settings into the Session.
 */
package cn.cy.mobilegames.discount.sy16169;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.activity.BillingInformation;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.app.App;
import cn.cy.mobilegames.discount.sy16169.model.AppComment;
import cn.cy.mobilegames.discount.sy16169.model.ClientUpdate;
import cn.cy.mobilegames.discount.sy16169.model.ConsumeDetailInfo;
import cn.cy.mobilegames.discount.sy16169.model.ConsumeListInfo;
import cn.cy.mobilegames.discount.sy16169.model.GiftCate;
import cn.cy.mobilegames.discount.sy16169.model.GiftInfo;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.model.InfoBrief;
import cn.cy.mobilegames.discount.sy16169.model.IntegralInfo;
import cn.cy.mobilegames.discount.sy16169.model.ListResult;
import cn.cy.mobilegames.discount.sy16169.model.MyComment;
import cn.cy.mobilegames.discount.sy16169.model.PromotionChannelsInfo;
import cn.cy.mobilegames.discount.sy16169.model.QualificationInformation;
import cn.cy.mobilegames.discount.sy16169.model.RebateModel;
import cn.cy.mobilegames.discount.sy16169.model.SearchWordInfo;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.model.Subject;
import cn.cy.mobilegames.discount.sy16169.model.UpdateInfo;
import cn.cy.mobilegames.discount.sy16169.model.UserCenterInfo;
import cn.cy.mobilegames.discount.sy16169.model.UserInfo;
import cn.cy.mobilegames.discount.sy16169.model.VoucherInfo;
import cn.cy.mobilegames.discount.sy16169.util.JsonMananger;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static parsing helpers and has no fields; the only shared state it touches is the
 * Session and the application singleton, which some methods write to.
 */
public class ApiResponseFactory {

	/**
	 * Returns null when no body is available and the raw data when headerOnly is set. Otherwise it
	 * returns the parser result for the action. An action with no matching case leaves null, and a
	 * parser that throws leaves whatever value was assigned before the throw.
	 */
	public static Object getResponse(Context context, int action, HttpResponse response, boolean headerOnly, String token) {

		Object result = null;

		String data = null;

		// A non-empty token replaces the HTTP body entirely, so the response is never read in that
		// branch.
		if (TextUtils.isEmpty(token)) {
			// Only actions listed in either request set have their body read into a string. For
			// any other action the stream is only checked for presence, and data stays null.
			if (ApiRequestFactory.S_GET_REQUESTS.contains(action) || ApiRequestFactory.UCENTER_API.contains(action)) {
				if (!TextUtils.isEmpty(data = Utils.getStringResponse(response))) {
				} else {
					// An empty or missing string body ends the call with null before any parser
					// runs.
					return null;
				}
			} else {
				if (Utils.getInputStreamResponse(response) == null) {
					return null;
				}
			}
		} else {
			data = token;
		}

		// headerOnly returns before any parsing, so the caller gets the raw string rather than a
		// model; on the stream-only path that string is null.
		if (headerOnly) {
			return data;
		}

		// Parsers signal failure by returning "bussiness_error". Exceptions that escape them, for
		// example from the JSON libraries, are caught below and only printed.
		try {
			switch (action) {
			// raw string responses
			case 0:
			case 19:
			case 21:
			case 29:
			case 95:
				result = data;
				break;
			// These actions expect a list envelope. parseListResult yields a ListResult or the
			// error string, and the ListResult is returned unconverted; methods such as
			// parseAppList below accept it as input.
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 12:
			case 13:
			case 15:
			case 16:
			case 17:
			case 20:
			case 26:
			case 28:
			case 30:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 46:
			case 51:
			case 56:
			case 57:
				result = parseListResult(context, data);
				break;
			case 52:
				Utils.D(" action  " + action + "   result  " + result);
				result = parseListResult(context, data);
				break;
			// These actions return the InfoAndContent wrapper unconverted, so a status -1 reply
			// still triggers the logout redirect inside parseInfoAndContent.
			case 9:
			case 10:
			case 11:
			case 14:
			case 22:
			case 23:
			case 24:
			case 25:
			case 27:
			case 31:
			case 45:
			case 47:
			case 48:
			case 49:
			case 53:
			case 54:
			case 55:
			case 58:
			case 64:
			case 65:
			case 66:
			case 67:
			case 68:
			case 69:
			case 70:
			case 72:
			case 74:
			case 78:
			case 90:
			case 91:
			case 93:
			case 96:
			case 97:
			case 98:
				result = parseInfoAndContent(data);
				break;
			// The update check chains two parsers: the envelope is parsed first, then
			// parseClientUpdate yields an UpdateInfo only when the server version is newer, and
			// the error string otherwise.
			case 18:
				result = parseClientUpdate(context, parseInfoAndContent(data));
				break;
			// The consume list is parsed straight from the raw string, with no envelope and no
			// status check.
			case 71:
				result = parseConsumeList(data);
				break;
			// for the two-step cases below, a failure in the second step returns the parsed InfoAndContent
			case 75:
				result = parseInfoAndContent(data);
				result = parseRefreshUserInfo(result);
				break;
			// Search words are parsed directly from the raw string; parseSearchWordInfo does its
			// own status check.
			case 76:
				result = parseSearchWordInfo(data);
				break;
			// In each two-step case the first result, which may already be the error string, goes
			// into a converter that tests for InfoAndContent and returns the same error literal
			// when the test fails.
			case 77:
				result = parseInfoAndContent(data);
				result = parseIntegralInfo(result);
				break;
			case 79:
				result = parseInfoAndContent(data);
				result = parseQualificationInformation(result);
				break;
			case 80:
				result = parseInfoAndContent(data);
				result = parseBillingInformation(result);
				break;
			case 81:
				result = parseInfoAndContent(data);
				result = parsePromotionChannels(result);
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Copies share and real-name settings from the content JSON into the Session, then
	 * deserializes the same content as a ClientUpdate. It builds an UpdateInfo only if upversion
	 * exceeds the stored version code. Every other case, including an argument that is not an
	 * InfoAndContent, returns "bussiness_error".
	 */
	public static Object parseClientUpdate(Context context, Object object) {
		if (object != null && object instanceof InfoAndContent) {
			InfoAndContent content = (InfoAndContent) object;
			Session session = Session.get(context);
			// The keys are read in sequence inside one try, so a missing key stops the copying at
			// that point. For example, without "isUseUnionid" the share URL is saved but the share
			// content and auth status are not. Errors here are ignored and the update check below
			// still runs.
			try {
				JSONObject contentObject = new JSONObject(content.content);
				session.setShareUrl(contentObject.getString("shareurl"));
				String con = contentObject.getString("sharecontent");
				session.setIsUseUnionId(contentObject.getString("isUseUnionid"));
				session.setShareContent(Utils.checkEmpty(con));
				System.out.println("--->contentObject.getString = " + contentObject.getString("shimingrenzheng"));
				session.setRealNameAuthStatus(Utils.checkEmpty(contentObject.getString("shimingrenzheng")));
			} catch (Exception e) {
			}
			// The content string is parsed twice: once above as a JSONObject for the session
			// fields, and once here as a bean.
			ClientUpdate result = JsonMananger.jsonToBean(content.content, ClientUpdate.class);
			if (result != null && result.content != null) {
				// Example: upversion 12 against a stored version code of 11 yields an UpdateInfo,
				// while 11 or lower falls through to the error string.
				if (result.upversion > session.getVersionCode()) {
					UpdateInfo info = new UpdateInfo();
					// Every update found here is given level 1; this method never picks any other
					// level.
					info.setUpdateLevel(1);
					info.setVersionCode(result.upversion);
					info.setVersionName(result.version);
					info.setDescription(result.content);
					// updatetime is multiplied by 1000L, so it is read as seconds and converted to
					// milliseconds; 1500000000 becomes 1500000000000. The long literal makes the
					// multiplication run in long arithmetic.
					info.setUpdateTime(Utils.formatDate(result.updatetime * 1000L));
					info.setApkUrl(result.downurl);
					return info;
				}
			}
		}
		return "bussiness_error";
	}

	/**
	 * 得到专题列表
	 * 
	 */
	public static List<Object> parseSubjectList(Object data) {
		// Every failure here returns null rather than the error string used elsewhere. An argument
		// that is not a ListResult returns null up front, and any exception, such as one from
		// jsonToList or addAll, is caught and also yields null.
		try {
			if (data == null || data instanceof String || !(data instanceof ListResult)) {
				return null;
			}
			ListResult lists = (ListResult) data;
			// The typed Subject list is copied into a new List<Object>, which is what this
			// overload returns.
			List<Subject> listSubject = JsonMananger.jsonToList(lists.list, Subject.class);
			List<Object> subjectList = new ArrayList<Object>();
			subjectList.addAll(listSubject);
			return subjectList;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 得到实体类List列表
	 * 
	 * @param data
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<HashMap<String, Object>> parseAppList(Context context,Object data) {
		// Returns null for null input, for input that is not a ListResult, and for an empty or
		// null decoded list. Otherwise it returns one map per SoftList, in the server's order.
		if (data == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> appViewList = new ArrayList<HashMap<String, Object>>();
		if (data instanceof ListResult) {
			ListResult appData = (ListResult) data;
			List<SoftList> appList = JsonMananger.jsonToList(appData.list, SoftList.class);
			if (appList != null && appList.size() > 0) {
				 // The installed-package list is fetched once per call, not once per item.
				 ArrayList<String> mArrayList = Session.get(context).getInstalledApps();
				for (SoftList softLists : appList) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					item.put("place_holder", false);
					item.put("p_id", Utils.checkEmpty(softLists.getId()));
					
					item.put("product_download", 0);
					// "packagename" falls back to the item id when sourceurl is empty. However,
					// is_installed below is decided by the raw sourceurl, not by this fallback.
					item.put("packagename", TextUtils.isEmpty(softLists.getSourceurl()) ? Utils
							.checkEmpty(softLists.getId()) : softLists.getSourceurl());
					item.put("icon_url", Utils.checkEmpty(softLists.getLogo()));
					item.put("title", Utils.checkEmpty(softLists.getName()));
					// app_size prefers size, then tagname, then an empty string; for example, an
					// empty size with tagname "hot" gives "hot".
					item.put("app_size", !TextUtils.isEmpty(softLists.getSize()) ? softLists.getSize() : (
							!TextUtils.isEmpty(softLists.getTagname()) ?softLists.getTagname():""));
					item.put("discount", Utils.checkEmpty(softLists.getDiscount()));
					
					item.put("discount_new", Utils.checkEmpty(softLists.getDiscount_manage()));
					item.put("download_count", Utils.checkEmpty(softLists.getDownloadcount()));
					
					item.put("url", Utils.checkEmpty(softLists.getDownurl()));
					item.put("ratings_count", Utils.checkEmpty(softLists.getStar()));
					item.put("version_code", Utils.checkEmpty(softLists.getVersioncode()));
					
					item.put("uid", Utils.checkEmpty(softLists.getUid()));
					item.put("address", Utils.checkEmpty(softLists.getAddressnum()));
					item.put("game_name", Utils.checkEmpty(softLists.getGamename()));
					item.put("test_type", Utils.checkEmpty(softLists.getTesttype()));
					item.put("app_id", Utils.checkEmpty(softLists.getAppid()));
					item.put("start_time", Utils.checkEmpty(softLists.getStarttime()));
					item.put("ratings_count", Utils.checkEmpty(softLists.getStar()));
					item.put("score", Utils.checkEmpty(softLists.getScore()));
					item.put("brief_summary", Utils.checkEmpty(softLists.getBriefsummary()));
					// price and rank are set to fixed values that are the same for every row.
					item.put("price", Constants.DOWNLOAD_CN);
					item.put("rank", "rank");
					String pack_Name = softLists.getSourceurl();
					// Installed state is a plain membership test of the sourceurl in the Session's
					// installed-apps list.
					if (mArrayList.contains(pack_Name)) {
						item.put("is_installed", true);
					} else {
						item.put("is_installed", false);
					}
					appViewList.add(item);
				}
				return appViewList;
			}
		}
		return null;
	}
	
	/**
	 * 解析游戏礼包类型
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static Object parseGiftCate(Object data) {
		// Returns the decoded GiftCate list only when it has at least one element. An empty list,
		// null input or input that is not a ListResult all give "bussiness_error".
		if (data != null && data instanceof ListResult) {
			ListResult listResult = (ListResult) data;
			List<GiftCate> giftCateList = JsonMananger.jsonToList(listResult.list, GiftCate.class);
			if (giftCateList != null && giftCateList.size() > 0) {
				return giftCateList;
			}
		}
		return "bussiness_error";
	}

	/**
	 * Variant of the map builder above that takes a list, with the same keys and fallbacks. Here
	 * address, game_name, start_time, app_id and test_type are stored without checkEmpty, and uid
	 * is not set. Returns null for a null or empty list.
	 */
	public static ArrayList<HashMap<String, Object>> parseAppList(List<SoftList> softLists, Context context) {
		ArrayList<HashMap<String, Object>> appViewList = new ArrayList<HashMap<String, Object>>();
		if (softLists != null && softLists.size() > 0) {
			ArrayList<String> mArrayList = Session.get(context).getInstalledApps();
			for (SoftList softList : softLists) {
				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put("place_holder", false);
				item.put("p_id", Utils.checkEmpty(softList.getId()));
				item.put("product_download", 0);
				item.put("packagename", TextUtils.isEmpty(softList.getSourceurl()) ? Utils.checkEmpty(softList
						.getId()) : softList.getSourceurl());
				item.put("icon_url", Utils.checkEmpty(softList.getLogo()));
				item.put("title", Utils.checkEmpty(softList.getName()));
				item.put("discount_new", Utils.checkEmpty(softList.getDiscount_manage()));
				
				item.put("app_size", !TextUtils.isEmpty(softList.getSize()) ? softList.getSize() : (
						!TextUtils.isEmpty(softList.getTagname()) ?softList.getTagname():""));
				item.put("discount", Utils.checkEmpty(softList.getDiscount()));
				item.put("download_count", Utils.checkEmpty(softList.getDownloadcount()));
				item.put("url", Utils.checkEmpty(softList.getDownurl()));
				item.put("ratings_count", Utils.checkEmpty(softList.getStar()));
				item.put("version_code", Utils.checkEmpty(softList.getVersioncode()));
				
				item.put("score", Utils.checkEmpty(softList.getScore()));
				item.put("address", softList.getAddressnum());
				item.put("game_name", softList.getGamename());
				item.put("start_time", softList.getStarttime());
				item.put("app_id", softList.getAppid());
				item.put("test_type", softList.getTesttype());
				item.put("brief_summary", Utils.checkEmpty(softList.getBriefsummary()));
				item.put("version_code", Utils.checkEmpty(softList.getVersioncode()));
				item.put("price", Constants.DOWNLOAD_CN);
				item.put("rank", "rank");
				String pack_name = softList.getSourceurl();
				if (mArrayList.contains(pack_name)) {
					item.put("is_installed", true);
				} else {
					item.put("is_installed", false);
				}
				appViewList.add(item);
			}
			return appViewList;
		}
		return null;
	}

	/**
	 * Deserializes with fastjson and returns the InfoAndContent even when its status is -1. Only a
	 * null result, an empty toString, or an exception produce "bussiness_error".
	 */
	public static Object parseInfoAndContent(String data) {
		InfoAndContent content;
		try {
			content = JSON.parseObject(data, InfoAndContent.class);
			if (content != null && !TextUtils.isEmpty(content.toString())) {
				// Status -1 is handled as an expired login: the session is marked logged out, and
				// MainTabActivity is started with an error string resource and toLogin set to
				// true.
				if (content.status == -1) {
					Intent intent = new Intent(App.getApplication(), MainTabActivity.class);
					//登录超时
					Session.get(App.getApplication()).setLogin(false);
					intent.putExtra("error", R.string.notification_token_error);
					// NEW_TASK is required because the activity is started from the application
					// context rather than from an activity. CLEAR_TOP drops any screens above an
					// existing MainTabActivity in the task.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("toLogin", true);
					App.getApplication().startActivity(intent);
				}
				return content;
			} else {
				return "bussiness_error";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "bussiness_error";
		}
	}

	/**
	 * Accepts any decoded ListResult whose status is not zero, so status 1 or -1 returns the
	 * ListResult, while status 0 or a null decode returns "bussiness_error". Unlike
	 * parseInfoAndContent, this method does no logout redirect.
	 */
	public static Object parseListResult(Context context, String data) {
		if (data != null && !TextUtils.isEmpty(data)) {
			ListResult listResult = JsonMananger.jsonToBean(data, ListResult.class);
			if (listResult != null && listResult.status != 0) {
				return listResult;
			} else {
				return "bussiness_error";
			}
		}
		return "bussiness_error";
	}

	/**
	 * 礼包列表
	 * 
	 * @param listinfo
	 * @param context
	 * @return
	 */
	public static ArrayList<HashMap<String, Object>> parseGiftList(List<GiftInfo> listinfo, Context context) {
		// Builds one map per GiftInfo. "title" comes from getPackname and "pack_name" from
		// getName, while "p_id" carries the app id and "pack_id" the pack id. Returns null for
		// null or empty input.
		ArrayList<HashMap<String, Object>> appViewList = new ArrayList<HashMap<String, Object>>();
		if (listinfo != null && listinfo.size() > 0) {
			for (GiftInfo list : listinfo) {
				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put("place_holder", false);
				item.put("p_id", Utils.checkEmpty(list.getAppid()));
				item.put("pack_id", Utils.checkEmpty(list.getPackid()));
				item.put("icon_url", Utils.checkEmpty(list.getLogo()));
				item.put("title", Utils.checkEmpty(list.getPackname()));
				item.put("pack_name", Utils.checkEmpty(list.getName()));
				item.put("app_size", Utils.checkEmpty(list.getSize()));
				item.put("address", Utils.checkEmpty(list.getAddressnum()));
				item.put("end_time", Utils.checkEmpty(list.getEndtime()));
				item.put("is_get", Utils.checkEmpty(list.getIsget()));
				item.put("gift_nums", Utils.checkEmpty(list.getNums()));
				item.put("start_time", Utils.checkEmpty(list.getStarttime()));
				appViewList.add(item);
			}
			return appViewList;
		}
		return null;
	}

	/**
	 * Builds rebate rows in which "order_apply" holds the rebate's status value and "rebate_money"
	 * its amount. Returns null for null or empty input.
	 */
	public static ArrayList<HashMap<String, Object>> parseRebateList(List<RebateModel> rebateList, Context context) {
		ArrayList<HashMap<String, Object>> appViewList = new ArrayList<HashMap<String, Object>>();
		if (rebateList != null && rebateList.size() > 0) {
			Session.get(context).getInstalledApps();
			for (RebateModel rebate : rebateList) {
				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put("p_id", Utils.checkEmpty(rebate.getId()));
				item.put("icon_url", Utils.checkEmpty(rebate.getLogo()));
				item.put("game_name", Utils.checkEmpty(rebate.getName()));
				item.put("order_id", Utils.checkEmpty(rebate.getOrderid()));
				item.put("order_date", Utils.checkEmpty(rebate.getDateline()));
				item.put("rebate_money", Utils.checkEmpty(rebate.getAmount()));
				item.put("order_apply", Utils.checkEmpty(rebate.getStatus()));
				item.put("app_id", Utils.checkEmpty(rebate.getAppid()));
				item.put("rank", "rank");
				appViewList.add(item);
			}
			return appViewList;
		}
		return null;
	}

	/**
	 * Uses the same row layout as the list overload below, but first decodes InfoBrief items from
	 * a ListResult. Null input, input that is not a ListResult, or an empty decode all return
	 * null.
	 */
	public static ArrayList<HashMap<String, Object>> parseInfoList(Context context, Object data) {
		if (data == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> infoList = new ArrayList<HashMap<String, Object>>();
		if (data instanceof ListResult) {
			ListResult listResult = (ListResult) data;
			List<InfoBrief> infolists = JsonMananger.jsonToList(listResult.list, InfoBrief.class);
			if (infolists != null && infolists.size() > 0) {
				for (InfoBrief infolist : infolists) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					item.put("icon_url", Utils.checkEmpty(infolist.getLogo()));
					item.put("p_id", Utils.checkEmpty(infolist.getNewid()));
					item.put("content", Utils.checkEmpty(infolist.getDescription()));
					item.put("title", Utils.checkEmpty(infolist.getTitle()));
					item.put("dateline", Utils.checkEmpty(infolist.getDateline()));
					item.put("viewnum", Utils.checkEmpty(infolist.getViewnum()));
					infoList.add(item);
				}
				return infoList;
			}
		}
		return null;
	}

	/**
	 * Each row holds the logo, the news id as p_id, the description as content, and the title,
	 * date and view count, each passed through checkEmpty. Returns null for null or empty input.
	 */
	public static ArrayList<HashMap<String, Object>> parseInfoList(List<InfoBrief> infolists, Context context) {
		ArrayList<HashMap<String, Object>> infoList = new ArrayList<HashMap<String, Object>>();
		if (infolists != null && infolists.size() > 0) {
			for (InfoBrief infolist : infolists) {
				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put("icon_url", Utils.checkEmpty(infolist.getLogo()));
				item.put("p_id", Utils.checkEmpty(infolist.getNewid()));
				item.put("content", Utils.checkEmpty(infolist.getDescription()));
				item.put("title", Utils.checkEmpty(infolist.getTitle()));
				item.put("dateline", Utils.checkEmpty(infolist.getDateline()));
				item.put("viewnum", Utils.checkEmpty(infolist.getViewnum()));
				infoList.add(item);
			}
			return infoList;
		}
		return null;
	}

	/**
	 * Builds rows for the user's own comments. title and app_name both hold the app name, and
	 * every row gets the delete action as its button. Returns null when there is nothing to show.
	 */
	public static ArrayList<HashMap<String, Object>> parseMyComList(Context context, Object data) {
		if (data == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> comList = new ArrayList<HashMap<String, Object>>();
		if (data instanceof ListResult) {
			ListResult listResult = (ListResult) data;
			List<MyComment> comLists = JsonMananger.jsonToList(listResult.list, MyComment.class);
			if (comLists != null && comLists.size() > 0) {
				for (MyComment app : comLists) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					item.put("p_id", Utils.checkEmpty(app.getId()));
					item.put("app_id", Utils.checkEmpty(app.getAppid()));
					item.put("content", Utils.checkEmpty(app.getMessage()));
					item.put("button", Constants.ACTION_DELETE);
					item.put("dateline", Utils.checkEmpty(app.getDateline()));
					item.put("title", Utils.checkEmpty(app.getAppname()));
					item.put("app_name", Utils.checkEmpty(app.getAppname()));
					item.put("user_name", Utils.checkEmpty(app.getUsername()));
					item.put("icon_url", Utils.checkEmpty(app.getLogo()));
					comList.add(item);
				}
				return comList;
			}
		}
		return null;
	}

	/**
	 * Builds rows for an app's comments. Unlike parseMyComList, title holds the commenter's
	 * username and icon_url the user's logo, and uid is included.
	 */
	public static ArrayList<HashMap<String, Object>> parseComList(Context context, Object data) {
		if (data == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> comList = new ArrayList<HashMap<String, Object>>();
		if (data instanceof ListResult) {
			ListResult listResult = (ListResult) data;
			List<AppComment> comLists = JsonMananger.jsonToList(listResult.list, AppComment.class);
			if (comLists != null && comLists.size() > 0) {
				for (AppComment app : comLists) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					item.put("p_id", Utils.checkEmpty(app.getId()));
					item.put("app_id", Utils.checkEmpty(app.getAppid()));
					item.put("content", Utils.checkEmpty(app.getMessage()));
					item.put("button", Constants.ACTION_DELETE);
					item.put("dateline", Utils.checkEmpty(app.getDateline()));
					item.put("uid", Utils.checkEmpty(app.getUid()));
					item.put("title", Utils.checkEmpty(app.getUsername()));
					item.put("icon_url", Utils.checkEmpty(app.getUserlogo()));
					comList.add(item);
				}
				return comList;
			}
		}
		return null;
	}

	/**
	 * Requires status 1. org.json getString throws for a missing key, so all eleven fields must be
	 * present; otherwise the whole result becomes "bussiness_error" rather than a partly filled
	 * UserCenterInfo.
	 */
	public static Object parseUserCenterInfo(Object object) {
		if (object != null && object instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) object;
			UserCenterInfo userCenterInfo;
			if (infoAndContent.status == 1) {
				try {
					JSONObject contentObject = new JSONObject(infoAndContent.getContent());
					userCenterInfo = new UserCenterInfo();
					userCenterInfo.setUid(Utils.checkEmpty(contentObject.getString("uid")));
					userCenterInfo.setUsername(Utils.checkEmpty(contentObject.getString("username")));
					userCenterInfo.setNickname(Utils.checkEmpty(contentObject.getString("nickname")));
					userCenterInfo.setUserlogo(Utils.checkEmpty(contentObject.getString("userlogo")));
					userCenterInfo.setTell(Utils.checkEmpty(contentObject.getString("tell")));
					userCenterInfo.setEmail(Utils.checkEmpty(contentObject.getString("email")));
					userCenterInfo.setCount_credit(Utils.checkEmpty(contentObject.getString("count_credit")));
					userCenterInfo.setIschecktell(Utils.checkEmpty(contentObject.getString("ischecktell")));
					userCenterInfo.setIscheckmail(Utils.checkEmpty(contentObject.getString("ischeckmail")));
					userCenterInfo.setGroupname(Utils.checkEmpty(contentObject.getString("groupname")));
					userCenterInfo.setIdnumber(Utils.checkEmpty(contentObject.getString("idnumber")));
					return userCenterInfo;
				} catch (JSONException e) {
					e.printStackTrace();
					return "bussiness_error";
				}
			} else {
				return "bussiness_error";
			}
		} else {
			return "bussiness_error";
		}
	}

	/**
	 * With status 1, the content is decoded as a JSON array of VoucherInfo. Parse exceptions are
	 * not caught here and propagate to the caller, and any other status or input gives the error
	 * string.
	 */
	public static Object parseVoucherInfo(Object object) {
		if (object != null && object instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) object;
			List<VoucherInfo> voucherInfo;
			if (infoAndContent.status == 1) {
				voucherInfo = JSON.parseArray(infoAndContent.content, VoucherInfo.class);
				return voucherInfo;
			} else {
				return "bussiness_error";
			}
		} else {
			return "bussiness_error";
		}
	}

	/**
	 * 专题列表
	 * 
	 * @param data
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<HashMap<String, Object>> parseSubjectList(Context context, Object data) {
		// Builds subject rows with the title taken from subjectname and the view count stored
		// under gift_nums. Returns null for null input, input that is not a ListResult, or an
		// empty list.
		if (data == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> subjectList = new ArrayList<HashMap<String, Object>>();
		if (data instanceof ListResult) {
			ListResult listResult = (ListResult) data;
			List<Subject> subjects = JsonMananger.jsonToList(listResult.list, Subject.class);
			if (subjects != null && subjects.size() > 0) {
				for (Subject app : subjects) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					item.put("place_holder", false);
					item.put("p_id", Utils.checkEmpty(app.getId()));
					item.put("icon_url", Utils.checkEmpty(app.getLogo()));
					item.put("title", Utils.checkEmpty(app.getSubjectname()));
					item.put("summary", Utils.checkEmpty(app.getSummary()));
					item.put("dateline", Utils.checkEmpty(app.getDateline()));
					item.put("gift_nums", Utils.checkEmpty(app.getViewnum()));
					subjectList.add(item);
				}
				return subjectList;
			}
		}
		return null;
	}

	/**
	 * Reached from action 75 after parseInfoAndContent. It needs status 1 and all four keys, and
	 * maps "credit" to count_credit and "experience" to count_experience.
	 */
	public static Object parseRefreshUserInfo(Object data) {
		if (data != null && data instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) data;
			UserInfo userInfo = null;
			if (infoAndContent.status == 1) {
				try {
					JSONObject contentObject = new JSONObject(infoAndContent.getContent());
					userInfo = new UserInfo();
					userInfo.setMoney(Utils.checkEmpty(contentObject.getString("money")));
					userInfo.setQuanmoney(Utils.checkEmpty(contentObject.getString("quanmoney")));
					userInfo.setCount_credit(Utils.checkEmpty(contentObject.getString("credit")));
					userInfo.setCount_experience(Utils.checkEmpty(contentObject.getString("experience")));
					return userInfo;
				} catch (JSONException e) {
					e.printStackTrace();
					return "bussiness_error";
				}
			} else {
				return "bussiness_error";
			}
		} else {
			return "bussiness_error";
		}
	}

	/**
	 * 搜索词
	 * 
	 * @param data
	 * @return
	 */
	public static Object parseSearchWordInfo(Object data) {
		// Parses data.toString() directly as a SearchWordInfo and returns it only when its status
		// is 1; any other status or null input gives the error string.
		if (data != null) {
			SearchWordInfo infoAndContent = JSON.parseObject(data.toString(), SearchWordInfo.class);
			if (infoAndContent.status == 1) {
				return infoAndContent;
			} else {
				return "bussiness_error";
			}
		} else {
			return "bussiness_error";
		}
	}

	/**
	 * 积分
	 * 
	 * @param data
	 * @return
	 */
	public static Object parseIntegralInfo(Object data) {
		// With status 1, the content is decoded as an array of IntegralInfo. An exception from
		// parseArray reaches getResponse, where result still holds the InfoAndContent from the
		// first step.
		if (data != null && data instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) data;
			List<IntegralInfo> integralInfo;
			if (infoAndContent.status == 1) {
				integralInfo = JSON.parseArray(infoAndContent.content, IntegralInfo.class);
				return integralInfo;
			} else {
				return "bussiness_error";
			}
		} else {
			return "bussiness_error";
		}
	}

	/**
	 * 资格信息
	 */
	public static Object parseQualificationInformation(Object object) {
		// Uses the same envelope check as parseIntegralInfo, but the content is decoded as a
		// single QualificationInformation object rather than an array.
		if (object != null && object instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) object;
			QualificationInformation qualificationInformation;
			if (infoAndContent.status == 1) {
				qualificationInformation = JSON.parseObject(infoAndContent.content,
						QualificationInformation.class);
				return qualificationInformation;
			} else {
				return "bussiness_error";
			}
		} else {
			return "bussiness_error";
		}
	}

	/**
	 * 账单信息
	 */
	public static Object parseBillingInformation(Object object) {
		// With status 1, the content is decoded as a single object of the BillingInformation
		// class, which is imported from the activity package; anything else gives the error
		// string.
		if (object != null && object instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) object;
			BillingInformation billingInformation;
			if (infoAndContent.status == 1) {
				billingInformation = JSON.parseObject(infoAndContent.content,
						BillingInformation.class);
				return billingInformation;
			} else {
				return "bussiness_error";
			}
		} else {
			return "bussiness_error";
		}
	}

	/**
	 * 推广渠道
	 */
	public static Object parsePromotionChannels(Object object) {
		// With status 1, the content is decoded as an array of PromotionChannelsInfo; any other
		// status or input gives the error string.
		if (object != null && object instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) object;
			List<PromotionChannelsInfo> promotionChannelsInfo;
			if (infoAndContent.status == 1) {
				promotionChannelsInfo = JSON.parseArray(infoAndContent.content, PromotionChannelsInfo.class);
				return promotionChannelsInfo;
			} else {
				return "bussiness_error";
			}
		} else {
			return "bussiness_error";
		}
	}

	/**
	 * 消费册
	 * 
	 * @param data
	 * @return
	 */
	public static Object parseConsumeList(String data) {
		// Only null input yields the error string. Any non-null string goes to fastjson with no
		// status check, and its result is returned as is.
		if (data != null) {
			ConsumeListInfo consumeListInfo = JSON.parseObject(data, ConsumeListInfo.class);
			return consumeListInfo;
		} else {
			return "bussiness_error";
		}
	}

	/**
	 * 单个消费册
	 * 
	 * @param data
	 * @return
	 */
	public static Object parseSingleConsumeDetail(String data) {
		// Works like parseConsumeList but decodes a single ConsumeDetailInfo object, again without
		// a status check.
		if (data != null) {
			ConsumeDetailInfo consumeDetailInfo = JSON.parseObject(data,
					ConsumeDetailInfo.class);
			return consumeDetailInfo;
		} else {
			return "bussiness_error";
		}
	}

}
