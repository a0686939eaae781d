// Server replacement: endpoints of the app's net/CommonService (port 22200). Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.Store.num;
import static server.Store.str;

/**
 * Paths are CommonService's @POST values. Add an endpoint with one more routes.add line in
 * register() and a method below.
 */
final class CommonApi {
    private CommonApi() {
    }

    static Routes register(Routes routes) {
        return routes
                // start
                .add("userApi/loginByTelephone", CommonApi::loginByTelephone)
                .add("userApi/loginByToken", CommonApi::loginByToken)
                .add("userApi/logout", CommonApi::logout)
                // Work tab
                .add("authApi/queryMenulist", CommonApi::queryMenulist)
                .add("authApi/addMenulist", CommonApi::addMenulist)
                .add("authApi/delMenulist", CommonApi::delMenulist)
                .add("workApi/countWait", CommonApi::countWait)
                .add("publicApi/queryBirthdayBlessing", CommonApi::queryBirthdayBlessing)
                .add("publicApi/getWeather", CommonApi::getWeather)
                .add("notebookApi/saveMeals", CommonApi::saveMeals)
                .add("notebookApi/updateMealsState", CommonApi::updateMealsState)
                // Contacts tab
                .add("staffApi/searchDepartList", CommonApi::searchDepartList)
                .add("staffApi/searchStaffList", CommonApi::searchStaffList)
                .add("staffApi/addFollow", CommonApi::addFollow)
                .add("staffApi/removeFollow", CommonApi::removeFollow)
                .add("staffApi/queryStaffDetail", CommonApi::queryStaffDetail)
                // My tab
                .add("userApi/queryUserDetail", CommonApi::queryUserDetail)
                .add("userApi/editSex", CommonApi::editSex)
                .add("userApi/editBirthday", CommonApi::editBirthday)
                .add("userApi/editTelephone", CommonApi::editTelephone)
                .add("userApi/editHeadImg", CommonApi::editHeadImg)
                .add("publicApi/getCompanyInfo", CommonApi::getCompanyInfo);
    }

    // ---- login ----

    /** {"telephone"} -> one user record per company the phone belongs to, each with a new token. */
    static Object loginByTelephone(Req r) {
        String phone = r.need("telephone");
        List<JsonObject> staff = r.store.staffByPhone(phone);
        if (staff.isEmpty()) throw Reply.fail("用户不存在，请检查手机号是否正确输入");
        JsonArray data = new JsonArray();
        for (JsonObject s : staff) data.add(userRecord(r.store, s, r.store.issueToken(s)));
        return Reply.ok(data);
    }

    /** {"token"} -> the one record the token was issued for. */
    static Object loginByToken(Req r) {
        String token = r.need("token");
        JsonObject s = r.store.staffByToken(token);
        if (s == null) throw Reply.relogin("登录已过期，请重新登录");
        JsonArray data = new JsonArray();
        data.add(userRecord(r.store, s, token));
        return Reply.ok(data);
    }

    /** {"token"} -> the token stops working. */
    static Object logout(Req r) {
        if (!r.store.revokeToken(r.need("token"))) throw Reply.relogin("登录已过期，请重新登录");
        return Reply.ok(new JsonArray());
    }

    /** The fields of NewUserInfoRsBean.ResultBean.DataBean. */
    static JsonObject userRecord(Store st, JsonObject s, String token) {
        JsonObject company = st.company(num(s, "cid"));
        JsonObject dep = st.department(num(s, "cid"), str(s, "depNumber"));
        return Reply.obj(
                "token", token,
                "uid", s.get("uid"),
                "cid", s.get("cid"),
                "number", str(s, "number"),
                "userName", str(s, "name"),
                "telePhone", str(s, "telephone"),
                "companyName", str(company, "companyName"),
                "logoUrl", nonNull(str(company, "logoUrl")),
                "depName", dep == null ? "" : str(dep, "name"),
                "depNumber", str(s, "depNumber"),
                "enabled", str(s, "enabled"),
                "isDepManage", str(s, "isDepManage"),
                "headImgUrl", nonNull(str(s, "headImage")),
                "workTime", company == null ? null : company.get("workTime"));
    }

    // ---- menu ----

    /**
     * {"uid","cid"} -> [[group name, code, ...], ...]: the seed's menuGroups cut to the user's
     * menuCodes; the "own" group (我的地盘) holds the user's myMenus. Group 0 and the own group are
     * always sent, other groups only when they keep a code.
     */
    static Object queryMenulist(Req r) {
        JsonObject user = r.user();
        Set<String> allowed = texts(user.get("menuCodes"));
        List<List<String>> out = new ArrayList<>();
        List<JsonObject> groups = r.store.rows("menuGroups");
        for (int i = 0; i < groups.size(); i++) {
            JsonObject g = groups.get(i);
            boolean own = g.has("own") && g.get("own").getAsBoolean();
            List<String> row = new ArrayList<>();
            row.add(str(g, "name"));
            for (String code : texts(own ? user.get("myMenus") : g.get("codes"))) {
                if (allowed.contains(code)) row.add(code);
            }
            if (i == 0 || own || row.size() > 1) out.add(row);
        }
        return Reply.ok(out);
    }

