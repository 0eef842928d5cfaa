package standin.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The player's native-library archives (GetService.loadPlayLibrary, VideoSoFileUtil). Each kind
 * ("1" player, "5" http player, "2" short video) and ABI has a zip of its .so files, made when the
 * server starts and kept in BackendState.files as "playlib-KIND-ABI.zip"; its MD5 is recorded
 * then, the way a server records an upload. The list names each archive's URL, MD5 and size, so a
 * file changed afterwards no longer matches its MD5.
 */
class ShareEndpoints {
    static final String[] ABIS = {"arm64-v8a", "armeabi-v7a"};
    static final Map<String, String[]> LIBRARIES = new LinkedHashMap<>();

    static {
        LIBRARIES.put("1", new String[]{"libijkffmpeg.so", "libijksdl.so", "libijkplayer.so"});
        LIBRARIES.put("5", new String[]{"libijkffmpeg.so", "libijksdl.so", "libijkplayer.so"});
        LIBRARIES.put("2", new String[]{"liblive-openh264.so", "libalivcffmpeg.so", "libalivc_conan.so", "libfdk-aac.so"});
    }

    static String archiveKey(String kind, String abi) {
        return "playlib-" + kind + "-" + abi + ".zip";
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state;
        Map<String, String> md5s = new LinkedHashMap<>();
        for (String abi : ABIS) {
            for (Map.Entry<String, String[]> kind : LIBRARIES.entrySet()) {
                byte[] zip = zip(abi, kind.getValue());
                state.files.put(archiveKey(kind.getKey(), abi), zip);
                md5s.put(archiveKey(kind.getKey(), abi), md5(zip));
            }
        }

        // GetService.loadPlayLibrary: doAction (library version), typecode (ABI) → the archives of
        // that ABI, SmLibraryPathJson {img: kind, url, title, md5, remark: size in bytes}
        backend.route("playlibrary", req -> {
            String abi = req.get("typecode");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String kind : LIBRARIES.keySet()) {
                String key = archiveKey(kind, abi);
                byte[] bytes = state.files.get(key);
                if (bytes == null || !md5s.containsKey(key)) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("img", kind);
                item.put("url", backend.url() + "files/" + key);
                item.put("title", "player library " + kind + " " + req.get("doAction"));
                item.put("md5", md5s.get(key));
                item.put("remark", bytes.length);
                list.add(item);
            }
            return list.isEmpty() ? BackendServer.fail("no library for " + abi) : BackendServer.ok(list);
        });
    }

    /** A zip of the named libraries, each a few bytes naming itself. */
    private static byte[] zip(String abi, String[] names) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                for (String name : names) {
                    zip.putNextEntry(new ZipEntry(name));
                    zip.write((abi + "/" + name + "\n").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
