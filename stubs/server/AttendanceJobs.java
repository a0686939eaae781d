// Server replacement: endpoints of attendance jobs. Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.Store.num;
import static server.Store.str;

/**
 * Clock-in (kind "clockIns"), field sign-in ("fieldSignIns") and the approval requests of
 * attendance: missed-punch correction ("resign", aboutType 21), leave ("leave", 1), overtime
 * ("overtime", 15) and business trip ("trip", 2), the kinds ApprovalJobs reads. Requests keep the form's submit keys
 * as sent, plus aboutType and Store's auditors/auditIndex/ccs/ccRead. Fences come from the seed's
 * "attendanceLocations", a company's punch count (2 or 4 a day) and overtime hours from
 * "signRules", its working hours from companies.workTime.
 */
final class AttendanceJobs {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final double EARTH_RADIUS = 6378137.0;
    /** Regular punch slots in order, then the overtime start and end, by punch count. */
    private static final List<String> SLOTS_2 = Arrays.asList("201", "202", "205", "206");
    private static final List<String> SLOTS_4 = Arrays.asList("401", "402", "403", "404", "405", "406");

    private AttendanceJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
        common.add("userApi/queryAttendanceLocation", AttendanceJobs::queryAttendanceLocation)
                .add("userApi/queryUserSignType", AttendanceJobs::queryUserSignType)
                .add("leaveApi/queryLeaveTypeList", AttendanceJobs::queryLeaveTypeList)
                .add("leaveApi/saveLeave", AttendanceJobs::saveLeave)
                .add("leaveApi/saveExtraWork", AttendanceJobs::saveExtraWork)
                .add("leaveApi/saveBusinessTrip", AttendanceJobs::saveBusinessTrip);
        attendance.add("attendance/querySignStatus", AttendanceJobs::querySignStatus)
                .add("attendance/sign", AttendanceJobs::sign)
                .add("attendance/signs", AttendanceJobs::signs)
                .add("attendance/reapplySign", AttendanceJobs::reapplySign);
    }

    // ---- clock-in ----

    /** {"uid","cid"} -> the company's fences [{lat, lon, radius (m)}]. */
    static Object queryAttendanceLocation(Req r) {
        JsonObject user = r.user();
        JsonArray data = new JsonArray();
        for (JsonObject f : r.store.rows("attendanceLocations", num(user, "cid"))) {
            data.add(Reply.obj("lat", str(f, "lat"), "lon", str(f, "lon"), "radius", str(f, "radius")));
        }
        return Reply.ok(data);
    }

    /** {"cid","uid"} -> punches a day ("2" or "4") and the working and overtime hours as HH:mm:ss. */
    static Object queryUserSignType(Req r) {
        JsonObject user = r.user();
        JsonObject rule = signRule(r.store, num(user, "cid"));
        JsonObject work = workTime(r.store, num(user, "cid"));
        return Reply.ok(Reply.obj("count", str(rule, "count"), "timeMap", Reply.obj(
                "morningWorkStart", seconds(str(work, "morningWorkStart")),
                "morningWorkEnd", seconds(str(work, "morningWorkEnd")),
                "afternoonWorkStart", seconds(str(work, "afternoonWorkStart")),
                "afternoonWorkEnd", seconds(str(work, "afternoonWorkEnd")),
                "overtimeStart", seconds(str(rule, "overtimeStart")),
                "overtimeEnd", seconds(str(rule, "overtimeEnd")))));
    }

    /**
     * {"cid","uid"} -> today's punches of the user under their slot codes ("201".."406"), the last
     * scheduled punch time (lastTIme, HH:mm:ss) and dateType (1 workday, 0 weekend).
     */
    static Object querySignStatus(Req r) {
        JsonObject user = r.user();
        List<JsonObject> today = clockInsToday(r.store, user);
        JsonObject work = workTime(r.store, num(user, "cid"));
        DayOfWeek day = r.store.now().getDayOfWeek();
        JsonObject data = Reply.obj("lastTIme", seconds(str(work, "afternoonWorkEnd")),
                "dateType", day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY ? 0 : 1);
        for (JsonObject c : today) {
            data.add(str(c, "signNumber"), Reply.obj("behindTime", str(c, "behindTime"), "cid", c.get("cid"),
                    "id", c.get("id"), "leaveWork", str(c, "leaveWork"), "signCount", String.valueOf(today.size()),
                    "signNumber", str(c, "signNumber"), "signType", str(c, "signType"), "time", str(c, "signTime"),
                    "type", str(c, "type"), "uid", c.get("uid")));
        }
        return Reply.ok(data);
    }

    /**
     * KaoQinParam -> a clock-in in the next free slot of today (regular slots, then overtime start
     * and end). type 1 (inside a fence) is refused when the position is outside every fence; a
     * missing type is set from the fences. A regular in-slot after its start is late (behindTime
     * "0"), a regular out-slot before its end leaves early (leaveWork "0").
     */
    static Object sign(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        SharedJobs.project(r, cid, "programnum");
        r.need("address");
        boolean inside = insideFence(r.store, cid, coordinate(r, "lat"), coordinate(r, "lon"));
        Integer type = r.optNum("type");
        if (type == null) type = inside ? 1 : 0;
        if (type == 1 && !inside) throw Reply.fail("您当前不在考勤范围内");
        JsonObject rule = signRule(r.store, cid);
        List<String> slots = "4".equals(str(rule, "count")) ? SLOTS_4 : SLOTS_2;
        List<String> taken = new ArrayList<>();
        for (JsonObject c : clockInsToday(r.store, user)) taken.add(str(c, "signNumber"));
        String slot = null;
        for (String s : slots) {
            if (!taken.contains(s)) {
                slot = s;
                break;
            }
        }
        if (slot == null) throw Reply.fail("今天的打卡次数已用完");
        LocalTime now = r.store.now().toLocalTime();
        boolean regular = slots.indexOf(slot) < Integer.parseInt(str(rule, "count"));
        LocalTime due = regular ? slotTime(r.store, cid, slot) : null;
        boolean in = slot.endsWith("1") || slot.endsWith("3") || slot.endsWith("5");
        JsonObject rec = Reply.obj("signNumber", slot, "signType", str(rule, "count"), "type", String.valueOf(type),
                "behindTime", in && due != null && now.isAfter(due) ? "0" : "1",
                "leaveWork", !in && due != null && now.isBefore(due) ? "0" : "1",
                "date", r.store.today(), "signTime", now.format(SECOND),
                "remark", r.str("remark"), "programnum", r.str("programnum"), "address", r.str("address"),
                "lon", r.str("lon"), "lat", r.str("lat"), "weather", r.str("weather"));
        r.store.save("clockIns", rec, user);
        return Reply.ok();
    }

    // ---- field sign-in ----

    /**
     * SignInParam -> a field sign-in with its position and photos. dataImage is {"imag0": key, ...}
     * of objects already uploaded to the object store (at most 5); they are stored as URLs.
     */
    static Object signs(Req r) {
        JsonObject user = r.user();
        SharedJobs.project(r, num(user, "cid"), "programnum");
        r.need("address");
        coordinate(r, "lat");
        coordinate(r, "lon");
        JsonArray photos = OssApi.images(r, false);
        JsonObject rec = Reply.obj("remark", r.str("remark"), "programnum", r.str("programnum"),
                "address", r.str("address"), "lon", r.str("lon"), "lat", r.str("lat"),
                "date", r.store.today(), "signTime", r.store.now().toLocalTime().format(SECOND), "photos", photos);
        r.store.save("fieldSignIns", rec, user);
        return Reply.ok();
    }

    // ---- approval requests ----

    /**
     * ResignParam -> a missed-punch correction for today's slot resignType (when given) at
     * reapplyDate (HH:mm). A slot already punched today needs no correction.
     */
    static Object reapplySign(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        SharedJobs.project(r, cid, "programnum");
        String time = r.need("reapplyDate");
        try {
            LocalTime.parse(time);
        } catch (DateTimeParseException e) {
            throw Reply.fail("补卡时间格式错误");
        }
        String slot = r.str("resignType");
        if (slot != null) {
            List<String> slots = "4".equals(str(signRule(r.store, cid), "count")) ? SLOTS_4 : SLOTS_2;
            if (!slots.contains(slot)) throw Reply.fail("补卡类型错误");
            for (JsonObject c : clockInsToday(r.store, user)) {
                if (slot.equals(str(c, "signNumber"))) throw Reply.fail("该时段已打卡，无需补卡");
            }
        }
        return request(r, user, "resign", 21, "sid");
    }

    /** {"cid","search"} -> leave types [{name, number}] whose name contains search. */
    static Object queryLeaveTypeList(Req r) {
        r.company();
        String search = r.str("search") == null ? "" : r.str("search").trim();
        JsonArray data = new JsonArray();
        for (JsonObject t : r.store.rows("leaveTypes")) {
            if (str(t, "name").contains(search)) data.add(Reply.obj("name", str(t, "name"), "number", str(t, "id")));
        }
        if (data.size() == 0) throw Reply.fail("暂无数据");
        return Reply.ok(data);
    }

    /** SubmitLeaveApplyParam -> a leave request; it may not overlap the user's other open leave. */
    static Object saveLeave(Req r) {
        JsonObject user = r.user();
        SharedJobs.project(r, num(user, "cid"), "projectcode");
        if (r.store.first("leaveTypes", "id", r.need("leaveType")) == null) throw Reply.fail("请假类型不存在");
        r.need("reason");
        period(r, user, "leave", "该时间段已有请假申请");
        return request(r, user, "leave", 1, "id");
    }

    /** OverTimeApplyParam -> an overtime request; it may not overlap the user's other open overtime. */
    static Object saveExtraWork(Req r) {
        JsonObject user = r.user();
        SharedJobs.project(r, num(user, "cid"), "projectcode");
        r.need("address");
        r.need("reason");
        period(r, user, "overtime", "该时间段已有加班申请");
        return request(r, user, "overtime", 15, "id");
    }

    /** SubmitBusTravelApply -> a business-trip request; it may not overlap the user's other open trips. */
    static Object saveBusinessTrip(Req r) {
        JsonObject user = r.user();
        SharedJobs.project(r, num(user, "cid"), "projectcode");
        r.need("address");
        r.need("reason");
        period(r, user, "trip", "该时间段已有出差申请");
        return request(r, user, "trip", 2, "id");
    }

    /**
     * Saves the request's fields as sent with aboutType, its approvers (checkPeople, staff numbers
     * in order) as auditors and its copied people (ccPeople) as ccs. With isEdit 1 the refused
     * request named by idKey is replaced and goes back to pending.
     */
    private static Object request(Req r, JsonObject user, String kind, int aboutType, String idKey) {
        int cid = num(user, "cid");
        if (r.str("checkPeople") == null || r.str("checkPeople").trim().isEmpty()) throw Reply.fail("请选择审批人");
        JsonArray auditors = SharedJobs.uids(r.store, cid, r.str("checkPeople"), "审批人");
        JsonArray ccs = SharedJobs.uids(r.store, cid, r.str("ccPeople"), "抄送人");
        JsonObject old = null;
        if (r.has("isEdit") && r.num("isEdit") == 1) {
            int id = r.num(idKey);
            for (JsonObject rec : r.store.rows(kind)) if (num(rec, "id") == id) old = rec;
            if (old == null || num(old, "uid") != num(user, "uid")) throw Reply.fail("申请不存在");
            if (num(old, "state") != 2) throw Reply.fail("只有被拒绝的申请可以修改");
        }
        JsonObject rec = old != null ? old : new JsonObject();
        for (String k : r.data.keySet()) {
            if (!k.equals("isEdit") && !k.equals("id") && !k.equals("cid") && !k.equals("uid")) rec.add(k, r.data.get(k));
        }
        rec.addProperty("aboutType", aboutType);
        rec.add("auditors", auditors);
        rec.addProperty("auditIndex", 0);
        rec.add("ccs", ccs);
        rec.add("ccRead", new JsonArray());
        if (old != null) {
            ApprovalJobs.restart(old);
            old.addProperty("state", 0);
            old.addProperty("time", r.store.nowText());
        } else {
            r.store.save(kind, rec, user);
        }
        return Reply.ok();
    }

    /**
     * starttime before endtime, not overlapping another pending or passed
     * request of the same kind of the user (the request being edited aside).
     */
    private static void period(Req r, JsonObject user, String kind, String overlap) {
        LocalDateTime start = minute(r.need("starttime"));
        LocalDateTime end = minute(r.need("endtime"));
        if (!start.isBefore(end)) throw Reply.fail("开始时间要在结束时间之前");
        Integer editing = r.has("isEdit") && r.num("isEdit") == 1 ? r.optNum("id") : null;
        for (JsonObject rec : r.store.rows(kind, num(user, "cid"))) {
            if (num(rec, "uid") != num(user, "uid") || num(rec, "state") == 2) continue;
            if (editing != null && num(rec, "id") == editing) continue;
            if (start.isBefore(minute(str(rec, "endtime"))) && minute(str(rec, "starttime")).isBefore(end)) {
                throw Reply.fail(overlap);
            }
        }
    }

    // ---- helpers ----

    private static double coordinate(Req r, String key) {
        try {
            return Double.parseDouble(r.need(key));
        } catch (NumberFormatException e) {
            throw Reply.fail("位置信息错误");
        }
    }

    /** The days from a request's starttime to its endtime as the trip form counts them: 24 hours a day, cut to two decimals. */
    static String days(JsonObject rec) {
        long minutes = java.time.Duration.between(minute(str(rec, "starttime")), minute(str(rec, "endtime"))).toMinutes();
        return java.math.BigDecimal.valueOf(minutes).divide(java.math.BigDecimal.valueOf(1440), 2, java.math.RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
    }

    /** "yyyy-MM-dd HH:mm", or with ":ss" as the overtime page sends it. */
    private static LocalDateTime minute(String text) {
        try {
            String t = text.trim();
            return LocalDateTime.parse(t.length() == 19 ? t.substring(0, 16) : t, MINUTE);
        } catch (DateTimeParseException | NullPointerException e) {
            throw Reply.fail("时间格式错误");
        }
    }

    /** Inside when a fence's radius covers the position (no fence: everywhere is inside, as the app counts). */
    static boolean insideFence(Store st, int cid, double lat, double lon) {
        List<JsonObject> fences = st.rows("attendanceLocations", cid);
        if (fences.isEmpty()) return true;
        for (JsonObject f : fences) {
            if (Double.parseDouble(str(f, "radius")) >= distance(lon, lat, Double.parseDouble(str(f, "lon")), Double.parseDouble(str(f, "lat")))) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in whole metres, as KaoQinActivity.getDistance counts it. */
    private static double distance(double lon1, double lat1, double lon2, double lat2) {
        double y1 = Math.toRadians(lat1);
        double y2 = Math.toRadians(lat2);
        double dx = Math.toRadians(lon1) - Math.toRadians(lon2);
        double dy = y1 - y2;
        double a = Math.pow(Math.sin(dy / 2), 2) + Math.cos(y1) * Math.cos(y2) * Math.pow(Math.sin(dx / 2), 2);
        return Math.round(Math.asin(Math.sqrt(a)) * 2 * EARTH_RADIUS);
    }

    private static List<JsonObject> clockInsToday(Store st, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        String today = st.today();
        for (JsonObject c : st.rows("clockIns", num(user, "cid"))) {
            if (num(c, "uid") == num(user, "uid") && today.equals(str(c, "date"))) out.add(c);
        }
        return out;
    }

    private static JsonObject signRule(Store st, int cid) {
        JsonObject rule = st.first("signRules", "cid", cid);
        return rule != null ? rule : Reply.obj("count", "2");
    }

    private static JsonObject workTime(Store st, int cid) {
        JsonObject company = st.company(cid);
        JsonElement w = company == null ? null : company.get("workTime");
        return w != null && w.isJsonObject() ? w.getAsJsonObject() : new JsonObject();
    }

    /** The scheduled time of a regular slot: in-slots their start, out-slots their end. */
    private static LocalTime slotTime(Store st, int cid, String slot) {
        JsonObject work = workTime(st, cid);
        String t;
        switch (slot) {
            case "201": case "401": t = str(work, "morningWorkStart"); break;
            case "402": t = str(work, "morningWorkEnd"); break;
            case "403": t = str(work, "afternoonWorkStart"); break;
            default: t = str(work, "afternoonWorkEnd"); break;
        }
        return t == null || t.isEmpty() ? null : LocalTime.parse(t);
    }

    /** "09:00" -> "09:00:00" (the app parses HH:mm:ss); empty stays empty. */
    private static String seconds(String hhmm) {
        if (hhmm == null || hhmm.isEmpty()) return "";
        return hhmm.length() == 5 ? hhmm + ":00" : hhmm;
    }
}
