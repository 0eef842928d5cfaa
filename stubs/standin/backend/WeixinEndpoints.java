package standin.backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for WeChat's sign-in server (api.weixin.qq.com), which cannot be had; WXCallbackActivity
 * reaches it on the backend stand-in's server (its URLs follow album.backend). sns/oauth2/access_token
 * takes the code WeChat gave the app (appid, secret, code, grant_type authorization_code) and
 * answers an access token and the openid; sns/userinfo (access_token, openid) answers that user's
 * profile. Each code is one WeChat user, made the first time the code comes. Answers are WeChat's
 * own JSON (errcode and errmsg on failure), not the backend's envelope.
 */
public class WeixinEndpoints {
    /** One server's WeChat users by code, and by access token. */
    private static final class Weixin {
        final Map<String, Map<String, Object>> byCode = Collections.synchronizedMap(new LinkedHashMap<>());
        final Map<String, Map<String, Object>> byToken = Collections.synchronizedMap(new LinkedHashMap<>());
    }

    private static final Map<BackendServer, Weixin> WEIXIN = Collections.synchronizedMap(new WeakHashMap<>());

    /** The WeChat user (sns/userinfo's fields: openid, nickname, headimgurl, unionid …) of code. */
    public static Map<String, Object> user(BackendServer backend, String code) {
        Weixin weixin = WEIXIN.computeIfAbsent(backend, key -> new Weixin());
        return weixin.byCode.computeIfAbsent(code, key -> {
            int n = weixin.byCode.size() + 1;
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("openid", "openid-" + n);
            user.put("nickname", "WeChat user " + n);
            user.put("sex", 0);
            user.put("province", "");
            user.put("city", "");
            user.put("country", "");
            user.put("headimgurl", "");
            user.put("unionid", "unionid-" + n);
            weixin.byToken.put("token-" + user.get("openid"), user);
            return user;
        });
    }

    static void register(BackendServer backend) {
        backend.route("sns/oauth2/access_token", req -> {
            String code = req.get("code");
            if (code == null || code.isEmpty() || req.get("appid") == null
                    || !"authorization_code".equals(req.get("grant_type"))) {
                return error(40029, "invalid code");
            }
            Map<String, Object> user = user(backend, code);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("access_token", "token-" + user.get("openid"));
            answer.put("expires_in", 7200);
            answer.put("openid", user.get("openid"));
            answer.put("scope", "snsapi_userinfo");
            answer.put("unionid", user.get("unionid"));
            return answer;
        });

        backend.route("sns/userinfo", req -> {
            Weixin weixin = WEIXIN.get(backend);
            Map<String, Object> user = weixin == null ? null : weixin.byToken.get(req.get("access_token"));
            if (user == null) return error(40001, "invalid access_token");
            if (!user.get("openid").equals(req.get("openid"))) return error(40003, "invalid openid");
            return user;
        });
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errcode", code);
        answer.put("errmsg", message);
        return answer;
    }
}
