// Server replacement: endpoints of the attendance statistics jobs (day, month and my statistics). Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static server.Store.num;
import static server.Store.str;

/**
 * The day, month and "my" attendance statistics (NewSignActivity > 统计), counted from the stored
 * clock-ins ("clockIns", written by AttendanceJobs: date, signTime, signNumber, behindTime "0" late,
 * leaveWork "0" left early, type "0" outside the fences = 外勤, programnum, address, weather), field
 * sign-ins ("fieldSignIns") and the passed (state 1) leaves ("leave") and overtime ("overtime") with
 * their starttime/endtime "yyyy-MM-dd HH:mm".
 *
 * Department figures are about the enabled staff of one department: the one the request names
 * (department or depId), else the caller's own (the detail screens send none, and the statistics
 * open on the caller's department). Grade "0" may ask for any department of the company, grade "1"
 * only for their own, anyone else for none. A project's figures are its clock-ins by those people.
 *
 * On a day: signed = clocked in, late / left early / outside = one such clock-in, on leave = a
 * passed leave covers the day, not signed = neither signed nor on leave. The lists give each
 * person's first matching clock-in of a day. In a month: the same per person over its days, plus
 * missing a card = on a past workday (Mon-Fri before today) some but not all regular punches of the
 * company's rule (signRules count 2 or 4), absent = a past workday without clock-in or leave.
 */
final class SignStatisticsJobs {
    private static final List<String> SLOTS_2 = Arrays.asList("201", "202");
    private static final List<String> SLOTS_4 = Arrays.asList("401", "402", "403", "404");

