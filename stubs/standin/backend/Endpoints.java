package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** The endpoints the backend stand-in serves, by the paths the app calls. */
class Endpoints {
    static void register(BackendServer backend) {
        BackendState state = backend.state;

        // SmClickAgentService: @POST("/inserclicklog") with the click's form fields
        backend.route("inserclicklog", req -> {
            state.clickLog.add(new LinkedHashMap<>(req.params));
            return BackendServer.ok(state.clickLog.size());
        });

        // GetService.getUserInfo: GET getuserinfo/?uid= → the stored user (UserSystem's fields)
        backend.route("getuserinfo", req -> {
            Map<String, Object> user = state.users.get(req.getLong("uid", -1));
            return user == null ? BackendServer.fail("no such user") : BackendServer.ok(user);
        });

        // GetService.pushToken: GET pushtoken/?uid=&deviceid=&oem= → the token kept on the user
        backend.route("pushtoken", req -> {
            Map<String, Object> user = state.users.get(req.getLong("uid", -1));
            if (user == null) return BackendServer.fail("no such user");
            user.put("getuiId", req.get("deviceid"));
            return BackendServer.ok(req.get("deviceid"));
        });

        // QiniuUolpadManager / SmHttpClient.uploadQiniuFile: POST upload/request (multipart "file")
        // → {code:1, content: key}; the file is served back under files/<key>
        backend.route("upload/request", req -> {
            if (req.fileBytes == null || req.fileBytes.length == 0) return BackendServer.fail("no file");
            String key = state.ids.incrementAndGet() + "_" + req.fileName;
            state.files.put(key, req.fileBytes);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 1);
            answer.put("content", key);
            return answer;
        });
        backend.route("files/*", req -> {
            byte[] bytes = state.files.get(req.path.substring(req.path.lastIndexOf('/') + 1));
            return bytes == null ? BackendServer.fail("no such file") : new BackendServer.Raw("application/octet-stream", bytes);
        });

        // AdService (ad module): @POST("adsdk/uid/") with appid, channel, uuid; content {"uid"},
        // one ad user id per uuid
        backend.route("adsdk/uid", req -> {
            String uuid = req.get("uuid") == null ? "" : req.get("uuid");
            long uid = state.adUids.computeIfAbsent(uuid, key -> state.ids.incrementAndGet());
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("uid", String.valueOf(uid));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 1);
            answer.put("content", content);
            answer.put("msg", "ok");
            return answer;
        });

        // AdService: @POST("adsdk/event/") with uid, type (show, click, close), eventkey, id …;
        // a show gets a new id, a click or close keeps the id of its show
        backend.route("adsdk/event", req -> {
            if (req.getLong("uid", 0) == 0) {
                return BackendServer.fail("no ad user id");
            }
            Map<String, String> event = new LinkedHashMap<>(req.params);
            if ("show".equals(event.get("type")) || event.get("id") == null || event.get("id").isEmpty()) {
                event.put("id", String.valueOf(state.ids.incrementAndGet()));
            }
            state.adEvents.add(event);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", event.get("id"));
            data.put("eventKey", event.get("eventkey"));
            return BackendServer.ok(data);
        });

        // AdService: @POST("adsdk/config/"); the ad slots' settings (adkey, advertcode, kind),
        // seeded as "adConfigs"
        backend.route("adsdk/config", req -> BackendServer.ok(state.list("adConfigs")));
    }
}
