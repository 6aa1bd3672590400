/*
 * Declares lookups that return an instance of a given API interface, keyed by a UrlEnum or a URL
 * string, plus one overload taking full client, converter and adapter settings.
 */
package cn.tellerex.driver.net;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public interface ServiceManager {
    <T> T findApiService(final Class<T> clazz, final UrlEnum url);
    <T> T findApiService(final Class<T> clazz, final String newUrl);
    <T> T findApiService(final Class<T> clazz, final UrlEnum url,final String baseUrl, final OkHttpClient okHttpClient, final Converter.Factory converterFactory, final CallAdapter.Factory adapterFactory,final String newUrl);
    void removeApiService(final Class<?> clazz, final String baseUrl, final UrlEnum url);
}
