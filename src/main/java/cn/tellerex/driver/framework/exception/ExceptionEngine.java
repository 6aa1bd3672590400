package cn.tellerex.driver.framework.exception;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into an ApiException with a message; a refused token becomes "验证失败".
 */
public class ExceptionEngine {
    private static final int UNAUTHORIZED = 401;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            if (((HttpException) e).code() == UNAUTHORIZED) {
                return new ApiException("验证失败");
            }
            return new ApiException("服务器异常");
        }
        if (e instanceof IOException) {
            return new ApiException("网络连接失败，请检查网络");
        }
        return new ApiException("未知错误");
    }
}
