package standin.backend;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in's state, in memory: users, click log, uploaded files and ad events, plus
 * the catalogue (video categories, templates, works, ad slots) seeded from seed.json, whose file
 * URLs ("files/…") are relative to the server's own URL.
 */
public class BackendState {
    public final AtomicLong ids = new AtomicLong(1000);
    public final Map<Long, Map<String, Object>> users = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Map<String, String>> clickLog = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Ad events as the ad module uploads them (uid, type, eventkey, id, adkey, advertcode, kind, time …). */
    public final List<Map<String, String>> adEvents = Collections.synchronizedList(new ArrayList<>());
    /** The ad user id given to each device, by its uuid. */
    public final Map<String, Long> adUids = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Notifications (id, uid, title, content, imgurl, path, isread, extCreateTime), newest last. */
    public final List<Map<String, Object>> notifications = Collections.synchronizedList(new ArrayList<>());
    /** Feedback as sent (uid, title, content, phonenum, void …). */
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    /** Orders (void, uid, status, vid, title, imgurl, videourl …), in the order they were made. */
    public final List<Map<String, Object>> orders = Collections.synchronizedList(new ArrayList<>());
    /** Works-show likes, one "uid:pssid" entry per user and liked work (the works are seeded as "works"). */
    public final java.util.Set<String> likes = Collections.synchronizedSet(new java.util.LinkedHashSet<>());
    public final Map<String, Object> seed;

    BackendState(Map<String, Object> seed) {
        this.seed = seed;
    }

    static BackendState seeded() {
        try (InputStream in = BackendState.class.getResourceAsStream("seed.json")) {
            Map<String, Object> seed = BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() {}.getType());
            return new BackendState(seed);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json of the backend stand-in cannot be read", e);
        }
    }

    /** A seeded list, e.g. "categories". */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String name) {
        Object value = seed.get(name);
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }
}
