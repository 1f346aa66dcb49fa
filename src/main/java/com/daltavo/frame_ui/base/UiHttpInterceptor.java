/*
 * OkHttp interceptor that logs each request and response when showApiLog is on, and watches
 * response text for invalid_token. intercept logs the request and forwards it; logForResponse then
 * reads a text body into a string, logs it in chunks, and rebuilds the response around a fresh
 * body, because the original body can be read only once. Presenters register views keyed by simple
 * class name, and on invalid_token the most recently inserted view is sent to login. Exceptions
 * while logging are caught and logged rather than failing the call.
 */
package com.daltavo.frame_ui.base;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class UiHttpInterceptor implements Interceptor {
  private boolean showApiLog;
  private String tag;

  /**
   * Insertion-ordered; putting an existing key again keeps its first position, so only a newly
   * added class becomes the tail.
   */
  private LinkedHashMap<String, IView> mIViewLinkedHashMap = new LinkedHashMap<>();

  public UiHttpInterceptor(String tag, boolean showApiLog) {
    // A null or empty tag falls back to TAG.
    if (TextUtils.isEmpty(tag)) tag = TAG;
    this.showApiLog = showApiLog;
    this.tag = tag;
  }

  public static final String TAG = "OkHttpUtils";

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    logForRequest(request);
    Response response = chain.proceed(request);
    // The caller gets the response from logForResponse, which may carry a rebuilt body.
    return logForResponse(response);
  }

  public void logForRequest(Request request) {

    try {
      if (!showApiLog) return;
      String url = request.url().toString();
      String method = request.method();
      String headers = null;
      String bodyType = null;
      String bodyString = null;
      Headers headersTmp = request.headers();
      if (headersTmp != null && headersTmp.size() > 0) {
        headers = "{ " + headersTmp.toString().replace("\n", " ") + " }";
      }
      RequestBody requestBody = request.body();
      if (requestBody != null) {
        MediaType mediaType = requestBody.contentType();
        if (mediaType != null) {
          bodyType = mediaType.toString();
          if (isText(mediaType)) {
            // Only text-like bodies are printed; others, such as multipart uploads, get a
            // placeholder.
            bodyString = bodyToString(request);
          } else {
            bodyString = " maybe [file part] , too large too print , ignored!";
          }
        }
      }
      Log.d(tag, " \n"
          + "---------- Request info ----------\n"
          + "method: " + method + "\n"
          + "url: " + url + "\n"
          + "headers: " + headers + "\n"
          + "requestBodyContentType: " + bodyType + "\n"
          + "requestBodyContent: " + bodyString + "\n"
          + "---------- Request info ----------\n");
    } catch (Exception e) {
      Log.e(tag, Log.getStackTraceString(e));
    }
  }

  private Response logForResponse(Response response) {
    try {

      // showApiLog only turns the log lines off; the body is still read for the token check.
      Response.Builder builder = response.newBuilder();
      // The builder copy shares the same body object, so reading the clone's body consumes the
      // original response's body.
      Response clone = builder.build();
      Request request = clone.request();
      Headers headersTmp = request.headers();
      String bodyType = null;
      String bodyString = null;
      String headers = null;
      String url = null;
      String method = null;
      String protocol = null;
      int code = 0;
      String rspBodyType = null;
      String rspBodyString = null;
      // Set to false for non-text bodies, which are never read, so the original response is
      // returned untouched.
      boolean isReturn = true;
      if (headersTmp != null && headersTmp.size() > 0) {
        headers = "{ " + headersTmp.toString().replace("\n", " ") + " }";
      }
      RequestBody requestBody = request.body();
      if (requestBody != null) {
        MediaType mediaType = requestBody.contentType();
        if (mediaType != null) {
          bodyType = mediaType.toString();
          if (isText(mediaType)) {
            bodyString = bodyToString(request);
          } else {
            bodyString = "maybe [file part] , too large too print , ignored!";
          }
        }
      }
      if (showApiLog && !TextUtils.isEmpty(clone.message())) {
        Log.d(tag, "message : " + clone.message());
      }
      ResponseBody body = clone.body();
      if (body != null) {
        MediaType mediaType = body.contentType();
        if (mediaType != null) {
          rspBodyType = mediaType.toString();
          if (isText(mediaType)) {
            // string() reads the whole body, so a new body with the same media type and text is
            // made for the caller.
            String resp = body.string();
            rspBodyString = resp;
            body = ResponseBody.create(mediaType, resp);
          } else {
            rspBodyString = " maybe [file part] , too large too print , ignored!";
            isReturn = false;
          }
        } else {
          // A body with no content type is read as text too, and rebuilt with a null type.
          String resp = body.string();
          rspBodyString = resp;
          body = ResponseBody.create(null, resp);
        }
        url = clone.request().url().toString();
        code = clone.code();
        method = request.method();
        protocol = clone.protocol().toString();
        logD(tag, " " + "\n"
            + "---------- Response info ----------" + "\n"
            + "url: " + url + "\n"
            + "code: " + code + " method: " + method + " protocol: " + protocol + "\n"
            + "headers: " + headers + "\n"
            + "requestBodyContentType: " + bodyType + "\n"
            + "requestBodyContent: " + bodyString + "\n"
            + "responseBodyContentType: " + rspBodyType + "\n"
            + "responseBodyContent: " + rspBodyString + "\n"
            + "---------- Response info ----------" + "\n");

        // Matched as a plain substring anywhere in the text, such as inside a JSON error field,
        // and acted on only when at least one view is registered.
        if (!TextUtils.isEmpty(rspBodyString)
            && rspBodyString.contains("invalid_token")
            && !mIViewLinkedHashMap.isEmpty()) {
          // The tail of the insertion-ordered map is the most recently added class; only that
          // view's toLoginActivity is called.
          getTail(mIViewLinkedHashMap).getValue().toLoginActivity();
        }

        // Returned with the replacement body, so downstream code can read the body again.
        if (isReturn) {
          response = response.newBuilder()
              .body(body)
              .build();
          return response;
        }
      }
    } catch (Exception e) {

      Log.e(tag, Log.getStackTraceString(e));
    }
    // Reached for a null body, a non-text body, or after an exception.
    return response;
  }

  private boolean isText(MediaType mediaType) {
    // A media type counts as text when its type is "text" or its subtype is one of the five below:
    // "application/json; charset=utf-8" is text, "image/png" is not.
    if (mediaType.type() != null && mediaType.type().equals("text")) {
      return true;
    }
    if (mediaType.subtype() != null) {
      if (mediaType.subtype().equals("json") ||
          mediaType.subtype().equals("xml") ||
          mediaType.subtype().equals("html") ||
          mediaType.subtype().equals("webviewhtml") ||
          mediaType.subtype().equals("x-www-form-urlencoded")
      )
        return true;
    }
    return false;
  }

  private String bodyToString(final Request request) {
    try {
      final Request copy = request.newBuilder().build();
      final Buffer buffer = new Buffer();
      copy.body().writeTo(buffer);
      // Writing the body into a Buffer and reading it as UTF-8 gives the string; an IOException
      // becomes a fixed message.
      return buffer.readUtf8();
    } catch (final IOException e) {
      return "something error when show requestBody.";
    }
  }

  private void logD(String tag, String msg) {
    if (!showApiLog) return;
    // The chunk length depends on the tag: with the default 11-character TAG it is 1990, so a
    // 5000-character message prints as 1990, 1990 and 1020 characters.
    int max_str_length = 2001 - tag.length();
    while (msg.length() > max_str_length) {
      Log.d(tag, msg.substring(0, max_str_length));
      msg = msg.substring(max_str_length);
    }
    Log.d(tag, msg);
  }

  /**
   * 添加需要鉴权、限制权限的页面，用于在 token 失效时跳转登录
   *
   * @param iView 页面
   */
  public void setIView(IView iView) {
    // Keyed by simple class name, so a second instance of the same class replaces the first.
    mIViewLinkedHashMap.put(iView.getClass().getSimpleName(), iView);
  }

  /**
   * 移除需要鉴权、限制权限的页面，用于在Presenter销毁时移除、解决内存泄漏问题
   *
   * @param iView 页面
   */
  public void removeIView(IView iView) {
    // Removal also goes by class name, so removing one instance drops whatever instance of that
    // class is stored under the name.
    if (mIViewLinkedHashMap.containsKey(iView.getClass().getSimpleName())) {
      mIViewLinkedHashMap.remove(iView.getClass().getSimpleName());
    }
  }

  /**
   * 获取集合中的最后一个元素
   *
   * @param hashMap 集合
   * @param <K>
   * @param <V>
   * @return 最后一个元素，集合为空时为 null
   */
  public <K, V> Map.Entry<K, V> getTail(LinkedHashMap<K, V> hashMap) {
    // Walks the whole map to reach the last entry, and returns null for an empty map.
    Iterator<Map.Entry<K, V>> iterator = hashMap.entrySet().iterator();
    Map.Entry<K, V> tail = null;
    while (iterator.hasNext()) {
      tail = iterator.next();
    }
    return tail;
  }
}
