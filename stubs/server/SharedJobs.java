// Server replacement: endpoints of the pickers many forms share (projects, approvers, copy-to, finance subjects) and older-request reloads. Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.num;
import static server.Store.str;

/**
 * Projects come from the "projects" table (number, name, managerUid, customer, budget), their
 * sub-types (tasks) from "programTasks", finance subjects from "financeSubjects". A saved record
 * names its project under one of {@link #PROJECT_KEYS} (the forms' submit keys) and its people as
 * Store's "auditors"/"ccs" uids.
 */
final class SharedJobs {
    private SharedJobs() {
    }

    /** The submit keys under which the forms send a project number. */
    static final String[] PROJECT_KEYS = {"programnumber", "programNumber", "programnum", "projectcode", "programNum", "projectNumber"};

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
        program.add("programApi/queryProgramPage", SharedJobs::queryProgramPage)
                .add("programApi/queryProgramName", SharedJobs::queryProgramName)
                .add("programApi/queryProgramTask", SharedJobs::queryProgramTask);
        finance.add("accountApi/getFinanceSubject", SharedJobs::getFinanceSubject);
        common.add("publicApi/getProgramInfoLast", SharedJobs::getProgramInfoLast)
                .add("leaveApi/getCheckPeople", SharedJobs::getCheckPeople)
                .add("staffApi/getStaffMap", SharedJobs::getStaffMap)
                .add("examineApi/addAuditPerson", SharedJobs::addAuditPerson)
                .add("examineApi/addCopyPerson", SharedJobs::addCopyPerson)
                .add("examineApi/queryOldApplyData", SharedJobs::queryOldApplyData);
    }

    // ---- projects ----

    /** {"cid","search"} -> the company's projects whose name or number contains search (all when empty). */
    static Object queryProgramPage(Req r) {
        int cid = num(r.company(), "cid");
        String search = r.str("search") == null ? "" : r.str("search").trim();
        JsonArray data = new JsonArray();
        for (JsonObject p : r.store.rows("projects", cid)) {
            if (!str(p, "name").contains(search) && !str(p, "number").contains(search)) continue;
            data.add(Reply.obj("number", p.get("number"), "name", str(p, "name"), "leaderName", r.store.staffName(cid, num(p, "managerUid"))));
        }
        return Reply.ok(data);
    }

    /**
     * {"programNum","cid"} -> the project's name, leader, customer (and its number in customers),
     * the company it belongs to (belongCompanies), its contract, open petty cash, invoiced (发票登记
     * and passed applications) and received (收款登记) money (fields on result).
     */
    static Object queryProgramName(Req r) {
        JsonObject company = r.company();
        JsonObject p = project(r, num(company, "cid"), "programNum");
        String number = str(p, "number");
        int cid = num(p, "cid");
        double invoiced = FinanceJobs.sum(FinanceJobs.invoiceItems(r.store, cid), number, "money");
        double received = FinanceJobs.sum(FinanceJobs.incomeItems(r.store, cid), number, "account");
        JsonObject belong = belongCompany(r.store, cid, str(p, "belongcompany"));
        // a registered project names its customer by customerid, a seed project by name
        JsonObject customer = null;
        for (JsonObject c : r.store.rows("customers", cid)) {
            if (p.has("customerid") ? str(p, "customerid").equals(str(c, "number")) : str(c, "customerName").equals(str(p, "customer"))) customer = c;
        }
        return Reply.okFields("programName", str(p, "name"), "leaderName", r.store.staffName(cid, num(p, "managerUid")),
                "customerName", str(p, "customer"), "customerNumber", customer == null ? 0 : num(customer, "number"),
                "belongCompanyName", belong == null ? str(company, "companyName") : str(belong, "name"),
                "belongCompanyNumber", belong == null ? "" : str(belong, "number"),
                "contractAmount", str(p, "budget"), "isPool", num(p, "isPool"),
                "noImprest", FinanceJobs.money(noImprest(r.store, p)), "nowRecepitAccount", FinanceJobs.money(invoiced),
                "totalReceiptAccount", FinanceJobs.money(received));
    }

    /** The money of the project's passed fund requests (请款). */
    static double noImprest(Store st, JsonObject p) {
        double imprest = 0;
        for (JsonObject rec : st.saved()) {
            if (num(rec, "cid") != num(p, "cid") || !str(p, "number").equals(projectNumber(rec)) || num(rec, "state") != 1) continue;
            if (rec.has("fundType")) imprest += FinanceJobs.amount(rec, "applyaccount");
        }
        return imprest;
    }

    /** The company cid's row of belongCompanies whose number is number, else null. */
    static JsonObject belongCompany(Store st, int cid, String number) {
        for (JsonObject b : st.rows("belongCompanies", cid)) if (str(b, "number").equals(number)) return b;
        return null;
    }

    /** {"cid","programNumber","search"} -> the project's sub-types (tasks) whose name contains search. */
    static Object queryProgramTask(Req r) {
        int cid = num(r.company(), "cid");
        JsonObject p = project(r, cid, "programNumber");
        String search = r.str("search") == null ? "" : r.str("search").trim();
        JsonArray list = new JsonArray();
        for (JsonObject t : r.store.rows("programTasks", cid)) {
            if (str(p, "number").equals(str(t, "programNumber")) && str(t, "name").contains(search)) list.add(t);
        }
        return Reply.okFields("taskList", list);
    }

    /**
     * {"uid","type"} -> the project of the user's latest saved record that names one (with that
     * record's task, place, team and unit), else the company's first project.
     */
    static Object getProgramInfoLast(Req r) {
        JsonObject user = r.store.first("staff", "uid", r.num("uid"));
        if (user == null) throw Reply.relogin("用户不存在，请重新登录");
        int cid = num(user, "cid");
        List<JsonObject> saved = r.store.saved();
        // seed rows of a kind the app also saves to (projects) have no time: they sort last
        saved.sort((a, b) -> CommonApi.nonNull(str(b, "time")).compareTo(CommonApi.nonNull(str(a, "time"))) != 0
                ? CommonApi.nonNull(str(b, "time")).compareTo(CommonApi.nonNull(str(a, "time"))) : num(b, "id") - num(a, "id"));
        JsonObject last = null;
        JsonObject p = null;
        for (JsonObject rec : saved) {
            if (num(rec, "cid") != cid || num(rec, "uid") != num(user, "uid")) continue;
            p = project(r.store, cid, projectNumber(rec));
            if (p != null) {
                last = rec;
                break;
            }
        }
        if (p == null) {
            List<JsonObject> all = r.store.rows("projects", cid);
            if (all.isEmpty()) throw Reply.fail("暂无项目");
            p = all.get(0);
        }
        return Reply.ok(Reply.obj("programNumber", p.get("number"), "programName", str(p, "name"), "name", str(p, "name"),
                "taskName", field(last, "taskName"), "taskNumber", field(last, "taskNumber", "taskId"),
                "placeName", field(last, "placeName"), "teamName", field(last, "teamName"), "unit", field(last, "unit")));
    }

    /** Company cid's project of the number (as written or as a number), else null. */
    static JsonObject project(Store st, int cid, String number) {
        if (number == null) return null;
        String n = number.trim();
        try {
            n = new java.math.BigDecimal(n).toBigInteger().toString();
        } catch (NumberFormatException ignored) {
            // not a number: compared as written
        }
        for (JsonObject p : st.rows("projects", cid)) if (n.equals(str(p, "number"))) return p;
        return null;
    }

    /** Company cid's project named by the request's field key, else FAIL. */
    static JsonObject project(Req r, int cid, String key) {
        JsonObject p = project(r.store, cid, r.need(key));
        if (p == null) throw Reply.fail("项目不存在");
        return p;
    }

    /** The name of company cid's project number, "" if none. */
    static String projectName(Store st, int cid, String number) {
        JsonObject p = project(st, cid, number);
        return p == null ? "" : str(p, "name");
    }

    static String projectNumber(JsonObject rec) {
        for (String k : PROJECT_KEYS) {
            String v = str(rec, k);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return null;
    }

    // ---- finance subjects ----

    /**
     * {"search","expenseTypeNumber","subsidiesType"} -> subjects whose name contains search and
     * that belong to the given pay type or subsidy type (no type: every subject).
     */
    static Object getFinanceSubject(Req r) {
        String search = r.str("search") == null ? "" : r.str("search").trim();
        JsonArray data = new JsonArray();
        for (JsonObject s : r.store.rows("financeSubjects")) {
            if (!str(s, "name").contains(search)) continue;
            if (!serves(r.store, s, "expenseTypes", "payTypes", r.str("expenseTypeNumber"))
                    || !serves(r.store, s, "subsidiesTypes", "subsidyTypes", r.str("subsidiesType"))) continue;
            data.add(Reply.obj("number", str(s, "number"), "name", str(s, "name")));
        }
        return Reply.ok(data);
    }

    /** Whether the subject lists the type under key, or the type's row of types names the subject as its own. */
    private static boolean serves(Store st, JsonObject subject, String key, String types, String type) {
        if (type == null || type.isEmpty()) return true;
        if (subject.has(key) && CommonApi.texts(subject.get(key)).contains(type)) return true;
        for (JsonObject t : st.rows(types)) {
            if (type.equals(str(t, "number")) && str(subject, "number").equals(str(t, "financeSubjectNumber"))) return true;
        }
        return false;
    }

    // ---- approvers and copy-to ----

    /** {"cid","uid"} -> default approvers: the managers of the user's department, else the company's heads (grade 0). */
    static Object getCheckPeople(Req r) {
        JsonObject user = r.user();
        JsonArray data = new JsonArray();
        for (JsonObject s : r.store.rows("staff", num(user, "cid"))) {
            if (num(s, "uid") != num(user, "uid") && "1".equals(str(s, "isDepManage")) && str(user, "depNumber").equals(str(s, "depNumber"))) {
                data.add(Reply.obj("name", str(s, "name")));
            }
        }
        if (data.size() == 0) {
            for (JsonObject s : r.store.rows("staff", num(user, "cid"))) {
                if (num(s, "uid") != num(user, "uid") && "0".equals(str(s, "grade"))) data.add(Reply.obj("name", str(s, "name")));
            }
        }
        return Reply.ok(data);
    }

    /** {"cid","search","departmentId"} -> enabled staff whose name, number or phone contains search, of that department. */
    static Object getStaffMap(Req r) {
        int cid = num(r.company(), "cid");
        String search = r.str("search") == null ? "" : r.str("search").trim();
        String dep = r.str("departmentId");
        JsonArray data = new JsonArray();
        for (JsonObject s : r.store.rows("staff", cid)) {
            if (!"1".equals(str(s, "enabled"))) continue;
            if (dep != null && !dep.isEmpty() && !dep.equals(str(s, "depNumber"))) continue;
            if (!(str(s, "name") + " " + str(s, "number") + " " + str(s, "telephone")).contains(search)) continue;
            data.add(Reply.obj("number", s.get("number"), "name", str(s, "name")));
        }
        return Reply.ok(data);
    }

    /**
     * {"cid","uid","aboutType","aboutId","checkBeanList":[{"staffNumber","order"}]} -> the pending
     * record's approvers become those who have passed it, then the listed people in order; it is
     * then the turn of the first listed person who has not passed it. Only the approver whose turn it
     * is may do this.
     */
    static Object addAuditPerson(Req r) {
        JsonObject user = r.user();
        JsonObject rec = record(r, user);
        if (Store.currentAuditor(rec) != num(user, "uid")) throw Reply.fail("当前不是您审批，不能修改审批人");
        JsonElement list = r.get("checkBeanList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw Reply.fail("请选择审批人");
        List<JsonObject> beans = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) beans.add(e.getAsJsonObject());
        beans.sort((a, b) -> num(a, "order") - num(b, "order"));
        JsonArray old = rec.getAsJsonArray("auditors");
        int done = num(rec, "auditIndex");
        JsonArray auditors = new JsonArray();
        for (int i = 0; i < done; i++) auditors.add(old.get(i));
        for (JsonObject b : beans) {
            int uid = colleague(r.store, num(user, "cid"), str(b, "staffNumber"));
            if (!Store.contains(auditors, uid)) auditors.add(uid);
        }
        if (auditors.size() == done) throw Reply.fail("请选择审批人");
        rec.add("auditors", auditors);
        return Reply.ok();
    }

    /** {"cid","uid","aboutType","aboutId","ccPeople":"1002,1003"} -> those people are copied on the record. */
    static Object addCopyPerson(Req r) {
        JsonObject user = r.user();
        JsonObject rec = record(r, user);
        int uid = num(user, "uid");
        if (num(rec, "uid") != uid && !Store.contains(rec.get("auditors"), uid) && !Store.contains(rec.get("ccs"), uid)) throw Reply.fail("您无权添加抄送人");
        if (!rec.has("ccs") || !rec.get("ccs").isJsonArray()) rec.add("ccs", new JsonArray());
        JsonArray ccs = rec.getAsJsonArray("ccs");
        List<Integer> added = new ArrayList<>();
        for (String n : r.need("ccPeople").split(",")) {
            if (n.trim().isEmpty()) continue;
            int cc = colleague(r.store, num(user, "cid"), n.trim());
            if (Store.contains(ccs, cc)) throw Reply.fail("该人员已是抄送人");
            added.add(cc);
        }
        if (added.isEmpty()) throw Reply.fail("请选择新增的抄送人");
        for (int cc : added) ccs.add(cc);
        return Reply.ok();
    }

    /** The saved record named by aboutId (or id) in the user's company, else FAIL. */
    static JsonObject record(Req r, JsonObject user) {
        int id = r.has("aboutId") ? r.num("aboutId") : r.num("id");
        for (JsonObject rec : r.store.saved()) {
            if (num(rec, "id") == id && num(rec, "cid") == num(user, "cid")) return rec;
        }
        throw Reply.fail("申请不存在");
    }

    private static int colleague(Store st, int cid, String number) {
        JsonObject s = st.staffByNumber(number);
        if (s == null || num(s, "cid") != cid) throw Reply.fail("人员不存在");
        return num(s, "uid");
    }

    /**
     * The uids of the comma-separated staff numbers (each once), colleagues of company cid; empty
     * text gives [], a number of no colleague answers FAIL role + "不存在".
     */
    static JsonArray uids(Store st, int cid, String numbers, String role) {
        JsonArray out = new JsonArray();
        if (numbers == null) return out;
        for (String n : numbers.split(",")) {
            if (n.trim().isEmpty()) continue;
            JsonObject s = st.staffByNumber(n.trim());
            if (s == null || num(s, "cid") != cid) throw Reply.fail(role + "不存在");
            if (!Store.contains(out, num(s, "uid"))) out.add(num(s, "uid"));
        }
        return out;
    }

    // ---- older-request reloads ----

    /** Older*RsBean field names that differ from the submit keys other than by case. */
    private static final Map<String, String[]> RENAMES = new LinkedHashMap<>();
    /** Older*RsBean fields (all beans) as written, matched to submit keys ignoring case. */
    private static final List<String> OLDER_FIELDS = Arrays.asList(
            "applied", "applyAccount", "applyReason", "belongCompany", "contractType", "isAnchored", "programName",
            "programNumber", "programType", "receiveInfo", "remark", "endTime", "startTime", "beginTime", "leaveType",
            "projectCode", "projectManager", "projectName", "reason", "goodsName", "networkPrice", "purchasingPrice",
            "storePrice", "amoutType", "businessMajor", "executeDepart", "undertakeDepart", "workDesc", "customerId",
            "phaseNumber", "financelevel", "expensetype", "financeSubjectNumber", "accountNum", "resiumNum", "payType",
            "fundTypeNumber", "typeNumber", "calBalance", "calStatus", "calType", "calYear", "contractCount",
            "contractValue", "programMajor", "programRatio", "programScore", "selfScore", "shareExpense", "taxCount",
            "unitprice", "placeName", "teamName", "taskName", "taskId", "projectNumber", "signRemark");
    /** Older bean fields that are numbers: sent only when the stored value is one. */
    private static final List<String> NUMBER_FIELDS = Arrays.asList(
            "businessMajor", "leader", "customerId", "isAnchored", "applyPsnNumber", "managerNumber", "unitPrice", "sid");

    static {
        RENAMES.put("programnum", new String[]{"programNumber"});
        RENAMES.put("remarks", new String[]{"remark"});
        RENAMES.put("fundType", new String[]{"fundTypeNumber"});
        RENAMES.put("type", new String[]{"typeNumber"});
        RENAMES.put("receivedamount", new String[]{"receiveAccount"});
        RENAMES.put("subsidyRemark", new String[]{"signRemark"});
        RENAMES.put("number", new String[]{"projectNumber"});
        RENAMES.put("time", new String[]{"insertTime", "registerTime"});
    }

    /**
     * {"aboutType","id","uid","cid"} -> the saved record, its fields under the names of the form's
     * Older*RsBean: the submit keys as sent, again in the bean's spelling, the project, leave type
     * and finance subject names, pictures (dataImage -> imgUrl, reimDataImage -> reimUrl,
     * payDataImage -> payUrl) and the approvers and copied people as aduitList / ccInfoList.
     */
    static Object queryOldApplyData(Req r) {
        JsonObject user = r.user();
        JsonObject rec = record(r, user);
        if (rec.has("aboutType") && r.has("aboutType") && num(rec, "aboutType") != r.num("aboutType")) throw Reply.fail("申请类型不符");
        JsonObject out = new JsonObject();
        for (String k : rec.keySet()) {
            JsonElement v = rec.get(k);
            if (!v.isJsonPrimitive()) continue;
            put(out, k, v);
            for (String f : OLDER_FIELDS) if (f.equalsIgnoreCase(k) && !f.equals(k)) put(out, f, v);
            if (RENAMES.containsKey(k)) for (String f : RENAMES.get(k)) put(out, f, v);
        }
        Store st = r.store;
        int cid = num(rec, "cid");
        JsonObject p = project(st, cid, projectNumber(rec));
        if (p != null) {
            put(out, "programName", p.get("name"));
            put(out, "projectName", p.get("name"));
            put(out, "projectManager", new com.google.gson.JsonPrimitive(st.staffName(cid, num(p, "managerUid"))));
        }
        JsonObject leave = st.first("leaveTypes", "id", str(rec, "leaveType"));
        if (leave != null) out.add("leaveTypeName", leave.get("name"));
        JsonObject subject = st.first("financeSubjects", "number", str(rec, "financeSubjectNumber"));
        if (subject != null) out.add("financeSubjectName", subject.get("name"));
        out.add("imgUrl", urls(rec, "dataImage"));
        out.add("reimUrl", urls(rec, "reimDataImage"));
        out.add("payUrl", urls(rec, "payDataImage"));
        out.add("aduitList", people(st, cid, rec.get("auditors"), str(rec, "checkPeople")));
        out.add("ccInfoList", people(st, cid, rec.get("ccs"), str(rec, "ccPeople")));
        if (rec.has("involvement") && rec.get("involvement").isJsonPrimitive()) {
            out.add("involvement", people(st, cid, null, str(rec, "involvement")));
        }
        return Reply.ok(out);
    }

    private static void put(JsonObject out, String key, JsonElement v) {
        if (NUMBER_FIELDS.contains(key)) {
            try {
                new java.math.BigDecimal(v.getAsString());
            } catch (NumberFormatException e) {
                return;
            }
        }
        out.add(key, v);
    }

    /** The pictures under key: the forms send them as a JSON map {"imag0": url, ...}. */
    private static JsonArray urls(JsonObject rec, String key) {
        return ApprovalJobs.textList(rec.get(key));
    }

    /** [{"name","number"}] of the uids in array, else of the comma-separated staff numbers. */
    private static JsonArray people(Store st, int cid, JsonElement uids, String numbers) {
        JsonArray a = new JsonArray();
        if (uids != null && uids.isJsonArray()) {
            for (JsonElement e : uids.getAsJsonArray()) {
                JsonObject s = st.staff(cid, e.getAsInt());
                if (s != null) a.add(Reply.obj("name", str(s, "name"), "number", s.get("number")));
            }
        } else if (numbers != null) {
            for (String n : numbers.split(",")) {
                JsonObject s = st.staffByNumber(n.trim());
                if (s != null && num(s, "cid") == cid) a.add(Reply.obj("name", str(s, "name"), "number", s.get("number")));
            }
        }
        return a;
    }

    // ---- helpers ----

    private static String field(JsonObject rec, String... keys) {
        if (rec == null) return null;
        for (String k : keys) {
            for (String have : rec.keySet()) if (have.equalsIgnoreCase(k) && rec.get(have).isJsonPrimitive()) return str(rec, have);
        }
        return null;
    }
}
