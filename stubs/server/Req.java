// Server replacement: one request as a handler sees it. Not part of the app.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The form field "data" parsed as a JSON object ({} when missing), plus readers that answer FAIL
 * for a missing or malformed field and RELOGIN for an unknown user.
 */
public final class Req {
    public final String path;
    public final JsonObject data;
    public final Store store;
    /** The "data" field as sent (for paths registered with Routes.addText, data is then {}). */
    public final String text;

    Req(String path, JsonObject data, String text, Store store) {
        this.path = path;
        this.data = data;
        this.text = text;
        this.store = store;
    }

    public boolean has(String key) {
        return Store.str(data, key) != null;
    }

    /** The field as text, or null when absent or JSON null. */
    public String str(String key) {
        return Store.str(data, key);
    }

    /** The field as non-empty text, else FAIL. */
    public String need(String key) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) throw Reply.fail("缺少参数" + key);
        return v.trim();
    }

    /** The field as an int, else FAIL. */
    public int num(String key) {
        String v = need(key);
        try {
            return new java.math.BigDecimal(v).intValueExact();
        } catch (RuntimeException e) {
            throw Reply.fail("参数" + key + "不是整数");
        }
    }

    /** The field as an int, or null when absent. */
    public Integer optNum(String key) {
        return has(key) && !str(key).trim().isEmpty() ? num(key) : null;
    }

    public JsonElement get(String key) {
        return data.get(key);
    }

    /** The caller: the staff record of the request's cid and uid, else RELOGIN. */
    public JsonObject user() {
        if (!has("cid") || !has("uid")) throw Reply.relogin("登录信息缺失，请重新登录");
        JsonObject staff = store.staff(num("cid"), num("uid"));
        if (staff == null) throw Reply.relogin("用户不存在，请重新登录");
        return staff;
    }

    /** The request's company, else RELOGIN. */
    public JsonObject company() {
        if (!has("cid")) throw Reply.relogin("登录信息缺失，请重新登录");
        JsonObject company = store.company(num("cid"));
        if (company == null) throw Reply.relogin("公司不存在，请重新登录");
        return company;
    }
}
