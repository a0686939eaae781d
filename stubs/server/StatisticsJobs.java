// Server replacement: endpoints of the statistics jobs (people dynamics, management map). Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Store.num;
import static server.Store.str;

/**
 * Staff attendance dynamics (人员动态) and the management map (一张图), computed from the
 * company's staff, its clock-ins ("clockIns", written by AttendanceJobs: date, signTime,
 * behindTime "0" late, type "1" inside a fence, programnum, address, lat, lon, weather, remark),
 * field sign-ins ("fieldSignIns"), leaves ("leave", state 1 passed, starttime/endtime
 * "yyyy-MM-dd HH:mm", projectcode), lends ("deviceLend", "useCar") and expense claims ("expenses").
 *
 * A dynamics query is about a scope of people over a range of days (no dates: today; the one-person
 * query: all days). The scope is the company, a department, a project (its department's staff, its
 * manager, and whoever clocked in or took leave for it in the range) or one person. In the scope,
 * checked = clocked in at least once in the range, on leave = a passed leave overlaps the range,
 * unchecked = neither.
 *
 * The map's requests (AllMapParam) and the goods list carry no cid or uid, so they read every
 * company's records; the filters narrow them.
 */
final class StatisticsJobs {
    private static final int COMPANY = 1;
    private static final int PROJECT = 2;
    private static final int DEPARTMENT = 3;
    private static final int PERSON = 4;

