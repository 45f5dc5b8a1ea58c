/*
 * Stand-in for the hospital's server: a small working server on 127.0.0.1:18260 (the url of
 * assets/http_config.xml) that answers the app's API names from the data files in stubs/hospitalserver/data.
 *
 * POST /api, body requestData=<JSON>: api_name names the API, session_id is the login token, page_no (1-based) /
 * page_size page lists. The answer is HTTP 200, header Server-Time (millis; the JDK server sends it as
 * "Server-time") and one flat JSON object {R: code, I: message, D: "", page_count, ...payload keys}.
 * R: 200 ok, 300 business error (I says why), 401 not logged in, 404 unknown API, 500 server error.
 * GET /files/<name>: a file of data/files; GET /files/<dir>.zip: the directory data/files/<dir> zipped.
 *
 * Data: every data/*.json (one file per area) is {"tables": {name: [records]}, "apis": {"API_NAME": spec}};
 * they are merged at start (rows of a table named in several files are appended). Records stay in memory:
 * changes made by calls are seen by later calls; reset() reloads the files and forgets the sessions.
 *
 * A spec: {"kind": ..., "table": name, ...}. Keys of every kind: "auth": true (missing/unknown session_id ->
 * R 401 "请先登录"), "message": I on success (default ""), "extra": {...} keys added to the answer as they are.
 *  list     rows of "table" under "key" (default "list"). "filters": {param: field}: equality as strings, an
 *           absent/empty param does not filter. "search": [fields]: one of them contains param "search_param"
 *           (default "keyword"). page_no/page_size: page_count = ceil(rows / page_size), no page_size: all rows.
 *  detail   the record of "table" whose "field" (default "id") equals param "param" (default "id"), under "key",
 *           or merged at the top level without a key; not found -> R 300 "error" (default "没有找到相关信息").
 *  object   "value" (an object in the spec), else the first record of "table"; under "key" or at the top level.
 *  login    params login_name, password (Base64 of AES/ECB/PKCS5Padding, key "patient-app-key1") against
 *           "table" (default "users", plain "password"); answers S (new token), user (record without password),
 *           push_account (login_name); wrong -> R 300 "用户名或密码错误".
 *  update   sets the params listed in "fields" on the logged-in user's record (R 401 without one), or with
 *           "param" on the record of "table" whose "field" (default "id") equals it; answers it under "key"
 *           (default "user", without password).
 *  password the logged-in user's password: params "old" (default "old_psw"), "new" (default "new_psw"),
 *           encrypted as for login; wrong old one -> R 300 "error" (default "原密码错误").
 *  insert   appends to "table" a record of the params listed in "fields" (all business params without it),
 *           plus "id" (next number) and the logged-in user's "user_id"; answers ok.
 *  code     an SMS code for param login_name (6 random digits), kept for register/reset; no SMS is sent: the code
 *           is the answer's I ("验证码：123456") and "code".
 *  register params login_name, code, password (encrypted as for login): a new user of "table"; wrong code ->
 *           R 300 "验证码错误", a known login_name -> R 300 "该手机号已注册".
 *  reset    the same params: sets the password of the user login_name; unknown -> R 300 "该手机号未注册".
 *  handler  answers computed in code: the static answer(request, tables, out) of "class" fills out.
 */
package hospitalserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class HospitalServer {
    public static final int PORT = 18260;
    public static final String DATA = "stubs/hospitalserver/data";
    private static final String SHARED = "hospitalserver.running";
    private static final List<String> SYSTEM_KEYS = Arrays.asList("api_name", "session_id", "app_version",
            "device_id", "user_type", "page_no", "page_size");
    private static HospitalServer running;

    private final HttpServer server;
    private final Runnable resetter;
    private JSONObject tables, apis;
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();

    public static synchronized HospitalServer ensureStarted() {
        if (running == null || System.getProperties().get(SHARED) == null) {
            running = new HospitalServer();
        }
        return running;
    }

    public static void main(String[] args) {
        ensureStarted();
        System.out.println("hospital server on http://127.0.0.1:" + PORT + "/api");
    }

    // Robolectric loads this class once per sandbox: the first one's server is kept in the system
    // properties, so every sandbox of the JVM talks to the same server and data.
    private HospitalServer() {
        Object[] shared;
        synchronized (System.getProperties()) {
            shared = (Object[]) System.getProperties().get(SHARED);
            if (shared == null) {
                load();
                try {
                    HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                    s.createContext("/api", this::api);
                    s.createContext("/files/", this::file);
                    s.start();
                    shared = new Object[] {s, (Runnable) this::load};
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                System.getProperties().put(SHARED, shared);
            }
        }
        server = (HttpServer) shared[0];
        resetter = (Runnable) shared[1];
    }

    public void stop() {
        synchronized (HospitalServer.class) {
            server.stop(0);
            System.getProperties().remove(SHARED);
            running = null;
        }
    }

    /** Reloads the data files and forgets the sessions. */
    public void reset() {
        resetter.run();
    }

    private void load() {
        synchronized (this) {
            try {
                tables = new JSONObject();
                apis = new JSONObject();
                sessions.clear();
                codes.clear();
                File[] files = new File(DATA).listFiles((d, n) -> n.endsWith(".json"));
                Arrays.sort(files);
                for (File f : files) {
                    JSONObject o = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                    JSONObject t = o.optJSONObject("tables");
                    for (Iterator<String> it = t == null ? null : t.keys(); it != null && it.hasNext(); ) {
                        String name = it.next();
                        for (int i = 0; i < t.getJSONArray(name).length(); i++) {
                            table(name).put(t.getJSONArray(name).get(i));
                        }
                    }
                    JSONObject a = o.optJSONObject("apis");
                    for (Iterator<String> it = a == null ? null : a.keys(); it != null && it.hasNext(); ) {
                        String name = it.next();
                        apis.put(name, a.get(name));
                    }
                }
            } catch (IOException | JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private JSONArray table(String name) throws JSONException {
        if (!tables.has(name)) {
            tables.put(name, new JSONArray());
        }
        return tables.getJSONArray(name);
    }

    private void api(HttpExchange ex) throws IOException {
        JSONObject out;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(raw, StandardCharsets.UTF_8);
            String data = "{}";
            for (String pair : body.split("&")) {
                if (pair.startsWith("requestData=")) {
                    data = URLDecoder.decode(pair.substring(12), "UTF-8");
                }
            }
            synchronized (this) {
                out = Upload.isUpload(type) ? Upload.answer(type, raw) : answer(new JSONObject(data));
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = result(500, "服务器错误：" + e);
        }
        ex.getResponseHeaders().set("Server-Time", String.valueOf(System.currentTimeMillis()));
        send(ex, out.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static JSONObject result(int code, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("R", code);
        map.put("I", message);
        map.put("D", "");
        map.put("page_count", 0);
        return new JSONObject(map);
    }

    private JSONObject answer(JSONObject req) throws Exception {
        JSONObject spec = apis.optJSONObject(req.optString("api_name"));
        if (spec == null) {
            return result(404, "未知接口：" + req.optString("api_name"));
        }
        JSONObject user = sessions.get(req.optString("session_id"));
        if (spec.optBoolean("auth") && user == null) {
            return result(401, "请先登录");
        }
        JSONObject out = result(200, spec.optString("message"));
        String kind = spec.optString("kind");
        String tableName = spec.optString("table", "users");
        JSONArray rows = table(tableName);
        JSONObject record = null;
        if (kind.equals("list")) {
            JSONObject filters = spec.optJSONObject("filters");
            JSONArray search = spec.optJSONArray("search");
            String keyword = req.optString(spec.optString("search_param", "keyword"));
            JSONArray found = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                boolean ok = true;
                for (Iterator<String> it = filters == null ? null : filters.keys(); ok && it != null && it.hasNext(); ) {
                    String param = it.next();
                    String value = req.optString(param);
                    ok = value.isEmpty() || value.equals(row.optString(filters.getString(param)));
                }
                if (ok && search != null && !keyword.isEmpty()) {
                    ok = false;
                    for (int j = 0; j < search.length(); j++) {
                        ok |= row.optString(search.getString(j)).contains(keyword);
                    }
                }
                if (ok) {
                    found.put(row);
                }
            }
            int size = req.optInt("page_size", 0), page = Math.max(1, req.optInt("page_no", 1));
            JSONArray list = found;
            if (size > 0) {
                list = new JSONArray();
                for (int i = (page - 1) * size; i < Math.min(found.length(), page * size); i++) {
                    list.put(found.get(i));
                }
            }
            out.put(spec.optString("key", "list"), list);
            out.put("page_count", found.length() == 0 ? 0 : size > 0 ? (found.length() + size - 1) / size : 1);
        } else if (kind.equals("detail") || kind.equals("update") && spec.has("param")) {
            record = find(rows, spec.optString("field", "id"), req.optString(spec.optString("param", "id")));
            if (record == null) {
                return result(300, spec.optString("error", "没有找到相关信息"));
            }
        } else if (kind.equals("object")) {
            record = spec.has("value") ? spec.getJSONObject("value") : rows.getJSONObject(0);
        } else if (kind.equals("login")) {
            record = find(rows, "login_name", req.optString("login_name"));
            if (record == null || !record.optString("password").equals(decrypt(req.optString("password")))) {
                return result(300, "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, record);
            return out.put("S", token).put("user", withoutPassword(record))
                    .put("push_account", record.optString("login_name"));
        } else if (kind.equals("update") || kind.equals("password")) {
            record = user;
            if (record == null) {
                return result(401, "请先登录");
            }
        } else if (kind.equals("code")) {
            String code = String.format("%06d", new Random().nextInt(1000000));
            codes.put(req.optString("login_name"), code);
            return out.put("I", "验证码：" + code).put("code", code);
        } else if (kind.equals("register") || kind.equals("reset")) {
            String phone = req.optString("login_name");
            if (!req.optString("code").equals(codes.get(phone))) {
                return result(300, "验证码错误");
            }
            record = find(rows, "login_name", phone);
            if (kind.equals("register") == (record != null)) {
                return result(300, record != null ? "该手机号已注册" : "该手机号未注册");
            }
            if (record == null) {
                rows.put(record = new JSONObject().put("user_id", String.valueOf(rows.length() + 1))
                        .put("login_name", phone).put("name", ""));
            }
            record.put("password", decrypt(req.optString("password")));
            codes.remove(phone);
            return out;
        } else if (kind.equals("insert")) {
            record = new JSONObject();
            JSONArray fields = spec.has("fields") ? spec.getJSONArray("fields") : req.names();
            for (int i = 0; i < fields.length(); i++) {
                String k = fields.getString(i);
                if (!SYSTEM_KEYS.contains(k) && req.has(k)) {
                    record.put(k, req.get(k));
                }
            }
            record.put("id", String.valueOf(rows.length() + 1));
            if (user != null) {
                record.put("user_id", user.opt("user_id"));
            }
            rows.put(record);
            record = null;
        } else if (kind.equals("handler")) {
            Class.forName(spec.getString("class"))
                    .getMethod("answer", JSONObject.class, JSONObject.class, JSONObject.class).invoke(null, req, tables, out);
        } else {
            return result(500, "接口配置错误：" + kind);
        }
        if (kind.equals("update")) {
            JSONArray fields = spec.optJSONArray("fields");
            for (int i = 0; fields != null && i < fields.length(); i++) {
                if (req.has(fields.getString(i))) {
                    record.put(fields.getString(i), req.get(fields.getString(i)));
                }
            }
            out.put(spec.optString("key", "user"), withoutPassword(record));
            record = null;
        } else if (kind.equals("password")) {
            if (!record.optString("password").equals(decrypt(req.optString(spec.optString("old", "old_psw"))))) {
                return result(300, spec.optString("error", "原密码错误"));
            }
            String password = decrypt(req.optString(spec.optString("new", "new_psw")));
            if (password == null) {
                return result(300, "新密码无效");
            }
            record.put("password", password);
            record = null;
        }
        if (record != null) {
            if (spec.has("key")) {
                out.put(spec.getString("key"), record);
            } else {
                merge(out, record);
            }
        }
        if (spec.has("extra")) {
            merge(out, spec.getJSONObject("extra"));
        }
        return out;
    }

    private static JSONObject find(JSONArray rows, String field, String value) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).optString(field).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static void merge(JSONObject out, JSONObject from) throws JSONException {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String k = it.next();
            out.put(k, from.get(k));
        }
    }

    private static JSONObject withoutPassword(JSONObject record) throws JSONException {
        JSONObject copy = new JSONObject(record.toString());
        copy.remove("password");
        return copy;
    }

    /** The app's AesUtils.encrypt undone; null when the text is not such a cipher. */
    static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("patient-app-key1".getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private void file(HttpExchange ex) throws IOException {
        String name = URLDecoder.decode(ex.getRequestURI().getPath().substring("/files/".length()), "UTF-8");
        File file = new File(DATA + "/files", name);
        File dir = new File(DATA + "/files", name.replaceAll("\\.zip$", ""));
        if (file.isFile()) {
            send(ex, Files.readAllBytes(file.toPath()), "application/octet-stream");
        } else if (name.endsWith(".zip") && dir.isDirectory()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> walk = Files.walk(dir.toPath())) {
                for (Path p : walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    zip.putNextEntry(new ZipEntry(dir.toPath().relativize(p).toString().replace('\\', '/')));
                    zip.write(Files.readAllBytes(p));
                    zip.closeEntry();
                }
            }
            send(ex, bytes.toByteArray(), "application/zip");
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        }
    }

    private static void send(HttpExchange ex, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
