/*
 * OkHttp interceptor that logs the request parameters, times the call, and logs the status and
 * body. It returns a response whose body is rebuilt from the logged text. Form bodies sent by POST
 * are logged as name=value lines, and other bodies use their toString.
 */
package com.galbedex.photo.lib.net.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.common.util.SmLogger;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    Context context;

    public LoggingInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if ("POST".equals(request.method())) {
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                //拼接参数
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < body.size(); i++) {
                    sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + "\n");
                }
                // Drops the trailing newline, so fields a=1 and b=2 log as two lines with nothing
                // after b=2.
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                SmLogger.i("request RequestParams:" + sb.toString());
            } else if (request.body() != null) {
                SmLogger.i("request RequestParams:" + request.body().toString());
            }
        } else {
            if (request.body() != null) {
                SmLogger.i("request params==" + request.url() + "\n 参数==" + request.body().toString());
            }
        }

        // The elapsed time spans only chain.proceed, covering the rest of the chain and the
        // network exchange.
        long startTime = System.currentTimeMillis();
        Response response = chain.proceed(request);

        long difference = System.currentTimeMillis() - startTime;
        SmLogger.d("----------END---------" + (difference) + "毫秒----");

        String downStr = null;
        MediaType mediaType = null;
        ResponseBody body = response.body();
        //获取json 字符串
        if (body != null) {
            mediaType = response.body().contentType();
            // string() reads the body stream to its end, which OkHttp allows only once. The text
            // is kept and passed through GsonSingleton's toJson before it is logged.
            downStr = GsonSingleton.getInstance().toJson(response.body().string());
        }
        SmLogger.d("response: " + response.code() + "\n" + downStr);
        if (response.body() != null) {
            // A new body built from that text replaces the consumed one, so later readers can
            // still read it. An empty or null string becomes an empty body.
            ResponseBody newBody = ResponseBody.create(TextUtils.isEmpty(downStr) ? "" : downStr, mediaType);
            return response.newBuilder().body(newBody).build();
        }
        return response;
    }

    public LoggingInterceptor() {}
}