    private StatisticsJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
        common.add("index/peopleDynamic", r -> dynamic(r, COMPANY))
                .add("index/peopleDynamicByDepart", r -> dynamic(r, DEPARTMENT))
                .add("index/peopleDynamicByProgram", r -> dynamic(r, PROJECT))
                .add("index/peopleDynamicByPeople", r -> dynamic(r, PERSON))
                .add("index/peopleDynamicSearch", StatisticsJobs::search)
                .add("leaveApi/queryLeavePeople", StatisticsJobs::leavePeople)
                .add("deviceApi/queryAllDeviceOrCar", StatisticsJobs::allDeviceOrCar);
        attendance.add("attendance/queryHasSignPeople", StatisticsJobs::signedPeople)
                .add("attendance/queryNoSignPeople", StatisticsJobs::unsignedPeople)
                .add("attendance/queryNewHasSignPeople", StatisticsJobs::signedMap)
                .add("attendance/queryMapInfo", StatisticsJobs::mapInfo);
    }

    // ---- people dynamics ----

    /**
     * PresonstateParam / PresonstateProjectParam (number: department, project or staff) /
     * PersonCheckParam (search: staff) -> the scope's counts and one page of its clock-ins in the
     * range, newest first.
     */
    static Object dynamic(Req r, int kind) {
        JsonObject user = allowed(r);
        String number = kind == PERSON && blank(r.str("number")) ? r.str("search") : r.str("number");
        LocalDate[] range = range(r, kind == PERSON);
        Tally t = new Tally(r.store, user, kind, number, range);
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(r, t.clockIns)) rows.add(signRow(r.store, c));
        return Reply.ok(Reply.obj("staffCount", String.valueOf(t.people.size()), "signCount", String.valueOf(t.signed.size()),
                "leaveCount", String.valueOf(t.onLeave.size()), "noCount", String.valueOf(t.unsigned().size()), "signList", rows));
    }

    /** CheckedStaffParam (type 1 company, 2 project, 3 department, 4 person; search its number) -> each checked person's latest clock-in. */
    static Object signedPeople(Req r) {
        Tally t = tally(r);
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject c : t.clockIns) latest.putIfAbsent(num(c, "uid"), c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : latest.values()) rows.add(signRow(r.store, c));
        return list(r, rows);
    }

    /** CheckedStaffParam -> the people of the scope who neither clocked in nor were on leave. */
    static Object unsignedPeople(Req r) {
        Tally t = tally(r);
        String days = t.range == null ? "" : t.range[0].equals(t.range[1]) ? t.range[0].toString() : t.range[0] + "~" + t.range[1];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : t.unsigned()) {
            rows.add(Reply.obj("staffName", str(s, "name"), "staffNumber", str(s, "number"),
                    "departName", departName(r.store, s), "programName", "", "format_qdtime", days));
        }
        return list(r, rows);
    }

    /** CheckedStaffParam -> the scope's passed leaves overlapping the range, newest application first. */
    static Object leavePeople(Req r) {
        Tally t = tally(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : t.leaves) {
            JsonObject s = r.store.staff(num(l, "cid"), num(l, "uid"));
            JsonObject type = r.store.first("leaveTypes", "id", str(l, "leaveType"));
            rows.add(Reply.obj("staffName", str(s, "name"), "staffNumber", str(s, "number"), "appTime", str(l, "time"),
                    "leaveTypeName", type == null ? "" : str(type, "name"),
                    "programName", SharedJobs.projectName(r.store, num(l, "cid"), str(l, "projectcode"))));
        }
        Collections.reverse(rows);
        return list(r, rows);
    }

    private static Tally tally(Req r) {
        JsonObject user = allowed(r);
        int kind = r.num("type");
        if (kind < COMPANY || kind > PERSON) throw Reply.fail("查询类型错误");
        return new Tally(r.store, user, kind, r.str("search"), range(r, false));
    }

    /** {search, cid, uid} -> departments (type 1), projects (2) and staff (3) whose name or number holds search. */
    static Object search(Req r) {
        int cid = num(r.user(), "cid");
        String search = blank(r.str("search")) ? "" : r.str("search").trim();
        JsonArray data = new JsonArray();
        String[][] tables = {{"departments", "1"}, {"projects", "2"}, {"staff", "3"}};
        for (String[] t : tables) {
            for (JsonObject o : r.store.rows(t[0], cid)) {
                if (str(o, "name").contains(search) || str(o, "number").contains(search)) {
                    data.add(Reply.obj("name", str(o, "name"), "number", str(o, "number"), "type", Integer.parseInt(t[1])));
                }
            }
        }
        return Reply.ok(data);
    }

    /** {cid, code} -> today's latest clock-in of each checked person of the company, for the staff map. */
    static Object signedMap(Req r) {
        int cid = num(r.company(), "cid");
        LocalDate today = r.store.now().toLocalDate();
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject c : located(clockIns(r.store, cid, new LocalDate[]{today, today}))) latest.putIfAbsent(num(c, "uid"), c);
        JsonArray points = new JsonArray();
        for (JsonObject c : latest.values()) {
            points.add(Reply.obj("lat", str(c, "lat"), "lon", str(c, "lon"), "number", str(c, "submitterNumber"),
                    "username", str(c, "submitterName"), "qdtime", str(c, "time"), "state", str(c, "behindTime")));
        }
        JsonArray data = new JsonArray();
        data.add(Reply.obj("kqjlMapData", points));
        return Reply.ok(data);
    }

    /** The people of a scope over a range, with their clock-ins (newest first) and passed leaves. */
    private static final class Tally {
        final LocalDate[] range;
        final List<JsonObject> people = new ArrayList<>();
        final List<JsonObject> clockIns = new ArrayList<>();
        final List<JsonObject> leaves = new ArrayList<>();
        final Set<Integer> signed = new LinkedHashSet<>();
        final Set<Integer> onLeave = new LinkedHashSet<>();

        Tally(Store st, JsonObject user, int kind, String number, LocalDate[] range) {
            this.range = range;
            int cid = num(user, "cid");
            List<JsonObject> allClockIns = clockIns(st, cid, range);
            List<JsonObject> allLeaves = new ArrayList<>();
            for (JsonObject l : st.rows("leave", cid)) if (num(l, "state") == 1 && overlaps(l, range)) allLeaves.add(l);
            Set<Integer> uids = new LinkedHashSet<>();
            if (kind == PERSON) {
                uids.add(num(person(st, cid, number), "uid"));
            } else if (kind == DEPARTMENT) {
                if (blank(number) || st.department(cid, number.trim()) == null) throw Reply.fail("部门不存在");
                for (JsonObject s : staff(st, cid)) if (number.trim().equals(str(s, "depNumber"))) uids.add(num(s, "uid"));
            } else if (kind == PROJECT) {
                JsonObject p = SharedJobs.project(st, cid, number);
                if (p == null) throw Reply.fail("项目不存在");
                String pn = str(p, "number");
                for (JsonObject s : staff(st, cid)) {
                    if (str(s, "depNumber").equals(str(p, "depNumber")) || num(s, "uid") == num(p, "managerUid")) uids.add(num(s, "uid"));
                }
                for (JsonObject c : allClockIns) if (pn.equals(SharedJobs.projectNumber(c))) uids.add(num(c, "uid"));
                for (JsonObject l : allLeaves) if (pn.equals(SharedJobs.projectNumber(l))) uids.add(num(l, "uid"));
            } else {
                for (JsonObject s : staff(st, cid)) uids.add(num(s, "uid"));
            }
            for (int uid : uids) people.add(st.staff(cid, uid));
            for (JsonObject c : allClockIns) {
                if (uids.contains(num(c, "uid"))) {
                    clockIns.add(c);
                    signed.add(num(c, "uid"));
                }
            }
            for (JsonObject l : allLeaves) {
                if (uids.contains(num(l, "uid"))) {
                    leaves.add(l);
                    onLeave.add(num(l, "uid"));
                }
            }
        }

        List<JsonObject> unsigned() {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : people) if (!signed.contains(num(s, "uid")) && !onLeave.contains(num(s, "uid"))) out.add(s);
            return out;
        }
    }

    /** The caller, when the menu code sent (if any) is one of their functions. */
    private static JsonObject allowed(Req r) {
        JsonObject user = r.user();
        if (!blank(r.str("code")) && !CommonApi.texts(user.get("menuCodes")).contains(r.str("code"))) {
            throw Reply.fail("您没有该功能的权限");
        }
        return user;
    }

    /** A staff member of the company by staff number, else by uid (the map's staff markers send the uid). */
    private static JsonObject person(Store st, int cid, String key) {
        if (!blank(key)) {
            for (JsonObject s : staff(st, cid)) if (key.trim().equals(str(s, "number"))) return s;
            for (JsonObject s : staff(st, cid)) if (key.trim().equals(str(s, "uid"))) return s;
        }
        throw Reply.fail("人员不存在");
    }

    private static List<JsonObject> staff(Store st, int cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.rows("staff", cid)) if (!"0".equals(str(s, "enabled"))) out.add(s);
        return out;
    }

    /** The company's clock-ins on the days of range (null: all), newest first. */
    private static List<JsonObject> clockIns(Store st, int cid, LocalDate[] range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.rows("clockIns", cid)) {
            LocalDate day = LocalDate.parse(str(c, "date"));
            if (range == null || (!day.isBefore(range[0]) && !day.isAfter(range[1]))) out.add(c);
        }
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "date") + " " + str(c, "signTime")).reversed());
        return out;
    }

    /** Whether a leave's starttime..endtime touches the days of range (null: always). */
    private static boolean overlaps(JsonObject leave, LocalDate[] range) {
        if (range == null) return true;
        String start = str(leave, "starttime");
        String end = str(leave, "endtime");
        if (start == null || end == null || start.length() < 10 || end.length() < 10) return false;
        return start.substring(0, 10).compareTo(range[1].toString()) <= 0 && end.substring(0, 10).compareTo(range[0].toString()) >= 0;
    }

    /**
     * startTime..endTime as days ("yyyy-MM-dd", a time after it is ignored); one missing takes the
     * other; none: today, or null (all days) when allWhenEmpty.
     */
    private static LocalDate[] range(Req r, boolean allWhenEmpty) {
        LocalDate start = day(r.str("startTime"));
        LocalDate end = day(r.str("endTime"));
        if (start == null && end == null) {
            if (allWhenEmpty) return null;
            start = end = r.store.now().toLocalDate();
        }
        if (start == null) start = end;
        if (end == null) end = start;
        if (start.isAfter(end)) throw Reply.fail("开始时间要在结束时间之前");
        return new LocalDate[]{start, end};
    }

    private static LocalDate day(String text) {
        if (blank(text)) return null;
        try {
            return LocalDate.parse(text.trim().substring(0, Math.min(10, text.trim().length())));
        } catch (DateTimeParseException e) {
            throw Reply.fail("时间格式错误");
        }
    }

    private static JsonObject signRow(Store st, JsonObject c) {
        int cid = num(c, "cid");
        JsonObject s = st.staff(cid, num(c, "uid"));
        return Reply.obj("staffName", str(s, "name"), "staffNumber", str(s, "number"), "departName", departName(st, s),
                "programName", SharedJobs.projectName(st, cid, str(c, "programnum")), "address", str(c, "address"),
                "signTime", str(c, "date") + " " + str(c, "signTime"), "format_qdtime", str(c, "date"),
                "behindTime", str(c, "behindTime"), "type", str(c, "type"), "weather", str(c, "weather"), "remark", str(c, "remark"));
    }

    /** The name of the staff member's department, "" if none. */
    static String departName(Store st, JsonObject staff) {
        JsonObject d = st.department(num(staff, "cid"), str(staff, "depNumber"));
        return d == null ? "" : str(d, "name");
    }

    /** One page of rows; an empty page answers FAIL (the lists show "no (more) data"). */
    private static Object list(Req r, List<JsonObject> rows) {
        JsonArray data = new JsonArray();
        for (JsonObject o : page(r, rows)) data.add(o);
        if (data.size() == 0) throw Reply.fail("暂无数据");
        return Reply.ok(data);
    }

    /** Page currentPage (from 1) of pageSize rows; no pageSize: all. */
    private static List<JsonObject> page(Req r, List<JsonObject> rows) {
        Integer size = r.optNum("pageSize");
        Integer current = r.optNum("currentPage");
        if (size == null || size <= 0) return rows;
        int from = Math.min(rows.size(), ((current == null ? 1 : Math.max(current, 1)) - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    // ---- management map ----

    /** {type "1" devices / "2" cars} -> their names and numbers (filter choices of the map). */
    static Object allDeviceOrCar(Req r) {
        String type = r.need("type");
        if (!"1".equals(type) && !"2".equals(type)) throw Reply.fail("类型错误");
        JsonArray data = new JsonArray();
        for (JsonObject o : r.store.rows("1".equals(type) ? "devices" : "cars")) {
            data.add(Reply.obj("name", str(o, "name"), "number", str(o, "number")));
        }
        return Reply.ok(data);
    }

    /**
     * AllMapParam -> the markers of one layer, each at its latest located record in
     * startTime..endTime: "program" projects (any clock-in, sign-in, lend or claim naming them;
     * proNum, programTypeNumber, financeLevelNumber), "staff" people (clock-ins and field sign-ins;
     * sttfNum, depart, proNum; istoday "1" when the record is today's), "car" cars (useCar; carNum,
     * sttfNum the operator, proNum), "device" devices (deviceLend; deviceNumber, sttfNum the
     * recipient, proNum), "finance" every located claim not refused (sttfNum the claimant, number
     * its pay type or claim number, depart, proNum).
     */
    static Object mapInfo(Req r) {
        String type = r.need("type");
        Store st = r.store;
        JsonArray data = new JsonArray();
        switch (type) {
            case "program":
                for (JsonObject p : st.rows("projects")) {
                    if (!matches(r, "proNum", p, "number") || !matches(r, "programTypeNumber", p, "programtype")
                            || !matches(r, "financeLevelNumber", p, "financelevel")) continue;
                    JsonObject at = latest(r, p, "clockIns", "fieldSignIns", "deviceLend", "useCar", "expenses");
                    if (at == null) continue;
                    JsonObject leader = st.staff(num(p, "cid"), num(p, "managerUid"));
                    data.add(Reply.obj("number", str(p, "number"), "contractName", str(p, "name"),
                            "leader", leader == null ? "" : str(leader, "name"), "registerTime", str(at, "time"),
                            "remark", CommonApi.nonNull(str(p, "customer")), "lat", str(at, "lat"), "lon", str(at, "lon")));
                }
                break;
            case "staff":
                for (JsonObject s : st.rows("staff")) {
                    if (!matches(r, "sttfNum", s, "number") || !matches(r, "depart", s, "depNumber")) continue;
                    JsonObject at = null;
                    for (JsonObject c : records(r, "clockIns", "fieldSignIns")) if (num(c, "cid") == num(s, "cid") && num(c, "uid") == num(s, "uid")) at = c;
                    if (at == null) continue;
                    data.add(Reply.obj("uid", str(s, "uid"), "NAME", str(s, "name"), "qdtime", str(at, "time"),
                            "istoday", st.today().equals(str(at, "time").substring(0, 10)) ? "1" : "0",
                            "contractName", SharedJobs.projectName(st, num(at, "cid"), SharedJobs.projectNumber(at)),
                            "remark", CommonApi.nonNull(str(at, "remark")), "lat", str(at, "lat"), "lon", str(at, "lon")));
                }
                break;
            case "car":
            case "device":
                boolean car = "car".equals(type);
                for (JsonObject o : st.rows(car ? "cars" : "devices")) {
                    if (!matches(r, car ? "carNum" : "deviceNumber", o, "number")) continue;
                    JsonObject at = null;
                    for (JsonObject l : records(r, car ? "useCar" : "deviceLend")) {
                        if (num(l, "cid") == num(o, "cid") && str(o, "number").equals(str(l, car ? "carNumber" : "deviceNumber"))
                                && matches(r, "sttfNum", l, "submitterNumber")) at = l;
                    }
                    if (at == null) continue;
                    JsonObject row = Reply.obj("qdtime", str(at, "time"), "contractName", CommonApi.nonNull(str(at, "programName")),
                            "remark", CommonApi.nonNull(str(at, "remark")), "lat", str(at, "lat"), "lon", str(at, "lon"));
                    if (car) {
                        row.addProperty("number", str(o, "number"));
                        row.addProperty("licensePlateNumber", str(o, "plate"));
                    } else {
                        row.addProperty("num", str(o, "number"));
                        row.addProperty("NAME", str(o, "name"));
                    }
                    data.add(row);
                }
                break;
            case "finance":
                for (JsonObject e : records(r, "expenses")) {
                    JsonObject s = st.staff(num(e, "cid"), num(e, "uid"));
                    String number = r.str("number");
                    if (!matches(r, "sttfNum", e, "submitterNumber") || !matches(r, "depart", s, "depNumber")
                            || (!blank(number) && !number.equals(str(e, "paytype")) && !number.equals(str(e, "resiumnum")))) continue;
                    JsonObject payType = null;
                    for (JsonObject t : st.rows("payTypes", num(e, "cid"))) if (str(t, "number").equals(str(e, "paytype"))) payType = t;
                    data.add(Reply.obj("NAME", str(e, "submitterName"), "uptime", str(e, "time"),
                            "expensetypeName", payType == null ? "" : str(payType, "expensetypeName"), "count", str(e, "count"),
                            "contractName", SharedJobs.projectName(st, num(e, "cid"), SharedJobs.projectNumber(e)),
                            "paymentAccountNumber", str(e, "resiumnum"), "adress", CommonApi.nonNull(str(e, "adress")),
                            "remarks", CommonApi.nonNull(str(e, "remarks")), "lat", str(e, "lat"), "lon", str(e, "lon")));
                }
                break;
            default:
                throw Reply.fail("地图类型错误");
        }
        return Reply.ok(data);
    }

    /** The latest located record of the kinds naming project p. */
    private static JsonObject latest(Req r, JsonObject p, String... kinds) {
        JsonObject at = null;
        for (JsonObject rec : records(r, kinds)) {
            if (num(rec, "cid") == num(p, "cid") && str(p, "number").equals(SharedJobs.projectNumber(rec))
                    && (at == null || str(rec, "time").compareTo(str(at, "time")) >= 0)) at = rec;
        }
        return at;
    }

    /** Located, not refused records of the kinds in the request's time range and project (proNum), oldest first. */
    private static List<JsonObject> records(Req r, String... kinds) {
        String from = blank(r.str("startTime")) ? "" : r.str("startTime").trim();
        String to = blank(r.str("endTime")) ? "" : r.str("endTime").trim();
        if (to.length() == 10) to += " 23:59:59";
        List<JsonObject> out = new ArrayList<>();
        for (String kind : kinds) {
            for (JsonObject rec : r.store.rows(kind)) {
                String time = str(rec, "time");
                if (num(rec, "state") == 2 || time == null || time.compareTo(from) < 0 || (!to.isEmpty() && time.compareTo(to) > 0)) continue;
                if (!blank(r.str("proNum")) && !r.str("proNum").trim().equals(SharedJobs.projectNumber(rec))) continue;
                out.add(rec);
            }
        }
        List<JsonObject> located = located(out);
        located.sort(Comparator.comparing((JsonObject o) -> str(o, "time")));
        return located;
    }

    private static List<JsonObject> located(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) {
            try {
                Double.parseDouble(str(o, "lat"));
                Double.parseDouble(str(o, "lon"));
                out.add(o);
            } catch (NullPointerException | NumberFormatException e) {
                // no position: not on the map
            }
        }
        return out;
    }

    /** No filter under key, or the row's field equals it. */
    private static boolean matches(Req r, String key, JsonObject row, String field) {
        String v = r.str(key);
        return blank(v) || (row != null && v.trim().equals(str(row, field)));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
