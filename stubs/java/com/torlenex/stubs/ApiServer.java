// A small working replacement of the residence web API, for tests and the start command; not the real server.
// All state lives in memory (loaded from stubs/seed.json); every reply is computed from it.
package com.torlenex.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final JSONObject data;
    private int port;
    private HttpServer server;

    public ApiServer(int port) throws IOException, JSONException {
        this.port = port;
        byte[] seed = Files.readAllBytes(Paths.get("stubs", "seed.json").toAbsolutePath());
        data = new JSONObject(new String(seed, StandardCharsets.UTF_8));
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public JSONObject resident(int userId) {
        synchronized (data) {
            for (JSONObject r : list("residents")) {
                if (r.optInt("user_id") == userId) {
                    return r;
                }
            }
            return null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String body;
        try {
            Map<String, String> form = parseForm(ex);
            synchronized (data) {
                JSONObject reply = route(ex.getRequestURI().getPath(), form);
                body = reply == null ? null : reply.toString();
            }
        } catch (NumberFormatException e) {
            body = fail("Geçersiz sayı").toString();
        } catch (JSONException | IllegalArgumentException e) {
            body = fail(e.getMessage()).toString();
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers one request from the stored data; null means an unknown path. */
    private JSONObject route(String path, Map<String, String> f) throws JSONException {
        switch (path) {
            case "/users/login": {
                String tck = need(f, "user_tck");
                String password = need(f, "user_password");
                for (JSONObject r : list("residents")) {
                    if (r.optString("user_tck").equals(tck) && r.optString("user_password").equals(password)) {
                        return ok(new JSONObject().put("user_id", r.getInt("user_id")));
                    }
                }
                return fail("TC kimlik numarası veya şifre hatalı");
            }
            case "/users/forgot": {
                String email = need(f, "user_email");
                for (JSONObject r : list("residents")) {
                    if (r.optString("user_email").equalsIgnoreCase(email)) {
                        return message("Şifre sıfırlama bağlantısı e-posta adresinize gönderildi");
                    }
                }
                return fail("Bu e-posta adresi kayıtlı değil");
            }
            case "/users/device":
                return update(f, "user_device");
            case "/users/profile":
                return update(f, "user_birthday", "user_department", "user_class", "user_school", "user_phone");
            case "/users/resetpass":
                return update(f, "user_password");
            case "/users/userprofile": {
                JSONObject r = resident(needInt(f, "user_id"));
                if (r == null) {
                    return fail("Kullanıcı bulunamadı");
                }
                JSONObject copy = new JSONObject(r.toString());
                copy.remove("user_password");
                return ok(copy);
            }
            case "/users/notification":
                return ok(select("notifications", needInt(f, "user_id"), true, "type", "title", "content", "date"));
            case "/users/dues":
                return ok(select("dues", needInt(f, "user_id"), false, "title", "amount"));
            case "/surveys/list": {
                int userId = needInt(f, "user_id");
                JSONArray out = new JSONArray();
                for (JSONObject s : list("surveys")) {
                    boolean done = false;
                    for (JSONObject v : list("votes")) {
                        done |= v.optInt("survey_user") == userId && v.optInt("survey_id") == s.optInt("id");
                    }
                    out.put(new JSONObject(s, new String[] {"id", "title", "surveys"}).put("done", done ? 1 : 0));
                }
                return ok(out);
            }
            case "/surveys/vote": {
                int user = needInt(f, "survey_user");
                int surveyId = needInt(f, "survey_id");
                int itemId = needInt(f, "item_id");
                for (JSONObject s : list("surveys")) {
                    JSONArray items = s.optInt("id") == surveyId ? s.optJSONArray("surveys") : null;
                    for (int i = 0; items != null && i < items.length(); i++) {
                        if (items.getJSONObject(i).optInt("id") == itemId) {
                            data.getJSONArray("votes").put(new JSONObject()
                                    .put("survey_user", user).put("survey_id", surveyId).put("item_id", itemId));
                            return message("Oyunuz kaydedildi");
                        }
                    }
                }
                return fail("Anket veya seçenek bulunamadı");
            }
            case "/users/contact":
                data.getJSONArray("contacts").put(new JSONObject()
                        .put("contact_user", needInt(f, "contact_user"))
                        .put("contact_subject", need(f, "contact_subject"))
                        .put("contact_message", need(f, "contact_message")));
                return message("Mesajınız gönderildi");
            case "/users/checkin":
                data.getJSONArray("checkins").put(new JSONObject()
                        .put("user_id", needInt(f, "user_id"))
                        .put("latitude", needDouble(f, "latitude"))
                        .put("longitude", needDouble(f, "longitude"))
                        .put("time", LocalDateTime.now().format(TIME)));
                return message("Giriş kaydedildi");
            case "/foods/list":
                return ok(data.getJSONArray("foods"));
            case "/personals/info":
                return ok(data.getJSONArray("personals"));
            default:
                return null;
        }
    }

    /** Copies the given fields from the form onto the resident named by user_id. */
    private JSONObject update(Map<String, String> f, String... keys) throws JSONException {
        JSONObject r = resident(needInt(f, "user_id"));
        for (String key : keys) {
            need(f, key);
        }
        if (r == null) {
            return fail("Kullanıcı bulunamadı");
        }
        for (String key : keys) {
            r.put(key, f.get(key));
        }
        return message("Bilgiler güncellendi");
    }

    /** The items of a list that belong to the user (or to everyone, user_id 0, when allowed), cut to some fields. */
    private JSONArray select(String key, int userId, boolean everyone, String... fields) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject item : list(key)) {
            int owner = item.optInt("user_id");
            if (owner == userId || (everyone && owner == 0)) {
                out.put(new JSONObject(item, fields));
            }
        }
        return out;
    }

    private List<JSONObject> list(String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray array = data.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optJSONObject(i));
        }
        return out;
    }

    private static Map<String, String> parseForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!pair.isEmpty()) {
                form.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        return form;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String need(Map<String, String> f, String key) {
        String value = f.get(key);
        if (value == null) {
            throw new IllegalArgumentException("Eksik alan: " + key);
        }
        return value;
    }

    /** A missing or non-numeric field throws an IllegalArgumentException, which the handler turns into a failure. */
    private static int needInt(Map<String, String> f, String key) {
        return Integer.parseInt(need(f, key).trim());
    }

    private static double needDouble(Map<String, String> f, String key) {
        return Double.parseDouble(need(f, key).trim());
    }

    private static JSONObject ok(Object results) {
        return new JSONObject(Map.of("success", true, "results", results));
    }

    private static JSONObject message(String text) {
        return new JSONObject(Map.of("success", true, "result", text));
    }

    private static JSONObject fail(String text) {
        return new JSONObject(Map.of("success", false, "result", text == null ? "Hata" : text));
    }
}
