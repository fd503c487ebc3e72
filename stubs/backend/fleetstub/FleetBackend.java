// Stand-in for the fleet backend (https://backend.example/rest/) and the position receiver
// (https://fleet-api.example), which cannot be had here. This is NOT the real server: it is a small
// HTTPS stub that computes its answers from stubs/backend/fleet-data.json and in-memory sessions.
package fleetstub;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One HTTPS server for both host names: paths under /rest/ are backend calls, any other path is the
 * position receiver. All state (data, sessions, positions) is guarded by this instance's lock; code
 * editing {@link #data()} from another thread should synchronize on the instance too.
 */
public final class FleetBackend {
    private static final String TENANT_SUFFIX = ".tenant.example";
    private static final List<String> WEEK =
            List.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final String NUMBER = "[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static FleetBackend instance;

    private final Path dataFile;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> sessions = new LinkedHashMap<>(); // token -> {company, username}
    private final Map<String, List<Map<String, String>>> positions = new LinkedHashMap<>();
    private JsonObject data;
    private HttpsServer server;

    /** An answer other than 200: status code and message. */
    private static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    private FleetBackend(Path dataFile) {
        this.dataFile = dataFile;
        this.data = readData();
    }

    public static synchronized FleetBackend start() {
        if (instance != null) return instance;
        FleetBackend backend = new FleetBackend(Path.of(System.getProperty("fleet.stub.data", "stubs/backend/fleet-data.json")));
        int port = Integer.getInteger("fleet.stub.port", 443);
        try {
            backend.server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            backend.server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            backend.server.createContext("/", backend::handle);
            backend.server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "fleetstub-worker");
                t.setDaemon(true); // never keeps a test JVM alive
                return t;
            }));
            backend.server.start();
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("fleetstub: cannot start on 127.0.0.1:" + port + ": " + e, e);
        }
        return instance = backend;
    }

    public synchronized JsonObject data() { return data; }

    public synchronized void reset() {
        data = readData();
        sessions.clear();
        positions.clear();
    }

    /** Records a session for an existing user of the company, as a successful login would. */
    public synchronized String openSession(String company, String username) {
        if (userData(companyData(company), username) == null) {
            throw new IllegalArgumentException("fleetstub: no user " + username + " in company " + company);
        }
        String token = newToken();
        sessions.put(token, new String[] {company, username});
        return token;
    }

    public synchronized boolean hasSession(String token) { return sessions.containsKey(token); }

    public synchronized List<Map<String, String>> positions(String deviceId) {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> p : positions.getOrDefault(deviceId, List.of())) copy.add(new LinkedHashMap<>(p));
        return copy;
    }

    public static void main(String[] args) {
        FleetBackend backend = start();
        System.out.println("fleetstub: listening on https://127.0.0.1:" + backend.server.getAddress().getPort()
                + " (backend under /rest/, any other path is the position receiver), data " + backend.dataFile.toAbsolutePath());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        String path = System.getProperty("fleet.stub.keystore");
        if (path == null) throw new IllegalStateException("fleetstub: set -Dfleet.stub.keystore=<PKCS12 file>");
        char[] password = System.getProperty("fleet.stub.keystore.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(path))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private JsonObject readData() {
        try {
            return JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("fleetstub: cannot read " + dataFile.toAbsolutePath(), e);
        }
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            byte[] request = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            body = path.startsWith("/rest/") ? backend(ex, path, request) : position(ex, request);
        } catch (HttpError e) {
            status = e.status;
            body = message(e.getMessage());
        } catch (Exception e) {
            status = 500;
            body = message("Internal server error: " + e);
            System.err.println("fleetstub: 500 for " + ex.getRequestURI() + ": " + e);
        }
        byte[] bytes = body.getBytes(UTF_8);
        if (bytes.length > 0) ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String backend(HttpExchange ex, String path, byte[] request) {
        switch (path) {
            case "/rest/fleet-login":
                return GSON.toJson(login(method(ex, "POST"), request));
            case "/rest/logout":
                sessions.remove(authorize(method(ex, "POST"), requireCompany(ex)));
                return message("Logged out");
            case "/rest/user/check-token": {
                JsonObject answer = new JsonObject();
                answer.addProperty("valid", true);
                answer.add("user", profile(sessionUser(method(ex, "GET"))));
                return GSON.toJson(answer);
            }
            case "/rest/nextcloud/fleet/tracking-parameters":
                return GSON.toJson(copy(obj(sessionUser(method(ex, "GET")), "tracking_parameters"), "accuracy",
                        "angle_in_degrees", "distance_in_meters", "frequency_in_seconds", "offline_buffering", "wake_lock"));
            case "/rest/nextcloud/fleet/permissions":
                return GSON.toJson(copy(obj(sessionUser(method(ex, "GET")), "permissions"),
                        "turn_on_tracking_automatically", "user_can_update_his_settings"));
            case "/rest/shift/my-shift":
                return GSON.toJson(shift(sessionUser(method(ex, "GET"))));
            default:
                throw new HttpError(404, "No such endpoint: " + path);
        }
    }

    private static HttpExchange method(HttpExchange ex, String expected) {
        if (!ex.getRequestMethod().equals(expected)) throw new HttpError(405, "Use " + expected);
        return ex;
    }

    private JsonObject login(HttpExchange ex, byte[] request) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(new String(request, UTF_8));
        } catch (JsonParseException e) {
            parsed = JsonNull.INSTANCE;
        }
        if (!parsed.isJsonObject()) throw new HttpError(422, "The body must be a JSON object");
        JsonObject req = parsed.getAsJsonObject();
        String username = str(req, "username"), password = str(req, "password"), xCompany = str(req, "xCompany");
        if (blank(username) || blank(password) || blank(xCompany)) {
            throw new HttpError(422, "username, password and xCompany are required");
        }
        String header = ex.getRequestHeaders().getFirst("x-company");
        String companyName = companyName(header != null ? header : xCompany);
        JsonObject company = companyData(companyName);
        if (company == null) throw new HttpError(404, "Unknown company");
        JsonObject user = userData(company, username);
        if (user == null || !MessageDigest.isEqual(password.getBytes(UTF_8), req(user, "password").getAsString().getBytes(UTF_8))) {
            throw new HttpError(401, "Wrong username or password");
        }
        boolean force = req.get("force") instanceof JsonPrimitive && req.get("force").getAsBoolean();
        boolean live = sessions.values().stream().anyMatch(s -> s[0].equals(companyName) && s[1].equals(username));
        if (live && !force) throw new HttpError(403, "You are currently logged in on another device");

        String token = newToken();
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("user", profile(user));
        JsonObject device = obj(obj(company, "devices"), req(obj(user, "device"), "uniqueId").getAsString());
        answer.add("device", copy(device, "name", "uniqueId", "status", "?lastUpdate"));
        sessions.values().removeIf(s -> s[0].equals(companyName) && s[1].equals(username));
        sessions.put(token, new String[] {companyName, username});
        return answer;
    }

    /** The user of the live bearer session of the request's company; 404 or 401 otherwise. */
    private JsonObject sessionUser(HttpExchange ex) {
        String company = requireCompany(ex);
        JsonObject user = userData(companyData(company), sessions.get(authorize(ex, company))[1]);
        if (user == null) throw new HttpError(401, "The session's user no longer exists");
        return user;
    }

    private String requireCompany(HttpExchange ex) {
        String name = companyName(ex.getRequestHeaders().getFirst("x-company"));
        if (companyData(name) == null) throw new HttpError(404, "Unknown company");
        return name;
    }

    private String authorize(HttpExchange ex, String company) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) throw new HttpError(401, "Missing bearer token");
        String token = auth.substring(7).trim();
        String[] session = sessions.get(token);
        if (session == null || !session[0].equals(company)) throw new HttpError(401, "Invalid or expired token");
        return token;
    }

    private static String companyName(String value) {
        if (value == null) return null;
        String name = value.trim().toLowerCase(Locale.ROOT);
        return name.endsWith(TENANT_SUFFIX) ? name.substring(0, name.length() - TENANT_SUFFIX.length()) : name;
    }

    private JsonObject companyData(String name) {
        JsonElement c = name == null ? null : obj(data, "companies").get(name);
        return c instanceof JsonObject ? (JsonObject) c : null;
    }

    private static JsonObject userData(JsonObject company, String username) {
        JsonElement u = company == null || username == null ? null : obj(company, "users").get(username);
        return u instanceof JsonObject ? (JsonObject) u : null;
    }

    private static JsonObject profile(JsonObject user) {
        return copy(user, "id", "name", "first_name", "last_name", "email", "avatar", "?cover", "designation_id");
    }

    private static JsonObject shift(JsonObject user) {
        if (!(user.get("shift") instanceof JsonObject)) throw new HttpError(404, "No shift assigned");
        JsonObject shift = user.getAsJsonObject("shift");
        JsonObject out = copy(shift, "id", "name", "?min_hours", "?max_hours", "?cycle", "is_hourly");
        Set<String> days = new HashSet<>();
        JsonArray timings = new JsonArray();
        for (JsonElement t : req(shift, "timings").getAsJsonArray()) {
            JsonObject timing = copy(t.getAsJsonObject(), "id", "days_of_week", "starts_at", "ends_at",
                    "arrival_grace_period", "leaving_grace_period", "?breaks", "shift_id", "created_at", "updated_at");
            LocalTime.parse(timing.get("starts_at").getAsString(), TIME);
            LocalTime.parse(timing.get("ends_at").getAsString(), TIME);
            for (JsonElement day : timing.getAsJsonArray("days_of_week")) {
                if (!WEEK.contains(day.getAsString())) throw new IllegalStateException("data: bad day " + day);
                days.add(day.getAsString());
            }
            timings.add(timing);
        }
        JsonArray workDays = new JsonArray();
        for (String day : WEEK) if (days.contains(day)) workDays.add(day);
        out.add("work_days", workDays);
        out.add("shift_type_id", req(shift, "shift_type_id"));
        out.add("is_default", req(shift, "is_default"));
        out.add("timings", timings);
        out.add("assignees", new JsonArray());
        return out;
    }

    private String position(HttpExchange ex, byte[] request) {
        String m = ex.getRequestMethod();
        if (!m.equals("GET") && !m.equals("POST")) throw new HttpError(405, "Use GET or POST");
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (m.equals("POST") && type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(request, UTF_8), p);
        }
        String id = p.get("id");
        if (blank(id) || !isNumber(p.get("lat")) || !isNumber(p.get("lon"))) {
            throw new HttpError(400, "Position refused: id, lat and lon are required, lat and lon must be numbers");
        }
        synchronized (this) {
            positions.computeIfAbsent(id, k -> new ArrayList<>()).add(p);
        }
        StringBuilder line = new StringBuilder("fleetstub: position ").append(id);
        p.forEach((k, v) -> { if (!k.equals("id")) line.append(' ').append(k).append('=').append(v); });
        System.out.println(line);
        return "";
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        try {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "Malformed parameters");
        }
    }

    private static JsonElement req(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) throw new IllegalStateException("data: missing '" + key + "'");
        return e.deepCopy();
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonObject)) throw new IllegalStateException("data: '" + key + "' is missing or not an object");
        return o.getAsJsonObject(key);
    }

    /** A new object with copies of the given keys of src; a key is required unless written "?key". */
    private static JsonObject copy(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (!key.startsWith("?")) out.add(key, req(src, key));
            else out.add(key.substring(1), src.has(key.substring(1)) ? src.get(key.substring(1)).deepCopy() : JsonNull.INSTANCE);
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key) instanceof JsonPrimitive ? o.get(key).getAsString() : null;
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static boolean isNumber(String s) { return s != null && s.trim().matches(NUMBER); }

    private static String message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        return GSON.toJson(m);
    }
}