    private SignStatisticsJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
        attendance.add("attendance/dayStatisticalAttendance", SignStatisticsJobs::dayDepartment)
                .add("attendance/dayStatisticalProgramAttendance", SignStatisticsJobs::dayProjects)
                .add("attendance/signDetail", SignStatisticsJobs::daySigned)
                .add("attendance/dayStatisticalNoAttendance", SignStatisticsJobs::dayUnsigned)
                .add("attendance/queryLeaveAndOutSide", SignStatisticsJobs::dayLateOrOutside)
                .add("attendance/signProgramDetail", SignStatisticsJobs::dayDepartmentProjects)
                .add("attendance/signProgramDetailByProgramId", SignStatisticsJobs::dayProjectPeople)
                .add("attendance/querySignMonthStatistics", SignStatisticsJobs::month)
                .add("attendance/querySignLateCountDetails", SignStatisticsJobs::monthPeople)
                .add("attendance/queryOverTimeDetails", SignStatisticsJobs::monthOvertime)
                .add("attendance/queryLeaveCountList", SignStatisticsJobs::monthLeaves)
                .add("attendance/queryJoinProgramCountDetails", SignStatisticsJobs::monthProjects)
                .add("attendance/queryJoinProgramCountDetailsSignDetails", SignStatisticsJobs::monthProjectSigns)
                .add("attendance/querySignMonthStatisticsMy", SignStatisticsJobs::my);
    }

    // ---- one day ----

    /** DayStatisticParam {department, time} -> statisticals: the department's counts of the day. */
    static Object dayDepartment(Req r) {
        Tally t = new Tally(r, scope(r, "department"), dayRange(r));
        return Reply.okFields("statisticals", Reply.obj("workPeopleCount", t.people.size(), "signCount", t.signed().size(),
                "noSignCount", t.unsigned().size(), "behindCount", t.late().size(), "leaveWorkCount", t.early().size(),
                "outSideWorkCount", t.outside().size()));
    }

    /** DayStatisticParam {time} -> the projects of the day's clock-ins with their people (datails) and count. */
    static Object dayProjects(Req r) {
        Tally t = new Tally(r, scope(r, "department"), dayRange(r));
        JsonArray data = new JsonArray();
        for (JsonObject p : t.projects()) {
            JsonArray people = rows(r.store, t.first(c -> str(p, "number").equals(SharedJobs.projectNumber(c))));
            data.add(Reply.obj("programnum", str(p, "number"), "programName", str(p, "name"),
                    "programCount", String.valueOf(people.size()), "datails", people));
        }
        return Reply.ok(data);
    }

    /** DayStatisticParam {department, time} -> each signed person's first clock-in of the day. */
    static Object daySigned(Req r) {
        return Reply.ok(rows(r.store, new Tally(r, scope(r, "department"), dayRange(r)).first(c -> true)));
    }

    /** SignDayStaticsDetailParam {depId, time} -> the people who neither clocked in nor were on leave. */
    static Object dayUnsigned(Req r) {
        Tally t = new Tally(r, scope(r, "depId"), dayRange(r));
        JsonArray data = new JsonArray();
        for (JsonObject s : t.unsigned()) data.add(Reply.obj("staffName", str(s, "name"), "departName", t.departName));
        return Reply.ok(data);
    }

    /** SignDayStaticsDetailParam {depId, time, type "0" late / "1" outside} -> each such person's first such clock-in. */
    static Object dayLateOrOutside(Req r) {
        String type = r.need("type");
        if (!"0".equals(type) && !"1".equals(type)) throw Reply.fail("查询类型错误");
        Tally t = new Tally(r, scope(r, "depId"), dayRange(r));
        return Reply.ok(rows(r.store, t.first("0".equals(type) ? Tally::isLate : Tally::isOutside)));
    }

    /** DayStatisticDepartmentProgramDetailParam {department, time} -> the projects of the day's clock-ins. */
    static Object dayDepartmentProjects(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject p : new Tally(r, scope(r, "department"), dayRange(r)).projects()) {
            data.add(Reply.obj("contractName", str(p, "name"), "programNum", str(p, "number")));
        }
        return Reply.ok(data);
    }

    /** DayStatisticDepartmentProgramDetailPeople {department, programnum, time} -> each person's first clock-in for the project. */
    static Object dayProjectPeople(Req r) {
        Tally t = new Tally(r, scope(r, "department"), dayRange(r));
        return Reply.ok(rows(r.store, t.first(projectIs(r, t.cid, r.str("programnum")))));
    }

    // ---- a month of a department ----

    /** SignMonthStaticsParam {depId, time "yyyy-MM"} -> the department's counts of people (and projects) in the month. */
    static Object month(Req r) {
        Tally t = new Tally(r, scope(r, "depId"), monthRange(r));
        return Reply.ok(Reply.obj("deptSignCount", String.valueOf(t.signed().size()), "programCount", String.valueOf(t.projects().size()),
                "lateCount", String.valueOf(t.late().size()), "leaveEarlyCount", String.valueOf(t.early().size()),
                "missingCardCount", String.valueOf(t.missing().size()), "outSignCount", String.valueOf(t.outside().size()),
                "overtimeCount", String.valueOf(uids(t.overtime).size()), "leaveCount", String.valueOf(uids(t.leaves).size())));
    }

    /** SingMonthStaticsDetailParam {time, type 1 late / 2 left early / 3 missing a card / 4 outside} -> those people. */
    static Object monthPeople(Req r) {
        Tally t = new Tally(r, scope(r, "depId"), monthRange(r));
        Set<Integer> uids;
        switch (r.need("type")) {
            case "1": uids = t.late(); break;
            case "2": uids = t.early(); break;
            case "3": uids = t.missing(); break;
            case "4": uids = t.outside(); break;
            default: throw Reply.fail("查询类型错误");
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : t.people) {
            if (uids.contains(num(s, "uid"))) data.add(Reply.obj("staffName", str(s, "name"), "departName", t.departName));
        }
        return Reply.ok(data);
    }

    /** SignMonthStaticsParam {time} -> the passed overtime of the month. */
    static Object monthOvertime(Req r) {
        Tally t = new Tally(r, scope(r, "depId"), monthRange(r));
        JsonArray data = new JsonArray();
        for (JsonObject o : t.overtime) {
            data.add(Reply.obj("staffName", name(r.store, o), "startTime", str(o, "starttime"), "endTime", str(o, "endtime")));
        }
        return Reply.ok(data);
    }

    /** SignMonthStaticsParam {time} -> the passed leaves touching the month, with their type. */
    static Object monthLeaves(Req r) {
        Tally t = new Tally(r, scope(r, "depId"), monthRange(r));
        JsonArray data = new JsonArray();
        for (JsonObject l : t.leaves) {
            JsonObject type = r.store.first("leaveTypes", "id", str(l, "leaveType"));
            data.add(Reply.obj("staffName", name(r.store, l), "leaveTypeName", type == null ? "" : str(type, "name"),
                    "startTime", str(l, "starttime"), "endTime", str(l, "endtime")));
        }
        return Reply.ok(data);
    }

    /** SingMonthStaticsDetailParam {time} -> the projects of the month's clock-ins. */
    static Object monthProjects(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject p : new Tally(r, scope(r, "depId"), monthRange(r)).projects()) {
            data.add(Reply.obj("contractName", str(p, "name"), "number", str(p, "number")));
        }
        return Reply.ok(data);
    }

    /**
     * SignMonthStaticsProgramPeopleParam {time, programNumber} (a refresh sends the project as type)
     * -> each person's first clock-in for the project on each day of the month.
     */
    static Object monthProjectSigns(Req r) {
        Tally t = new Tally(r, scope(r, "depId"), monthRange(r));
        String number = r.has("programNumber") ? r.str("programNumber") : r.str("type");
        return Reply.ok(rows(r.store, t.first(projectIs(r, t.cid, number))));
    }

    // ---- my month ----

    /** SignMonthStaticsParam {time "yyyy-MM"} -> the caller's counts of the month and the lists behind them. */
    static Object my(Req r) {
        JsonObject user = r.user();
        Scope me = new Scope(num(user, "cid"), StatisticsJobs.departName(r.store, user), new ArrayList<>(Arrays.asList(user)));
        Tally t = new Tally(r, me, monthRange(r));
        int uid = num(user, "uid");
        JsonArray programs = new JsonArray();
        for (JsonObject p : t.projects()) {
            JsonObject at = null;
            for (JsonObject c : t.clockIns) if (at == null && str(p, "number").equals(SharedJobs.projectNumber(c))) at = c;
            programs.add(Reply.obj("address", CommonApi.nonNull(str(at, "address")), "contractName", str(p, "name"), "number", str(p, "number")));
        }
        JsonArray late = new JsonArray();
        JsonArray early = new JsonArray();
        int outside = 0;
        Set<LocalDate> signDays = new LinkedHashSet<>();
        for (JsonObject c : t.clockIns) {
            if (Tally.isLate(c)) late.add(Reply.obj("time", qdtime(c)));
            if (Tally.isEarly(c)) early.add(Reply.obj("time", qdtime(c)));
            if (Tally.isOutside(c)) outside++;
            signDays.add(LocalDate.parse(str(c, "date")));
        }
        int fieldSignIns = 0;
        for (JsonObject f : r.store.rows("fieldSignIns", t.cid)) {
            if (num(f, "uid") == uid && t.inRange(str(f, "date"))) fieldSignIns++;
        }
        JsonArray restDays = new JsonArray();
        int workDays = 0;
        int worked = 0;
        int missing = 0;
        int absent = 0;
        LocalDate today = r.store.now().toLocalDate();
        for (LocalDate d = t.from; !d.isAfter(t.to) && !d.isAfter(today); d = d.plusDays(1)) {
            if (!workday(d)) {
                restDays.add(d.toString());
                continue;
            }
            workDays++;
            if (signDays.contains(d)) worked++;
            if (!d.isBefore(today)) continue;
            int punched = t.regularPunches(uid, d);
            if (punched > 0) missing += t.slots.size() - punched;
            else if (!t.onLeave(uid, d)) absent++;
        }
        Set<LocalDate> leaveDays = new LinkedHashSet<>();
        for (JsonObject l : t.leaves) {
            for (LocalDate d = t.from; !d.isAfter(t.to); d = d.plusDays(1)) if (covers(l, d)) leaveDays.add(d);
        }
        JsonObject count = Reply.obj("programCount", String.valueOf(programs.size()), "signDayCount", String.valueOf(signDays.size()),
                "signCount", String.valueOf(t.clockIns.size()), "signInCount", String.valueOf(fieldSignIns), "restDay", String.valueOf(restDays.size()),
                "levaeCount", String.valueOf(leaveDays.size()), "lateCount", String.valueOf(late.size()), "leaceEarlyCount", String.valueOf(early.size()),
                "missingCardCount", String.valueOf(missing), "absenteeismCount", String.valueOf(absent), "outofOfficeCount", String.valueOf(outside),
                "overtimeCount", String.valueOf(t.overtime.size()), "actualWorkTime", String.valueOf(worked), "workTimeTotal", String.valueOf(workDays),
                "passRate", (workDays == 0 ? 0 : Math.round(100.0 * worked / workDays)) + "%");
        return Reply.ok(Reply.obj("count", count, "programsList", programs, "lateCountList", late,
                "leaveEarlyCountList", early, "restDayList", restDays));
    }

    // ---- scope and tally ----

    /** The people a request is about: the enabled staff of one department. */
    private static final class Scope {
        final int cid;
        final String departName;
        final List<JsonObject> people;

        Scope(int cid, String departName, List<JsonObject> people) {
            this.cid = cid;
            this.departName = departName;
            this.people = people;
        }
    }

    /** The department named under key (else the caller's), when the caller's grade may see it. */
    private static Scope scope(Req r, String key) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        String grade = str(user, "grade");
        if (!"0".equals(grade) && !"1".equals(grade)) throw Reply.fail("您没有查看考勤统计的权限");
        String number = r.str(key) == null || r.str(key).trim().isEmpty() ? str(user, "depNumber") : r.str(key).trim();
        JsonObject dep = r.store.department(cid, number);
        if (dep == null) throw Reply.fail("部门不存在");
        if ("1".equals(grade) && !number.equals(str(user, "depNumber"))) throw Reply.fail("只能查看本部门的考勤统计");
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject s : r.store.rows("staff", cid)) {
            if (number.equals(str(s, "depNumber")) && !"0".equals(str(s, "enabled"))) people.add(s);
        }
        return new Scope(cid, str(dep, "name"), people);
    }

    /** The people of a scope over the days from..to, with their clock-ins (oldest first) and passed leaves and overtime. */
    private static final class Tally {
        final Store st;
        final int cid;
        final String departName;
        final List<JsonObject> people;
        final LocalDate from;
        final LocalDate to;
        final List<String> slots;
        final List<JsonObject> clockIns = new ArrayList<>();
        final List<JsonObject> leaves = new ArrayList<>();
        final List<JsonObject> overtime = new ArrayList<>();

        Tally(Req r, Scope scope, LocalDate[] days) {
            st = r.store;
            cid = scope.cid;
            departName = scope.departName;
            people = scope.people;
            from = days[0];
            to = days[1];
            JsonObject rule = st.first("signRules", "cid", cid);
            slots = rule != null && "4".equals(str(rule, "count")) ? SLOTS_4 : SLOTS_2;
            Set<Integer> uids = uids(people);
            for (JsonObject c : st.rows("clockIns", cid)) if (uids.contains(num(c, "uid")) && inRange(str(c, "date"))) clockIns.add(c);
            clockIns.sort(Comparator.comparing(SignStatisticsJobs::qdtime));
            for (JsonObject l : st.rows("leave", cid)) if (uids.contains(num(l, "uid")) && num(l, "state") == 1 && touches(l)) leaves.add(l);
            for (JsonObject o : st.rows("overtime", cid)) if (uids.contains(num(o, "uid")) && num(o, "state") == 1 && touches(o)) overtime.add(o);
        }

        boolean inRange(String date) {
            return date != null && date.compareTo(from.toString()) >= 0 && date.compareTo(to.toString()) <= 0;
        }

        private boolean touches(JsonObject rec) {
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) if (covers(rec, d)) return true;
            return false;
        }

        static boolean isLate(JsonObject c) {
            return "0".equals(str(c, "behindTime"));
        }

        static boolean isEarly(JsonObject c) {
            return "0".equals(str(c, "leaveWork"));
        }

        static boolean isOutside(JsonObject c) {
            return "0".equals(str(c, "type"));
        }

        Set<Integer> signed() {
            return who(c -> true);
        }

        Set<Integer> late() {
            return who(Tally::isLate);
        }

        Set<Integer> early() {
            return who(Tally::isEarly);
        }

        Set<Integer> outside() {
            return who(Tally::isOutside);
        }

        /** People of the day (from) who neither clocked in nor were on leave. */
        List<JsonObject> unsigned() {
            Set<Integer> signed = signed();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : people) if (!signed.contains(num(s, "uid")) && !onLeave(num(s, "uid"), from)) out.add(s);
            return out;
        }

        /** People with some but not all regular punches on a past workday. */
        Set<Integer> missing() {
            Set<Integer> out = new LinkedHashSet<>();
            LocalDate today = st.now().toLocalDate();
            for (JsonObject s : people) {
                for (LocalDate d = from; !d.isAfter(to) && d.isBefore(today); d = d.plusDays(1)) {
                    int punched = workday(d) ? regularPunches(num(s, "uid"), d) : 0;
                    if (punched > 0 && punched < slots.size()) out.add(num(s, "uid"));
                }
            }
            return out;
        }

        int regularPunches(int uid, LocalDate d) {
            Set<String> punched = new LinkedHashSet<>();
            for (JsonObject c : clockIns) {
                if (num(c, "uid") == uid && d.toString().equals(str(c, "date")) && slots.contains(str(c, "signNumber"))) punched.add(str(c, "signNumber"));
            }
            return punched.size();
        }

        boolean onLeave(int uid, LocalDate d) {
            for (JsonObject l : leaves) if (num(l, "uid") == uid && covers(l, d)) return true;
            return false;
        }

        /** The company's projects named by the clock-ins, in the order first clocked in for. */
        List<JsonObject> projects() {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject c : clockIns) {
                JsonObject p = SharedJobs.project(st, cid, SharedJobs.projectNumber(c));
                if (p != null) out.putIfAbsent(str(p, "number"), p);
            }
            return new ArrayList<>(out.values());
        }

        private Set<Integer> who(Predicate<JsonObject> which) {
            Set<Integer> out = new LinkedHashSet<>();
            for (JsonObject c : clockIns) if (which.test(c)) out.add(num(c, "uid"));
            return out;
        }

        /** Each person's first matching clock-in of each day. */
        List<JsonObject> first(Predicate<JsonObject> which) {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject c : clockIns) if (which.test(c)) out.putIfAbsent(str(c, "uid") + " " + str(c, "date"), c);
            return new ArrayList<>(out.values());
        }
    }

    // ---- helpers ----

    /** The clock-ins naming the project (a company project, else FAIL). */
    private static Predicate<JsonObject> projectIs(Req r, int cid, String number) {
        JsonObject p = SharedJobs.project(r.store, cid, number);
        if (p == null) throw Reply.fail("项目不存在");
        return c -> str(p, "number").equals(SharedJobs.projectNumber(c));
    }

    /** time "yyyy-MM-dd" as a one-day range; none: today. */
    private static LocalDate[] dayRange(Req r) {
        String time = r.str("time");
        if (time == null || time.trim().isEmpty()) return new LocalDate[]{r.store.now().toLocalDate(), r.store.now().toLocalDate()};
        try {
            LocalDate d = LocalDate.parse(time.trim());
            return new LocalDate[]{d, d};
        } catch (DateTimeParseException e) {
            throw Reply.fail("时间格式错误");
        }
    }

    /** time "yyyy-MM" as the range of its days; none: this month. */
    private static LocalDate[] monthRange(Req r) {
        String time = r.str("time");
        YearMonth m;
        try {
            m = time == null || time.trim().isEmpty() ? YearMonth.from(r.store.now()) : YearMonth.parse(time.trim());
        } catch (DateTimeParseException e) {
            throw Reply.fail("时间格式错误");
        }
        return new LocalDate[]{m.atDay(1), m.atEndOfMonth()};
    }

    private static boolean workday(LocalDate d) {
        return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    /** Whether a leave's or overtime's starttime..endtime touches the day. */
    private static boolean covers(JsonObject rec, LocalDate d) {
        String start = str(rec, "starttime");
        String end = str(rec, "endtime");
        if (start == null || end == null || start.length() < 10 || end.length() < 10) return false;
        return start.substring(0, 10).compareTo(d.toString()) <= 0 && end.substring(0, 10).compareTo(d.toString()) >= 0;
    }

    private static String qdtime(JsonObject c) {
        return str(c, "date") + " " + str(c, "signTime");
    }

    /** Clock-ins as the people lists show them. */
    private static JsonArray rows(Store st, List<JsonObject> clockIns) {
        JsonArray out = new JsonArray();
        for (JsonObject c : clockIns) {
            out.add(Reply.obj("staffName", name(st, c), "address", CommonApi.nonNull(str(c, "address")),
                    "qdtime", qdtime(c), "weather", CommonApi.nonNull(str(c, "weather"))));
        }
        return out;
    }

    private static String name(Store st, JsonObject rec) {
        JsonObject s = st.staff(num(rec, "cid"), num(rec, "uid"));
        return s == null ? CommonApi.nonNull(str(rec, "submitterName")) : str(s, "name");
    }

    private static Set<Integer> uids(List<JsonObject> records) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject o : records) out.add(num(o, "uid"));
        return out;
    }
}
