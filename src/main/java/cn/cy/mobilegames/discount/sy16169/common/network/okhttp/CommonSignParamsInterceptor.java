package cn.cy.mobilegames.discount.sy16169.common.network.okhttp;

import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.util.MD5Util;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共签名参数：没有自带 sign 的请求补上 time 与 sign。
 * <p>
 * The sign follows the form MarketAPI uses for the card payment:
 * md5("ac=" + ac + "&time=" + time + "&key=" + AppSetting.KEY_SIGN), time in seconds and ac the
 * request's own "ac" parameter ("" when it has none, as for the REST calls). GET requests get the
 * two parameters in the query, form POSTs in the form. Requests that already carry a sign (their
 * caller signed them for the action) and other bodies, such as multipart uploads, pass unchanged.
 */
public class CommonSignParamsInterceptor implements Interceptor {

    static final String KEY_AC = "ac";
    static final String KEY_TIME = "time";
    static final String KEY_SIGN = "sign";

    public static String sign(String ac, String time) {
        return MD5Util.stringToMD5("ac=" + ac + "&time=" + time + "&key=" + AppSetting.KEY_SIGN);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String time = String.valueOf(System.currentTimeMillis() / 1000);

        if ("GET".equals(request.method())) {
            HttpUrl url = request.url();
            if (url.queryParameter(KEY_SIGN) == null) {
                String ac = url.queryParameter(KEY_AC);
                if (url.queryParameter(KEY_TIME) != null) {
                    time = url.queryParameter(KEY_TIME);
                }
                HttpUrl signed = url.newBuilder()
                        .setQueryParameter(KEY_TIME, time)
                        .addQueryParameter(KEY_SIGN, sign(ac == null ? "" : ac, time))
                        .build();
                request = request.newBuilder().url(signed).build();
            }
        } else if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            String ac = "";
            String formTime = null;
            for (int i = 0; i < form.size(); i++) {
                if (KEY_SIGN.equals(form.name(i))) {
                    return chain.proceed(request);
                } else if (KEY_AC.equals(form.name(i))) {
                    ac = form.value(i);
                } else if (KEY_TIME.equals(form.name(i))) {
                    formTime = form.value(i);
                }
            }
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                builder.addEncoded(form.encodedName(i), form.encodedValue(i));
            }
            if (formTime == null) {
                builder.add(KEY_TIME, time);
            } else {
                time = formTime;
            }
            builder.add(KEY_SIGN, sign(ac, time));
            request = request.newBuilder().method(request.method(), builder.build()).build();
        }
        return chain.proceed(request);
    }
}
