/*
 * Builds Apache HttpClient requests for the market API from a numeric request code and a parameter
 * map. A static block sorts codes from MarketAPI into lookup lists when the class loads.
 * getRequestEntity turns the map into a body, and getRequest takes that entity for the same code.
 * getRequest then picks a GET with a query string, a form POST, an XML POST or a plain POST, and
 * adds a User-Agent header and, for some kinds, a Cookie header. Both methods test the same lists,
 * so the lists a code is in decide both its body format and its HTTP method.
 */
package cn.cy.mobilegames.discount.sy16169;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.model.UpgradeInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestFactory {
    /**
     * Codes whose bodies become XML; their POST carries an application/xml Content-Type and the
     * session's "Cookie" cookie.
     */
    private static ArrayList<Integer> S_XML_REQUESTS = new ArrayList<Integer>();
    /**
     * Codes whose map body is sent as JSON text. getRequest has no branch of its own for these
     * codes, so they take its final POST.
     */
    public static ArrayList<Integer> S_JSON_REQUESTS = new ArrayList<Integer>();
    /**
     * Filled from MarketAPI.cachedActionCodes. These codes become GET requests with the map
     * encoded in the query string.
     */
    public static ArrayList<Integer> S_GET_REQUESTS = new ArrayList<Integer>();
    /**
     * Filled from MarketAPI.uncachedActionCodes. These codes become form POSTs that carry no
     * Cookie header.
     */
    public static ArrayList<Integer> UCENTER_API;
    /**
     * Ends up holding the string form of every cached and uncached code, minus those listed in
     * MarketAPI.API_CACHE.
     */
    public static ArrayList<String> API_NO_CACHE_MAP;

    static {
	    for (int i = 0; i < MarketAPI.cachedActionCodes.length; i++) {
	      S_GET_REQUESTS.add(Integer.valueOf(MarketAPI.cachedActionCodes[i]));
	    }
	    
	    UCENTER_API = new ArrayList<Integer>();
	    for (int i = 0; i < MarketAPI.uncachedActionCodes.length; i++) {
	      UCENTER_API.add(Integer.valueOf(MarketAPI.uncachedActionCodes[i]));
	    }
	    
	    API_NO_CACHE_MAP = new ArrayList<String>();
	    for (int i = 0; i < MarketAPI.cachedActionCodes.length; i++) {
	      API_NO_CACHE_MAP.add(MarketAPI.cachedActionCodes[i]+"");
	    }
	    for (int i = 0; i < MarketAPI.uncachedActionCodes.length; i++) {
	      API_NO_CACHE_MAP.add(MarketAPI.uncachedActionCodes[i]+"");
	    }
	    // The list is copied through an array and rebuilt from each element's toString, which
	    // leaves the same strings in the same order.
	    Object[] objs = API_NO_CACHE_MAP.toArray();
	    List<Object> items = Arrays.asList(objs);
	    API_NO_CACHE_MAP = new ArrayList<String>();
	    for (int i = 0; i < objs.length; i++) {
	      API_NO_CACHE_MAP.add(objs[i].toString());
	    }
	    // List.remove(Object) deletes only the first equal string, so a code that appears in both
	    // arrays keeps one copy after it is removed here.
	    for (int i = 0; i < MarketAPI.API_CACHE.length; i++)
	    {
	      API_NO_CACHE_MAP.remove(MarketAPI.API_CACHE[i]+"");
	    }
    }

    /**
     * Joins map entries as "key=value&..." and cuts the trailing '&'. For example, {a=1, b=x}
     * gives "a=1&b=x", in HashMap iteration order. Keys and values (via String.valueOf) are
     * URL-encoded as UTF-8. A null, empty or non-map body gives "".
     */
    private static String generateGetRequestBody(Object body) {
        if (body == null) {
            return "";
        }

        if (body instanceof HashMap<?, ?>) {
            HashMap<String, Object> newBody = (HashMap<String, Object>) body;
            Iterator<String> it = newBody.keySet().iterator();
            StringBuffer sb = new StringBuffer();
            try {
                while (it.hasNext()) {
                    String key = it.next();
                    sb.append(URLEncoder.encode(key, HTTP.UTF_8) + "="
                            + URLEncoder.encode(String.valueOf(newBody.get(key)), HTTP.UTF_8) + "&");
                }
            } catch (Exception e) {
                // Any encoding failure drops the partial string, and the request then goes out
                // with an empty query.
                e.printStackTrace();
                return "";
            }
            String result = sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
            return result;
        }
        return "";
    }

    /**
     * Copies each map entry into a JSONObject and returns its text, so {a=1} gives {"a":1} and an
     * empty map gives "{}". In org.json a null value removes its key, so null entries are left
     * out. A JSONException, a null body or a non-map body yields "".
     */
    private static String generateJsonRequestBody(Object body) {
        if (body == null) {
            return "";
        }

        if (body instanceof HashMap<?, ?>) {
            HashMap<String, Object> newBody = (HashMap<String, Object>) body;
            Iterator<String> it = newBody.keySet().iterator();
            JSONObject json = new JSONObject();
            try {
                while (it.hasNext()) {
                    String key = it.next();
                    json.put(key, newBody.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            return json.toString();
        }
        return "";
    }

    /**
     * Builds a version 2 request element, and null or non-map bodies yield the empty element.
     * Three keys are special: local_version becomes an attribute, upgradeList must hold a List of
     * PackageInfo and appList a List of UpgradeInfo, or else the cast or the loop throws. Any
     * other key becomes a child element <key>value</key> with the value appended as given.
     * Children follow the map's key iteration order.
     */
    private static String generateXmlRequestBody(Object body) {
        if (body == null) {
            return "<request version=\"2\"></request>";
        }

        if (body instanceof HashMap<?, ?>) {
            HashMap<String, Object> newBody = (HashMap<String, Object>) body;
            StringBuilder sb = new StringBuilder();
            sb.append("<request version=\"2\"");
            // For local_version=3 the opening tag becomes <request version="2" local_version="3"
            // >. The key is removed from the caller's own map so the loop below does not write it
            // again as a child.
            if (newBody.containsKey("local_version")) {
                sb.append(" local_version=\""
                        + newBody.get("local_version") + "\" ");
                newBody.remove("local_version");
            }
            sb.append(">");

            Set<String> keySet = newBody.keySet();
            for (String key : keySet) {
            	if ("upgradeList".equals(key)) {
					sb.append("<products>");
					List<PackageInfo> packages = (List<PackageInfo>)newBody.get(key);
					// Each installed package gives one <product> element with its package name and
					// version code.
					for (PackageInfo info : packages) {
						sb.append("<product package_name=\"");
						sb.append(info.packageName);
						sb.append("\" version_code=\"");
						sb.append(info.versionCode);
						sb.append("\"/>");
					}
					sb.append("</products>");

				}else if("appList".equals(key)){
					sb.append("<apps>");
					List<UpgradeInfo> packages = (List<UpgradeInfo>)newBody.get(key);
					// The package_name attribute is filled from sourceurl. Only app_name goes
					// through wrapText; the other attributes are appended as they are.
					for (UpgradeInfo info : packages) {
						sb.append("<app package_name=\"");
						sb.append(info.sourceurl);
						sb.append("\" version_code=\"");
						sb.append(info.versionCode);
						sb.append("\" version_name=\"");
						sb.append(info.version);
						sb.append("\" app_name=\"");
						sb.append(wrapText(info.name));
						sb.append("\"/>");
					}
					sb.append("</apps>");
				} else{
					sb.append("<");
					sb.append(key);
					sb.append(">");
		            sb.append(newBody.get(key));
		            sb.append("</");
		            sb.append(key);
		            sb.append(">");
				}
            }

            sb.append("</request>");

            return sb.toString();
        }
        return "<request version=\"2\"></request>";
    }

    /**
     * Branches are tried in a fixed order: the GET list, then UCENTER_API, then S_XML_REQUESTS,
     * then a default POST, so a code in several lists takes the first branch that matches. Every
     * branch sets the same User-Agent shape, Android (<release>; <country>; <model>
     * Build/<id>)/<versionCode> <metadata>. The method can return null.
     */
    public static HttpUriRequest getRequest(final String url, int requestCode, HttpEntity entity, Session session) throws IOException {
        if (S_GET_REQUESTS.contains(requestCode)) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("?");
            try {
                // The entity here is the StringEntity from getGetRequest, so its text is the
                // encoded query, for example url?a=1&b=x. A ParseException makes the method return
                // null, which callers must handle.
                sb.append(EntityUtils.toString(entity));
            } catch (ParseException e) {    
                e.printStackTrace();
                return null;
            }
            HttpGet get = new HttpGet(sb.toString());

            if (null != session) {
                // GET sends the session value as a cookie named volley_session. The default POST
                // sends getSession() bare, and the XML POST uses session.getCookie("Cookie").
                String cookieStr = "volley_session=" + session.getSession();
                if (!TextUtils.isEmpty(cookieStr)) {
                    get.setHeader("Cookie",cookieStr);
                }
            }
            get.setHeader("User-Agent", 
                          "Android ("
                          + android.os.Build.VERSION.RELEASE + "; "
                          + Locale.getDefault().getCountry() + "; "
                          + android.os.Build.MODEL + " Build/"
                          + android.os.Build.ID + ")" 
                          + "/" + VolleyVersion.getVersionCode() 
                          + " " + VolleyUtils.getCurrentMetaData());
            return get;
        }
        
        if (UCENTER_API.contains(requestCode)) {
            // This branch sets no Cookie and no Content-Type header; the form entity from
            // getPostRequest carries its own content type.
            HttpPost post = new HttpPost(url);

            if (entity != null) {
                post.setEntity(entity);
            }

            
            post.setHeader("User-Agent", 
                           "Android ("
                           + android.os.Build.VERSION.RELEASE + "; "
                           + Locale.getDefault().getCountry() + "; "
                           + android.os.Build.MODEL + " Build/"
                           + android.os.Build.ID + ")" 
                           + "/" + VolleyVersion.getVersionCode() 
                           + " " + VolleyUtils.getCurrentMetaData());

            return post;        
        
        }
        
        if (S_XML_REQUESTS.contains(requestCode)) {
            HttpPost post = new HttpPost(url);

            if (null != session) {
                String cookieStr = session.getCookie("Cookie");
                if (!TextUtils.isEmpty(cookieStr)) {
                    post.setHeader("Cookie", 
                                   cookieStr);
                }
            }


            if (entity != null) {
                post.setEntity(entity);
            }

            
            post.setHeader("User-Agent", 
                           "Android ("
                           + android.os.Build.VERSION.RELEASE + "; "
                           + Locale.getDefault().getCountry() + "; "
                           + android.os.Build.MODEL + " Build/"
                           + android.os.Build.ID + ")" 
                           + "/" + VolleyVersion.getVersionCode() 
                           + " " + VolleyUtils.getCurrentMetaData());

            if (S_XML_REQUESTS.contains(requestCode)) {
                post.setHeader("Content-Type", "application/xml;charset=utf-8");
            } else {
                post.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
            }
            return post;        
        }
        // This is the default branch for codes in none of the lists above, including
        // S_JSON_REQUESTS codes. A code that reaches it gets the form-urlencoded Content-Type
        // header set below.
        HttpPost post = new HttpPost(url);

        if (null != session) {
            String cookieStr = session.getSession();
            if (!TextUtils.isEmpty(cookieStr)) {
                post.setHeader("Cookie",cookieStr);
            }
        }

        // A null entity, which getRequestEntity returns for codes in no list, leaves the POST
        // without a body.
        if (entity != null) {
            post.setEntity(entity);
        }

       post.setHeader("User-Agent", "Android (" + android.os.Build.VERSION.RELEASE + "; " + Locale.getDefault().getCountry() + "; " + Build.MODEL + " Build/" + Build.ID + ")" + "/" + VolleyVersion.getVersionCode() + " " + VolleyUtils.getCurrentMetaData());

        if (S_XML_REQUESTS.contains(requestCode)) {
            post.setHeader("Content-Type", "application/xml;charset=utf-8");
        } else {
            post.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        }
        return post;
        
    }

    /**
     * Picks the body format by list membership, testing XML first, then GET, UCENTER_API and JSON.
     * This order differs from getRequest, which tests the GET list before the XML one. A code in
     * no list gets null.
     */
    public static HttpEntity getRequestEntity(final int requestCode, final Object body) throws UnsupportedEncodingException {
        if (S_XML_REQUESTS.contains(requestCode)) {
            return getXmlRequest(body);
        }
        
        if (S_GET_REQUESTS.contains(requestCode)) {
            return getGetRequest(requestCode, body);
        }
        
        if (UCENTER_API.contains(requestCode)) {
            return getPostRequest(body);
            
        }
        
        if (S_JSON_REQUESTS.contains(requestCode)) {
            return getJsonRequest(requestCode, body);
        }
        return null;
        
    }

    /**
     * Wraps the encoded query as UTF-8 text so getRequest can read it back with
     * EntityUtils.toString and append it after the "?".
     */
    private static StringEntity getGetRequest(final int requestCode, final Object body)
            throws UnsupportedEncodingException {
        String getBody = generateGetRequestBody(body);
        StringEntity entity = new StringEntity(getBody, HTTP.UTF_8);
        return entity;
    }

    private static StringEntity getJsonRequest(final int requestCode, final Object body)
            throws UnsupportedEncodingException {
        String jsonBody = generateJsonRequestBody(body);
        StringEntity entity = new StringEntity(jsonBody, HTTP.UTF_8);
        return entity;
    }

    /**
     * Each map entry becomes one form pair. Entries with a null value are skipped. The map case
     * is encoded as UTF-8, while null and non-map bodies
     * use the entity's default charset.
     */
    private static HttpEntity getPostRequest(final Object body) throws UnsupportedEncodingException {
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        if (body == null) {
            return new UrlEncodedFormEntity(pairs);
        }
        if (body instanceof HashMap<?, ?>) {
            HashMap<String, Object> newBody = (HashMap<String, Object>) body;
            Iterator<String> it = newBody.keySet().iterator();
            try {
                while (it.hasNext()) {
                    String key = it.next();
                    Object obj = newBody.get(key);
                    if (obj == null) {
                        continue;
                    }
                    // Values are sent through toString, so an Integer 5 becomes "5".
                    String value = obj.toString();

                    BasicNameValuePair pair = new BasicNameValuePair(key, value);
                    pairs.add(pair);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while collecting pairs discards them, and an empty form is sent
                // instead.
                return new UrlEncodedFormEntity(new ArrayList<BasicNameValuePair>());
            }
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairs, HTTP.UTF_8);
            return entity;
        }
        return new UrlEncodedFormEntity(pairs);
    }

    private static StringEntity getXmlRequest(final Object body) throws UnsupportedEncodingException {
        String xmlBody = generateXmlRequestBody(body);
        
        StringEntity entity = new StringEntity(xmlBody, HTTP.UTF_8);
        return entity;
    }
    
	 /**
	  * Pairs of text and XML entity. "&" must come first; replacing it later would turn an "&lt;"
	  * produced earlier into "&amp;lt;".
	  */
	 private static final String[] REPLACE = {"&", "&amp;", "\"","&quot;", "'", "&apos;", "<", "&lt;", ">", "&gt;" };
	 
	 
	  /**
	   * Each pass steps two entries, one pair at a time. For example, "a<b" becomes "a&lt;b". Null
	   * or empty text returns "".
	   */
	  private static String wrapText(String text) {
	    if (!TextUtils.isEmpty(text)) {
	      for (int i = 0; i < REPLACE.length; i++) {
	        // Moves i to the odd slot, so REPLACE[i - 1] is the text to find and REPLACE[i] is its
	        // entity. The array length must stay even, or REPLACE[i] runs past the end on the last
	        // pass.
	        i++;
	        text = text.replace(REPLACE[(i - 1)], REPLACE[i]);
	      }
	    }
	    else {
	      return "";
	    }
	    return text;
	  }
}
