package standin.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The old module's template and order endpoints (com.bramerel.app.old.remote.Api): categories,
 * templates by category and by id, orders made from an uploaded photo, their payment, and the
 * photo check. Orders are kept in BackendState.orders in OrderBean's fields.
 */
class OldPhotoEndpoints {
    /** Order status: 0 unpaid, 1 being made (paid), 2 finished, 3 refunded. */
    static final int UNPAID = 0;
    static final int MAKING = 1;

    static void register(BackendServer backend) {
        BackendState state = backend.state;
        placeholders(state);

        // Api.getVideoTypes → the seeded categories (VideoTypeJson: id, title)
        backend.route("getvideotypes", req -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> c : state.list("categories")) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", ((Number) c.get("id")).intValue());
                t.put("title", c.get("title"));
                types.add(t);
            }
            return BackendServer.ok(types);
        });

        // Api.getOldPhotos: kind (category id), page → OldPhotoBean {videolist: that category's
        // templates ten a page, banner: the seeded "banners" (img, url; relative ones on this server)}
        backend.route("getoldphotos", req -> {
            long kind = req.getLong("kind", 0);
            long page = Math.max(1, req.getLong("page", 1));
            List<Map<String, Object>> videos = new ArrayList<>();
            for (Map<String, Object> t : state.list("templates")) {
                if (((Number) t.get("type")).longValue() == kind) videos.add(video(backend, t, (int) page));
            }
            int from = (int) ((page - 1) * 10);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("videolist", from >= videos.size() ? new ArrayList<>() : new ArrayList<>(videos.subList(from, Math.min(videos.size(), from + 10))));
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> b : state.list("banners")) {
                banners.add(Map.of("img", Endpoints.absolute(backend, b.get("img")), "url", Endpoints.absolute(backend, b.get("url"))));
            }
            bean.put("banner", banners);
            return BackendServer.ok(bean);
        });

        // Api.getPhotoDetail: vid → that template as PhotoDetail
        backend.route("getphotodetail", req -> {
            Map<String, Object> t = template(state, req.getLong("vid", -1));
            return t == null ? BackendServer.fail("no such template") : BackendServer.ok(video(backend, t, 1));
        });

        // Api.getTools: the seeded "tools" (SmHxMeTool: id, title, img, url), as JSON text for the
        // app's Rx cache
        backend.route("gettools", req -> BackendServer.ok(BackendServer.GSON.toJson(state.list("tools"))));

        // Api.checkUrl: url → code 1 when it names an image: a file uploaded here (its key or
        // files/<key>) whose bytes decode as one (isImage), or an http(s) URL of such a file
        backend.route("checkurl", req -> {
            String url = req.get("url") == null ? "" : req.get("url");
            byte[] bytes = state.files.get(fileKey(url));
            if (bytes != null) return isImage(bytes) ? BackendServer.ok(url) : BackendServer.fail("not an image");
            String lower = url.toLowerCase();
            boolean remoteImage = (lower.startsWith("http://") || lower.startsWith("https://"))
                    && lower.matches(".*\\.(png|jpe?g|gif|webp)(\\?.*)?");
            return remoteImage ? BackendServer.ok(url) : BackendServer.fail("not an image");
        });

        // Api.addOrder: uid, vid, imgurl (an upload key or URL), isshare → a new unpaid order of
        // that template for that user; data: AddOrderBean {void, vid, imgurl, status}
        backend.route("addorder", req -> {
            long uid = req.getLong("uid", 0);
            Map<String, Object> t = template(state, req.getLong("vid", -1));
            if (t == null) return BackendServer.fail("no such template");
            String img = req.get("imgurl");
            if (img == null || img.isEmpty()) return BackendServer.fail("no photo");
            if (state.files.containsKey(img)) img = "files/" + img;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("void", String.valueOf(state.ids.incrementAndGet()));
            order.put("title", t.get("title"));
            order.put("imgurl", img);
            order.put("videourl", null);
            order.put("createtime", String.valueOf(System.currentTimeMillis() / 1000));
            order.put("status", UNPAID);
            order.put("vid", ((Number) t.get("id")).intValue());
            order.put("scale", ((Number) t.getOrDefault("scale", 1)).intValue());
            order.put("price", String.valueOf(price(t)));
            order.put("templatename", t.get("title"));
            order.put("paytime", "");
            order.put("uid", String.valueOf(uid));
            order.put("isshare", req.getLong("isshare", 0) == 1 ? 1 : 0);
            state.orders.add(order);
            Map<String, Object> added = new LinkedHashMap<>();
            added.put("void", order.get("void"));
            added.put("vid", order.get("vid"));
            added.put("imgurl", Endpoints.absolute(backend, img));
            added.put("status", UNPAID);
            return BackendServer.ok(added);
        });

        // Api.paySuccess: uid, void → that user's unpaid order marked paid (status 1, being
        // made); data: the order id
        backend.route("paysuccess", req -> {
            Map<String, Object> order = order(state, req.get("void"));
            if (order == null) return BackendServer.fail("no such order");
            if (req.get("uid") != null && !req.get("uid").equals(String.valueOf(order.get("uid")))) {
                return BackendServer.fail("not your order");
            }
            if (((Number) order.get("status")).intValue() != UNPAID) return BackendServer.fail("order already paid");
            order.put("status", MAKING);
            order.put("paytime", String.valueOf(System.currentTimeMillis() / 1000));
            return BackendServer.ok(order.get("void"));
        });

        // Api.getPhotoNotification: uid → PhotoNotificationJson {unread: that user's unread
        // notifications, title: the newest one's title}
        backend.route("getphotonotification", req -> {
            String uid = String.valueOf(req.getLong("uid", 0));
            int unread = 0;
            Object title = null;
            synchronized (state.notifications) {
                for (Map<String, Object> n : state.notifications) {
                    if (!uid.equals(String.valueOf(n.get("uid")))) continue;
                    title = n.get("title");
                    if (((Number) n.getOrDefault("isread", 0)).intValue() == 0) unread++;
                }
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("unread", unread);
            json.put("title", title);
            return BackendServer.ok(json);
        });
    }

    /** The order whose id is void, or null. */
    static Map<String, Object> order(BackendState state, String id) {
        synchronized (state.orders) {
            for (Map<String, Object> o : state.orders) {
                if (String.valueOf(o.get("void")).equals(id)) return o;
            }
        }
        return null;
    }

    /** The seeded template whose id is vid, or null. */
    static Map<String, Object> template(BackendState state, long vid) {
        for (Map<String, Object> t : state.list("templates")) {
            if (((Number) t.get("id")).longValue() == vid) return t;
        }
        return null;
    }

    /** The template's price, seeded as "price" (0 when it has none). */
    static double price(Map<String, Object> t) {
        return ((Number) t.getOrDefault("price", 0)).doubleValue();
    }

    /** A seeded template in OldPhotoVideo's and PhotoDetail's fields. */
    static Map<String, Object> video(BackendServer backend, Map<String, Object> t, int page) {
        int id = ((Number) t.get("id")).intValue();
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("vid", id);
        v.put("title", t.get("title"));
        v.put("content", Endpoints.absolute(backend, t.getOrDefault("content", t.get("cover"))));
        v.put("imgurl", Endpoints.absolute(backend, t.get("cover")));
        v.put("videourl", Endpoints.absolute(backend, t.get("video")));
        v.put("price", price(t));
        v.put("pricetip", t.getOrDefault("pricetip", ""));
        v.put("tip", t.getOrDefault("tip", ""));
        v.put("templatename", t.get("title"));
        v.put("sort", ((Number) t.getOrDefault("sort", id)).intValue());
        v.put("status", 1);
        v.put("popularnum", ((Number) t.getOrDefault("popularnum", 0)).intValue());
        v.put("showtype", 1);
        v.put("scale", ((Number) t.getOrDefault("scale", 1)).intValue());
        v.put("page", page);
        v.put("googlepaycode", t.getOrDefault("googlepaycode", "template_" + id));
        return v;
    }

    /**
     * Each file the seed names (templates' and works' covers and videos, banners) is served: a
     * small PNG of one colour of its own, or the placeholder video beside this file.
     */
    private static void placeholders(BackendState state) {
        for (String list : new String[]{"templates", "works", "banners"}) {
            for (Map<String, Object> item : state.list(list)) {
                for (String field : new String[]{"cover", "video", "img"}) {
                    Object url = item.get(field);
                    if (url != null && String.valueOf(url).startsWith("files/")) {
                        state.files.computeIfAbsent(fileKey(String.valueOf(url)), OldPhotoEndpoints::placeholder);
                    }
                }
            }
        }
    }

    private static byte[] placeholder(String key) {
        try {
            if (key.endsWith(".mp4")) {
                try (InputStream in = OldPhotoEndpoints.class.getResourceAsStream("placeholder.mp4")) {
                    return in.readAllBytes();
                }
            }
            BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The upload key a URL names: the part after "files/" or the URL itself. */
    private static String fileKey(String url) {
        int at = url.lastIndexOf("files/");
        return at >= 0 ? url.substring(at + "files/".length()) : url;
    }

    /** Whether bytes decode as an image (what ImageIO reads: PNG, JPEG, GIF, BMP) or are a WebP file. */
    private static boolean isImage(byte[] b) {
        try {
            if (ImageIO.read(new ByteArrayInputStream(b)) != null) return true;
        } catch (IOException | RuntimeException e) {
            // not a readable image; a WebP file (which ImageIO does not read) may still be one
        }
        return b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P';
    }
}
