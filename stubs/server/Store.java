// Server replacement: the in-memory state, seeded from seed.json beside this file. Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every top-level array of seed.json is a table of JsonObject rows ("companies", "departments",
 * "staff", "projects", ...); every top-level object stays readable through {@link #seed(String)}
 * ("menus": code to name, "menuGroups"...); the rows of "objects" (key, contentType, base64) are
 * stored objects from the start. Records the app saves go through {@link #save}, which
 * appends them to the table of their kind with id, cid, uid, submitterName, submitterNumber, time
 * and state (0 pending, 1 passed, 2 refused: the app's approval states).
 *
 * Approval convention for saved records (read by the badge counts): "auditors" = array of uids in
 * order, "auditIndex" = index of the one whose turn it is, "ccs" = array of uids copied,
 * "ccRead" = array of the copied uids that have read it.
 *
 * Handlers run one at a time (the server locks the store), so nothing here locks again.
 */
public final class Store {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static Store instance;

    private final JsonObject seed;
    private final Map<String, JsonArray> tables = new LinkedHashMap<>();
    private final Set<String> savedKinds = new LinkedHashSet<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, StoredObject> objects = new HashMap<>();
    /** Ids of saved records start above the seed's ids (the seed keeps its ids below 1000). */
    private int lastId = 1000;
    private Clock clock = Clock.systemDefaultZone();

    private Store(JsonObject seed) {
        this.seed = seed;
        for (String key : seed.keySet()) {
            JsonElement e = seed.get(key);
            if (e.isJsonArray()) tables.put(key, e.getAsJsonArray().deepCopy());
        }
        for (JsonObject o : rows("objects")) putObject(str(o, "key"), java.util.Base64.getDecoder().decode(str(o, "base64")), str(o, "contentType"));
    }

    /** The store of this JVM, loaded from the seed on first use. */
    public static synchronized Store get() {
        if (instance == null) instance = new Store(readSeed());
        return instance;
    }

    /** Drops everything and reloads the seed (for tests). */
    public static synchronized Store reset() {
        instance = new Store(readSeed());
        return instance;
    }

    // ---- tables ----

    /** The rows of kind, live (creates an empty table for a new kind). */
    public JsonArray table(String kind) {
        return tables.computeIfAbsent(kind, k -> new JsonArray());
    }

    public List<JsonObject> rows(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(kind)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Rows of kind whose cid is cid. */
    public List<JsonObject> rows(String kind, int cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(kind)) if (num(o, "cid") == cid) out.add(o);
        return out;
    }

    /** First row of kind whose field, as text, equals value; null if none. */
    public JsonObject first(String kind, String field, Object value) {
        String v = String.valueOf(value);
        for (JsonObject o : rows(kind)) if (v.equals(str(o, field))) return o;
        return null;
    }

    /** A top-level object of the seed (e.g. "menus"), or null. */
    public JsonObject seed(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    // ---- companies, departments, staff, tokens ----

    public JsonObject company(int cid) {
        return first("companies", "cid", cid);
    }

    public JsonObject department(int cid, String number) {
        for (JsonObject d : rows("departments", cid)) if (String.valueOf(number).equals(str(d, "number"))) return d;
        return null;
    }

    public JsonObject staff(int cid, int uid) {
        JsonObject s = first("staff", "uid", uid);
        return s != null && num(s, "cid") == cid ? s : null;
    }

    /** The name of staff uid of cid, "" if none. */
    public String staffName(int cid, int uid) {
        JsonObject s = staff(cid, uid);
        return s == null ? "" : str(s, "name");
    }

    /** Staff by staff number (numbers are unique over all companies). */
    public JsonObject staffByNumber(String number) {
        return first("staff", "number", number);
    }

    /** One staff record per company the phone belongs to, in seed order. */
    public List<JsonObject> staffByPhone(String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows("staff")) if (phone.equals(str(s, "telephone"))) out.add(s);
        return out;
    }

    /** The staff record a token was issued to, or null. */
    public JsonObject staffByToken(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : first("staff", "uid", uid);
    }

    /** A new token for this staff record (a login). Earlier tokens stay valid until logout. */
    public String issueToken(JsonObject staff) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(staff, "uid"));
        return token;
    }

    public boolean revokeToken(String token) {
        return token != null && tokens.remove(token) != null;
    }

    // ---- ids and time ----

    public int nextId() {
        return ++lastId;
    }

    public LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    /** now() as "yyyy-MM-dd HH:mm:ss". */
    public String nowText() {
        return now().format(TIME);
    }

    /** Today as "yyyy-MM-dd". */
    public String today() {
        return now().format(DAY);
    }

    /** Sets the clock (for tests of time rules). */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    // ---- saved records ----

    /**
     * Appends record to the table of kind, adding id, cid, uid, submitterName, submitterNumber,
     * time and state 0 (an id or state already set is kept). Returns record.
     */
    public JsonObject save(String kind, JsonObject record, JsonObject submitter) {
        if (!record.has("id")) record.addProperty("id", nextId());
        record.addProperty("cid", num(submitter, "cid"));
        record.addProperty("uid", num(submitter, "uid"));
        record.addProperty("submitterName", str(submitter, "name"));
        record.addProperty("submitterNumber", str(submitter, "number"));
        record.addProperty("time", nowText());
        if (!record.has("state")) record.addProperty("state", 0);
        table(kind).add(record);
        savedKinds.add(kind);
        return record;
    }

    /** All records saved through save(), of every kind, oldest first. */
    public List<JsonObject> saved() {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : savedKinds) out.addAll(rows(kind));
        return out;
    }

    /** The uid whose turn it is on a pending record, or -1. */
    public static int currentAuditor(JsonObject record) {
        JsonArray auditors = record.has("auditors") && record.get("auditors").isJsonArray()
                ? record.getAsJsonArray("auditors") : null;
        if (auditors == null || num(record, "state") != 0) return -1;
        int index = record.has("auditIndex") ? num(record, "auditIndex") : 0;
        return index < auditors.size() ? auditors.get(index).getAsInt() : -1;
    }

    /** Pending records of cid waiting for uid's decision. */
    public List<JsonObject> waitingFor(int cid, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : saved()) if (num(r, "cid") == cid && currentAuditor(r) == uid) out.add(r);
        return out;
    }

    /** Pending records of cid that uid submitted. */
    public List<JsonObject> pendingOf(int cid, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : saved()) {
            if (num(r, "cid") == cid && num(r, "uid") == uid && r.has("auditors") && num(r, "state") == 0) out.add(r);
        }
        return out;
    }

    /** Records of cid copied to uid that uid has not read. */
    public List<JsonObject> unreadCopies(int cid, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : saved()) {
            if (num(r, "cid") == cid && contains(r.get("ccs"), uid) && !contains(r.get("ccRead"), uid)) out.add(r);
        }
        return out;
    }

    /** Whether array (a JSON array of uids) holds uid. */
    public static boolean contains(JsonElement array, int uid) {
        if (array == null || !array.isJsonArray()) return false;
        for (JsonElement e : array.getAsJsonArray()) if (e.getAsInt() == uid) return true;
        return false;
    }

    // ---- object storage (OSS) ----

    public static final class StoredObject {
        public final byte[] bytes;
        public final String contentType;
        public final String etag;

        StoredObject(byte[] bytes, String contentType, String etag) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.etag = etag;
        }
    }

    /** Stores bytes under key; the ETag is the bytes' MD5 in upper-case hex, as OSS gives it. */
    public StoredObject putObject(String key, byte[] bytes, String contentType) {
        StoredObject o = new StoredObject(bytes, contentType == null ? "application/octet-stream" : contentType, md5(bytes));
        objects.put(key, o);
        return o;
    }

    public StoredObject object(String key) {
        return objects.get(key);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- field readers ----

    /** Field as text (numbers as written), or null when absent or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Field as int; 0 when absent. */
    public static int num(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.isEmpty() ? 0 : new java.math.BigDecimal(v).intValue();
    }

    // ---- seed ----

    /**
     * seed.json from, in order: the file named by -Dyiqi.seed, stubs/server/seed.json under the
     * working directory, or under a parent of this class's code location.
     */
    private static JsonObject readSeed() {
        try {
            String prop = System.getProperty("yiqi.seed");
            if (prop != null) return parse(Files.newInputStream(new File(prop).toPath()));
            File f = new File("stubs/server/seed.json");
            if (f.isFile()) return parse(Files.newInputStream(f.toPath()));
            java.security.CodeSource source = Store.class.getProtectionDomain().getCodeSource();
            URL where = source == null ? null : source.getLocation();
            File dir = where == null || !"file".equals(where.getProtocol()) ? null : new File(where.toURI());
            for (int i = 0; i < 5 && dir != null; i++, dir = dir.getParentFile()) {
                f = new File(dir, "stubs/server/seed.json");
                if (f.isFile()) return parse(Files.newInputStream(f.toPath()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("server seed: " + e, e);
        }
        throw new IllegalStateException("server seed: stubs/server/seed.json not found");
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }
}