    /** {"uid","cid","code"} -> code added to the user's 我的地盘. */
    static Object addMenulist(Req r) {
        JsonObject user = r.user();
        String code = menuCode(r, user);
        JsonArray mine = myMenus(user);
        if (texts(mine).contains(code)) throw Reply.fail("该功能已在我的地盘");
        mine.add(code);
        return Reply.ok();
    }

    /** {"uid","cid","code"} -> code removed from the user's 我的地盘. */
    static Object delMenulist(Req r) {
        JsonObject user = r.user();
        String code = menuCode(r, user);
        JsonArray mine = myMenus(user);
        for (JsonElement e : mine) {
            if (code.equals(e.getAsString())) {
                mine.remove(e);
                return Reply.ok();
            }
        }
        throw Reply.fail("该功能不在我的地盘");
    }

    private static String menuCode(Req r, JsonObject user) {
        String code = r.need("code");
        JsonObject names = r.store.seed("menus");
        if (names == null || !names.has(code)) throw Reply.fail("功能不存在");
        if (!texts(user.get("menuCodes")).contains(code)) throw Reply.fail("您没有该功能的权限");
        return code;
    }

    private static JsonArray myMenus(JsonObject user) {
        if (!user.has("myMenus") || !user.get("myMenus").isJsonArray()) user.add("myMenus", new JsonArray());
        return user.getAsJsonArray("myMenus");
    }

    // ---- work tab header ----

    /** {"uid","cid"} -> counts of: waiting for my decision, my pending requests, copies unread. */
    static Object countWait(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        int uid = num(user, "uid");
        return Reply.ok(Reply.obj(
                "examineCount", r.store.waitingFor(cid, uid).size(),
                "launchCount", r.store.pendingOf(cid, uid).size(),
                "ccCount", r.store.unreadCopies(cid, uid).size()));
    }

    /**
     * {"uid","cid"} -> the marquee text: birthday wishes for colleagues born on this day, else the
     * title of the company's latest notice.
     */
    static Object queryBirthdayBlessing(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        String monthDay = r.store.today().substring(5);
        List<String> names = new ArrayList<>();
        for (JsonObject s : r.store.rows("staff", cid)) {
            String birthday = str(s, "birthday");
            if (birthday != null && birthday.endsWith(monthDay)) names.add(str(s, "name"));
        }
        if (!names.isEmpty()) return Reply.ok("今天是" + String.join("、", names) + "的生日，祝生日快乐！");
        JsonObject latest = null;
        for (JsonObject n : r.store.rows("notices", cid)) {
            if (latest == null || nonNull(str(n, "time")).compareTo(nonNull(str(latest, "time"))) >= 0) latest = n;
        }
        return Reply.ok(latest == null ? "暂无公告" : str(latest, "title"));
    }

