// Server replacement: endpoints of approval jobs. Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static server.Store.contains;
import static server.Store.num;
import static server.Store.str;

/**
 * The approval lists, the detail of one request (examineApi/examineOne, one shape per aboutType),
 * approve/refuse, cc opinions and read marks, and revoking. Requests are the records the form
 * endpoints save with Store.save under the kinds of {@link #TYPES}, with "auditors", "auditIndex",
 * "ccs", "ccRead" (Store's convention). This class adds to a record: "auditLog" (array of
 * {uid, name, state 1 passed / 2 refused, noReason, time, auditScore}) and "ccOpinions"
 * ({uid: {opinion, time}}). A request's approval number (eNumber) is its "eNumber", else its id.
 */
final class ApprovalJobs {
    private ApprovalJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
        common.add("examineApi/examineWaitList", ApprovalJobs::waitList)
                .add("examineApi/examineHasList", ApprovalJobs::hasList)
                .add("examineApi/myLaunchList", ApprovalJobs::launchList)
                .add("examineApi/ccApplyListByMy", ApprovalJobs::ccList)
                .add("examineApi/examineOne", ApprovalJobs::examineOne)
                .add("examineApi/examineAuditing", ApprovalJobs::auditing)
                .add("examineApi/ccAddOpinion", ApprovalJobs::ccAddOpinion)
                .add("examineApi/revokeApply", ApprovalJobs::revokeApply)
                .addText("examineApi/updateReadState", ApprovalJobs::updateReadState);
    }

    // ---- request types ----

    /**
     * aboutType -> stored kind (the kind its form endpoint saves under), the type's own fields of
     * its detail bean, and where a field is read from. Field marks: '#' a number, '[' a list of
     * texts (an array, a JSON map of the form's "imag0".. keys, or a comma-separated text), '@' a
     * list of staff {name, number} from staff numbers. A record field matches a bean field ignoring
     * case ("starttime" fills "startTime"). An alias "bean=key" reads the record's key instead;
     * "bean=key>table" shows the name of the seed row of table (of the record's company) whose key
     * column (see {@link #KEY_COLUMNS}, else "number") is that value, and "bean=key>table.column"
     * another column of it; '|' separates alternatives, tried in order.
     */
    static final class Type {
        final int aboutType;
        final String kind;
        final String[] fields;
        final Map<String, String[]> aliases = new HashMap<>();

        Type(int aboutType, String kind, String fields, String aliases) {
            this.aboutType = aboutType;
            this.kind = kind;
            this.fields = fields.trim().split("\\s+");
            addAliases(this.aliases, aliases);
        }
    }

    static final Type[] TYPES = {
            new Type(1, "leave", "typeName startTime endTime leaveReason", "typeName=leaveType>leaveTypes leaveReason=reason"),
            new Type(2, "trip", "startTime endTime leaveDays leaveReason", "leaveReason=reason leaveDays=days"),
            new Type(3, FinanceJobs.HAPPY_EXPENSES, "remark programNumber recordtime expensetypeName amount financeSubjectName programName relevance",
                    "recordtime=time expensetypeName=expensetype>payTypes.expensetypeName financeSubjectName=financeSubjectNumber>financeSubjects"),
            new Type(4, FinanceJobs.EXPENSES, "uptime expensetypeName remark resiumNum accountNum programNumber programName financeSubjectName [rurl [purl lat lon adress count",
                    "rurl=reimDataImage purl=payDataImage uptime=time amount=count expensetypeName=paytype>payTypes.expensetypeName"
                            + " financeSubjectName=financeSubjectNumber>financeSubjects"),
            new Type(5, FinanceJobs.SUBSIDIES, "address amount financeSubjectName programName remark typeName",
                    "typeName=typeNumber>subsidyTypes financeSubjectName=financeSubjectNumber>financeSubjects|typeNumber>subsidyTypes.financeSubjectName"),
            new Type(6, "taskRegisters", "score remark amount participant taskName placeName programName teamName #programNumber", "typeName=taskName"),
            new Type(7, "moveWrite", "adress otherone othertwo otherthree programName remark typeName", ""),
            new Type(8, FinanceJobs.REQUEST_MONEY, "applyNumber financeSubjectName #programNumber programName applyAccount adress applyReason remark",
                    "applyReason=applyreason>fundTypes financeSubjectName=financeSubjectNumber>financeSubjects"),
            new Type(9, "balances", "programRatio workship begintime endtime contractCount shareExpense calYear calBalance programType programName programScore calprice"
                    + " #programNumber remark unit unitprice taxCount selfScore incomePercent programMajor contractValue calStatus weight",
                    "programType=programtype>programTasks programMajor=programmajor>staff"),
            new Type(10, "buyApply", "goodsName specifications brand programName #programNumber fundsNumber storePrice networkPrice descr applyTime purchasingPrice #count purchaser",
                    "applyTime=time"),
            new Type(11, FinanceJobs.INVOICES, "belongCompanyName remark customerName applyReason belongCompany rebate programName isAnchored fundsNumber contractType applyAccount"
                    + " contractAccount applied receiveInfo #programNumber receiveAccount programType",
                    "contractAccount=contractamount receiveAccount=receivedamount belongCompanyName=belongCompany>belongCompanies"
                            + " contractType=contracttype>invoiceTypes.type programType=programtype>invoiceItems customerName=programnumber>projects.customer"),
            new Type(12, "projects", "amout amoutType beginTime belongCompany businessMajor customerName endTime executeDepart leader name #number @participant"
                    + " programType registerTime registrant undertakeDepart workDesc",
                    "programName=name amoutType=amouttype>priceTypes belongCompany=belongcompany>belongCompanies businessMajor=businessmajor>staff"
                            + " executeDepart=executedepart>departments undertakeDepart=undertakedepart>departments leader=leader>staff"
                            + " programType=programtype>projectTypes customerName=customer registerTime=time registrant=submitterName"),
            new Type(13, "projectSettlements", "remark name leader amout amoutType businessMajor beginTime endTime #number executeDepart workDesc expense_total_count"
                    + " income_total_count total_days registrant noImprest contractNumber customerName registerTime programType programScore financeLevel"
                    + " invoice_total_count undertakeDepart bRequestName",
                    "name=contractname leader=leader>staff businessMajor=businessmajor>staff executeDepart=executedepart>departments"
                            + " undertakeDepart=undertakedepart>departments programType=programtype>projectTypes amoutType=amouttype>priceTypes"
                            + " expense_total_count=totalExpenditure income_total_count=alreadyMoney invoice_total_count=alreadyInvoice"
                            + " total_days=notSignDays noImprest=notReserveFund contractNumber=number customerName=programNumber>projects.customer"
                            + " beginTime=programNumber>projects.begintime endTime=programNumber>projects.endtime"
                            + " financeLevel=programNumber>projects.financelevel registerTime=programNumber>projects.time"
                            + " registrant=submitterName bRequestName=submitterName"),
            new Type(14, "useCar", "carNumber carName programName fuel #carLendState lendReason lendReasonNumber mileage lendTime address money remark",
                    "lendTime=time reason=lendReason"),
            new Type(15, "overtime", "startTime endTime leaveReason extraWorkTime_ms", "leaveReason=reason extraWorkTime_ms=days"),
            new Type(16, "deviceLend", "deviceName deviceNumber programName mileage lendReason lendReasonNumber lendTime address #checkState remark",
                    "lendTime=time reason=lendReason"),
            new Type(17, "printedLend", "programName #programNumber address lendTime printedNumber lendReason remark lend_companyName lend_tel lend_person"
                    + " lendReasonNumber printedName otherFlag", "lend_companyName=lendCompanyName lend_tel=lendTel lend_person=lendPerson lendTime=time reason=lendReason"),
            new Type(18, "fileLend", "programName #programNumber address lendTime printedNumber lendReason remark lend_companyName lend_tel lend_person"
                    + " lendReasonNumber printedName otherFlag", "lend_companyName=lendCompanyName lend_tel=lendTel lend_person=lendPerson lendTime=time reason=lendReason"),
            new Type(19, "taskBooks", "specsName applyPsnName remark taskResult xianChangPsnName #managerNumber managerName taskAddress waiXiePsnName executeDepartName"
                    + " programName waiXiePsnPhone #programNumber startTime taskRequirement engineeringAmount #applyPsnNumber specsNumber jieSuangType #unitPrice"
                    + " executeDepartNumber applyDepNumber xianChangPsnNumber xianChangPsnPhone waiXiePsnNumber applyDepName unit taskContent taskName taskNumber endTime",
                    "reason=taskName endTime=planfinishtime applyPsnName=applyPsnNumber>staff managerName=managerNumber>staff"
                            + " waiXiePsnName=waiXiePsnNumber>staff xianChangPsnName=xianChangPsnNumber>staff applyDepName=applyDepNumber>departments"
                            + " executeDepartName=executeDepartNumber>departments specsName=specsNumber>techSpecs.specsName"),
            new Type(21, "resign", "startTime endTime address typeName remark programName programNum signNumber qdtime leaveDays leaveReason",
                    "startTime=reapplyDate qdtime=reapplyDate signNumber=resignType"),
    };

    /** Where any type reads a field its record lacks (after the type's own aliases and the field itself). */
    private static final Map<String, String[]> COMMON_ALIASES = new HashMap<>();

    /** The key column of a lookup table other than "number". */
    private static final Map<String, String> KEY_COLUMNS = Map.of("leaveTypes", "id", "techSpecs", "specsNumber",
            "programTasks", "programTypeNumber");

    static {
        addAliases(COMMON_ALIASES, "staffName=submitterName staffNumber=submitterNumber insertTime=time"
                + " programName=projectname programNumber=programnum|projectcode|programid address=adress adress=address"
                + " imgUrl=dataImage|imageUrl amount=money|amout reason=applyreason|lendreason|remark days=leaveDays"
                + " startTime=starttime|begintime endTime=endtime remark=remarks|subsidyRemark");
    }

    private static void addAliases(Map<String, String[]> to, String spec) {
        for (String a : spec.trim().split("\\s+")) {
            if (a.isEmpty()) continue;
            String[] kv = a.split("=");
            to.put(kv[0], kv[1].split("\\|"));
        }
    }

    /** One stored request and its type. */
    static final class Request {
        final JsonObject r;
        final Type type;

        Request(JsonObject r, Type type) {
            this.r = r;
            this.type = type;
        }
    }

    /**
     * The approval requests of company cid, newest first: records of the types' kinds that have
     * "auditors" (a kind's other rows, such as the seed's projects, are no requests).
     */
    static List<Request> requests(Store st, int cid) {
        List<Request> out = new ArrayList<>();
        for (Type t : TYPES) for (JsonObject o : st.rows(t.kind, cid)) if (o.has("auditors")) out.add(new Request(o, t));
        out.sort((a, b) -> Integer.compare(num(b.r, "id"), num(a.r, "id")));
        return out;
    }

    static Request request(Store st, int cid, int id) {
        for (Request q : requests(st, cid)) if (num(q.r, "id") == id) return q;
        return null;
    }

    // ---- field reading ----

    /** A field of the record by bean name: the type's aliases, then the field itself, then the common aliases; null if none. */
    static JsonElement value(Request q, String field) {
        JsonElement e = alias(q, q.type.aliases.get(field));
        if (e == null) e = field(q.r, field);
        return e != null ? e : alias(q, COMMON_ALIASES.get(field));
    }

    private static JsonElement alias(Request q, String[] names) {
        if (names == null) return null;
        for (String n : names) {
            int lookup = n.indexOf('>');
            JsonElement e = field(q.r, lookup < 0 ? n : n.substring(0, lookup));
            if (e != null && lookup >= 0) e = lookup(num(q.r, "cid"), n.substring(lookup + 1), e);
            if (e != null) return e;
        }
        return null;
    }

    /** "table" or "table.column": the column ("name" unless given) of table's row of company cid keyed by key. */
    private static JsonElement lookup(int cid, String spec, JsonElement key) {
        if (!key.isJsonPrimitive()) return null;
        int dot = spec.indexOf('.');
        String table = dot < 0 ? spec : spec.substring(0, dot);
        String column = dot < 0 ? "name" : spec.substring(dot + 1);
        String keyColumn = KEY_COLUMNS.getOrDefault(table, "number");
        for (JsonObject row : Store.get().rows(table)) {
            if ((!row.has("cid") || num(row, "cid") == cid) && key.getAsString().trim().equals(str(row, keyColumn))) {
                JsonElement v = row.get(column);
                return v == null || v.isJsonNull() ? null : v;
            }
        }
        return null;
    }

    private static JsonElement field(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null) {
            for (String k : o.keySet()) if (k.equalsIgnoreCase(name)) e = o.get(k);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String text(Request q, String field) {
        JsonElement e = value(q, field);
        if (e == null && "programName".equals(field)) e = projectName(q);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static JsonElement projectName(Request q) {
        JsonElement number = value(q, "programNumber");
        return number == null ? null : lookup(num(q.r, "cid"), "projects", number);
    }

    /** The value for a marked detail field, or null to leave it out. */
    private static JsonElement detailValue(Request q, String mark, String field) {
        if ("[".equals(mark)) return textList(value(q, field));
        if ("@".equals(mark)) {
            JsonArray people = new JsonArray();
            for (JsonElement n : textList(value(q, field))) {
                JsonObject s = Store.get().staffByNumber(n.getAsString());
                people.add(Reply.obj("name", s == null ? n.getAsString() : str(s, "name"), "number", n.getAsString()));
            }
            return people;
        }
        String s = text(q, field);
        if (s == null) return null;
        if ("#".equals(mark)) {
            try {
                BigDecimal d = new BigDecimal(s.trim());
                return new JsonPrimitive(d.scale() > 0 && d.stripTrailingZeros().scale() <= 0 ? d.setScale(0) : d);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return new JsonPrimitive(s);
    }

    /**
     * An array of texts: the array as stored, the values of a JSON map (the forms send their
     * pictures as {"imag0": url, ...}) or of a JSON array in a text, or a comma-separated text
     * split; [] when absent.
     */
    static JsonArray textList(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("{") || s.startsWith("[")) {
                try {
                    e = new JsonParser().parse(s);
                } catch (RuntimeException notJson) {
                    // a plain text that starts with a bracket
                }
            }
        }
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (x.getValue().isJsonPrimitive()) out.add(x.getValue().getAsString());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
        } else {
            for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    // ---- approval state ----

    static String eNumber(JsonObject r) {
        String e = str(r, "eNumber");
        return e != null ? e : String.valueOf(num(r, "id"));
    }

    static JsonArray array(JsonObject r, String key) {
        if (!r.has(key) || !r.get(key).isJsonArray()) r.add(key, new JsonArray());
        return r.getAsJsonArray(key);
    }

    private static boolean handledBy(JsonObject r, int uid) {
        if (!r.has("auditLog")) return false;
        for (JsonElement e : r.getAsJsonArray("auditLog")) if (num(e.getAsJsonObject(), "uid") == uid) return true;
        return false;
    }

    /** uid's latest decision on the request (1 passed, 2 refused), 0 if none. */
    private static int decisionOf(JsonObject r, int uid) {
        int state = 0;
        JsonArray log = r.has("auditLog") ? r.getAsJsonArray("auditLog") : new JsonArray();
        for (JsonElement e : log) if (num(e.getAsJsonObject(), "uid") == uid) state = num(e.getAsJsonObject(), "state");
        return state;
    }

    /** A resubmitted request starts its approval afresh: the refused round's decisions and cc opinions go. */
    static void restart(JsonObject r) {
        r.remove("auditLog");
        r.remove("ccOpinions");
    }

    /** Whether any auditor has decided on it. */
    private static boolean decided(JsonObject r) {
        return r.has("auditLog") && r.getAsJsonArray("auditLog").size() > 0;
    }

    /** When the current step began: the last decision, else the submission. */
    private static String waitTime(JsonObject r) {
        JsonArray log = r.has("auditLog") ? r.getAsJsonArray("auditLog") : new JsonArray();
        return log.size() == 0 ? str(r, "time") : str(log.get(log.size() - 1).getAsJsonObject(), "time");
    }

    // ---- callers ----

    /** The caller: by cid and uid, or by uid alone (the list requests send no cid). */
    static JsonObject caller(Req r) {
        if (r.has("cid")) return r.user();
        if (!r.has("uid")) throw Reply.relogin("登录信息缺失，请重新登录");
        JsonObject s = r.store.first("staff", "uid", r.num("uid"));
        if (s == null) throw Reply.relogin("用户不存在，请重新登录");
        return s;
    }

    // ---- lists ----

    interface Filter {
        boolean keep(Request q);
    }

    /** The rows of one page (pageSize, currentPage from 1); an empty page answers FAIL. */
    private static Object page(Req r, List<Request> all, Filter filter, RowExtra extra) {
        return page(r, all, filter, q -> num(q.r, "state"), extra);
    }

    /** As above, with the state each row shows and stateSearch matches. */
    private static Object page(Req r, List<Request> all, Filter filter, java.util.function.ToIntFunction<Request> state, RowExtra extra) {
        Integer typeSearch = r.optNum("typeSearch");
        Integer stateSearch = r.optNum("stateSearch");
        Integer programNumber = r.optNum("programNumber");
        Integer staffNumber = r.optNum("staffNumber");
        List<Request> kept = new ArrayList<>();
        for (Request q : all) {
            if (!filter.keep(q)) continue;
            if (typeSearch != null && q.type.aboutType != typeSearch) continue;
            if (stateSearch != null && state.applyAsInt(q) != stateSearch) continue;
            if (programNumber != null && !String.valueOf(programNumber).equals(text(q, "programNumber"))) continue;
            if (staffNumber != null && !String.valueOf(staffNumber).equals(str(q.r, "submitterNumber"))) continue;
            kept.add(q);
        }
        int size = r.has("pageSize") ? Math.max(1, r.num("pageSize")) : 8;
        int pageNo = r.has("currentPage") ? Math.max(1, r.num("currentPage")) : 1;
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * size; i < kept.size() && i < pageNo * size; i++) {
            JsonObject row = row(kept.get(i));
            row.addProperty("state", state.applyAsInt(kept.get(i)));
            extra.add(kept.get(i), row);
            data.add(row);
        }
        if (data.size() == 0) throw Reply.fail("暂无数据");
        return Reply.ok(data);
    }

    interface RowExtra {
        void add(Request q, JsonObject row);
    }

    /** The fields every list bean shares (WaitApporvalRsBean's DataBean). */
    static JsonObject row(Request q) {
        JsonObject row = Reply.obj("aboutType", q.type.aboutType, "id", num(q.r, "id"),
                "staffName", str(q.r, "submitterName"), "insertTime", str(q.r, "time"), "state", num(q.r, "state"));
        for (String f : new String[]{"typeName", "startTime", "programName", "days", "amount", "applyAccount",
                "calStatus", "calBalance", "goodsName", "reason", "address"}) {
            String v = text(q, f);
            if (v != null) row.addProperty(f, v);
        }
        return row;
    }

    /** {uid,pageSize,currentPage,typeSearch,programNumber,staffNumber} -> requests whose turn is mine. */
    static Object waitList(Req r) {
        JsonObject me = caller(r);
        int uid = num(me, "uid");
        return page(r, requests(r.store, num(me, "cid")), q -> Store.currentAuditor(q.r) == uid, (q, row) -> { });
    }

    /**
     * {stateSearch,typeSearch,uid,pageSize,currentPage,programNumber,staffNumber} -> requests I
     * decided on, each with my own decision as its state.
     */
    static Object hasList(Req r) {
        JsonObject me = caller(r);
        int uid = num(me, "uid");
        return page(r, requests(r.store, num(me, "cid")), q -> handledBy(q.r, uid), q -> decisionOf(q.r, uid), (q, row) -> { });
    }

    /** {typeSearch,stateSearch,uid,pageSize,currentPage} -> requests I submitted. */
    static Object launchList(Req r) {
        JsonObject me = caller(r);
        int uid = num(me, "uid");
        return page(r, requests(r.store, num(me, "cid")), q -> num(q.r, "uid") == uid, (q, row) -> {
            row.addProperty("isHaveAudit", decided(q.r) ? 1 : 0);
            row.addProperty("isPay", num(q.r, "isPay"));
            row.addProperty("payNumber", str(q.r, "payNumber"));
        });
    }

    /** {stateSearch,typeSearch,uid,pageSize,currentPage} -> requests copied to me. */
    static Object ccList(Req r) {
        JsonObject me = caller(r);
        int uid = num(me, "uid");
        return page(r, requests(r.store, num(me, "cid")), q -> contains(q.r.get("ccs"), uid),
                (q, row) -> row.addProperty("isRead", contains(q.r.get("ccRead"), uid) ? 1 : 0));
    }

    // ---- detail ----

    /**
     * {waitState,cc,uid,id,aboutType,cid} -> the detail bean of the request's type. Only its
     * submitter, auditors and copied staff may read it; a copied reader (cc 1) has now read it.
     */
    static Object examineOne(Req r) {
        JsonObject me = r.user();
        int cid = num(me, "cid");
        int uid = num(me, "uid");
        Request q = request(r.store, cid, r.num("id"));
        if (q == null) throw Reply.fail("申请不存在或已撤回");
        if (q.type.aboutType != r.num("aboutType")) throw Reply.fail("申请类型不符");
        if (num(q.r, "uid") != uid && !contains(q.r.get("auditors"), uid) && !contains(q.r.get("ccs"), uid)) {
            throw Reply.fail("无权查看该申请");
        }
        if (Integer.valueOf(1).equals(r.optNum("cc")) && contains(q.r.get("ccs"), uid) && !contains(q.r.get("ccRead"), uid)) {
            array(q.r, "ccRead").add(uid);
        }
        return Reply.ok(detail(r.store, q));
    }

    static JsonObject detail(Store st, Request q) {
        JsonObject r = q.r;
        int cid = num(r, "cid");
        JsonObject submitter = st.staff(cid, num(r, "uid"));
        JsonObject dep = submitter == null ? null : st.department(cid, str(submitter, "depNumber"));
        int id = num(r, "id");
        JsonObject d = Reply.obj("staffName", str(r, "submitterName"), "staffNumber", num(r, "submitterNumber"),
                "departName", dep == null ? "" : str(dep, "name"), "eNumber", eNumber(r), "insertTime", str(r, "time"),
                "aboutType", q.type.aboutType, "aboutId", id, "eid", id, "id", id, "cid", cid,
                "aduitResult", num(r, "state"), "waitTime", waitTime(r), "imgUrl", textList(value(q, "imgUrl")));
        for (String f : q.type.fields) {
            String mark = "#[@".indexOf(f.charAt(0)) >= 0 ? f.substring(0, 1) : "";
            String name = f.substring(mark.length());
            JsonElement v = detailValue(q, mark, name);
            if (v != null) d.add(name, v);
        }
        if (q.type.aboutType == 1) d.addProperty("leaveDays", AttendanceJobs.days(r));
        JsonArray aduitList = new JsonArray();
        if (r.has("auditLog")) {
            for (JsonElement e : r.getAsJsonArray("auditLog")) {
                JsonObject a = e.getAsJsonObject();
                aduitList.add(Reply.obj("aduitName", str(a, "name"), "auditTime", str(a, "time"),
                        "state", num(a, "state"), "noReason", str(a, "noReason")));
            }
        }
        JsonArray waitAduitList = new JsonArray();
        if (num(r, "state") == 0) {
            JsonArray auditors = array(r, "auditors");
            for (int i = num(r, "auditIndex"); i < auditors.size(); i++) {
                waitAduitList.add(Reply.obj("aduitName", st.staffName(cid, auditors.get(i).getAsInt())));
            }
        }
        JsonArray ccinfoList = new JsonArray();
        JsonObject opinions = r.has("ccOpinions") ? r.getAsJsonObject("ccOpinions") : new JsonObject();
        if (r.has("ccs") && r.get("ccs").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("ccs")) {
                int cc = e.getAsInt();
                JsonObject o = opinions.has(String.valueOf(cc)) ? opinions.getAsJsonObject(String.valueOf(cc)) : null;
                ccinfoList.add(Reply.obj("staffName", st.staffName(cid, cc), "auditTime", o == null ? "" : str(o, "time"),
                        "opinion", o == null ? "" : str(o, "opinion"), "isRead", contains(r.get("ccRead"), cc) ? 1 : 0));
            }
        }
        d.add("aduitList", aduitList);
        d.add("waitAduitList", waitAduitList);
        d.add("ccinfoList", ccinfoList);
        return d;
    }

    // ---- decisions ----

    /**
     * ExamineAuditingParam {eNumber,uid,cid,state 1 agree / 2 refuse,noReason,auditScore,
     * applyaccount...}: only the auditor whose turn it is decides; agreeing hands the request to
     * the next auditor or, after the last, passes it (state 1); refusing (a reason needed) ends it
     * (state 2). An amount the auditor corrected (applyaccount, 请款) is kept.
     */
    static Object auditing(Req r) {
        JsonObject me = r.user();
        int cid = num(me, "cid");
        int uid = num(me, "uid");
        String eNumber = r.need("eNumber");
        int state = r.num("state");
        if (state != 1 && state != 2) throw Reply.fail("审批状态错误");
        Request q = null;
        for (Request x : requests(r.store, cid)) if (eNumber.equals(eNumber(x.r))) q = x;
        if (q == null) throw Reply.fail("申请不存在或已撤回");
        if (Store.currentAuditor(q.r) != uid) throw Reply.fail("该申请当前不需要您审批");
        String reason = r.str("noReason");
        if (state == 2 && (reason == null || reason.trim().isEmpty())) throw Reply.fail("请输入审批意见");
        JsonObject entry = Reply.obj("uid", uid, "name", str(me, "name"), "state", state,
                "noReason", reason == null ? "" : reason, "time", r.store.nowText());
        Integer score = r.optNum("auditScore");
        if (score != null) entry.addProperty("auditScore", score);
        array(q.r, "auditLog").add(entry);
        if (state == 1 && q.type.aboutType == 8 && r.has("applyaccount") && !r.str("applyaccount").trim().isEmpty()) {
            q.r.addProperty("applyaccount", r.str("applyaccount").trim());
        }
        if (state == 2) {
            q.r.addProperty("state", 2);
        } else {
            int next = num(q.r, "auditIndex") + 1;
            q.r.addProperty("auditIndex", next);
            if (next >= array(q.r, "auditors").size()) q.r.addProperty("state", 1);
        }
        return Reply.ok();
    }

    /** AddOpioionParam {uid,cid,opinion,aboutType,aboutId}: a copied staff member's one opinion. */
    static Object ccAddOpinion(Req r) {
        JsonObject me = r.user();
        int uid = num(me, "uid");
        String opinion = r.need("opinion");
        Request q = request(r.store, num(me, "cid"), r.num("aboutId"));
        if (q == null || q.type.aboutType != r.num("aboutType")) throw Reply.fail("申请不存在或已撤回");
        if (!contains(q.r.get("ccs"), uid)) throw Reply.fail("该申请未抄送给您");
        if (!q.r.has("ccOpinions")) q.r.add("ccOpinions", new JsonObject());
        JsonObject opinions = q.r.getAsJsonObject("ccOpinions");
        if (opinions.has(String.valueOf(uid))) throw Reply.fail("您已添加过意见");
        opinions.add(String.valueOf(uid), Reply.obj("opinion", opinion, "time", r.store.nowText()));
        if (!contains(q.r.get("ccRead"), uid)) array(q.r, "ccRead").add(uid);
        return Reply.ok();
    }

    /**
     * ReadAllParam, AES-encrypted (utils/AES256Encryption's format): {cid, userNumber}; the app
     * sends its uid as userNumber. Every request copied to that user counts as read.
     */
    static Object updateReadState(Req r) {
        JsonObject data;
        try {
            data = new JsonParser().parse(decrypt(r.text)).getAsJsonObject();
        } catch (Exception e) {
            throw Reply.fail("参数格式错误");
        }
        Req plain = new Req(r.path, Reply.obj("cid", str(data, "cid"), "uid", str(data, "userNumber")), null, r.store);
        JsonObject me = plain.user();
        int uid = num(me, "uid");
        for (Request q : requests(r.store, num(me, "cid"))) {
            if (contains(q.r.get("ccs"), uid) && !contains(q.r.get("ccRead"), uid)) array(q.r, "ccRead").add(uid);
        }
        return Reply.ok();
    }

    /** RevokeApplyParam {cid,aboutType,aboutId,uid}: the submitter withdraws a request nobody has decided on yet. */
    static Object revokeApply(Req r) {
        JsonObject me = r.user();
        Request q = request(r.store, num(me, "cid"), r.num("aboutId"));
        if (q == null || q.type.aboutType != r.num("aboutType")) throw Reply.fail("申请不存在或已撤回");
        if (num(q.r, "uid") != num(me, "uid")) throw Reply.fail("只能撤回自己发起的申请");
        if (q.type.aboutType == 14) throw Reply.fail("用车申请不支持撤回");
        if (num(q.r, "state") != 0 || decided(q.r)) {
            throw Reply.fail("该申请已开始进入审批环节，不能撤回哦");
        }
        r.store.table(q.type.kind).remove(q.r);
        return Reply.result(Reply.OK, "撤回成功");
    }

    // ---- AES-256 of the app's encrypted data: Base64 of a 16-byte IV followed by the CBC cipher text ----

    private static final byte[] AES_KEY = "yiqi-qrcode-aes256-key-000000001".getBytes(StandardCharsets.UTF_8);

    static String decrypt(String text) throws Exception {
        byte[] all = Base64.getMimeDecoder().decode(text);
        if (all.length <= 16) throw new IllegalArgumentException("not an encrypted text");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }
}
