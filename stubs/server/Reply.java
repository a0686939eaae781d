// Server replacement: answer envelopes and status codes. Not part of the app.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Every JSON answer has the app's envelope {"result":{"statusCode":"0","message":"...","data":...}}
 * (statusCode is a String). Codes: OK "0"; FAIL "1" = bad input or refused by a rule, the app shows
 * the message; RELOGIN "2" = unknown token or user, the app's IsReLogin sends the user to login.
 */
public final class Reply {
    public static final String OK = "0";
    public static final String FAIL = "1";
    public static final String RELOGIN = "2";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Reply() {
    }

    /** Success with data. */
    public static JsonObject ok(Object data) {
        JsonObject result = result(OK, "ok");
        result.getAsJsonObject("result").add("data", tree(data));
        return result;
    }

    /** Success without data. */
    public static JsonObject ok() {
        return result(OK, "ok");
    }

    /** Success whose fields sit on result itself (e.g. weather, temperature), next to statusCode. */
    public static JsonObject okFields(Object... keyValues) {
        JsonObject result = result(OK, "ok");
        JsonObject fields = obj(keyValues);
        for (String k : fields.keySet()) result.getAsJsonObject("result").add(k, fields.get(k));
        return result;
    }

    public static JsonObject result(String code, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("statusCode", code);
        inner.addProperty("message", message);
        JsonObject outer = new JsonObject();
        outer.add("result", inner);
        return outer;
    }

    /** Thrown by handlers: answers FAIL with message. */
    public static Failure fail(String message) {
        return new Failure(FAIL, message);
    }

    /** Thrown by handlers: answers RELOGIN with message. */
    public static Failure relogin(String message) {
        return new Failure(RELOGIN, message);
    }

    /** A JsonObject from alternating keys and values (values go through Gson). */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add(String.valueOf(keyValues[i]), tree(keyValues[i + 1]));
        }
        return o;
    }

    public static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    /** A non-JSON answer (object bytes). */
    public static Raw bytes(byte[] body, String contentType) {
        return new Raw(200, body, contentType);
    }

    /** HTTP 404 with a text body (for answers the app reads as bytes, not JSON). */
    public static Raw notFound(String text) {
        return new Raw(404, text.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    public static final class Raw {
        final int status;
        final byte[] body;
        final String contentType;

        Raw(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    /** A non-"0" answer. */
    public static final class Failure extends RuntimeException {
        public final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
