package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The backend stand-in's sign-in and profile endpoints (module me, module sms): SMS codes, sign-in
 * by phone, password or WeChat, sign-up, password reset, profile save and account write-off. Users live in
 * BackendState.users (UserSystem's fields); passwords (md5, as the app sends them) and the codes
 * sent are kept here, per server.
 */
public class MeEndpoints {
    /** What one server keeps beside its users. */
    private static final class Accounts {
        /** The last code sent to each phone, as the app sent it (zone prefixed unless 86). */
        final Map<String, String> codes = Collections.synchronizedMap(new LinkedHashMap<>());
        final Map<Long, String> passwords = Collections.synchronizedMap(new LinkedHashMap<>());
        /** Users whose password was checked and who have not yet used that for a write-off. */
        final Set<Long> passwordChecked = Collections.synchronizedSet(new HashSet<>());
    }

    private static final Map<BackendServer, Accounts> ACCOUNTS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The code last sent to phone (as the app sent it), or null: what the user reads in the SMS. */
    public static String sentCode(BackendServer backend, String phone) {
        return accounts(backend).codes.get(phone);
    }

    /** A user with phone and password (md5), as a sign-up makes one; its uid. */
    public static long addUser(BackendServer backend, String phone, String md5Password) {
        Map<String, Object> user = newUser(backend.state, phone);
        accounts(backend).passwords.put(uid(user), md5Password);
        return uid(user);
    }

    private static Accounts accounts(BackendServer backend) {
        return ACCOUNTS.computeIfAbsent(backend, key -> new Accounts());
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state;
        Accounts accounts = accounts(backend);

        // NumberCodeHttp: POST verifycode with JSON {phone, pname, …} → content: a new 4-digit code
        // for that phone (the app checks what the user types against it)
        backend.route("verifycode", req -> {
            String phone = req.get("phone");
            if (phone == null || !phone.matches("\\d{5,16}")) return BackendServer.fail("invalid phone number");
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            accounts.codes.put(phone, code);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 1);
            answer.put("content", code);
            answer.put("msg", "ok");
            return answer;
        });

        // MeModeIMPL.loginByPhone: phone (a code was sent to it, with any zone), uid (bind the phone
        // to that user, else 0) → the phone's user, made on first sign-in
        backend.route("loginbyphone", req -> {
            String phone = req.get("phone");
            if (phone == null || phone.isEmpty() || !codeWasSent(accounts, phone)) {
                return BackendServer.fail("no code was sent to this phone");
            }
            Map<String, Object> owner = findUser(state, phone);
            Map<String, Object> binding = state.users.get(req.getLong("uid", 0));
            if (binding != null) {
                if (owner != null && owner != binding) return BackendServer.fail("this phone is bound to another account");
                binding.put("phone", phone);
                return BackendServer.ok(binding);
            }
            return BackendServer.ok(owner != null ? owner : newUser(state, phone));
        });

        // MeModeIMPL.loginByWeixin: POST and_clt_au.html, doAction register_user_dl, dlname "wxsm__"
        // (NetConfig.LongInName_WX) + openid, userSystem (JSON: username, userhead, unionid), uid
        // (bind the openid to that user, else 0) → the user keeping that wxopenid, made on first sign-in
        backend.route("and_clt_au.html", req -> {
            String name = req.get("dlname");
            if (!"register_user_dl".equals(req.get("doAction")) || name == null || !name.startsWith("wxsm__")
                    || name.length() == "wxsm__".length()) {
                return BackendServer.fail("no WeChat openid");
            }
            String openid = name.substring("wxsm__".length());
            Map<String, Object> owner = null;
            synchronized (state.users) {
                for (Map<String, Object> user : state.users.values()) {
                    if (openid.equals(user.get("wxopenid"))) owner = user;
                }
            }
            Map<String, Object> binding = state.users.get(req.getLong("uid", 0));
            if (binding != null) {
                if (owner != null && owner != binding) return BackendServer.fail("this WeChat is bound to another account");
                binding.put("wxopenid", openid);
                return BackendServer.ok(binding);
            }
            if (owner != null) return BackendServer.ok(owner);
            JsonObject info;
            try {
                info = JsonParser.parseString(String.valueOf(req.get("userSystem"))).getAsJsonObject();
            } catch (RuntimeException e) {
                return BackendServer.fail("no user");
            }
            Map<String, Object> user = newUser(state, name);
            user.remove("phone");
            for (String key : new String[]{"username", "userhead", "unionid"}) {
                if (info.has(key)) user.put(key, info.get(key).getAsString());
            }
            user.put("wxopenid", openid);
            return BackendServer.ok(user);
        });

        // MeModeIMPL.loginOrRegister: account (a phone), password (md5), type 1 sign in, 0 sign up
        backend.route("loginorregister", req -> {
            String account = req.get("account");
            String password = req.get("password");
            if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
                return BackendServer.fail("account and password are needed");
            }
            Map<String, Object> user = findUser(state, account);
            if (req.getLong("type", 1) == 0) {
                if (user != null && accounts.passwords.containsKey(uid(user))) return BackendServer.fail("this account exists");
                if (user == null) user = newUser(state, account);
                accounts.passwords.put(uid(user), password);
                return BackendServer.ok(user);
            }
            if (user == null) return BackendServer.fail("no such account");
            if (!password.equals(accounts.passwords.get(uid(user)))) return BackendServer.fail("wrong password");
            accounts.passwordChecked.add(uid(user));
            return BackendServer.ok(user);
        });

        // MeModeIMPL.updatePassword: phone, password (md5) → the account's new password
        backend.route("updatepassword", req -> {
            Map<String, Object> user = findUser(state, req.get("phone"));
            if (user == null) return BackendServer.fail("no such account");
            String password = req.get("password");
            if (password == null || password.isEmpty()) return BackendServer.fail("no password");
            accounts.passwords.put(uid(user), password);
            return BackendServer.ok("password changed");
        });

        // MeModeIMPL.writeOutAccount: uid, whose password was just checked → the user deleted
        backend.route("writeout", req -> {
            long uid = req.getLong("uid", 0);
            if (!state.users.containsKey(uid)) return BackendServer.fail("no such user");
            if (!accounts.passwordChecked.remove(uid)) return BackendServer.fail("the password was not checked");
            state.users.remove(uid);
            accounts.passwords.remove(uid);
            return BackendServer.ok("account written off");
        });

        // PostService.postUserSaveToServer: POST updateuser/ with content = the user as JSON → its
        // fields saved on the stored user (uid and account stay)
        backend.route("updateuser", req -> {
            JsonObject json;
            try {
                json = JsonParser.parseString(req.get("content") == null ? "" : req.get("content")).getAsJsonObject();
            } catch (RuntimeException e) {
                return BackendServer.fail("no user");
            }
            Map<String, Object> user = json.has("uid") ? state.users.get(json.get("uid").getAsLong()) : null;
            if (user == null) return BackendServer.fail("no such user");
            for (Map.Entry<String, JsonElement> field : json.entrySet()) {
                String key = field.getKey();
                if (key.equals("uid") || key.equals("account") || key.equals("password") || key.equals("_id")) continue;
                user.put(key, field.getValue().isJsonPrimitive() ? primitive(field.getValue()) : BackendServer.GSON.fromJson(field.getValue(), Object.class));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 1);
            answer.put("msg", "saved");
            answer.put("content", String.valueOf(uid(user)));
            return answer;
        });
    }

    private static boolean codeWasSent(Accounts accounts, String phone) {
        synchronized (accounts.codes) {
            for (String to : accounts.codes.keySet()) {
                if (to.endsWith(phone)) return true;
            }
        }
        return false;
    }

    private static Object primitive(JsonElement value) {
        if (value.getAsJsonPrimitive().isNumber()) {
            double d = value.getAsDouble();
            return d == Math.rint(d) ? (Object) value.getAsLong() : (Object) d;
        }
        return value.getAsJsonPrimitive().isBoolean() ? (Object) value.getAsBoolean() : value.getAsString();
    }

    private static long uid(Map<String, Object> user) {
        return ((Number) user.get("uid")).longValue();
    }

    /** The user whose phone or account is phone, or null. */
    private static Map<String, Object> findUser(BackendState state, String phone) {
        if (phone == null) return null;
        synchronized (state.users) {
            for (Map<String, Object> user : state.users.values()) {
                if (phone.equals(user.get("phone")) || phone.equals(user.get("account"))) return user;
            }
        }
        return null;
    }

    private static Map<String, Object> newUser(BackendState state, String phone) {
        long uid = state.ids.incrementAndGet();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", uid);
        user.put("account", phone);
        user.put("phone", phone);
        user.put("username", "user" + phone.substring(Math.max(0, phone.length() - 4)));
        user.put("sex", 0);
        state.users.put(uid, user);
        return user;
    }
}
