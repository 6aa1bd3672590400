/*
 * Builds Retrofit services on demand. findApiService picks a base address from the interface's
 * YUrl annotation and adds fixed client headers plus a bearer token to every request.
 * getDownLoadService wraps each download response so a ProgressListener can follow it. Each call
 * builds a new OkHttpClient and Retrofit instance, and nothing is shared between calls.
 */
package cn.tellerex.driver.net;

import android.os.Build;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.net.converter.FastJsonConverterFactory;
import cn.tellerex.driver.net.interceptor.ProgressListener;
import cn.tellerex.driver.net.interceptor.ProgressResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Makes the api services: each request carries the app's headers and the given token.
 */
public class ServiceFactory {

    /** Download of a file by its full address. */
    public interface DownLoadService {
        /**
         * Streaming hands the body over without first reading it all into memory, which matters
         * for large files.
         */
        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String url);
    }

    public static <T> T findApiService(Class<T> clazz, final String token) {
        YUrl yUrl = clazz.getAnnotation(YUrl.class);
        // An interface without YUrl falls back to UrlEnum.URL.
        String baseUrl = (yUrl != null ? yUrl.value() : UrlEnum.URL).getUrl();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // header() replaces any value of the same name already on the request
                        // rather than adding a second one.
                        Request request = chain.request().newBuilder()
                                .header("ApiVersion", Constant.APIVERSION)
                                .header("ClientOS", "Android")
                                .header("DeviceType", String.valueOf(Build.MODEL))
                                .header("DeviceName", String.valueOf(Build.MANUFACTURER))
                                .header("AppId", "driver_android_app")
                                .header("Authorization", "Bearer " + (token == null ? "" : token))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
        // The fastjson converter writes Body beans and reads answers, and the RxJava adapter lets
        // service methods return Observable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new FastJsonConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(clazz);
    }

    public static DownLoadService getDownLoadService(final ProgressListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // As a network interceptor it sees the response as it comes off the
                        // connection, and the wrapped body is what the caller then reads.
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), new WeakReference<>(listener)))
                                .build();
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(UrlEnum.URL.getUrl())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(DownLoadService.class);
    }
}
