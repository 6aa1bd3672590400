/*
 * Turns a Retrofit response body into T by reading it fully as UTF-8 and handing the text to
 * fastjson with the Type given at construction. Keeping that Type preserves generic parameters.
 * Empty text and parse failures both surface as the same ApiException.
 */
package cn.tellerex.driver.net.converter;

import android.text.TextUtils;
import android.util.Log;

import cn.tellerex.driver.framework.exception.ApiException;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Type type;

    public FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The source is closed in the finally block even if reading fails, so the body is released
        // before any exception is thrown.
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String tempStr;
        try {
            tempStr = bufferedSource.readUtf8();
        } finally {
            bufferedSource.close();
        }
        T t = null;
        if (TextUtils.isEmpty(tempStr)) {
            throw new ApiException("数据请求失败了");
        }
        try {
            t = JSON.parseObject(tempStr, type);
        } catch (Exception e) {
            // The raw text is logged only on a parse failure, under the tag JSONException.
            Log.e("JSONException", tempStr);
            throw new ApiException("数据请求失败了");
        }

        return t;
    }
}
