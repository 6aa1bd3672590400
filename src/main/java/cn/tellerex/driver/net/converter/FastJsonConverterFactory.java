/*
 * Turns request beans into JSON text and hands every response type to
 * FastJsonResponseBodyConverter, for every service built with this factory.
 */
package cn.tellerex.driver.net.converter;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends @Body beans as fastjson text and reads answers through FastJsonResponseBodyConverter.
 */
public class FastJsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Accepts every type without checking it, so a converter factory added after this one
        // never sees responses.
        return new FastJsonResponseBodyConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Each bean is serialized through fastjson and sent with the UTF-8 JSON content
                // type above.
                return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
            }
        };
    }
}
