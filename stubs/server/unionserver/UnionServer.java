// A stand-in for the union's server (api.example and collections.example), written for this
// project's tests and start example. It is not the real server: it keeps everything in memory,
// is seeded from stubs/server/seed.json and answers only the endpoints the app calls.
//
// The https URLs of the app reach it through unionserver.https.Handler, which reads the port
// from the system property "unionserver.port" that start() sets.
package unionserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UnionServer {

    private static final String SEED_FILE = "stubs/server/seed.json";
    private static final String PORT_PROPERTY = "unionserver.port";

    private static final String LOGIN = "/endpoint/login/";
    private static final String MEMBER_REGISTER = "/endpoint/member/register/";
    private static final String ORDER_CREATE = "/endpoint/order/create/";
    private static final String COLLECTION_CREATE = "/endpoint/collection/create/";
    private static final String COLLECTION_LIST = "/endpoint/collection/list/";
    private static final Set<String> ENDPOINTS =
            Set.of(LOGIN, MEMBER_REGISTER, ORDER_CREATE, COLLECTION_CREATE, COLLECTION_LIST);

    private static final String FIELD_REQUIRED = "This field is required.";
    /** The seed lists sent as they are in a login reply. */
    private static final String[] CATALOGUES = {
        "product", "variation", "variation_price", "district", "county", "sub_county",
        "thematic_area", "content"
    };
    /** The fields of a member, in the seed's order; all are strings or numbers, never null. */
    private static final String[] MEMBER_TEXT_FIELDS = {
        "surname", "first_name", "other_name", "gender", "date_of_birth", "phone_number", "email",
        "land_acreage", "product", "coop_role", "district", "county", "sub_county", "village"
    };
    private static final String[] MEMBER_REQUIRED = {
        "first_name", "surname", "gender", "phone_number", "district", "cooperative"
    };
    private static final String[] ORDER_REQUIRED = {
        "member", "cooperative", "order_reference", "order_price"
    };
    private static final String[] COLLECTION_REQUIRED = {
        "collection_date", "cooperative", "product", "quantity", "unit_price", "total_price"
    };
    private static final DateTimeFormatter SENT_DATE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    private static final DateTimeFormatter LISTED_DATE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);

    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService executor;
    private final int port;

    // The seed, read-only after start.
    private final JSONObject seed;
    private final List<JSONObject> users;
    private final List<JSONObject> cooperatives;
    private final List<JSONObject> products;

    // The store: everything below is guarded by "lock".
    private final Object lock = new Object();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final List<JSONObject> memberStore = new ArrayList<>();
    private final List<JSONObject> orderStore = new ArrayList<>();
    private final List<JSONObject> collectionStore = new ArrayList<>();
    private final List<String> requestLog = new ArrayList<>();
    private int nextOrderId = 1;
    private int nextCollectionId = 1;

    private UnionServer(JSONObject seed) throws IOException, JSONException {
        this.seed = seed;
        this.users = objects(seed.optJSONArray("users"));
        this.cooperatives = objects(seed.optJSONArray("cooperatives"));
        this.products = objects(seed.optJSONArray("product"));
        for (JSONObject member : objects(seed.optJSONArray("members"))) {
            JSONObject stored = copy(member);
            JSONObject coop = cooperative(text(member, "cooperative"));
            stored.put("cooperative", coop == null ? JSONObject.NULL : coop);
            memberStore.add(stored);
        }

        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "union-server");
            thread.setDaemon(true);
            return thread;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
        port = http.getAddress().getPort();
    }

    /**
     * Starts a server on a free port of 127.0.0.1 with a fresh copy of the seed, and sets the
     * system property "unionserver.port" to its port.
     */
    public static UnionServer start() {
        try {
            UnionServer server = new UnionServer(readSeed());
            System.setProperty(PORT_PROPERTY, String.valueOf(server.port));
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("could not start the union stand-in server", e);
        } catch (JSONException e) {
            throw new IllegalStateException("bad seed in " + SEED_FILE + ": " + e.getMessage(), e);
        }
    }

    /** Stops the server at once, and clears "unionserver.port" if it still names this server. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (String.valueOf(port).equals(System.getProperty(PORT_PROPERTY))) {
            System.clearProperty(PORT_PROPERTY);
        }
    }

    /** Copies of the stored orders, in the order they were first created. */
    public List<JSONObject> orders() {
        synchronized (lock) {
            return copies(orderStore);
        }
    }

    /** Copies of the stored members: the seed's, then the registered ones. */
    public List<JSONObject> members() {
        synchronized (lock) {
            return copies(memberStore);
        }
    }

    /** Copies of the stored collections, in the order they were created. */
    public List<JSONObject> collections() {
        synchronized (lock) {
            return copies(collectionStore);
        }
    }

    /** The paths of all requests received, in order. */
    public List<String> requests() {
        synchronized (lock) {
            return new ArrayList<>(requestLog);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Reply {
        final int code;
        final String body;

        Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Reply ok(Object json) {
        return new Reply(200, json.toString());
    }

    private static Reply detail(int code, String message) {
        try {
            return new Reply(code, new JSONObject().put("detail", message).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (lock) {
                requestLog.add(path);
            }
            Reply reply;
            try {
                reply = route(exchange, path, body);
            } catch (Exception e) { // JSONException, or any bug: a 500 the test can see
                e.printStackTrace();
                reply = detail(500, "Server error: " + e);
            }
            if (reply.code == 401) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Token");
            }
            byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.code, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private Reply route(HttpExchange exchange, String path, byte[] body) throws JSONException {
        if (!ENDPOINTS.contains(path)) {
            return detail(404, "Not found.");
        }
        String method = exchange.getRequestMethod();
        if (LOGIN.equals(path)) {
            return "POST".equals(method) ? login(jsonBody(body)) : notAllowed(method);
        }
        String username = authenticate(exchange.getRequestHeaders());
        if (username == null) {
            return detail(401, "Authentication credentials were not provided.");
        }
        if (!"POST".equals(method)) {
            return notAllowed(method);
        }
        switch (path) {
            case MEMBER_REGISTER:
                return registerMember(username,
                        Form.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body));
            case ORDER_CREATE:
                return createOrder(username, jsonBody(body));
            case COLLECTION_CREATE:
                return createCollection(username, jsonBody(body));
            default:
                return listCollections(jsonBody(body));
        }
    }

    private static Reply notAllowed(String method) {
        return detail(405, "Method \"" + method + "\" not allowed.");
    }

    private String authenticate(Headers headers) {
        String header = headers.getFirst("Authorization");
        if (header == null) {
            return null;
        }
        String[] parts = header.trim().split("\\s+");
        if (parts.length != 2 || !parts[0].equalsIgnoreCase("Token")) {
            return null;
        }
        synchronized (lock) {
            return tokens.get(parts[1]);
        }
    }

    // ---------------------------------------------------------------- endpoints

    private Reply login(JSONObject body) throws JSONException {
        JSONObject errors = new JSONObject();
        for (String field : new String[] {"username", "password"}) {
            if (blank(body, field)) {
                errors.put(field, new JSONArray().put(FIELD_REQUIRED));
            }
        }
        if (errors.length() > 0) {
            return ok(errors);
        }
        String username = text(body, "username");
        String password = text(body, "password");
        JSONObject user = null;
        for (JSONObject candidate : users) {
            if (username.equals(text(candidate, "username"))
                    && password.equals(text(candidate, "password"))) {
                user = candidate;
            }
        }
        if (user == null) {
            return ok(status("ERROR").put("response", "Unable to log in with provided credentials."));
        }

        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xff));
        }
        JSONObject cooperative = blank(user, "cooperative") ? null : cooperative(text(user, "cooperative"));

        JSONObject reply = status("OK");
        reply.put("token", token.toString());
        reply.put("user", new JSONObject()
                .put("username", text(user, "username"))
                .put("user_type", text(user, "user_type"))
                .put("is_admin", user.optBoolean("is_admin", false)));
        reply.put("cooperative", cooperative == null ? JSONObject.NULL : cooperative);
        JSONArray allCooperatives = new JSONArray();
        for (JSONObject coop : cooperatives) {
            allCooperatives.put(copy(coop));
        }
        reply.put("cooperatives", allCooperatives);
        for (String catalogue : CATALOGUES) {
            JSONArray list = seed.optJSONArray(catalogue);
            reply.put(catalogue, list == null ? new JSONArray() : new JSONArray(list.toString()));
        }
        JSONArray members = new JSONArray();
        synchronized (lock) {
            tokens.put(token.toString(), text(user, "username"));
            for (JSONObject member : memberStore) {
                if (cooperative == null
                        || text(cooperative, "id").equals(cooperativeId(member))) {
                    members.put(copy(member));
                }
            }
        }
        reply.put("members", members);
        return ok(reply);
    }

    private Reply registerMember(String username, Form form) throws JSONException {
        for (String field : MEMBER_REQUIRED) {
            if (form.text(field).trim().isEmpty()) {
                return error(field + " is required.");
            }
        }
        byte[] image = form.files.get("image");
        if (image == null || image.length == 0) {
            return error("image is required.");
        }
        JSONObject coop = cooperative(form.text("cooperative"));
        if (coop == null) {
            return error("cooperative " + form.text("cooperative").trim() + " does not exist.");
        }
        String appId = form.text("app_id").trim();
        String sentMemberId = form.text("member_id").trim();
        boolean memberIdSent = !sentMemberId.isEmpty() && !sentMemberId.equalsIgnoreCase("null");

        synchronized (lock) {
            // The same member again: the same app_id, or else a member_id the server gave.
            JSONObject existing = null;
            if (!appId.isEmpty()) {
                existing = findMember("app_id", appId);
            }
            if (existing == null && memberIdSent) {
                existing = findMember("member_id", sentMemberId);
            }
            String memberId;
            if (memberIdSent) {
                memberId = sentMemberId;
            } else if (existing != null && !blank(existing, "member_id")) {
                memberId = text(existing, "member_id");
            } else {
                memberId = nextMemberId(text(coop, "code"));
            }

            JSONObject member = new JSONObject();
            member.put("id", existing != null ? existing.opt("id") : nextNumber(memberStore));
            member.put("member_id", memberId);
            for (String field : MEMBER_TEXT_FIELDS) {
                member.put(field, form.text(field));
            }
            member.put("cooperative", coop);
            member.put("nin", form.text("id_number"));
            member.put("is_refugee", form.text("is_refugee"));
            member.put("is_handicap", form.text("is_handicap"));
            member.put("gps_coodinates", form.text("gps_coodinates"));
            member.put("app_id", appId);
            member.put("image_name", form.text("image.filename"));
            member.put("image_bytes", image.length);
            member.put("created_by", username);
            if (existing != null) {
                memberStore.set(memberStore.indexOf(existing), member);
            } else {
                memberStore.add(member);
            }
            return ok(status("OK").put("member_id", memberId).put("response", "Member registered."));
        }
    }

    private Reply createOrder(String username, JSONObject body) throws JSONException {
        for (String field : ORDER_REQUIRED) {
            if (blank(body, field)) {
                return error(field + " is required.");
            }
        }
        JSONArray items = body.optJSONArray("item");
        if (items == null || items.length() == 0) {
            return error("item is required.");
        }
        JSONObject order = copy(body);
        order.put("created_by", username);
        synchronized (lock) {
            // An order sent again (same reference) replaces the first one.
            JSONObject existing = null;
            for (JSONObject stored : orderStore) {
                if (text(stored, "order_reference").equals(text(body, "order_reference"))) {
                    existing = stored;
                }
            }
            if (existing != null) {
                order.put("id", existing.opt("id"));
                orderStore.set(orderStore.indexOf(existing), order);
            } else {
                order.put("id", nextOrderId++);
                orderStore.add(order);
            }
        }
        return ok(status("OK").put("response", "Order created."));
    }

    private Reply createCollection(String username, JSONObject body) throws JSONException {
        JSONObject errors = new JSONObject();
        for (String field : COLLECTION_REQUIRED) {
            if (blank(body, field)) {
                errors.put(field, new JSONArray().put(FIELD_REQUIRED));
            }
        }
        boolean isMember = truthy(body.opt("is_member"));
        String who = isMember ? "member" : "name";
        if (blank(body, who)) {
            errors.put(who, new JSONArray().put(FIELD_REQUIRED));
        }
        if (!blank(body, "collection_date") && parseDateTime(text(body, "collection_date")) == null) {
            errors.put("collection_date", new JSONArray().put(
                    "Datetime has wrong format. Use one of these formats instead: YYYY-MM-DD hh:mm:ss."));
        }
        if (errors.length() > 0) {
            return ok(errors);
        }
        JSONObject collection = new JSONObject();
        for (String field : new String[] {"collection_date", "cooperative", "member", "name",
                "phone_number", "product", "quantity", "unit_price", "total_price",
                "collection_reference"}) {
            collection.put(field, text(body, field));
        }
        collection.put("is_member", isMember);
        collection.put("created_by", username);
        synchronized (lock) {
            collection.put("id", nextCollectionId++);
            collectionStore.add(collection);
        }
        return ok(status("OK").put("response", "Collection saved."));
    }

    private Reply listCollections(JSONObject body) throws JSONException {
        String coop = text(body, "cooperative").trim();
        JSONArray list = new JSONArray();
        synchronized (lock) {
            for (int i = collectionStore.size() - 1; i >= 0; i--) {
                JSONObject stored = collectionStore.get(i);
                if (!text(stored, "cooperative").trim().equals(coop)) {
                    continue;
                }
                JSONObject item = new JSONObject();
                item.put("id", stored.opt("id"));
                LocalDateTime date = parseDateTime(text(stored, "collection_date"));
                item.put("collection_date",
                        date == null ? text(stored, "collection_date") : LISTED_DATE_TIME.format(date));
                item.put("is_member", stored.optBoolean("is_member"));
                item.put("name", text(stored, "name"));
                item.put("phone_number", text(stored, "phone_number"));
                item.put("collection_reference", text(stored, "collection_reference"));
                item.put("quantity", text(stored, "quantity"));
                item.put("unit_price", text(stored, "unit_price"));
                item.put("total_price", text(stored, "total_price"));
                item.put("cooperative", numberOrText(text(stored, "cooperative")));
                item.put("member", listedMember(stored));
                String product = text(stored, "product").trim();
                item.put("product", new JSONObject()
                        .put("id", numberOrText(product))
                        .put("name", productName(product)));
                item.put("created_by", text(stored, "created_by"));
                list.put(item);
            }
        }
        return ok(list);
    }

    /** The member object of a listed collection; the caller holds the lock. */
    private JSONObject listedMember(JSONObject collection) throws JSONException {
        if (!collection.optBoolean("is_member")) {
            return new JSONObject()
                    .put("id", "")
                    .put("member_id", text(collection, "phone_number"))
                    .put("surname", text(collection, "name"))
                    .put("first_name", "");
        }
        String sent = text(collection, "member").trim();
        JSONObject member = findMember("member_id", sent);
        if (member == null && sent.matches("\\d+")) {
            member = findMember("id", sent);
        }
        if (member == null) {
            // Not a member this server knows: say what was sent.
            return new JSONObject()
                    .put("id", numberOrText(sent))
                    .put("member_id", sent)
                    .put("surname", "")
                    .put("first_name", "");
        }
        return new JSONObject()
                .put("id", member.opt("id"))
                .put("member_id", text(member, "member_id"))
                .put("surname", text(member, "surname"))
                .put("first_name", text(member, "first_name"));
    }

    // ---------------------------------------------------------------- store helpers

    /** The caller holds the lock. */
    private JSONObject findMember(String field, String value) {
        for (JSONObject member : memberStore) {
            if (text(member, field).equals(value)) {
                return member;
            }
        }
        return null;
    }

    /** The next member number for a cooperative code, e.g. BUG-0003; the caller holds the lock. */
    private String nextMemberId(String code) {
        String prefix = code + "-";
        int highest = 0;
        for (JSONObject member : memberStore) {
            String memberId = text(member, "member_id");
            if (memberId.startsWith(prefix) && memberId.substring(prefix.length()).matches("\\d{1,9}")) {
                highest = Math.max(highest, Integer.parseInt(memberId.substring(prefix.length())));
            }
        }
        return String.format(Locale.ROOT, "%s-%04d", code, highest + 1);
    }

    private static int nextNumber(List<JSONObject> list) {
        int highest = 0;
        for (JSONObject item : list) {
            highest = Math.max(highest, item.optInt("id", 0));
        }
        return highest + 1;
    }

    private static String cooperativeId(JSONObject member) {
        JSONObject coop = member.optJSONObject("cooperative");
        return coop == null ? text(member, "cooperative") : text(coop, "id");
    }

    /** A copy of the cooperative {"id","name","code"} with this id, or null. */
    private JSONObject cooperative(String id) {
        String wanted = id == null ? "" : id.trim();
        for (JSONObject coop : cooperatives) {
            if (text(coop, "id").equals(wanted)) {
                try {
                    return new JSONObject()
                            .put("id", coop.opt("id"))
                            .put("name", text(coop, "name"))
                            .put("code", text(coop, "code"));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    private String productName(String id) {
        for (JSONObject product : products) {
            if (text(product, "id").equals(id)) {
                return text(product, "name");
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JSONObject readSeed() throws IOException, JSONException {
        Path path = Paths.get(SEED_FILE);
        try {
            return new JSONObject(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
        } catch (NoSuchFileException e) {
            throw new IOException("seed not found: " + path.toAbsolutePath()
                    + " (the working directory must be the project root)", e);
        }
    }

    private static JSONObject jsonBody(byte[] body) {
        try {
            return new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static JSONObject status(String status) throws JSONException {
        return new JSONObject().put("status", status);
    }

    private static Reply error(String message) throws JSONException {
        return ok(status("ERROR").put("response", message));
    }

    /** The value as text; "" when it is missing or JSON null. */
    private static String text(JSONObject object, String key) {
        Object value = object.opt(key);
        return value == null || JSONObject.NULL.equals(value) ? "" : value.toString();
    }

    private static boolean blank(JSONObject object, String key) {
        return text(object, key).trim().isEmpty();
    }

    private static boolean truthy(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            String s = ((String) value).trim().toLowerCase(Locale.ROOT);
            return s.equals("true") || s.equals("1") || s.equals("yes");
        }
        return false;
    }

    private static Object numberOrText(String value) {
        if (value.matches("-?\\d{1,9}")) {
            return Integer.parseInt(value);
        }
        return value;
    }

    private static LocalDateTime parseDateTime(String value) {
        String s = value.trim();
        try {
            return LocalDateTime.parse(s, SENT_DATE_TIME);
        } catch (DateTimeParseException ignored) {
            // try the other forms below
        }
        try {
            return LocalDateTime.parse(s.endsWith("Z") ? s.substring(0, s.length() - 1) : s);
        } catch (DateTimeParseException ignored) {
            // try a plain date
        }
        try {
            return LocalDate.parse(s).atStartOfDay();
        } catch (DateTimeParseException ignored) {
            return null;
        }
    }

    private static JSONObject copy(JSONObject object) {
        try {
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JSONObject> copies(List<JSONObject> list) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject object : list) {
            result.add(copy(object));
        }
        return result;
    }

    private static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> result = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    result.add(object);
                }
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- multipart/form-data

    /** The text parts and file parts of a multipart/form-data body. */
    private static final class Form {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        /** The text of a part; "" when it was not sent. File names are kept as "name.filename". */
        String text(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        static Form parse(String contentType, byte[] body) {
            Form form = new Form();
            String boundary = parameter(contentType, "boundary");
            if (contentType == null
                    || !contentType.trim().toLowerCase(Locale.ROOT).startsWith("multipart/form-data")
                    || boundary == null || boundary.isEmpty()) {
                return form;
            }
            byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int delimiter = indexOf(body, first, 0);
            while (delimiter >= 0) {
                int after = delimiter + first.length;
                if (after + 1 < body.length && body[after] == '-' && body[after + 1] == '-') {
                    break; // the closing delimiter
                }
                int lineEnd = indexOf(body, new byte[] {'\r', '\n'}, after);
                if (lineEnd < 0) {
                    break;
                }
                int partStart = lineEnd + 2;
                int partEnd = indexOf(body, next, partStart);
                if (partEnd < 0) {
                    break; // no closing delimiter: a cut body
                }
                form.addPart(body, partStart, partEnd);
                delimiter = partEnd + 2;
            }
            return form;
        }

        private void addPart(byte[] body, int start, int end) {
            int headersEnd;
            int contentStart;
            if (end - start >= 2 && body[start] == '\r' && body[start + 1] == '\n') {
                headersEnd = start; // a part without headers
                contentStart = start + 2;
            } else {
                headersEnd = indexOf(body, new byte[] {'\r', '\n', '\r', '\n'}, start);
                if (headersEnd < 0 || headersEnd > end) {
                    return;
                }
                contentStart = headersEnd + 4;
            }
            String disposition = null;
            String partType = null;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                if (name.equals("content-disposition")) {
                    disposition = line.substring(colon + 1);
                } else if (name.equals("content-type")) {
                    partType = line.substring(colon + 1);
                }
            }
            String name = parameter(disposition, "name");
            if (name == null) {
                return;
            }
            byte[] content = new byte[Math.max(0, end - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String fileName = parameter(disposition, "filename");
            if (fileName != null) {
                files.put(name, content);
                fields.put(name + ".filename", fileName);
            } else {
                Charset charset = StandardCharsets.UTF_8;
                String declared = parameter(partType, "charset");
                if (declared != null) {
                    try {
                        charset = Charset.forName(declared);
                    } catch (IllegalArgumentException ignored) {
                        // keep UTF-8
                    }
                }
                fields.put(name, new String(content, charset));
            }
        }

        /** A parameter of a header value such as {@code form-data; name="x"}, unquoted, or null. */
        private static String parameter(String headerValue, String wanted) {
            if (headerValue == null) {
                return null;
            }
            Iterator<String> parts = List.of(headerValue.split(";")).iterator();
            parts.next(); // the value itself, e.g. form-data
            while (parts.hasNext()) {
                String part = parts.next().trim();
                int equals = part.indexOf('=');
                if (equals < 0 || !part.substring(0, equals).trim().equalsIgnoreCase(wanted)) {
                    continue;
                }
                String value = part.substring(equals + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
