package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The endpoints the backend stand-in serves, by the paths the app calls. */
class Endpoints {
    static void register(BackendServer backend) {
        BackendState state = backend.state;
        OldPhotoEndpoints.register(backend);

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

        // QiniuUploadManager / SmHttpClient.uploadQiniuFile: POST upload/request (multipart "file")
        // → {code:1, content: the file's URL}; the file is served back under files/<key>
        backend.route("upload/request", req -> {
            if (req.fileBytes == null || req.fileBytes.length == 0) return BackendServer.fail("no file");
            String key = state.ids.incrementAndGet() + "_" + req.fileName;
            state.files.put(key, req.fileBytes);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 1);
            answer.put("content", backend.url() + "files/" + key);
            return answer;
        });
        backend.route("files/*", req -> {
            byte[] bytes = state.files.get(req.path.substring(req.path.lastIndexOf('/') + 1));
            // a file that is not here is HTTP 404, so a download of it fails
            return bytes == null ? new BackendServer.Raw(404, "application/json", BackendServer.GSON.toJson(BackendServer.fail("no such file")).getBytes(java.nio.charset.StandardCharsets.UTF_8))
                    : new BackendServer.Raw("application/octet-stream", bytes);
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

        // Old module Api.getNotifications: uid, page → that user's notifications, ten a page (past the end: no more)
        backend.route("getnotifications", req -> {
            long uid = req.getLong("uid", 0);
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (state.notifications) {
                for (Map<String, Object> n : state.notifications) {
                    if (same(n.get("uid"), uid)) mine.add(withUrls(backend, n));
                }
            }
            return listPage(mine, req.getLong("page", 1));
        });

        // Old module Api.getById (NotificationViewModel.markRead): id → that notification marked read
        backend.route("getbyid", req -> {
            long id = req.getLong("id", -1);
            synchronized (state.notifications) {
                for (Map<String, Object> n : state.notifications) {
                    if (same(n.get("id"), id)) {
                        n.put("isread", 1);
                        return BackendServer.ok(String.valueOf(id));
                    }
                }
            }
            return BackendServer.fail("no such notification");
        });

        // Old module Api.submitFeedback: uid, title, content, phonenum, void → stored
        backend.route("submitfeedback", req -> {
            if (req.get("content") == null || req.get("content").trim().isEmpty()) return BackendServer.fail("empty feedback");
            state.feedback.add(new LinkedHashMap<>(req.params));
            return BackendServer.ok(String.valueOf(state.feedback.size()));
        });

        // Old module Api.getOrders: uid, status, page → that user's orders of that status, ten a page (past the end: no more)
        backend.route("getorders", req -> {
            long uid = req.getLong("uid", 0);
            long status = req.getLong("status", 0);
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (state.orders) {
                for (Map<String, Object> o : state.orders) {
                    if (same(o.get("uid"), uid) && same(o.get("status"), status)) mine.add(withUrls(backend, o));
                }
            }
            return listPage(mine, req.getLong("page", 1));
        });

        // Old module Api.getOrder: void (the order id) → that order
        backend.route("getorder", req -> {
            String id = req.get("void");
            synchronized (state.orders) {
                for (Map<String, Object> o : state.orders) {
                    if (String.valueOf(o.get("void")).equals(id)) return BackendServer.ok(withUrls(backend, o));
                }
            }
            return BackendServer.fail("no such order");
        });

        // Old module Api.getShows: page, uid → the works show, ten a page (an ad slot after the second), each as ShowJson with
        // that user's like (czstatus) and the like count (czcount); past the end 105 ("no more")
        backend.route("getshows", req -> {
            long uid = req.getLong("uid", 0);
            List<Map<String, Object>> shows = new ArrayList<>();
            for (Map<String, Object> w : state.list("works")) shows.add(show(backend, w, uid));
            List<Object> onePage = new ArrayList<>(page(shows, req.getLong("page", 1)));
            if (onePage.isEmpty()) return listPage(shows, req.getLong("page", 1));
            // an ad slot (showtype 2) after the second work of a page
            if (onePage.size() >= 2) onePage.add(2, Map.of("showtype", 2));
            return BackendServer.ok(onePage);
        });

        // Old module Api.getShow: pssid, uid → that work as ShowJson
        backend.route("getshow", req -> {
            Map<String, Object> w = work(state, req.get("pssid"));
            return w == null ? BackendServer.fail("no such work") : BackendServer.ok(show(backend, w, req.getLong("uid", 0)));
        });

        // ShowApi.changePraise: uid, pssid, status → the user's like set to status (1 like, 0 undo;
        // without status it toggles), the work's count changed with it; data: the work as ShowJson
        backend.route("praise", req -> {
            long uid = req.getLong("uid", 0);
            if (uid == 0) return BackendServer.fail("not signed in");
            Map<String, Object> w = work(state, req.get("pssid"));
            if (w == null) return BackendServer.fail("no such work");
            synchronized (state.likes) {
                String key = uid + ":" + req.get("pssid");
                boolean liked = state.likes.contains(key);
                boolean like = req.get("status") == null ? !liked : req.getLong("status", 0) == 1;
                if (like != liked) {
                    if (like) state.likes.add(key); else state.likes.remove(key);
                    w.put("likes", ((Number) w.getOrDefault("likes", 0)).intValue() + (like ? 1 : -1));
                }
            }
            return BackendServer.ok(show(backend, w, uid));
        });
        // ShowApi.shareToShow: uid, void, content → the video of that user's finished order as a
        // new work on the works show, first in the list (an order is shown once); data: the work
        // as ShowJson
        backend.route("sharetoshow", req -> {
            long uid = req.getLong("uid", 0);
            if (uid == 0) return BackendServer.fail("not signed in");
            Map<String, Object> order = null;
            synchronized (state.orders) {
                for (Map<String, Object> o : state.orders) {
                    if (String.valueOf(o.get("void")).equals(req.get("void"))) order = o;
                }
            }
            if (order == null || !same(order.get("uid"), uid)) return BackendServer.fail("no such order");
            if (order.get("videourl") == null) return BackendServer.fail("the video is not made yet");
            for (Map<String, Object> w : state.list("works")) {
                if (order.get("void").equals(w.get("void"))) return BackendServer.fail("already on the works show");
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", state.ids.incrementAndGet());
            w.put("void", order.get("void"));
            w.put("vid", ((Number) order.get("vid")).longValue());
            w.put("uid", uid);
            Map<String, Object> user = state.users.get(uid);
            if (user != null && user.get("username") != null) w.put("username", user.get("username"));
            if (user != null) w.put("headurl", user.get("userhead"));
            w.put("title", order.get("title"));
            w.put("content", req.get("content"));
            w.put("cover", order.get("imgurl"));
            w.put("video", order.get("videourl"));
            w.put("likes", 0);
            state.list("works").add(0, w);
            return BackendServer.ok(show(backend, w, uid));
        });
    }

    /** The seeded work whose id is pssid, or null. */
    private static Map<String, Object> work(BackendState state, String pssid) {
        for (Map<String, Object> w : state.list("works")) {
            if (String.valueOf(((Number) w.get("id")).longValue()).equals(pssid)) return w;
        }
        return null;
    }

    /**
     * A work in ShowJson's fields, with user uid's like state; its cover and video as URLs on this
     * server (the player and the download take them as they are).
     */
    private static Map<String, Object> show(BackendServer backend, Map<String, Object> w, long uid) {
        BackendState state = backend.state;
        long id = ((Number) w.get("id")).longValue();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("pssid", id);
        s.put("vid", ((Number) w.get("vid")).longValue());
        s.put("uid", w.getOrDefault("uid", 0));
        s.put("username", w.getOrDefault("username", "user" + id));
        s.put("headurl", w.get("headurl"));
        s.put("templatename", w.get("title"));
        s.put("templatenamesuffix", "");
        s.put("imgurl", absolute(backend, w.get("cover")));
        s.put("videourl", absolute(backend, w.get("video")));
        s.put("czcount", ((Number) w.getOrDefault("likes", 0)).intValue());
        s.put("czstatus", state.likes.contains(uid + ":" + id) ? 1 : 0);
        s.put("sharecount", ((Number) w.getOrDefault("shares", 0)).intValue());
        s.put("showtype", 1);
        return s;
    }

    /** A URL relative to this server ("files/…") made absolute; others as they are. */
    static Object absolute(BackendServer backend, Object url) {
        String u = url == null ? null : String.valueOf(url);
        return u == null || u.contains("://") ? url : backend.url() + u;
    }

    /** An order or notification as answered: a copy whose imgurl and videourl are absolute. */
    static Map<String, Object> withUrls(BackendServer backend, Map<String, Object> item) {
        Map<String, Object> copy = new LinkedHashMap<>(item);
        copy.computeIfPresent("imgurl", (key, url) -> absolute(backend, url));
        copy.computeIfPresent("videourl", (key, url) -> absolute(backend, url));
        return copy;
    }

    /** Whether a stored value (number or text) is the number n. */
    private static boolean same(Object value, long n) {
        try {
            return value != null && Double.parseDouble(String.valueOf(value)) == n;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Page page (from 1) of list, ten items a page; a page past the end after the first is
     * {code: 105, msg: "No more"}, which the app's lists show as their end (SmError.ERROR_NO_MORE).
     */
    private static Map<String, Object> listPage(List<Map<String, Object>> list, long page) {
        List<Map<String, Object>> items = page(list, page);
        if (!items.isEmpty() || page <= 1) return BackendServer.ok(items);
        Map<String, Object> answer = BackendServer.fail("No more");
        answer.put("code", 105);
        return answer;
    }

    /** Page page (from 1) of list, ten items a page. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> list, long page) {
        int from = (int) Math.max(0, (page - 1) * 10);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + 10)));
    }
}
