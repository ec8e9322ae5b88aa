/*
 * Rewrites each outgoing request to carry the stored token, the Android ID and the device type,
 * then logs the request and response. Form-encoded POST bodies are re-encoded with the three
 * values appended after the original fields. Multipart POST bodies get three extra form-data parts
 * after the original parts. Other POST bodies are left as they are, and non-POST requests get the
 * values as query parameters. Every path then sets JSON and language headers. The response body is
 * read fully for the log and replaced with a new body holding the same text, so callers can still
 * read it.
 */
package com.wellaro.app.net;

import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 设置公共请求参数和公共请求头，并打印请求日志
 */
public class BasePostInterceptor implements Interceptor {

    public static String TAG = "BasePostInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder newBuilder = null;

        String method = request.method();
        //设置公共参数、公共请求头
        String postParams = "";
        // Only the exact string "POST" takes this branch; every other method falls through to the
        // query-parameter branch.
        if ("POST".equals(method)) {
            RequestBody requestBody = request.body();
            if (requestBody instanceof FormBody) {//处理application/x-www-form-urlencoded 类型的post请求
                FormBody.Builder newFormBody = new FormBody.Builder();
                // The token is read from SPUtils under the key "token"; the three values go into a
                // separate FormBody only so that bodyToString can produce their encoded form.
                newFormBody.add("token", SPUtils.getInstance().getString("token"));
                newFormBody.add("deviceId", DeviceUtils.getAndroidID());
                newFormBody.add("deviceType", "android");

                newBuilder = request.newBuilder();
                FormBody formBody = newFormBody.build();

                // Example: an original body "page=1" and common
                // "token=T&deviceId=D&deviceType=android" give
                // "page=1&token=T&deviceId=D&deviceType=android"; an empty original body drops the
                // "&" so the string does not start with one.
                String formContent = bodyToString(request.body());
                postParams = formContent +
                        ((formContent.length() > 0) ? "&" : "") +
                        bodyToString(formBody);
                // The merged string replaces the original body, and the same string stays in
                // postParams for the log.
                newBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postParams));
            } else if (requestBody instanceof MultipartBody) {//处理multipart/form-data类型的post请求
                MultipartBody multipartBody = (MultipartBody) requestBody;
                List<MultipartBody.Part> parts = multipartBody.parts();
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // MultipartBody.Builder defaults to multipart/mixed, so the type is set to
                // form-data to carry named fields.
                builder.setType(MultipartBody.FORM);
                // The common values are wrapped as text/plain bodies so they can be added as
                // form-data parts and also printed through bodyToString.
                RequestBody token = RequestBody.create(MediaType.parse("text/plain"), SPUtils.getInstance().getString("token"));
                RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), DeviceUtils.getAndroidID());
                RequestBody deviceType = RequestBody.create(MediaType.parse("text/plain"), "android");
                //先添加原有的part，再添加公共参数
                for (MultipartBody.Part part : parts) {
                    // Each original part is copied unchanged, and its body text is added to the
                    // log string, one line per part.
                    builder.addPart(part);
                    postParams += bodyToString(part.body()) + "\n";
                }

                postParams += bodyToString(token) + "\n";
                postParams += bodyToString(deviceId) + "\n";
                postParams += bodyToString(deviceType) + "\n";

                // A null filename makes these plain form fields rather than file parts.
                builder.addFormDataPart("token", null, token);
                builder.addFormDataPart("deviceId", null, deviceId);
                builder.addFormDataPart("deviceType", null, deviceType);

                newBuilder = request.newBuilder();
                newBuilder.post(builder.build());

                Log.d(TAG, "MultipartBody," + request.url());

            } else {//类型其它的post请求暂不处理
                // Other body types keep their body; only the headers below are added.
                newBuilder = request.newBuilder();
            }
        } else {//其它类型的method把公共参数加到url上
            // The new parameters are appended to any query already on the URL; scheme and host are
            // set to their current values, so only the query changes.
            HttpUrl modifiedUrl = request.url().newBuilder()
                    .scheme(request.url().scheme())
                    .host(request.url().host())
                    .addQueryParameter("token", SPUtils.getInstance().getString("token"))
                    .addQueryParameter("deviceId", DeviceUtils.getAndroidID())
                    .addQueryParameter("deviceType", "android").build();
            newBuilder = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(modifiedUrl);
        }

        // newBuilder is non-null on every branch, and header() replaces any existing value of the
        // same name, so these two headers override whatever the caller set.
        request = newBuilder
                .header("Accept", "application/json")
                .header("Accept-Language", "zh")
                .build();

        // The timing covers only chain.proceed, meaning the rest of the chain plus the network
        // call, in wall-clock milliseconds.
        long httpStart = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long httpEnd = System.currentTimeMillis();

        MediaType mediaType = response.body().contentType();
        // string() reads the whole body into memory and consumes it, so a new body built from
        // content is returned at the end; without that step callers would get an already-consumed
        // body.
        String content = response.body().string();

        int code = response.code();
        StringBuilder responseLog = new StringBuilder();
        // The post-parameter line appears only for POST requests, since postParams stays empty on
        // the other branch.
        responseLog.append("-------start:" + method + "|")
                .append(request.toString() + "\n|")
                .append(method.equalsIgnoreCase("POST") ? ("post参数{" + postParams + "}" + "\n|") : "")
                .append("httpCode=" + code + ";Response:" + content + "\n|")
                .append("----------End:" + (httpEnd - httpStart) + "毫秒----------");
        // 日志中隐藏token
        String currentToken = SPUtils.getInstance().getString("token");
        String logText = responseLog.toString();
        // Every occurrence of the stored token in the log text, whether in the URL, the parameters
        // or the response, becomes "***" before logging.
        if (currentToken != null && !currentToken.isEmpty()) {
            logText = logText.replace(currentToken, "***");
        }
        Log.d(TAG, logText);
        return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8; a null body gives an empty
     * string, and an IOException while writing leaves the text "did not work".
     */
    private static String bodyToString(final RequestBody body) {
        String text = "did not work";
        try {
            final Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
                text = buffer.readUtf8();
            } else {
                text = "";
            }
        } catch (final IOException e) {
        }
        return text;
    }
}
