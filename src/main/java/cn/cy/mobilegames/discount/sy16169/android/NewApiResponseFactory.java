/*
 * Turns raw HTTP responses from the app's server API into model objects for the screens, and
 * flattens parsed lists into HashMap rows keyed by fixed strings. getResponse reads the body and
 * then picks a parser by the numeric request type. Most types go through parseListResult or
 * parseInfoAndContent, and a few chain a second parser that unwraps the content field of an
 * InfoAndContent into a typed model. Failures are not thrown to callers: parsers return the marker
 * string "bussiness_error" or null, so callers must check the returned type before casting.
 * parseInfoAndContent also has a side effect: a status of -1 logs the session out and opens the
 * main screen with login extras.
 */
package cn.cy.mobilegames.discount.sy16169.android;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.ApiRequestFactory;
import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.BillingInformation;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.app.App;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and has no fields; the shared state it touches is the Session obtained
 * from a Context and the App application object used for the logout redirect.
 */
public class NewApiResponseFactory {
	/**
	 * Returns the value for requestType: the raw string, a ListResult, an InfoAndContent, a typed
	 * model, the "bussiness_error" marker, or null. When isStringResult is true the string is
	 * returned before the switch, so no parsing and no logout check happen. Request types without
	 * a case, such as 50, 73 or 92, reach the final return and yield null. An IOException from
	 * reading the body goes to the caller, while parse exceptions inside the cases are printed and
	 * swallowed.
	 */
	public static Object getResponse(Context context, int requestType,
									 Response response, boolean isStringResult, String responseString)
			throws IOException {
		// A non-empty responseString from the caller wins; the body is read only when none was
		// supplied.
		if (TextUtils.isEmpty(responseString)) {
			// Only request types in these two ApiRequestFactory sets have their body read here.
			// For every other type responseString becomes null, which parseListResult and
			// parseInfoAndContent then report as "bussiness_error".
			if (ApiRequestFactory.S_GET_REQUESTS.contains(requestType)
					|| ApiRequestFactory.UCENTER_API.contains(requestType)) {
				// OkHttp's ResponseBody.string() reads the whole stream and can be consumed only
				// once, so this must stay the single read of this response body.
				responseString = response.body().string();
				LogUtils.d("response =>" + responseString);
				// An empty body returns null, which callers see as different from the
				// "bussiness_error" marker that the parsers return.
				if (TextUtils.isEmpty(responseString)) {
					return null;
				}
			} else {
				responseString = null;
			}
		}
		if (isStringResult) {
			return responseString;
		}
		// Stays null except in cases 75, 77 and 79 to 81, where it holds the intermediate
		// InfoAndContent. If the second parse there throws, the break leads to the final return,
		// so that intermediate value comes back instead of a typed model.
		Object result = null;
		switch (requestType) {
			// Types 0, 19, 21, 29 and 95 skip parsing and hand back the body text as it is, which
			// is null when the body was not read for that type.
			case 0:
				return responseString;
			// The list endpoints share this route. parseListResult yields a ListResult whose list
			// field the parseXxxList helpers later turn into rows. A caught exception only prints,
			// then the break leads to returning null.
			case 1:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 2:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 3:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 4:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 5:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 6:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 7:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 8:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// These cases return the InfoAndContent envelope without decoding its content, so
			// callers unpack content themselves. The envelope parse can still start the logout
			// redirect when status is -1.
			case 9:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 10:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 11:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 12:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 13:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 14:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 15:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 16:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 17:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// The envelope is parsed first, then parseClientUpdate stores share and config values
			// in Session and returns an UpdateInfo only when the server version is newer than the
			// installed one.
			case 18:
				try {
					return parseClientUpdate(context,
							parseInfoAndContent(responseString));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 19:
				return responseString;
			case 20:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 21:
				return responseString;
			case 22:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 23:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 24:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 25:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 26:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 27:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 28:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 29:
				return responseString;
			case 30:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 31:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 32:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 33:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 34:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 35:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 36:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 37:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 38:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 39:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 40:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 41:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 42:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 43:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 44:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 45:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 46:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 47:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 48:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 49:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 51:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 52:
				try {
					// result has not been assigned on this path, so the logged value is null; the
					// useful part of the line is the request type.
					Utils.D(" action  " + requestType + "   result  " + result);
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 53:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 54:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 55:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 56:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 57:
				try {
					return parseListResult(context, responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 58:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 64:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 65:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 66:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 67:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 68:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 69:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 70:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Skips the envelope and maps the whole body straight into ConsumeListInfo.
			case 71:
				try {
					return parseConsumeList(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 72:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 74:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 75:
				try {
					// Two-stage parse. The first call handles the envelope and the logout check.
					// parseRefreshUserInfo then reads four balance fields from content, and a
					// status other than 1 yields "bussiness_error".
					result = parseInfoAndContent(responseString);
					return parseRefreshUserInfo(result);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 76:
				try {
					// Parses the whole body and checks status on the SearchWordInfo itself rather
					// than on an InfoAndContent envelope.
					return parseSearchWordInfo(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 77:
				try {
					// Cases 77 and 79 to 81 follow the same two-stage pattern as 75. Each second
					// parser requires status 1 and decodes content into its own model type or
					// array.
					result = parseInfoAndContent(responseString);
					return parseIntegralInfo(result);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 78:
				try {
					return parseInfoAndContent(responseString);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 79:
				try {
					result = parseInfoAndContent(responseString);
					return parseQualificationInformation(result);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 80:
				try {
					result = parseInfoAndContent(responseString);
					return parseBillingInformation(result);
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 81:
				try {
					result = parseInfoAndContent(responseString);
					return parsePromotionChannels(result);
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 90:
				try{
					return parseInfoAndContent(responseString);
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 91:
				try{
					return parseInfoAndContent(responseString);
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 93:
				try{
					return parseInfoAndContent(responseString);
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 95:
				return responseString;
			case 96:
				try{
					return parseInfoAndContent(responseString);
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 97:
				try{
					return parseInfoAndContent(responseString);
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 98:
				try{
					return parseInfoAndContent(responseString);
				} catch (Exception e){
					e.printStackTrace();
				}
				break;
		}
		// Reached after a caught parse exception or for a request type with no case. In both
		// situations the value is null, except for the two-stage cases noted above.
		return result;
	}

	/**
	 * Maps each GiftInfo to one row map. Returns null rather than an empty list when the input is
	 * null or empty, so callers must null-check. The "title" key takes getPackname() and
	 * "pack_name" takes getName().
	 */
	public static ArrayList<HashMap<String, Object>> parseGiftList(
			List<GiftInfo> list, Context context) {
		ArrayList<HashMap<String, Object>> hList = new ArrayList<HashMap<String, Object>>();
		if (list != null && list.size() > 0) {
			for (GiftInfo info : list) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("place_holder", false);
				map.put("p_id", Utils.checkEmpty(info.getAppid()));
				map.put("pack_id", Utils.checkEmpty(info.getPackid()));
				map.put("icon_url", Utils.checkEmpty(info.getLogo()));
				map.put("title", Utils.checkEmpty(info.getPackname()));
				map.put("pack_name", Utils.checkEmpty(info.getName()));
				map.put("app_size", Utils.checkEmpty(info.getSize()));
				map.put("address", Utils.checkEmpty(info.getAddressnum()));
				map.put("end_time", Utils.checkEmpty(info.getEndtime()));
				map.put("is_get", Utils.checkEmpty(info.getIsget()));
				map.put("gift_nums", Utils.checkEmpty(info.getNums()));
				map.put("start_time", Utils.checkEmpty(info.getStarttime()));
				hList.add(map);
			}
			return hList;
		}
		return null;
	}

	/**
	 * Decodes ListResult.list into Subject objects and copies them into a List<Object>. Returns
	 * null for null or non-ListResult input, and also when decoding throws, because the catch
	 * swallows the exception.
	 */
	public static List<Object> parseSubjectList(Object result) {
		try {
			if (result != null && result instanceof ListResult) {
				List<Subject> list = JsonMananger.jsonToList(
						((ListResult) result).list, Subject.class);
				ArrayList<Object> slist = new ArrayList<Object>();
				slist.addAll(list);
				return slist;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns a List<VoucherInfo> decoded from content only when status is 1. Any other status, a
	 * null input, or a non-InfoAndContent input returns the marker; for example, status 0 gives
	 * "bussiness_error".
	 */
	public static Object parseVoucherInfo(Object result) {
		if (result != null && result instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) result;
			if (infoAndContent.status == 1) {
				return JSON.parseArray(infoAndContent.content, VoucherInfo.class);
			}
		}
		return "bussiness_error";
	}

	/**
	 * Same status gate as parseVoucherInfo, but decodes an IntegralInfo array. Case 77 of
	 * getResponse reaches it after the envelope parse.
	 */
	public static Object parseIntegralInfo(Object result) {
		if (result != null && result instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) result;
			if (infoAndContent.status == 1) {
				return JSON.parseArray(infoAndContent.content,
						IntegralInfo.class);
			}
		}
		return "bussiness_error";
	}

	/**
	 * No status check is made: any non-null string is parsed whole into ConsumeListInfo, and only
	 * null yields the marker. A parse exception goes back to getResponse, which prints it and
	 * returns null.
	 */
	public static Object parseConsumeList(String consumeList) {
		if (consumeList != null) {
			return JSON.parseObject(consumeList, ConsumeListInfo.class);
		}
		return "bussiness_error";
	}

	/**
	 * Same pattern as parseConsumeList, decoding a single ConsumeDetailInfo; getResponse has no
	 * case that calls it.
	 */
	public static Object parseSingleConsumeDetail(String consumeDetailInfo) {
		if (consumeDetailInfo != null) {
			return JSON.parseObject(consumeDetailInfo, ConsumeDetailInfo.class);
		}
		return "bussiness_error";
	}

	/**
	 * Builds rows from Subject entries. The view count is stored under the "gift_nums" key, so row
	 * consumers read it from there. Null input, a non-ListResult, or an empty decoded list all
	 * return null.
	 */
	public static ArrayList<HashMap<String, Object>> parseSubjectList(
			Context context, Object result) {
		if (result == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> bannerList = new ArrayList<HashMap<String, Object>>();
		if (result instanceof ListResult) {
			List<Subject> list = JsonMananger.jsonToList(
					((ListResult) result).list, Subject.class);
			if (list != null && list.size() > 0) {
				for (Subject info : list) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("place_holder", false);
					map.put("p_id", Utils.checkEmpty(info.getId()));
					map.put("icon_url", Utils.checkEmpty(info.getLogo()));
					map.put("title", Utils.checkEmpty(info.getSubjectname()));
					map.put("summary", Utils.checkEmpty(info.getSummary()));
					map.put("dateline", Utils.checkEmpty(info.getDateline()));
					map.put("gift_nums", Utils.checkEmpty(info.getViewnum()));
					bannerList.add(map);
				}
				return bannerList;
			}
		}
		return null;
	}

	/**
	 * Parses result.toString() as the SearchWordInfo JSON, so it accepts the body String from case
	 * 76 directly. Success requires status 1; any other status returns the marker.
	 */
	public static Object parseSearchWordInfo(Object result) {
		if (result != null) {
			SearchWordInfo searchWordInfo = JSON.parseObject(result.toString(), SearchWordInfo.class);
			if (searchWordInfo.status == 1) {
				return searchWordInfo;
			}
		}
		return "bussiness_error";
	}

	/**
	 * JSONObject.getString throws JSONException when a key is missing, so money, quanmoney, credit
	 * and experience must all be present. Otherwise the exception is printed and the marker
	 * returned. Note that "credit" feeds setCount_credit and "experience" feeds
	 * setCount_experience.
	 */
	public static Object parseRefreshUserInfo(Object result) {
		if (result != null && result instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) result;
			if (infoAndContent.status == 1) {
				try {
					JSONObject jsonObject = new JSONObject(
							infoAndContent.getContent());
					UserInfo userInfo = new UserInfo();
					userInfo.setMoney(Utils.checkEmpty(jsonObject
							.getString("money")));
					userInfo.setQuanmoney(Utils.checkEmpty(jsonObject
							.getString("quanmoney")));
					userInfo.setCount_credit(Utils.checkEmpty(jsonObject
							.getString("credit")));
					userInfo.setCount_experience(Utils.checkEmpty(jsonObject
							.getString("experience")));
					return userInfo;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return "bussiness_error";
	}

	/**
	 * A status of 1 yields one QualificationInformation object decoded from content; anything else
	 * yields the marker.
	 */
	public static Object parseQualificationInformation(Object result) {
		if (result != null && result instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) result;
			if (infoAndContent.status == 1) {
				return JSON.parseObject(infoAndContent.content, QualificationInformation.class);
			}
		}
		return "bussiness_error";
	}

	/**
	 * Decodes content into the BillingInformation type from the activity package, behind the same
	 * status 1 gate.
	 */
	public static Object parseBillingInformation(Object result) {
		if (result != null && result instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) result;
			if (infoAndContent.status == 1) {
				return JSON.parseObject(infoAndContent.content, BillingInformation.class);
			}
		}
		return "bussiness_error";
	}

	/**
	 * Decodes content as an array of PromotionChannelsInfo when status is 1.
	 */
	public static Object parsePromotionChannels(Object result) {
		if (result != null && result instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) result;
			if (infoAndContent.status == 1) {
				return JSON.parseArray(infoAndContent.content, PromotionChannelsInfo.class);
			}
		}
		return "bussiness_error";
	}

	/**
	 * All ten keys must be present, because any missing key makes getString throw and abandons the
	 * whole object, returning the marker. getResponse does not call this method.
	 */
	public static Object parseUserCenterInfo(Object result) {
		if (result != null && result instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) result;
			if (infoAndContent.status == 1) {
				try {
					JSONObject jsonObject = new JSONObject(
							infoAndContent.getContent());
					UserCenterInfo userCenterInfo = new UserCenterInfo();
					userCenterInfo.setUid(Utils.checkEmpty(jsonObject
							.getString("uid")));
					userCenterInfo.setUsername(Utils.checkEmpty(jsonObject
							.getString("username")));
					userCenterInfo.setUserlogo(Utils.checkEmpty(jsonObject
							.getString("userlogo")));
					userCenterInfo.setTell(Utils.checkEmpty(jsonObject
							.getString("tell")));
					userCenterInfo.setEmail(Utils.checkEmpty(jsonObject
							.getString("email")));
					userCenterInfo.setCount_credit(Utils.checkEmpty(jsonObject
							.getString("count_credit")));
					userCenterInfo.setIschecktell(Utils.checkEmpty(jsonObject
							.getString("ischecktell")));
					userCenterInfo.setIscheckmail(Utils.checkEmpty(jsonObject
							.getString("ischeckmail")));
					userCenterInfo.setGroupname(Utils.checkEmpty(jsonObject
							.getString("groupname")));
					userCenterInfo.setIdnumber(Utils.checkEmpty(jsonObject
							.getString("idnumber")));
					return userCenterInfo;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return "bussiness_error";
	}

	/**
	 * Central envelope parser. Returns the InfoAndContent for any status, including -1 after
	 * starting the logout redirect. It returns the marker when parsing yields null or throws, for
	 * example on null or malformed input.
	 */
	public static Object parseInfoAndContent(String result) {
		try {
			InfoAndContent infoAndContent = JSON.parseObject(result, InfoAndContent.class);
			if (infoAndContent != null && !TextUtils.isEmpty(infoAndContent.toString())) {
				// status -1: the token is no longer valid, send the user back to log in
				if (infoAndContent.status == -1) {
					// App.getApplication() is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
					// required for startActivity to work. CLEAR_TOP brings an existing
					// MainTabActivity forward and removes activities above it.
					Intent intent = new Intent(
							App.getApplication(),
							MainTabActivity.class);
					// The login flag is cleared before the intent is sent, so the session is
					// already logged out when MainTabActivity handles the extras.
					Session.get(App.getApplication()).setLogin(false);
					// The "error" extra carries the string resource id as an int, not the text.
					// "toLogin" is set to true alongside it.
					intent.putExtra("error",
							R.string.notification_token_error);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("toLogin", true);
					App.getApplication().startActivity(intent);
				}
				// The envelope is still returned after a -1 redirect, so the caller's flow
				// continues with a status the caller must check.
				return infoAndContent;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "bussiness_error";
	}


	/**
	 * Null or empty input returns the marker, and so does a failed decode. Among decoded results
	 * only status 0 is rejected: a ListResult with status 1 or -1 passes through. Unlike
	 * parseInfoAndContent, status -1 here causes no logout.
	 */
	public static Object parseListResult(Context context, String string) {
		if (string == null || TextUtils.isEmpty(string)) {
			return "bussiness_error";
		}
		ListResult list = JsonMananger.jsonToBean(string, ListResult.class);
		if (list == null
				|| list.status == 0) {
			return "bussiness_error";
		}
		return list;
	}

	/**
	 * Returns the decoded GiftCate list only when it is non-empty. An empty list gives the marker
	 * string, whereas the row mappers in this file return null for the same input.
	 */
	public static Object parseGiftCate(Object result) {
		if (result != null && result instanceof ListResult) {
			List<GiftCate> list = JsonMananger.jsonToList(
					((ListResult) result).list, GiftCate.class);
			if (list != null && list.size() > 0) {
				return list;
			}
		}
		return "bussiness_error";

	}

	/**
	 * Turns SoftList entries into app rows. "packagename" falls back to the id when sourceurl is
	 * empty, and "app_size" falls back to the tag name and then to "". For example, an empty size
	 * with tag name "hot" stores "hot".
	 */
	public static ArrayList<HashMap<String, Object>> parseAppList(
			Context context, Object result) {
		if (result == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> hList = new ArrayList<HashMap<String, Object>>();
		if (result instanceof ListResult) {
			List<SoftList> list = JsonMananger.jsonToList(
					((ListResult) result).list, SoftList.class);
			if (list != null && list.size() > 0) {
				// The installed-app list is fetched once before the loop; each row's is_installed
				// flag comes from a contains check against that row's sourceurl.
				ArrayList<String> installedApps = Session.get(context)
						.getInstalledApps();
				for (SoftList info : list) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("place_holder", false);
					map.put("p_id", Utils.checkEmpty(info.getId()));
					// Every row starts with product_download set to 0.
					map.put("product_download", 0);
					map.put("packagename", TextUtils.isEmpty(info
							.getSourceurl()) ? Utils.checkEmpty(info.getId())
							: info.getSourceurl());
					map.put("icon_url", Utils.checkEmpty(info.getLogo()));
					map.put("title", Utils.checkEmpty(info.getName()));
					map.put(
							"app_size",
							!TextUtils.isEmpty(info.getSize()) ? info.getSize()
									: !TextUtils.isEmpty(info.getTagname()) ? info
									.getTagname() : "");
					map.put("discount", Utils.checkEmpty(info.getDiscount()));
					map.put("download_count",
							Utils.checkEmpty(info.getDownloadcount()));
					map.put("url", Utils.checkEmpty(info.getDownurl()));
					map.put("ratings_count", Utils.checkEmpty(info.getStar()));
					map.put("version_code",
							Utils.checkEmpty(info.getVersioncode()));
					map.put("uid", Utils.checkEmpty(info.getUid()));
					map.put("address", Utils.checkEmpty(info.getAddressnum()));
					map.put("game_name", Utils.checkEmpty(info.getGamename()));
					map.put("test_type", Utils.checkEmpty(info.getTesttype()));
					map.put("app_id", Utils.checkEmpty(info.getAppid()));
					map.put("start_time", Utils.checkEmpty(info.getStarttime()));
					map.put("ratings_count", Utils.checkEmpty(info.getStar()));
					map.put("score", Utils.checkEmpty(info.getScore()));
					map.put("brief_summary",
							Utils.checkEmpty(info.getBriefsummary()));

					// Every row gets Constants.DOWNLOAD_CN as "price" and the literal "rank" under
					// the "rank" key.
					map.put("price", Constants.DOWNLOAD_CN);
					map.put("rank", "rank");
					if (installedApps.contains(info.getSourceurl())) {
						map.put("is_installed", true);
					} else {
						map.put("is_installed", false);
					}
					hList.add(map);
				}
				return hList;
			}
		}
		return null;
	}

	/**
	 * Same mapping for an already-decoded list. It differs in that address, game_name, start_time,
	 * app_id and test_type are stored exactly as the getters return them, without
	 * Utils.checkEmpty, and no "uid" key is set. Returns null for a null or empty list.
	 */
	public static ArrayList<HashMap<String, Object>> parseAppList(
			List<SoftList> list, Context context) {
		ArrayList<HashMap<String, Object>> hList = new ArrayList<HashMap<String, Object>>();
		if (list != null && list.size() > 0) {
			ArrayList<String> installedApps = Session.get(context)
					.getInstalledApps();
			for (SoftList info : list) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("place_holder", false);
				map.put("p_id", Utils.checkEmpty(info.getId()));
				map.put("product_download", 0);
				map.put("packagename", TextUtils
						.isEmpty(info.getSourceurl()) ? Utils
						.checkEmpty(info.getId()) : info.getSourceurl());
				map.put("icon_url", Utils.checkEmpty(info.getLogo()));
				map.put("title", Utils.checkEmpty(info.getName()));
				map.put(
						"app_size",
						!TextUtils.isEmpty(info.getSize()) ? info.getSize()
								: !TextUtils.isEmpty(info.getTagname()) ? info
								.getTagname() : "");
				map.put("discount", Utils.checkEmpty(info.getDiscount()));
				map.put("download_count",
						Utils.checkEmpty(info.getDownloadcount()));
				map.put("url", Utils.checkEmpty(info.getDownurl()));
				map.put("ratings_count", Utils.checkEmpty(info.getStar()));
				map.put("version_code",
						Utils.checkEmpty(info.getVersioncode()));
				map.put("score", Utils.checkEmpty(info.getScore()));

				map.put("address", info.getAddressnum());
				map.put("game_name", info.getGamename());
				map.put("start_time", info.getStarttime());
				map.put("app_id", info.getAppid());
				map.put("test_type", info.getTesttype());
				
				map.put("brief_summary",
						Utils.checkEmpty(info.getBriefsummary()));
				map.put("version_code",
						Utils.checkEmpty(info.getVersioncode()));
				map.put("price", Constants.DOWNLOAD_CN);
				map.put("rank", "rank");
				if (installedApps.contains(info.getSourceurl())) {
					map.put("is_installed", true);
				} else {
					map.put("is_installed", false);
				}
				hList.add(map);
			}
			return hList;
		}
		return null;
	}

	/**
	 * Builds rebate rows, with the model's status stored under "order_apply" and the amount under
	 * "rebate_money". Returns null for a null or empty list.
	 */
	public static ArrayList<HashMap<String, Object>> parseRebateList(
			List<RebateModel> list, Context context) {
		ArrayList<HashMap<String, Object>> hList = new ArrayList<HashMap<String, Object>>();
		if (list != null && list.size() > 0) {
			Session.get(context).getInstalledApps();
			for (RebateModel info : list) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("p_id", Utils.checkEmpty(info.getId()));
				map.put("icon_url", Utils.checkEmpty(info.getLogo()));
				map.put("game_name", Utils.checkEmpty(info.getName()));
				map.put("order_id", Utils.checkEmpty(info.getOrderid()));
				map.put("order_date", Utils.checkEmpty(info.getDateline()));
				map.put("rebate_money", Utils.checkEmpty(info.getAmount()));
				map.put("order_apply", Utils.checkEmpty(info.getStatus()));
				map.put("app_id", Utils.checkEmpty(info.getAppid()));
				map.put("rank", "rank");
				hList.add(map);
			}
			return hList;
		}
		return null;
	}

	/**
	 * Two steps. First, share URL, share content, a union-id flag and one more content key are
	 * copied into Session in that order. JSONObject.getString throws on a missing key, so the
	 * first missing key stops the later writes while earlier ones stay, and the empty catch
	 * ignores the failure. Second, an UpdateInfo is built only when the decoded ClientUpdate has
	 * content and upversion exceeds session.getVersionCode(). For example, upversion 12 against
	 * installed 11 returns UpdateInfo, while 11 against 11 returns the marker.
	 */
	public static Object parseClientUpdate(Context context, Object result) {
		if (result != null && result instanceof InfoAndContent) {
			InfoAndContent infoAndContent = (InfoAndContent) result;
			Session session = Session.get(context);
			try {
				JSONObject contentObject = new JSONObject(
						infoAndContent.content);
				session.setShareUrl(contentObject.getString("shareurl"));
				String sharecontent = contentObject.getString("sharecontent");
				session.setIsUseUnionId(contentObject.getString("isUseUnionid"));
				session.setShareContent(Utils.checkEmpty(sharecontent));
				System.out.println("--->contentObject.getString = " + contentObject.getString("shimingrenzheng"));
				session.setRealNameAuthStatus(Utils.checkEmpty(contentObject.getString("shimingrenzheng")));
			} catch (Exception e) {
			}
			ClientUpdate clientUpdate = JsonMananger.jsonToBean(
					infoAndContent.content, ClientUpdate.class);
			if (clientUpdate != null
					&& clientUpdate.content != null
					&& clientUpdate.upversion > session
					.getVersionCode()) {
				UpdateInfo updateData = new UpdateInfo();
				updateData
						.setUpdateLevel(1);
				updateData.setVersionCode(clientUpdate.upversion);
				updateData.setVersionName(clientUpdate.version);
				updateData
						.setDescription(clientUpdate.content);
				// updatetime is multiplied by 1000L before formatting, treating it as seconds; for
				// example, 60 becomes 60000 ms. The long literal keeps the product in long
				// arithmetic.
				updateData.setUpdateTime(Utils
						.formatDate(clientUpdate.updatetime * 1000L));
				updateData.setApkUrl(clientUpdate.downurl);
				return updateData;
			}
		}

		return "bussiness_error";
	}

	/**
	 * Builds article rows keyed by newid, with the description under "content" and the view count
	 * under "viewnum". Null input, a non-ListResult, or an empty decoded list all return null.
	 */
	public static ArrayList<HashMap<String, Object>> parseInfoList(
			Context context, Object result) {
		if (result == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> hList = new ArrayList<HashMap<String, Object>>();
		if (result instanceof ListResult) {
			List<InfoBrief> list = JsonMananger.jsonToList(
					((ListResult) result).list, InfoBrief.class);
			if (list != null && list.size() > 0) {
				for (InfoBrief info : list) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("icon_url", Utils.checkEmpty(info.getLogo()));
					map.put("p_id", Utils.checkEmpty(info.getNewid()));
					map.put("content",
							Utils.checkEmpty(info.getDescription()));
					map.put("title", Utils.checkEmpty(info.getTitle()));
					map.put("dateline", Utils.checkEmpty(info.getDateline()));
					map.put("viewnum", Utils.checkEmpty(info.getViewnum()));
					hList.add(map);
				}
				return hList;
			}
		}
		return null;
	}

	/**
	 * Same row mapping as the ListResult overload, for a list that is already decoded; null or
	 * empty input returns null.
	 */
	public static ArrayList<HashMap<String, Object>> parseInfoList(
			List<InfoBrief> list, Context context) {
		ArrayList<HashMap<String, Object>> hList = new ArrayList<HashMap<String, Object>>();
		if (list != null && list.size() > 0) {
			for (InfoBrief info : list) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("icon_url", Utils.checkEmpty(info.getLogo()));
				map.put("p_id", Utils.checkEmpty(info.getNewid()));
				map.put("content", Utils.checkEmpty(info.getDescription()));
				map.put("title", Utils.checkEmpty(info.getTitle()));
				map.put("dateline", Utils.checkEmpty(info.getDateline()));
				map.put("viewnum", Utils.checkEmpty(info.getViewnum()));
				hList.add(map);
			}
			return hList;
		}
		return null;
	}

	/**
	 * Builds comment rows in which "title" is the commenter's username and "icon_url" is the user
	 * logo. Every row has "button" set to Constants.ACTION_DELETE. Null input, a non-ListResult,
	 * or an empty list returns null.
	 */
	public static ArrayList<HashMap<String, Object>> parseComList(
			Context context, Object result) {
		if (result == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> hList = new ArrayList<HashMap<String, Object>>();
		if (result instanceof ListResult) {
			List<AppComment> list = JsonMananger.jsonToList(
					((ListResult) result).list, AppComment.class);
			if (list != null && list.size() > 0) {
				for (AppComment info : list) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("p_id", Utils.checkEmpty(info.getId()));
					map.put("app_id", Utils.checkEmpty(info.getAppid()));
					map.put("content", Utils.checkEmpty(info.getMessage()));
					map.put("button", Constants.ACTION_DELETE);
					map.put("dateline", Utils.checkEmpty(info.getDateline()));
					map.put("uid", Utils.checkEmpty(info.getUid()));
					map.put("title", Utils.checkEmpty(info.getUsername()));
					map.put("icon_url", Utils.checkEmpty(info.getUserlogo()));
					hList.add(map);
				}
				return hList;
			}
		}
		return null;
	}

	/**
	 * Like parseComList, but "title" and "app_name" both take the app name, the commenter's name
	 * goes under "user_name", and the icon is the app logo rather than a user logo.
	 */
	public static ArrayList<HashMap<String, Object>> parseMyComList(
			Context context, Object result) {
		if (result == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> hList = new ArrayList<HashMap<String, Object>>();
		if (result instanceof ListResult) {
			List<MyComment> list = JsonMananger.jsonToList(
					((ListResult) result).list, MyComment.class);
			if (list != null && list.size() > 0) {
				for (MyComment info : list) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("p_id", Utils.checkEmpty(info.getId()));
					map.put("app_id", Utils.checkEmpty(info.getAppid()));
					map.put("content", Utils.checkEmpty(info.getMessage()));
					map.put("button", Constants.ACTION_DELETE);
					map.put("dateline", Utils.checkEmpty(info.getDateline()));

					map.put("title", Utils.checkEmpty(info.getAppname()));
					map.put("app_name", Utils.checkEmpty(info.getAppname()));
					map.put("user_name", Utils.checkEmpty(info.getUsername()));
					map.put("icon_url", Utils.checkEmpty(info.getLogo()));
					hList.add(map);
				}
				return hList;
			}
		}
		return null;
	}
}
