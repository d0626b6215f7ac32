/*
 * Adds the stored token as a "token" header to each OkHttp request. Any exception from the rest of
 * the chain becomes a synthetic JSON response with code 100 instead of being thrown.
 */
package com.dalmetix.common_library.interceptors;

import android.text.TextUtils;

import com.zenlelix.dxbase.net.ServiceException;
import com.zenlelix.dxbase.utils.GsonUtils;
import com.zenlelix.dxbase.utils.SPUtils;
import com.dalmetix.common_library.constants.Constants;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenInterceptor implements Interceptor {

    static final String TAG = TokenInterceptor.class.getName();

    @Override
    public Response intercept(Chain chain) {

        Request request = chain.request();
        String token = SPUtils.getInstance().getString(Constants.SPKEY.SP_TOKEN);

        // Prepending an empty string turns a null token into the text "null" rather than passing
        // null to header().
        Request tokenRequest = request.newBuilder().header("token", "" + token).method(request.method(), request.body()).build();

        try {
            return chain.proceed(tokenRequest);
        } catch (Exception e) {
            //处理 抛异常的 情况
            String message = e.getLocalizedMessage();
            // Some exceptions carry no message, so toString() supplies at least the class name.
            if (TextUtils.isEmpty(message)) {
                message = e.toString();
            }
            // Gson serializes this with code -1 as the body, so callers read the failure as a JSON
            // reply.
            ServiceException serviceException = new ServiceException(e, -1, message);
            ResponseBody responseBody = ResponseBody.create(MediaType.parse("application/json"), GsonUtils.toJson(serviceException));
            //创建一个Response对象，注意构造参数里需要给个code码
            return new Response.Builder().request(tokenRequest).body(responseBody).code(100).message(message).protocol(Protocol.HTTP_1_1).build();
        }
    }
}
