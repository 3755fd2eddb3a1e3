/*
 * Process-wide HTTP setup: init builds one OkHttpClient from an HttpConfig, hands it to
 * OkHttpHelper, and wraps it in a Retrofit for the base URL plus one Retrofit per sub URL. Every
 * static getter calls checkInstance first, so any use before init throws a RuntimeException.
 * Interceptors run in the order they are added. Optional body logging comes first, then
 * CommonSignParamsInterceptor, then a header step that adds dynamic headers, configured headers
 * and the stored token to each request.
 */
package cn.cy.mobilegames.discount.sy16169.common.network.http;

import android.text.TextUtils;
import android.util.Log;

import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.network.cache.CacheSpManager;
import cn.cy.mobilegames.discount.sy16169.common.network.okhttp.CommonSignParamsInterceptor;
import cn.cy.mobilegames.discount.sy16169.common.network.okhttp.OkHttpHelper;
import cn.cy.mobilegames.discount.sy16169.common.network.okhttp.https.HttpsUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 简单的封装，
 * 需要在Application中调用Http.init(config)之后方可使用
 */
public class Http {
    private static final String TAG = "common.Http";

    private Http() {
    }

    /**
     * Passes as soon as init has assigned sInstance and sConfig, which it does before building the
     * client.
     */
    private static void checkInstance() {
        if (sInstance == null || sConfig == null) {
            throw new RuntimeException("u should init [" + Http.class.getName() + "] with right way.");
        }
    }

    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;
    private ConcurrentHashMap<String, Retrofit> mRetrofitMap = new ConcurrentHashMap<>();

    private static Http sInstance;

    private static HttpConfig sConfig;

    public static HttpConfig getConfig() {
        checkInstance();

        return sConfig;
    }

    public static OkHttpClient getOkHttpClient() {
        checkInstance();

        return sInstance.mOkHttpClient;
    }

    /**
     * Returns null if init ran with an empty base URL, since initRetrofit then builds nothing.
     */
    public static Retrofit getRetrofit() {
        checkInstance();

        return sInstance.mRetrofit;
    }

    /**
     * Returns null for any URL not listed in the config's sub URLs; the key must match the sub URL
     * string exactly.
     */
    public static Retrofit getRetrofitByUrl(String url) {
        checkInstance();

        return sInstance.mRetrofitMap.get(url);
    }

    /**
     * Synchronized so two init calls cannot interleave. A second call replaces the instance,
     * config, client and all Retrofits with new ones.
     */
    public synchronized static void init(final HttpConfig config) {
        sInstance = new Http();

        sConfig = config;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config.isEnableDebug()) {
            HttpLoggingInterceptor logInterceptor;
            logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // Logcat limits entry length, so messages over 4000 chars are split into
                    // 4000-char chunks, each tagged with its start offset. A 9000-char body logs
                    // under TAG+0 (chars 0 to 4000), TAG+4000 (4000 to 8000) and TAG+8000, whose
                    // chunk runs to the end and holds 1000 chars.
                    if (message.length() > 4000) {
                        for (int i = 0; i < message.length(); ) {
                            int start = i;
                            int end = i + 4000;
                            if (end < message.length()) {
                                Log.d(TAG + start, message.substring(start, end));
                            } else {
                                Log.d(TAG + start, message.substring(start, message.length()));
                            }
                            i = i + 4000;
                        }
                    } else {
                        Log.d(TAG, message);
                    }
                }
            });
            // BODY level logs the headers and full bodies of both requests and responses.
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            //log打印级别，决定了log显示的详细程度
            builder.addInterceptor(logInterceptor);
        }

        // Added after the logger, so the logged request is the one before signing and before the
        // header step adds its headers.
        builder.addInterceptor(new CommonSignParamsInterceptor());

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder builder = original.newBuilder();
                // 添加通用的头部
                Map<String, String> headers = Commons.getConfigBridge().getDynamicHeaders();

                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // addHeader appends rather than replaces, so a name present in both sources is
                    // sent twice.
                    builder.addHeader(entry.getKey(), entry.getValue());
                }

                if (config.getHeaderMap() != null && !config.getHeaderMap().isEmpty()) {
                    for (Map.Entry<String, String> entry : config.getHeaderMap().entrySet()) {
                        builder.addHeader(entry.getKey(), entry.getValue());
                    }
                }
                String token = CacheSpManager.instance().getToken();
                // Sent on every request, as an empty string when no token has been saved.
                builder.addHeader("token", token);

                return chain.proceed(builder.build());
            }
        });

        // 添加连接超时
        builder.connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.MILLISECONDS);

        builder.retryOnConnectionFailure(config.isRetryOnConnectionFailure());

        // Without SSL params the client keeps OkHttp's default TLS setup.
        HttpsUtils.SSLParams sslParams = config.getSSLParams();
        if (sslParams != null) {
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        }

        sInstance.mOkHttpClient = builder.build();

        // OkHttpHelper receives this same client instance.
        OkHttpHelper.init(sInstance.mOkHttpClient);

        // 开始使用retrofit
        initRetrofit(config);
        // Runs independently of initRetrofit, so sub URLs get their Retrofits even when no base
        // URL is set.
        initRetrofitMap(config);
    }

    private static void initRetrofit(HttpConfig config) {
        // 创建retrofit
        if (config != null && !TextUtils.isEmpty(config.getBaseUrl())) {
            Retrofit.Builder builder = new Retrofit.Builder();
            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .disableHtmlEscaping()
                    .create();
            // Unlike the sub-URL instances, this one registers no scalars converter.
            sInstance.mRetrofit = builder.baseUrl(config.getBaseUrl())
                    .client(sInstance.mOkHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
    }

    private static void initRetrofitMap(HttpConfig config) {
        // 为每个子路径初始化一个retrofit
        if (config != null && config.getSubUrls() != null && !config.getSubUrls().isEmpty()) {
            for (String subUrl : config.getSubUrls()) {
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .disableHtmlEscaping()
                        .create();
                GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);
                // A repeated sub URL overwrites its earlier entry.
                sInstance.mRetrofitMap.put(subUrl, new Retrofit.Builder()
                        .baseUrl(subUrl)
                        .client(sInstance.mOkHttpClient)
                        .addConverterFactory(gsonFactory)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .build());
            }
        }
    }
}