    /** {"lat","lon"} -> weather and temperature of the nearest seeded station. */
    static Object getWeather(Req r) {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(r.need("lat"));
            lon = Double.parseDouble(r.need("lon"));
        } catch (NumberFormatException e) {
            throw Reply.fail("位置信息错误");
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject w : r.store.rows("weatherStations")) {
            double dLat = w.get("lat").getAsDouble() - lat;
            double dLon = w.get("lon").getAsDouble() - lon;
            double d = dLat * dLat + dLon * dLon;
            if (d < bestDistance) {
                bestDistance = d;
                best = w;
            }
        }
        if (best == null) throw Reply.fail("暂无天气信息");
        return Reply.okFields("weather", str(best, "weather"), "temperature", str(best, "temperature"));
    }

    // ---- meals ----

    /**
     * {"uid","cid"} -> orders the meal whose ordering window (seed mealTypes) holds the current
     * time; a record of kind "meals" (mealType, mealName, date; state 0 ordered, 1 eaten).
     */
    static Object saveMeals(Req r) {
        JsonObject user = r.user();
        LocalTime now = r.store.now().toLocalTime();
        JsonObject meal = null;
        for (JsonObject t : r.store.rows("mealTypes")) {
            if (!now.isBefore(LocalTime.parse(str(t, "orderFrom"))) && now.isBefore(LocalTime.parse(str(t, "orderTo")))) meal = t;
        }
        if (meal == null) throw Reply.fail("当前不是点餐时间");
        String today = r.store.today();
        for (JsonObject m : r.store.rows("meals", num(user, "cid"))) {
            if (num(m, "uid") == num(user, "uid") && today.equals(str(m, "date")) && num(m, "mealType") == num(meal, "type")) {
                throw Reply.fail("您已点过" + str(meal, "name"));
            }
        }
        r.store.save("meals", Reply.obj("mealType", meal.get("type"), "mealName", str(meal, "name"), "date", today), user);
        return Reply.ok();
    }

    /** {"uid","cid"} -> the user's latest meal ordered today is marked eaten. */
    static Object updateMealsState(Req r) {
        JsonObject user = r.user();
        String today = r.store.today();
        JsonObject open = null;
        for (JsonObject m : r.store.rows("meals", num(user, "cid"))) {
            if (num(m, "uid") == num(user, "uid") && today.equals(str(m, "date")) && num(m, "state") == 0) open = m;
        }
        if (open == null) throw Reply.fail("您今天还没有点餐");
        open.addProperty("state", 1);
        open.addProperty("eatTime", r.store.nowText());
        return Reply.ok();
    }

    // ---- contacts ----

    /** {"cid"} -> the company's departments with their staff counts. */
    static Object searchDepartList(Req r) {
        int cid = num(r.company(), "cid");
        JsonArray data = new JsonArray();
        for (JsonObject d : r.store.rows("departments", cid)) {
            int count = 0;
            for (JsonObject s : r.store.rows("staff", cid)) if (str(d, "number").equals(str(s, "depNumber"))) count++;
            data.add(Reply.obj("number", str(d, "number"), "name", str(d, "name"), "count", count));
        }
        return Reply.ok(data);
    }

    /**
     * {"cid","type","search"}: type 2 = staff of the department whose number is search, type 1 =
     * staff whose name, phone or job contains search. No match answers FAIL (the app then shows
     * its no-data view).
     */
    static Object searchStaffList(Req r) {
        int cid = num(r.company(), "cid");
        int type = r.num("type");
        String text = r.need("search");
        JsonArray data = new JsonArray();
        for (JsonObject s : r.store.rows("staff", cid)) {
            boolean match;
            if (type == 2) {
                match = text.equals(str(s, "depNumber"));
            } else if (type == 1) {
                match = nonNull(str(s, "name")).contains(text) || nonNull(str(s, "telephone")).contains(text)
                        || nonNull(str(s, "jobName")).contains(text);
            } else {
                throw Reply.fail("参数type错误");
            }
            if (match) data.add(staffRow(r.store, s));
        }
        if (data.size() == 0) throw Reply.fail("暂无人员");
        return Reply.ok(data);
    }

    /**
     * A contacts row. The request names no caller, so isFollow is 1 when anyone of the company
     * follows this person.
     */
    static JsonObject staffRow(Store st, JsonObject s) {
        int followed = 0;
        for (JsonObject f : st.rows("follows", num(s, "cid"))) {
            if ("1".equals(str(f, "type")) && str(s, "number").equals(str(f, "targetNumber"))) followed = 1;
        }
        return Reply.obj("id", s.get("uid"), "name", str(s, "name"), "number", str(s, "number"),
                "jobName", str(s, "jobName"), "headImage", nonNull(str(s, "headImage")),
                "telephone", str(s, "telephone"), "isFollow", followed, "generalRatio", str(s, "workState"));
    }

    /**
     * {"type","staffNumber","follwNumber"}: staffNumber follows each comma-separated number
     * (records of kind "follows": type, targetNumber). Type 1 targets must be colleagues.
     */
    static Object addFollow(Req r) {
        String type = r.need("type");
        JsonObject follower = follower(r);
        List<String> targets = targets(r);
        for (String t : targets) {
            if ("1".equals(type)) {
                JsonObject target = r.store.staffByNumber(t);
                if (target == null || num(target, "cid") != num(follower, "cid")) throw Reply.fail("关注的人员不存在");
            }
            if (follow(r.store, follower, type, t) != null) throw Reply.fail("已关注");
        }
        for (String t : targets) r.store.save("follows", Reply.obj("type", type, "targetNumber", t), follower);
        return Reply.ok();
    }

    /** Same fields as addFollow: staffNumber's follows of those numbers end. */
    static Object removeFollow(Req r) {
        String type = r.need("type");
        JsonObject follower = follower(r);
        List<JsonObject> found = new ArrayList<>();
        for (String t : targets(r)) {
            JsonObject f = follow(r.store, follower, type, t);
            if (f == null) throw Reply.fail("未关注");
            found.add(f);
        }
        for (JsonObject f : found) r.store.table("follows").remove(f);
        return Reply.ok();
    }

    private static JsonObject follower(Req r) {
        JsonObject s = r.store.staffByNumber(r.need("staffNumber"));
        if (s == null) throw Reply.relogin("用户不存在，请重新登录");
        return s;
    }

    private static List<String> targets(Req r) {
        List<String> out = new ArrayList<>();
        for (String t : r.need("follwNumber").split(",")) if (!t.trim().isEmpty()) out.add(t.trim());
        if (out.isEmpty()) throw Reply.fail("缺少参数follwNumber");
        return out;
    }

    /** follower's follow of (type, target), else null. */
    static JsonObject follow(Store st, JsonObject follower, String type, String target) {
        for (JsonObject f : st.rows("follows")) {
            if (num(f, "uid") == num(follower, "uid") && type.equals(str(f, "type")) && target.equals(str(f, "targetNumber"))) return f;
        }
        return null;
    }

    /** {"cid","staffId"} -> a colleague's card. */
    static Object queryStaffDetail(Req r) {
        int cid = num(r.company(), "cid");
        JsonObject s = r.store.staff(cid, r.num("staffId"));
        if (s == null) throw Reply.fail("员工不存在");
        JsonObject dep = r.store.department(cid, str(s, "depNumber"));
        return Reply.ok(Reply.obj("name", str(s, "name"), "number", str(s, "number"), "jobName", str(s, "jobName"),
                "departName", dep == null ? "" : str(dep, "name"), "telephone", str(s, "telephone"),
                "headImage", nonNull(str(s, "headImage"))));
    }

    // ---- my tab ----

    /** {"uid","cid"} -> the user's own card (MyInformationRsBean). */
    static Object queryUserDetail(Req r) {
        JsonObject s = r.user();
        JsonObject dep = r.store.department(num(s, "cid"), str(s, "depNumber"));
        return Reply.ok(Reply.obj("name", str(s, "name"), "number", str(s, "number"), "sex", num(s, "sex"),
                "birthday", str(s, "birthday"), "telephone", str(s, "telephone"),
                "headImage", nonNull(str(s, "headImage")),
                "depart", dep == null ? "" : str(dep, "name"),
                "department_res", dep == null ? "" : str(dep, "responsibility"),
                "staff_res", str(s, "responsibility")));
    }

    /** {"uid","cid","sex"}: 1 male, 2 female. */
    static Object editSex(Req r) {
        JsonObject s = r.user();
        int sex = r.num("sex");
        if (sex != 1 && sex != 2) throw Reply.fail("性别参数错误");
        s.addProperty("sex", sex);
        return Reply.ok();
    }

    /** {"uid","cid","birthday"}: yyyy-MM-dd, not after today. */
    static Object editBirthday(Req r) {
        JsonObject s = r.user();
        String birthday = r.need("birthday");
        try {
            if (java.time.LocalDate.parse(birthday).isAfter(r.store.now().toLocalDate())) throw Reply.fail("生日不能晚于今天");
        } catch (java.time.format.DateTimeParseException e) {
            throw Reply.fail("生日格式错误");
        }
        s.addProperty("birthday", birthday);
        return Reply.ok();
    }

    /** {"uid","cid","telephone"}: an 11-digit mobile number no colleague of the company uses. */
    static Object editTelephone(Req r) {
        JsonObject s = r.user();
        String phone = r.need("telephone");
        if (!phone.matches("1[3-9]\\d{9}")) throw Reply.fail("手机号格式错误");
        for (JsonObject other : r.store.staffByPhone(phone)) {
            if (other != s && num(other, "cid") == num(s, "cid")) throw Reply.fail("该手机号已被使用");
        }
        s.addProperty("telephone", phone);
        return Reply.ok();
    }

    /** {"uid","cid","dataImage"}: the object key of an uploaded picture becomes the user's head image URL. */
    static Object editHeadImg(Req r) {
        JsonObject s = r.user();
        String key = YiqiServer.objectKey(r.need("dataImage"));
        if (r.store.object(key) == null) throw Reply.fail("头像图片不存在，请重新上传");
        s.addProperty("headImage", OssApi.url(key));
        return Reply.ok();
    }

    /** {"uid","cid"} -> the caller's company (MyCompanyInfoRsBean); companyCode is the URL of its QR picture (qrImage, an object key). */
    static Object getCompanyInfo(Req r) {
        JsonObject c = r.store.company(num(r.user(), "cid"));
        if (c == null) throw Reply.relogin("公司不存在，请重新登录");
        return Reply.ok(Reply.obj("corporateName", str(c, "corporateName"), "address", str(c, "address"),
                "telephone", str(c, "telephone"), "dutyParagraph", str(c, "dutyParagraph"),
                "accountOpenBank", str(c, "accountOpenBank"), "bankAccount", str(c, "bankAccount"),
                "companyTraffic", str(c, "companyTraffic"), "companyCode", c.has("qrImage") ? OssApi.url(str(c, "qrImage")) : ""));
    }

    // ---- helpers ----

    static Set<String> texts(JsonElement array) {
        Set<String> out = new LinkedHashSet<>();
        if (array != null && array.isJsonArray()) for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
