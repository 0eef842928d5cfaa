/*
 * Receives WeChat SDK callbacks and routes the results to the IShareHolder registered in
 * ServiceRegistry. onCreate and onNewIntent build an IWXAPI from the WeChat platform in Umeng's
 * PlatformConfig and pass it the intent, and the SDK then calls onReq or onResp. A successful
 * response either reports a share result or, when the holder asks for user info, starts a worker
 * thread. That thread exchanges the code for an access token, fetches the profile over HTTP and
 * posts the outcome back to the UI thread. Most paths end in finish, which is overridden to skip
 * the exit animation.
 */
package com.galbedex.photo.lib.thirdshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.common.apis.IShareHolder;
import com.galbedex.photo.common.apis.ServiceRegistry;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.lib.net.NetBackend;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

  /**
   * api and platform are both reassigned on each onCreate and onNewIntent; platform is read later
   * by the worker thread in requestWeixinUser.
   */
  private IWXAPI api;
  private PlatformConfig.Platform platform;

  /**
   * Returns the response body as UTF-8 text, "" when there is no connection or stream, or "##"
   * plus the exception message on any failure, so callers get a string instead of an exception.
   */
  public static String fetchUrl(String address) {
    try {
      URL url = new URL(address);
      URLConnection connection = url.openConnection();
      if (connection == null) {
        return "";
      }
      connection.connect();
      InputStream stream = connection.getInputStream();
      try {
        return stream != null ? readStream(stream) : "";
      } finally {
        if (stream != null) {
          stream.close();
        }
        if (connection instanceof HttpURLConnection) {
          ((HttpURLConnection) connection).disconnect();
        }
      }
    } catch (Exception e) {
      return "##" + e.getMessage();
    }
  }

  /**
   * Copies the stream in 1024-byte chunks until read returns -1 and only then decodes the whole
   * buffer as UTF-8, so a multi-byte character split across two chunks still decodes correctly.
   */
  private static String readStream(InputStream is) throws IOException {
    byte[] bytes = new byte[1024];
    ByteArrayOutputStream builder = new ByteArrayOutputStream();
    while (true) {
      int len = is.read(bytes);
      if (len != -1) {
        builder.write(bytes, 0, len);
      } else {
        break;
      }
    }
    return builder.toString("UTF-8");
  }

  /**
   * Makes two blocking HTTP calls on a new thread because Android forbids network access on the
   * main thread; results return through runOnUiThread, so the listener and finish run on the UI
   * thread.
   */
  private void requestWeixinUser(BaseResp resp, IShareHolder.PlatformInfoListener listener) {
    new Thread(
            new Runnable() {
              @Override
              public void run() {
                StringBuilder sb = new StringBuilder();
                // The token URL is passed through NetBackend.url before the query is appended; the
                // app id and secret come from the platform read in onCreate.
                sb.append(NetBackend.url("https://api.weixin.qq.com/sns/oauth2/access_token") + "?");
                sb.append("appid=" + platform.getAppid());
                sb.append("&secret=" + platform.getAppSecret());
                String code = "";
                // A share response carries no auth code, so its errCode is sent in its place; any
                // other response is cast to SendAuth.Resp and its code is used.
                if (resp instanceof SendMessageToWX.Resp) {
                  code = String.valueOf(resp.errCode);
                } else {
                  code = ((SendAuth.Resp) resp).code;
                }
                sb.append("&code=" + code);
                sb.append("&grant_type=authorization_code");

                String accessInfoStr = fetchUrl(sb.toString());
                Gson gson = GsonSingleton.getInstance();
                // The token reply is read as a flat string map, and only access_token and openid
                // are taken from it.
                Map<String, String> accessInfoMap =
                    gson.fromJson(accessInfoStr, new TypeToken<Map<String, String>>() {}.getType());
                // Gson returns null for an empty body, which happens when fetchUrl returns "" for
                // a missing stream; that case reports an error and closes.
                if (accessInfoMap == null) {
                  runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          listener.onError(ShareMedia.WEIXIN, 0, new SmShareException("用户信息获取失败"));
                          finish();
                        }
                      });
                  return;
                }
                String userInfoUrl =
                    NetBackend.url("https://api.weixin.qq.com/sns/userinfo") + "?access_token="
                        + accessInfoMap.get("access_token")
                        + "&openid="
                        + accessInfoMap.get("openid");
                String infoStr = fetchUrl(userInfoUrl);

                // Copies only the fields present in the profile, renaming nickname to name and
                // headimgurl to profile_image_url; the other fields keep their names.
                final Map<String, String> userInfo = new ArrayMap<>();
                JSONObject jsonObject;
                try {
                  jsonObject = new JSONObject(infoStr);
                  if (jsonObject.has("nickname")) {
                    userInfo.put("name", jsonObject.getString("nickname"));
                  }
                  if (jsonObject.has("openid")) {
                    userInfo.put("openid", jsonObject.getString("openid"));
                  }
                  if (jsonObject.has("headimgurl")) {
                    userInfo.put("profile_image_url", jsonObject.getString("headimgurl"));
                  }
                  if (jsonObject.has("city")) {
                    userInfo.put("city", jsonObject.getString("city"));
                  }
                  if (jsonObject.has("province")) {
                    userInfo.put("province", jsonObject.getString("province"));
                  }
                  if (jsonObject.has("country")) {
                    userInfo.put("country", jsonObject.getString("country"));
                  }
                  if (jsonObject.has("unionid")) {
                    userInfo.put("unionid", jsonObject.getString("unionid"));
                  }
                  if (jsonObject.has("sex")) {
                    // A sex value of "1" becomes 男, and any other value, such as "0" or "2",
                    // becomes 女.
                    userInfo.put("gender", jsonObject.getString("sex").equals("1") ? "男" : "女");
                  }

                  // When listener is null, nothing is posted and finish is not called on this
                  // path.
                  if (listener != null) {
                    runOnUiThread(
                        new Runnable() {
                          @Override
                          public void run() {
                            // An empty map means the reply held none of the copied fields, as with
                            // a JSON error object containing only errcode and errmsg.
                            if (userInfo.isEmpty()) {
                              listener.onError(ShareMedia.WEIXIN, 0, new SmShareException("用户信息获取失败"));
                            } else {
                              listener.onComplete(ShareMedia.WEIXIN, 0, userInfo);
                            }
                            finish();
                          }
                        });
                  }
                } catch (JSONException e) {
                  // Profile text that is not JSON, such as fetchUrl's "##" failure string, ends up
                  // here.
                  e.printStackTrace();
                  runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          if (listener != null) {
                            listener.onError(ShareMedia.WEIXIN, 0, new SmShareException("用户信息获取失败"));
                            finish();
                          }
                        }
                      });
                }
              }
            })
        .start();
  }

  /**
   * Every close in this class goes through this override, so none of them plays a transition.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0); // 去掉activity转场效果
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the WeChat app id from Umeng's PlatformConfig, so that platform must be configured
    // before WeChat calls back.
    platform = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
    api = WXAPIFactory.createWXAPI(this, platform.getAppid());
    // handleIntent parses the WeChat intent and calls onReq or onResp on this handler.
    api.handleIntent(getIntent(), this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent must come first so that getIntent below returns the new intent rather than the one
    // that started the activity.
    setIntent(intent);
    platform = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
    api = WXAPIFactory.createWXAPI(this, platform.getAppid());
    api.handleIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq req) {
    // Requests from WeChat are not processed; the activity just closes.
    finish();
  }

  @Override
  public void onResp(BaseResp resp) {
    // The holder is looked up on each response, so it carries whatever state the code that started
    // the share or login set on it: the listener, the share callback and the user-info flag.
    IShareHolder shareHolder = ServiceRegistry.getInstance().get(this, IShareHolder.class);
    IShareHolder.PlatformInfoListener listener = shareHolder.getPlatformInfoListener();
    switch (resp.errCode) {
      case BaseResp.ErrCode.ERR_OK:
        // A login flow fetches the profile and finishes later from the worker thread; a share flow
        // reports at once and finishes here.
        if (shareHolder.isGetUserInfoAskByWxCallback()) {
          requestWeixinUser(resp, listener);
        } else {
          if (null != shareHolder.getShareCallback()) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
              shareHolder.getShareCallback().onShareSuccess(ShareMedia.WEIXIN, resp.errStr);
            } else {
              shareHolder.getShareCallback().onShareFailed(new IOException(resp.errStr));
            }
          }
          finish();
        }
        break;
      // Any other code, such as a user cancel, goes only to the info listener with WeChat's code
      // and message; the share callback is not notified.
      default:
        if (listener != null) {
          listener.onError(ShareMedia.WEIXIN, resp.errCode, new SmShareException(resp.errStr));
        }
        finish();
        break;
    }
  }
}
