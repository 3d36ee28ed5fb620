/*
 * Builds a Retrofit service on a new OkHttp client each time createService is called. Every
 * request gets an app key header taken from string resources. A network interceptor rewrites the
 * response Cache-Control so the shared disk cache can reuse replies. createService calls
 * getRetrofit and returns the service proxy, and the shown repositories keep that proxy for their
 * lifetime.
 */
package zendetro.network;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {

    /**
     * The base URL both repositories pass. Retrofit requires it to end with a slash so that
     * relative paths such as "api/getSpecificPack" resolve under it.
     */
    public static String URL_Stickers = "https://stickers.example/";
    /**
     * Added as a network interceptor, so it edits the response before OkHttp stores it in the
     * cache, and the cache then follows these headers.
     */
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            if (NetworkUtils.isConnected()) {

                int maxAge = 60; // read from cache for 1 minute
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    };


    private static Cache cache;

    private static Retrofit getRetrofit(String url, Context context) {

        try {

            File cacheDir = new File(context.getCacheDir(), "responses");
            // 10,485,760 bytes, kept in the "responses" folder of the app cache directory. One
            // Cache serves every client, as OkHttp allows one per directory.
            int cacheSize = 10 * 1024 * 1024; // 10 MiB
            if (cache == null) cache = new Cache(cacheDir, cacheSize);

            // Runs as an application interceptor, so the header is added once per call even when
            // the response is served from the cache.
            OkHttpClient okHttp = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request().newBuilder()
                        .addHeader(context.getResources().getString(R.string.api_app_key), context.getResources().getString(R.string.api_app_value)).build();
                return chain.proceed(request);

            }).addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR).cache(cache).build();
            // Lenient parsing accepts slightly malformed JSON instead of failing the call.
            Gson gson = new GsonBuilder().setLenient().create();
            return new Retrofit.Builder()
                    .baseUrl(url)
                    .client(okHttp)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        } catch (ExceptionInInitializerError e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <S> S createService(Class<S> serviceClass, String baseUrl, Context context) {
        return getRetrofit(baseUrl, context).create(serviceClass);
    }
}
