// Server replacement: endpoints of project jobs. Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.FinanceJobs.amount;
import static server.FinanceJobs.money;
import static server.Store.num;
import static server.Store.str;

/**
 * Projects are the "projects" table: the seed's rows plus the registrations of 项目登记, saved there
 * (state 0 pending) with the seed's field names (number, name, depNumber, managerUid, customer,
 * budget). Other records: "taskRegisters" (报进度), "projectScores" (考核评分), "taskBooks" (任务书),
 * "projectSettlements" (项目结算), "balances" (绩效结算, the SubmitBalanceParam keys as sent). Pick lists are the seed tables
 * projectTypes, priceTypes, programPhases, financeLevels, belongCompanies, customers, techSpecs and
 * taskDetails (per task of programTasks).
 */
final class ProjectJobs {
    private ProjectJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
        program.add("programApi/queryProgramCalendarList", ProjectJobs::registerList)
                .add("programApi/queryProgramDynamic", ProjectJobs::stateList)
                .add("budgetApi/findBudgetList", ProjectJobs::budgetList)
                .add("programApi/queryprogramTypeList", r -> pickList(r, "projectTypes"))
                .add("programApi/queryMoneyTypeList", r -> pickList(r, "priceTypes"))
                .add("programApi/queryAllProjectPhase", r -> pickList(r, "programPhases"))
                .add("programApi/queryAllNeedincomelevel", r -> pickList(r, "financeLevels"))
                .add("programApi/registerProgram", ProjectJobs::registerProgram)
                .add("programApi/queryProgramGradeList", ProjectJobs::scoreList)
                .add("programApi/programgradeSave", ProjectJobs::saveScore)
                .add("programApi/queryEnterprisesList", ProjectJobs::jiXiaoIndex)
                .add("taskBook/queryTechniqueSpecs", ProjectJobs::techSpecs)
                .add("taskBook/queryTaskBookDeatilForTaskNum", ProjectJobs::taskDetail)
                .add("taskBook/saveTaskBook", ProjectJobs::saveTaskBook)
                .add("programApi/queryProgramDetail", ProjectJobs::programDetail)
                .add("programApi/programAuditSave", ProjectJobs::saveSettlement);
        program.add("programApi/queryProgramProgress", ProjectJobs::progressList)
                .add("programApi/queryPersonalTask", ProjectJobs::personalTasks)
                .add("programApi/queryTaskRegisterList", ProjectJobs::taskRegisterList)
                .add("programApi/queryPersonalTaskList", ProjectJobs::taskRegisterList)
                .add("programApi/queryTaskRegisterDetail", ProjectJobs::registerDetail)
                .add("programApi/queryPersonalTaskDetail", ProjectJobs::registerDetail)
                .add("programApi/taskEvaluation", ProjectJobs::ranking)
                .add("programApi/queryAchievementsValue", ProjectJobs::achievement);
        finance.add("balanceApi/queryBalanceAboutByProgram", ProjectJobs::balanceInfo)
                .add("balanceApi/getProgram", ProjectJobs::settlementNumbers)
                .add("balanceApi/queryBalanceAboutByTask", ProjectJobs::taskPrice)
                .add("balanceApi/saveBalance", ProjectJobs::saveBalance)
                .add("balanceApi/queryBalancedList", ProjectJobs::balanceList)
                .add("balanceApi/queryBalancedDetail", ProjectJobs::balanceDetail);
        attendance.add("attendance/saveTaskRegister", ProjectJobs::saveTaskRegister);
        common.add("invoiceApi/queryCustomerList", ProjectJobs::customers)
                .add("publicApi/queryBelongingCompanyList", ProjectJobs::belongCompanies);
    }

    // ---- projects ----

    private static String depName(Store st, int cid, String number) {
        JsonObject d = st.department(cid, number);
        return d == null ? "" : str(d, "name");
    }

    private static String pickName(Store st, String table, String number, String nameKey) {
        JsonObject o = number == null ? null : st.first(table, "number", number);
        return o == null ? "" : str(o, nameKey);
    }

    /** Filters of the two 项目动态 lists: type 1 = exactly number search, else name or number contains search; year range on time. */
    private static List<JsonObject> dynamicFilter(Req r, JsonObject user) {
        int type = r.num("type");
        String search = r.str("search") == null ? "" : r.str("search").trim();
        String from = r.str("startTime");
        String to = r.str("endTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.store.rows("projects", num(user, "cid"))) {
            String number = str(p, "number");
            boolean match = type == 1 ? number.equals(search) : str(p, "name").contains(search) || number.contains(search);
            String time = str(p, "time");
            // a seed project has no registration time: no year excludes it
            if (time != null && from != null && !from.isEmpty() && (time.compareTo(from) < 0 || time.substring(0, 10).compareTo(to.substring(0, 10)) > 0)) match = false;
            if (match) out.add(p);
        }
        return out;
    }

    private static JsonArray page(Req r, List<JsonObject> rows) {
        int size = r.has("pageSize") ? r.num("pageSize") : rows.size();
        int pageNo = r.has("currentPage") ? r.num("currentPage") : 1;
        if (size <= 0 || pageNo <= 0) throw Reply.fail("分页参数错误");
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * size; i < rows.size() && i < pageNo * size; i++) out.add(rows.get(i));
        return out;
    }

    /** 1 when user (null: nobody) follows the project (follow type 2), else 0. */
    private static int followed(Store st, JsonObject user, String number) {
        return user != null && CommonApi.follow(st, user, "2", number) != null ? 1 : 0;
    }

    /** Records of kind about project number in cid, not refused. */
    private static List<JsonObject> about(Store st, String kind, int cid, String number) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : st.rows(kind, cid)) {
            if (number.equals(SharedJobs.projectNumber(rec)) && num(rec, "state") != 2) out.add(rec);
        }
        return out;
    }

    private static double sum(List<JsonObject> recs, String key) {
        double s = 0;
        for (JsonObject o : recs) s += amount(o, key);
        return s;
    }

    private static String score(Store st, int cid, String number) {
        List<JsonObject> scores = about(st, "projectScores", cid, number);
        if (scores.isEmpty()) return "0";
        return money(sum(scores, "score") / scores.size());
    }

    /** Latest progress report of a project: "amount unit 任务名 (time)". */
    private static String latestReport(Store st, int cid, String number) {
        JsonObject last = null;
        for (JsonObject t : about(st, "taskRegisters", cid, number)) last = t;
        return last == null ? "" : str(last, "taskName") + " " + money(amount(last, "amount")) + str(last, "unit") + " (" + str(last, "time").substring(0, 10) + ")";
    }

    /** Share of the project's planned work reported so far, in percent (0 when nothing is planned). */
    static double progress(Store st, int cid, String number) {
        double planned = 0;
        double done = 0;
        for (JsonObject t : st.rows("programTasks", cid)) {
            if (!number.equals(str(t, "programNumber"))) continue;
            JsonObject d = st.first("taskDetails", "taskId", str(t, "id"));
            planned += amount(d, "amount");
        }
        for (JsonObject reg : about(st, "taskRegisters", cid, number)) done += amount(reg, "amount");
        return planned == 0 ? 0 : Math.round(done * 10000 / planned) / 100.0;
    }

    /** {"startTime","endTime","type","search","currentPage","pageSize","cid","uid","code"} -> registered projects. */
    static Object registerList(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        Store st = r.store;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : dynamicFilter(r, user)) {
            String number = str(p, "number");
            int decided = num(p, "state") == 1 ? 1 : 0;
            rows.add(Reply.obj("programNumber", num(p, "number"), "programName", str(p, "name"),
                    "programtype", pickName(st, "projectTypes", str(p, "programtype"), "name"),
                    "undertakeDepart", depName(st, cid, str(p, "depNumber")),
                    "executeDepart", depName(st, cid, p.has("executedepart") ? str(p, "executedepart") : str(p, "depNumber")),
                    "leader", st.staffName(cid, num(p, "managerUid")),
                    "businessMajor", st.staffName(cid, num(p, "businessUid")),
                    "customerName", str(p, "customer"), "amout", money(amount(p, "budget")),
                    "amoutType", pickName(st, "priceTypes", str(p, "amouttype"), "name"),
                    "workDesc", CommonApi.nonNull(str(p, "workdesc")), "remark", CommonApi.nonNull(str(p, "remark")),
                    "decide", decided == 1 ? "已审核" : "", "officeDecide", decided,
                    "phaseName", pickName(st, "programPhases", str(p, "phaseNumber"), "zh_name"),
                    "latelyNode", latestReport(st, cid, number), "programScore", score(st, cid, number),
                    "isFollow", followed(st, user, number)));
        }
        return Reply.ok(page(r, rows));
    }

    /**
     * Same request as registerList -> each project's money and progress: invoiced, received and
     * spent are the project's invoiceItems, incomeItems and paymentItems (FinanceJobs), the rest
     * counted from the saved records.
     */
    static Object stateList(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        Store st = r.store;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : dynamicFilter(r, user)) rows.add(stateRow(st, user, p));
        return Reply.ok(page(r, rows));
    }

    private static JsonObject stateRow(Store st, JsonObject user, JsonObject p) {
        int cid = num(p, "cid");
        String number = str(p, "number");
        List<JsonObject> settlements = about(st, "projectSettlements", cid, number);
        List<JsonObject> passed = new ArrayList<>();
        for (JsonObject s : settlements) if (num(s, "state") == 1) passed.add(s);
        long days = p.has("time") ? java.time.temporal.ChronoUnit.DAYS.between(
                java.time.LocalDate.parse(str(p, "time").substring(0, 10)), st.now().toLocalDate()) : 0;
        return Reply.obj("programNumber", num(p, "number"), "programName", str(p, "name"),
                "programtype", pickName(st, "projectTypes", str(p, "programtype"), "name"),
                "amout", money(amount(p, "budget")), "isFollow", followed(st, user, number),
                "income_total_count", money(FinanceJobs.sum(FinanceJobs.incomeItems(st, cid), number, "account")),
                "invoice_total_count", money(FinanceJobs.sum(FinanceJobs.invoiceItems(st, cid), number, "money")),
                "expense_total_count", money(FinanceJobs.sum(FinanceJobs.paymentItems(st, cid), number, "expenseAccount")),
                "noImprest", money(SharedJobs.noImprest(st, p)), "total_days", String.valueOf(days),
                "checkTotal", money(sum(settlements, "amout")), "checkedTotal", money(sum(passed, "amout")),
                "financeLevel", CommonApi.nonNull(str(p, "financelevel")),
                "financeLevelString", pickName(st, "financeLevels", str(p, "financelevel"), "zhName"),
                "programScore", score(st, cid, number), "prjSchedule", money(progress(st, cid, number)),
                "materialKeep", passed.isEmpty() ? "未结算" : "已结算",
                "payDeposit", bond(st, cid, number, "投标保证金", false), "backDeposit", bond(st, cid, number, "投标保证金", true),
                "payHonour", bond(st, cid, number, "履约保证金", false), "backHonour", bond(st, cid, number, "履约保证金", true));
    }

    /**
     * "1" when the project has a passed 请款 whose 支付类型 (fundType, payTypes) is named type
     * (the bond paid), or with back an income of that type (the bond returned); else "0".
     */
    private static String bond(Store st, int cid, String number, String type, boolean back) {
        for (JsonObject o : back ? FinanceJobs.incomeItems(st, cid) : st.rows(FinanceJobs.REQUEST_MONEY, cid)) {
            String name = back ? str(o, "incomeType") : num(o, "state") == 1 ? pickName(st, "payTypes", str(o, "fundType"), "expensetypeName") : "";
            if (number.equals(SharedJobs.projectNumber(o)) && type.equals(name)) return "1";
        }
        return "0";
    }

    /**
     * {"cid","currentPage","pageSize","programNum"} -> budget against output, receipts (incomeItems)
     * and spending (paymentItems), per finance subject against the seed's subjectBudgets
     * (projectList: budget, spent, overspent) and per subject and pay type (projectList1).
     */
    static Object budgetList(Req r) {
        int cid = num(r.company(), "cid");
        Store st = r.store;
        String search = r.str("programNum") == null ? "" : r.str("programNum").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : st.rows("projects", cid)) {
            String number = str(p, "number");
            if (!number.contains(search) && !str(p, "name").contains(search)) continue;
            double budget = amount(p, "budget");
            double output = 0;
            for (JsonObject b : about(st, "taskBooks", cid, number)) output += amount(b, "engineeringAmount") * amount(b, "unitPrice");
            double received = FinanceJobs.sum(FinanceJobs.incomeItems(st, cid), number, "account");
            double spent = 0;
            java.util.Map<String, JsonObject> byType = new java.util.LinkedHashMap<>();
            java.util.Map<String, JsonObject> bySubject = new java.util.LinkedHashMap<>();
            for (JsonObject b : about(st, "subjectBudgets", cid, number)) subjectLine(st, bySubject, str(b, "financeSubjectNumber")).addProperty("amount", amount(b, "amount"));
            for (JsonObject x : FinanceJobs.paymentItems(st, cid)) {
                if (!number.equals(str(x, "programNumber"))) continue;
                spent += amount(x, "expenseAccount");
                JsonObject line = subjectLine(st, bySubject, str(x, "financeSubjectNumber"));
                line.addProperty("expenseAccount", amount(line, "expenseAccount") + amount(x, "expenseAccount"));
                JsonObject row = byType.computeIfAbsent(str(x, "financeSubjectName") + "/" + str(x, "expensetypeName"), k -> Reply.obj(
                        "zh_name", str(x, "financeSubjectName"), "expensetypeName", str(x, "expensetypeName"), "amount", "0", "actual", "0", "money", "0"));
                row.addProperty("actual", money(amount(row, "actual") + amount(x, "expenseAccount")));
            }
            JsonArray spending = new JsonArray();
            for (JsonObject row : byType.values()) spending.add(row);
            JsonArray subjects = new JsonArray();
            for (JsonObject line : bySubject.values()) {
                line.addProperty("beyond", Math.max(0, amount(line, "expenseAccount") - amount(line, "amount")));
                subjects.add(line);
            }
            rows.add(Reply.obj("number", number, "projectName", str(p, "name"), "contractAmunt", money(budget),
                    "amouts", money(output), "account", money(received), "expenseAccounts", money(spent),
                    "overspend", money(Math.max(0, spent - budget)),
                    "a", budget == 0 ? 0 : output / budget, "b", budget == 0 ? 0 : received / budget,
                    "c", budget == 0 ? 0 : spent / budget, "jindu", progress(st, cid, number),
                    "prj_schedule", money(progress(st, cid, number)),
                    "projectList", subjects, "projectList1", spending));
        }
        return Reply.ok(page(r, rows));
    }

    /** The line of finance subject number in lines (new: nothing budgeted or spent yet). */
    private static JsonObject subjectLine(Store st, java.util.Map<String, JsonObject> lines, String number) {
        return lines.computeIfAbsent(number, k -> Reply.obj("zh_name", pickName(st, "financeSubjects", k, "name"), "amount", 0, "expenseAccount", 0));
    }

    // ---- 项目登记 ----

    /** A seed pick list (all rows, or the company's rows when they carry a cid). */
    static Object pickList(Req r, String table) {
        r.company();
        JsonArray out = new JsonArray();
        for (JsonObject o : r.store.rows(table)) if (!o.has("cid") || num(o, "cid") == r.num("cid")) out.add(o);
        return Reply.ok(out);
    }

    /** {"search","cid"} -> the company's customers whose name contains search. */
    static Object customers(Req r) {
        int cid = num(r.company(), "cid");
        String search = r.str("search") == null ? "" : r.str("search").trim();
        JsonArray out = new JsonArray();
        for (JsonObject c : r.store.rows("customers", cid)) {
            if (str(c, "customerName").contains(search)) out.add(Reply.obj("number", num(c, "number"), "customerName", str(c, "customerName")));
        }
        return Reply.ok(out);
    }

    /** {"search","cid","uid"} -> the companies a project can belong to. */
    static Object belongCompanies(Req r) {
        int cid = num(r.user(), "cid");
        JsonArray out = new JsonArray();
        for (JsonObject c : r.store.rows("belongCompanies", cid)) out.add(Reply.obj("number", str(c, "number"), "name", str(c, "name")));
        return Reply.ok(out);
    }

    /** {"type":3,"uid"} -> the next project number of the user's company, with the first phase and level. */
    static Object createProgramNumber(Req r) {
        JsonObject user = r.store.first("staff", "uid", r.num("uid"));
        if (user == null) throw Reply.relogin("用户不存在，请重新登录");
        int max = 0;
        for (JsonObject p : r.store.rows("projects", num(user, "cid"))) max = Math.max(max, num(p, "number"));
        List<JsonObject> phases = r.store.rows("programPhases");
        List<JsonObject> levels = r.store.rows("financeLevels");
        return Reply.ok(Reply.obj("programNumber", String.valueOf(max + 1),
                "phaseNumber", phases.isEmpty() ? "" : str(phases.get(0), "number"),
                "phaseName", phases.isEmpty() ? "" : str(phases.get(0), "zh_name"),
                "financelevel", levels.isEmpty() ? "" : str(levels.get(0), "number"),
                "financelevelName", levels.isEmpty() ? "" : str(levels.get(0), "zhName")));
    }

    /** ProjectRegisterApplyParam -> a project (kind "projects", aboutType 12) waiting for checkPeople. */
    static Object registerProgram(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        Store st = r.store;
        String name = r.need("contractname");
        String number = String.valueOf(r.num("number"));
        double amout;
        try {
            amout = Double.parseDouble(r.need("amout"));
        } catch (NumberFormatException e) {
            throw Reply.fail("合同金额格式错误");
        }
        if (st.first("projectTypes", "number", r.need("programtype")) == null) throw Reply.fail("项目类型不存在");
        if (st.department(cid, r.need("undertakedepart")) == null) throw Reply.fail("承揽部门不存在");
        if (st.staffByNumber(r.need("leader")) == null) throw Reply.fail("项目经理不存在");
        String begin = r.str("begintime");
        String end = r.str("endtime");
        if (begin != null && end != null && !begin.isEmpty() && !end.isEmpty() && begin.compareTo(end) >= 0) throw Reply.fail("开始时间要在结束时间之前");
        JsonObject rec = edited(r, user, "projects", 12);
        JsonObject same = SharedJobs.project(st, cid, number);
        if (same != null && same != rec) throw Reply.fail("项目编号已存在");
        copy(r, rec);
        JsonObject customer = st.first("customers", "number", r.str("customerid"));
        rec.addProperty("name", name);
        rec.addProperty("number", number);
        rec.addProperty("depNumber", r.str("undertakedepart"));
        rec.addProperty("managerUid", num(st.staffByNumber(r.str("leader")), "uid"));
        JsonObject business = st.staffByNumber(r.str("businessmajor"));
        rec.addProperty("businessUid", business == null ? 0 : num(business, "uid"));
        rec.addProperty("customer", customer == null ? "" : str(customer, "customerName"));
        rec.addProperty("budget", amout);
        approval(r, rec, cid);
        stored(r, user, "projects", rec);
        return Reply.ok();
    }

    // ---- approvals ----

    /** The record to fill: a new one of kind (its id given, stored by stored()), or with isEdit 1 the caller's refused record id. */
    private static JsonObject edited(Req r, JsonObject user, String kind, int aboutType) {
        JsonObject rec;
        if (r.has("isEdit") && r.num("isEdit") == 1) {
            Integer id = r.optNum("id");
            rec = id == null ? null : r.store.first(kind, "id", id);
            if (rec == null || num(rec, "uid") != num(user, "uid")) throw Reply.fail("申请不存在");
            if (num(rec, "state") != 2) throw Reply.fail("申请不是退回状态，不能修改");
        } else {
            rec = Reply.obj("id", r.store.nextId());
        }
        rec.addProperty("aboutType", aboutType);
        rec.addProperty("applyType", aboutType);
        return rec;
    }

    /**
     * The last step of a request: a new record is saved (pending), an edited one goes back to
     * pending afresh; done last, so that nobody reads it half filled.
     */
    private static void stored(Req r, JsonObject user, String kind, JsonObject rec) {
        if (r.has("isEdit") && r.num("isEdit") == 1) {
            ApprovalJobs.restart(rec);
            rec.addProperty("state", 0);
            rec.addProperty("time", r.store.nowText());
        } else {
            r.store.save(kind, rec, user);
        }
    }

    /** Checks the approvers before anything is saved. */
    private static JsonArray auditors(Req r, int cid) {
        JsonArray auditors = SharedJobs.uids(r.store, cid, r.str("checkPeople"), "审批人");
        if (auditors.size() == 0) throw Reply.fail("请选择审批人");
        return auditors;
    }

    private static void approval(Req r, JsonObject rec, int cid) {
        JsonArray auditors = auditors(r, cid);
        rec.add("auditors", auditors);
        rec.addProperty("auditIndex", 0);
        rec.add("ccs", SharedJobs.uids(r.store, cid, r.str("ccPeople"), "抄送人"));
        rec.add("ccRead", new JsonArray());
    }

    /** The request's plain fields onto rec (cid, uid, isEdit, id and the store's fields stay). */
    private static void copy(Req r, JsonObject rec) {
        for (String k : r.data.keySet()) {
            JsonElement v = r.data.get(k);
            if (v.isJsonNull() || k.equals("cid") || k.equals("uid") || k.equals("id") || k.equals("isEdit") || k.equals("state")) continue;
            rec.add(k, v.deepCopy());
        }
    }

    // ---- 报进度 ----

    /** SubmitProjectCheckParam -> a progress report (kind "taskRegisters", aboutType 6) on a task. */
    static Object saveTaskRegister(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        JsonObject task = r.store.first("programTasks", "id", r.need("taskid"));
        if (task == null || num(task, "cid") != cid) throw Reply.fail("项目子类不存在");
        if ("1".equals(str(task, "is_finish"))) throw Reply.fail("该任务已终止");
        String amount = r.need("amount");
        if (amount(r.data, "amount") <= 0) throw Reply.fail("数量必须大于0");
        if (r.str("adress") == null || r.str("adress").isEmpty()) throw Reply.fail("缺少位置信息");
        auditors(r, cid);
        JsonObject rec = edited(r, user, "taskRegisters", 6);
        copy(r, rec);
        rec.addProperty("amount", amount);
        rec.addProperty("taskId", str(task, "id"));
        rec.addProperty("taskName", str(task, "name"));
        rec.addProperty("programNumber", str(task, "programNumber"));
        approval(r, rec, cid);
        stored(r, user, "taskRegisters", rec);
        return Reply.ok();
    }

    // ---- 考核评分 ----

    /** {"search","pageSize","currentPage","cid","uid"} -> projects to score with their mean score and participants. */
    static Object scoreList(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        Store st = r.store;
        String search = r.str("search") == null ? "" : r.str("search").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : st.rows("projects", cid)) {
            String number = str(p, "number");
            if (num(p, "state") != 1 || !number.contains(search) && !str(p, "name").contains(search)) continue;
            List<String> people = new ArrayList<>();
            for (JsonElement n : ApprovalJobs.textList(p.get("participant"))) people.add(st.staffName(cid, num(st.staffByNumber(n.getAsString()), "uid")));
            rows.add(Reply.obj("programNuber", num(p, "number"), "programName", str(p, "name"),
                    "type", pickName(st, "projectTypes", str(p, "programtype"), "name"),
                    "undertakeDepart", depName(st, cid, str(p, "depNumber")),
                    "executeDepart", depName(st, cid, p.has("executedepart") ? str(p, "executedepart") : str(p, "depNumber")),
                    "businessMajor", st.staffName(cid, num(p, "businessUid")), "leader", st.staffName(cid, num(p, "managerUid")),
                    "participant", String.join(",", people), "programScore", score(st, cid, number), "ratingAuthority", canScore(user, p) ? "1" : "0"));
        }
        return Reply.ok(page(r, rows));
    }

    /** Department heads score projects, except those they manage themselves. */
    private static boolean canScore(JsonObject user, JsonObject p) {
        return "1".equals(str(user, "isDepManage")) && num(p, "managerUid") != num(user, "uid");
    }

    /** {"cid","uid","reason","programnumber","score"} -> the user's score of the project (1-5, once). */
    static Object saveScore(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        JsonObject p = SharedJobs.project(r.store, cid, r.need("programnumber"));
        if (p == null || num(p, "state") != 1) throw Reply.fail("项目不存在");
        if (!canScore(user, p)) throw Reply.fail("暂无评分权限");
        int score = r.num("score");
        if (score < 1 || score > 5) throw Reply.fail("评分须在1到5之间");
        String reason = r.need("reason");
        for (JsonObject s : about(r.store, "projectScores", cid, str(p, "number"))) {
            if (num(s, "uid") == num(user, "uid")) throw Reply.fail("您已评过该项目");
        }
        r.store.save("projectScores", Reply.obj("programNumber", str(p, "number"), "score", score, "reason", reason, "state", 1), user);
        return Reply.ok();
    }

    /** {"cid","uid",...} -> the user's performance: settled balances as the list, their sum as the index wage. */
    static Object jiXiaoIndex(Req r) {
        JsonObject user = r.user();
        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonObject b : r.store.rows("balances", num(user, "cid"))) {
            if (num(b, "uid") != num(user, "uid") || num(b, "state") != 1) continue;
            total += amount(b, "calbalance");
            list.add(Reply.obj("type", str(b, "calstatus"), "typeName", balanceTypeName(str(b, "calstatus")), "baseWage", money(amount(b, "calbalance")),
                    "exponent", CommonApi.nonNull(str(b, "programratio")), "registTime", str(b, "time"),
                    "remark", SharedJobs.projectNumber(b)));
        }
        String level = total >= 10000 ? "A" : total > 0 ? "B" : "C";
        return Reply.ok(Reply.obj("enterprisesList", list, "indexLevel", level, "indexWage", money(total), "preBonus", money(total * 0.1)));
    }

    // ---- 任务书 ----

    /** {"cid"} -> the company's technical specifications. */
    static Object techSpecs(Req r) {
        int cid = num(r.company(), "cid");
        JsonArray out = new JsonArray();
        for (JsonObject s : r.store.rows("techSpecs", cid)) out.add(Reply.obj("specsNumber", str(s, "specsNumber"), "specsName", str(s, "specsName")));
        return Reply.ok(out);
    }

    /** {"taskNumber"} -> the task's planned details (taskDetails), updated by the latest task book passed for it. */
    static Object taskDetail(Req r) {
        String id = r.need("taskNumber");
        JsonObject task = r.store.first("programTasks", "id", id);
        if (task == null) throw Reply.fail("任务不存在");
        JsonObject d = r.store.first("taskDetails", "taskId", id);
        JsonObject out = d == null ? new JsonObject() : d.deepCopy();
        for (JsonObject b : r.store.rows("taskBooks", num(task, "cid"))) {
            if (!id.equals(str(b, "taskNumber")) || num(b, "state") != 1) continue;
            for (String k : new String[]{"unitPrice", "jieSuangType", "startTime", "planfinishtime", "taskAddress", "specsNumber"}) {
                if (b.has(k)) out.add(k, b.get(k));
            }
            out.addProperty("amount", str(b, "engineeringAmount"));
            out.addProperty("content", str(b, "taskContent"));
            out.addProperty("result", str(b, "taskResult"));
        }
        int cid = num(task, "cid");
        out.addProperty("unit", str(task, "unit"));
        out.addProperty("executeDepartName", depName(r.store, cid, str(out, "executeDepartNumber")));
        JsonObject manager = r.store.staffByNumber(str(out, "managerNumber"));
        out.addProperty("managerName", manager == null ? "" : str(manager, "name"));
        JsonObject spec = r.store.first("techSpecs", "specsNumber", str(out, "specsNumber"));
        out.addProperty("specsName", spec == null ? "" : str(spec, "specsName"));
        return Reply.ok(out);
    }

    /** TaskBookParam (no cid/uid: the applicant is applyPsnNumber) -> a task book (kind "taskBooks", aboutType 19) waiting for checkPeople. */
    static Object saveTaskBook(Req r) {
        JsonObject user = r.store.staffByNumber(r.need("applyPsnNumber"));
        if (user == null) throw Reply.relogin("用户不存在，请重新登录");
        int cid = num(user, "cid");
        JsonObject p = SharedJobs.project(r, cid, "programNumber");
        JsonObject task = r.store.first("programTasks", "id", r.need("taskNumber"));
        if (task == null || !str(p, "number").equals(str(task, "programNumber"))) throw Reply.fail("任务不属于该项目");
        if (r.store.first("techSpecs", "specsNumber", r.need("specsNumber")) == null) throw Reply.fail("执行标准不存在");
        for (String k : new String[]{"taskAddress", "taskContent", "taskRequirement", "taskResult"}) r.need(k);
        auditors(r, cid);
        JsonObject rec = edited(r, user, "taskBooks", 19);
        copy(r, rec);
        rec.addProperty("programNumber", str(p, "number"));
        rec.addProperty("taskName", str(task, "name"));
        approval(r, rec, cid);
        stored(r, user, "taskBooks", rec);
        return Reply.ok();
    }

    // ---- 项目结算 ----

    /** {"cid","number"} -> the project's card (QueryProgramDetailRsBean). */
    static Object programDetail(Req r) {
        int cid = num(r.company(), "cid");
        Store st = r.store;
        JsonObject p = SharedJobs.project(r, cid, "number");
        String number = str(p, "number");
        JsonObject rows = stateRow(st, null, p);
        JsonObject out = Reply.obj("number", num(p, "number"), "name", str(p, "name"), "amout", money(amount(p, "budget")),
                "programType", pickName(st, "projectTypes", str(p, "programtype"), "name"),
                "amoutType", pickName(st, "priceTypes", str(p, "amouttype"), "name"),
                "undertakeDepart", depName(st, cid, str(p, "depNumber")),
                "executeDepart", depName(st, cid, p.has("executedepart") ? str(p, "executedepart") : str(p, "depNumber")),
                "leader", st.staffName(cid, num(p, "managerUid")), "businessMajor", st.staffName(cid, num(p, "businessUid")),
                "customerName", str(p, "customer"), "workDesc", CommonApi.nonNull(str(p, "workdesc")),
                "remark", CommonApi.nonNull(str(p, "remark")), "beginTime", CommonApi.nonNull(str(p, "begintime")),
                "endTime", CommonApi.nonNull(str(p, "endtime")), "registerTime", CommonApi.nonNull(str(p, "time")),
                "programScore", score(st, cid, number), "officeDecide", num(p, "state") == 1 ? 1 : 0,
                "noSignDays", "0", "contractNumber", number,
                "programTypeNumber", str(p, "programtype"), "amoutTypeNumber", str(p, "amouttype"), "undertakeDepartNumber", str(p, "depNumber"),
                "executeDepartNumber", p.has("executedepart") ? str(p, "executedepart") : str(p, "depNumber"),
                "leaderNumber", num(st.staff(cid, num(p, "managerUid")), "number"), "businessMajorNumber", num(st.staff(cid, num(p, "businessUid")), "number"));
        for (String k : new String[]{"income_total_count", "invoice_total_count", "expense_total_count", "noImprest", "total_days",
                "payDeposit", "backDeposit", "payHonour", "backHonour", "financeLevel"}) out.add(k, rows.get(k));
        return Reply.ok(out);
    }

    /** ProjectCheckApplyParam -> a settlement (kind "projectSettlements", aboutType 13) waiting for checkPeople. */
    static Object saveSettlement(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        JsonObject p = SharedJobs.project(r, cid, "number");
        if (num(p, "state") != 1) throw Reply.fail("项目未通过登记审批");
        for (JsonObject s : about(r.store, "projectSettlements", cid, str(p, "number"))) {
            boolean same = r.has("isEdit") && r.num("isEdit") == 1 && r.optNum("id") != null && num(s, "id") == r.optNum("id");
            if (!same) throw Reply.fail("该项目已提交结算");
        }
        auditors(r, cid);
        JsonObject rec = edited(r, user, "projectSettlements", 13);
        copy(r, rec);
        rec.addProperty("programNumber", str(p, "number"));
        rec.addProperty("programName", str(p, "name"));
        approval(r, rec, cid);
        stored(r, user, "projectSettlements", rec);
        return Reply.ok();
    }

    // ---- 任务监控 ----

    /** The task's planned amount (taskDetails) and its project's manager (or the task's manager). */
    private static double planned(Store st, JsonObject task) {
        return amount(st.first("taskDetails", "taskId", str(task, "id")), "amount");
    }

    private static String majorName(Store st, JsonObject task, JsonObject p) {
        JsonObject manager = st.staffByNumber(str(st.first("taskDetails", "taskId", str(task, "id")), "managerNumber"));
        return manager != null ? str(manager, "name") : p == null ? "" : st.staffName(num(p, "cid"), num(p, "managerUid"));
    }

    /** Progress reports (not refused) of cid on task id, oldest first. */
    private static List<JsonObject> reports(Store st, int cid, String taskId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.rows("taskRegisters", cid)) if (num(t, "state") != 2 && (taskId == null || taskId.equals(str(t, "taskId")))) out.add(t);
        return out;
    }

    /** ProjectCountParam -> each task of the company: planned and reported amount, share done, days left. */
    static Object progressList(Req r) {
        int cid = num(r.user(), "cid");
        Store st = r.store;
        String search = r.str("search") == null ? "" : r.str("search").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : st.rows("programTasks", cid)) {
            JsonObject p = SharedJobs.project(st, cid, str(t, "programNumber"));
            String programName = p == null ? "" : str(p, "name");
            if (!programName.contains(search) && !str(t, "name").contains(search) && !str(t, "programNumber").contains(search)) continue;
            double plan = planned(st, t);
            double done = sum(reports(st, cid, str(t, "id")), "amount");
            String planTime = CommonApi.nonNull(str(st.first("taskDetails", "taskId", str(t, "id")), "planfinishtime"));
            String countDown = planTime.isEmpty() ? "" : String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(
                    st.now().toLocalDate(), java.time.LocalDate.parse(planTime)));
            rows.add(Reply.obj("taskId", str(t, "id"), "taskName", str(t, "name"), "programName", programName,
                    "majorName", majorName(st, t, p), "amount", money(plan), "countAmount", money(done), "unit", str(t, "unit"),
                    "percentage", money(plan == 0 ? 0 : Math.round(done * 10000 / plan) / 100.0) + "%",
                    "planTime", planTime, "countDown", countDown));
        }
        return Reply.ok(page(r, rows));
    }

    /** ProjectCountParam -> reported amount per person and task (search on person or task name). */
    static Object personalTasks(Req r) {
        int cid = num(r.user(), "cid");
        Store st = r.store;
        String search = r.str("search") == null ? "" : r.str("search").trim();
        java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject t : reports(st, cid, null)) {
            if (!str(t, "submitterName").contains(search) && !str(t, "taskName").contains(search)) continue;
            JsonObject row = rows.computeIfAbsent(str(t, "submitterNumber") + "/" + str(t, "taskId"), k -> Reply.obj(
                    "staffName", str(t, "submitterName"), "staffNumber", str(t, "submitterNumber"), "taskId", str(t, "taskId"),
                    "taskName", str(t, "taskName"), "amount", "0", "unit", str(st.first("programTasks", "id", str(t, "taskId")), "unit")));
            row.addProperty("amount", money(amount(row, "amount") + amount(t, "amount")));
        }
        return Reply.ok(page(r, new ArrayList<>(rows.values())));
    }

    /** Start of the ranking period of timeType (1 yesterday, 2 week, 3 month, 4 year, 5 quarter) and its name. */
    private static String[] period(Store st, String timeType) {
        java.time.LocalDate today = st.now().toLocalDate();
        switch (timeType) {
            case "1": return new String[]{today.minusDays(1).toString(), today.toString(), "昨日排名"};
            case "2": return new String[]{today.with(java.time.DayOfWeek.MONDAY).toString(), "9", "本周排名"};
            case "3": return new String[]{today.withDayOfMonth(1).toString(), "9", "本月排名"};
            case "4": return new String[]{today.withDayOfYear(1).toString(), "9", "本年排名"};
            case "5": return new String[]{today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1).toString(), "9", "本季度排名"};
            default: throw Reply.fail("时间类型错误");
        }
    }

    /**
     * {"taskId",paging,(staffNumber)} -> the task's reports, newest first (one person's with staffNumber);
     * with dataType "1" and timeType -> the persons ranked by amount reported in that period.
     */
    static Object taskRegisterList(Req r) {
        int cid = num(r.user(), "cid");
        Store st = r.store;
        JsonObject task = st.first("programTasks", "id", r.need("taskId"));
        if (task == null || num(task, "cid") != cid) throw Reply.fail("任务不存在");
        JsonObject p = SharedJobs.project(st, cid, str(task, "programNumber"));
        List<JsonObject> regs = reports(st, cid, str(task, "id"));
        if ("1".equals(r.str("dataType"))) {
            String[] range = period(st, r.need("timeType"));
            java.util.Map<String, JsonObject> ranked = new java.util.LinkedHashMap<>();
            for (JsonObject t : regs) {
                String day = str(t, "time").substring(0, 10);
                if (day.compareTo(range[0]) < 0 || day.compareTo(range[1]) >= 0) continue;
                JsonObject row = ranked.computeIfAbsent(str(t, "submitterNumber"), k -> Reply.obj("staffName", str(t, "submitterName"), "successCount", "0"));
                row.addProperty("successCount", money(amount(row, "successCount") + amount(t, "amount")));
            }
            List<JsonObject> rows = new ArrayList<>(ranked.values());
            rows.sort((a, b) -> Double.compare(amount(b, "successCount"), amount(a, "successCount")));
            return Reply.okFields("data", page(r, rows), "programName", p == null ? "" : str(p, "name"),
                    "taskName", str(task, "name"), "unit", str(task, "unit"), "timeTypeName", range[2]);
        }
        String staff = r.str("staffNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = regs.size() - 1; i >= 0; i--) {
            JsonObject t = regs.get(i);
            if (staff != null && !staff.isEmpty() && !staff.equals(str(t, "submitterNumber"))) continue;
            rows.add(Reply.obj("registerId", num(t, "id"), "projectName", p == null ? "" : str(p, "name"), "staffName", str(t, "submitterName"),
                    "successCount", money(amount(t, "amount")), "taskName", str(t, "taskName"), "unit", str(task, "unit"), "registerTime", str(t, "time")));
        }
        return Reply.ok(page(r, rows));
    }

    /** {"registerId","cid","uid"} -> one progress report (fields of both detail beans). */
    static Object registerDetail(Req r) {
        int cid = num(r.user(), "cid");
        Store st = r.store;
        JsonObject t = st.first("taskRegisters", "id", r.num("registerId"));
        if (t == null || num(t, "cid") != cid) throw Reply.fail("登记不存在");
        JsonObject task = st.first("programTasks", "id", str(t, "taskId"));
        JsonObject p = SharedJobs.project(st, cid, str(t, "programNumber"));
        String grade = score(st, cid, str(t, "programNumber"));
        return Reply.ok(Reply.obj("projectNumber", str(t, "programNumber"), "programNumber", str(t, "programNumber"),
                "projectName", p == null ? "" : str(p, "name"), "programName", p == null ? "" : str(p, "name"),
                "staffName", str(t, "submitterName"), "taskName", str(t, "taskName"), "majorName", majorName(st, task, p),
                "address", CommonApi.nonNull(str(t, "adress")), "teamName", CommonApi.nonNull(str(t, "teamname")),
                "successCount", money(amount(t, "amount")), "amount", money(amount(t, "amount")), "unit", str(task, "unit"),
                "participant", CommonApi.nonNull(str(t, "participant")), "grade", grade, "score", grade,
                "remark", CommonApi.nonNull(str(t, "remark")), "registerTime", str(t, "time")));
    }

    /**
     * ProgramComparParam {"uid","startDate","endDate" (yyyy年MM月dd日 or yyyy-MM-dd),"programNumber","programType"}
     * -> the persons of the caller's company ranked by the amount of their reports in those days,
     * of that project and task type when given.
     */
    static Object ranking(Req r) {
        JsonObject user = r.store.first("staff", "uid", r.num("uid"));
        if (user == null) throw Reply.relogin("用户不存在，请重新登录");
        int cid = num(user, "cid");
        String from = day(r.str("startDate"));
        String to = day(r.str("endDate"));
        String number = r.str("programNumber");
        String type = r.str("programType");
        java.util.Map<String, JsonObject> ranked = new java.util.LinkedHashMap<>();
        for (JsonObject t : reports(r.store, cid, null)) {
            String time = str(t, "time").substring(0, 10);
            if (!from.isEmpty() && time.compareTo(from) < 0 || !to.isEmpty() && time.compareTo(to) > 0) continue;
            if (number != null && !number.isEmpty() && !number.equals(str(t, "programNumber"))) continue;
            JsonObject task = r.store.first("programTasks", "id", str(t, "taskId"));
            if (type != null && !type.isEmpty() && (task == null || !type.equals(str(task, "programTypeNumber")))) continue;
            JsonObject row = ranked.computeIfAbsent(str(t, "submitterNumber"), k -> Reply.obj("staffName", str(t, "submitterName"), "successCount", "0"));
            row.addProperty("successCount", money(amount(row, "successCount") + amount(t, "amount")));
        }
        List<JsonObject> rows = new ArrayList<>(ranked.values());
        rows.sort((a, b) -> Double.compare(amount(b, "successCount"), amount(a, "successCount")));
        return Reply.ok(rows);
    }

    /** A day as "yyyy-MM-dd" from "yyyy年MM月dd日" or "yyyy-MM-dd..."; "" when absent. */
    private static String day(String text) {
        if (text == null || text.trim().isEmpty()) return "";
        String d = text.trim().replace("年", "-").replace("月", "-").replace("日", "");
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    // ---- 绩效结算 ----

    private static String balanceTypeName(String code) {
        return "A".equals(code) ? "集体结算" : "B".equals(code) ? "集结分配" : "C".equals(code) ? "个人直领" : "";
    }

    /** A project by number in any company (the request carries no cid), else FAIL. */
    private static JsonObject anyProject(Store st, String number) {
        for (JsonObject c : st.rows("companies")) {
            JsonObject p = SharedJobs.project(st, num(c, "cid"), number);
            if (p != null) return p;
        }
        throw Reply.fail("项目不存在");
    }

    /** {"programnumber"} -> the project's figures for the form: output so far, settled pay, manager, year. */
    static Object balanceInfo(Req r) {
        Store st = r.store;
        JsonObject p = anyProject(st, r.need("programnumber"));
        int cid = num(p, "cid");
        String number = str(p, "number");
        double settled = 0;
        for (JsonObject b : about(st, "balances", cid, number)) if (num(b, "state") == 1) settled += amount(b, "calbalance");
        JsonObject manager = st.staff(cid, num(p, "managerUid"));
        String begin = CommonApi.nonNull(str(p, "begintime"));
        String year = !begin.isEmpty() ? begin.substring(0, 4) : p.has("time") ? str(p, "time").substring(0, 4) : String.valueOf(st.now().getYear());
        return Reply.ok(Reply.obj("actualMoney", money(amount(p, "budget") * progress(st, cid, number) / 100),
                "allExpense", money(settled), "begintime", begin, "endtime", CommonApi.nonNull(str(p, "endtime")),
                "contractcount", money(amount(p, "budget")), "programmajor", manager == null ? "" : str(manager, "number"),
                "programMajorName", manager == null ? "" : str(manager, "name"), "programratio", CommonApi.nonNull(str(p, "programratio")),
                "programscore", payScore(st, cid, number), "programYear", year));
    }

    /** The project's score on the pay forms: its mean score, "6" while nobody has scored it. */
    private static String payScore(Store st, int cid, String number) {
        return about(st, "projectScores", cid, number).isEmpty() ? "6" : score(st, cid, number);
    }

    /** {"uid","cid","programNumber"} -> the project's passed collective (A) settlements the user took part in. */
    static Object settlementNumbers(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        Store st = r.store;
        JsonObject p = SharedJobs.project(r, cid, "programNumber");
        JsonArray out = new JsonArray();
        for (JsonObject b : about(st, "balances", cid, str(p, "number"))) {
            if (num(b, "state") != 1 || !"A".equals(str(b, "calstatus"))) continue;
            if (!java.util.Arrays.asList(CommonApi.nonNull(str(b, "involvement")).split(",")).contains(str(user, "number"))) continue;
            JsonObject task = task(st, cid, str(p, "number"), str(b, "programtype"));
            out.add(Reply.obj("id", num(b, "id"), "number", str(b, "number"), "programNumber", num(p, "number"), "programName", str(p, "name"),
                    "programType", str(b, "programtype"), "programTypeName", task == null ? "" : str(task, "name"),
                    "workship", str(b, "workship"), "unit", str(b, "unit"), "weight", str(b, "weight"), "remark", str(b, "remark"),
                    "unitprice", str(b, "unitprice"), "calprice", str(b, "calprice"), "selfScore", str(b, "selfscore"),
                    "contractValue", str(b, "contractvalue"), "calBalance", str(b, "calbalance"), "shareExpense", str(b, "shareexpense"),
                    "programScore", str(b, "programscore"), "programRatio", str(b, "programratio"), "calYear", str(b, "calyear"),
                    "calType", str(b, "calstatus"), "calStatus", balanceTypeName(str(b, "calstatus")), "inserttime", str(b, "time"), "state", 1));
        }
        return Reply.ok(out);
    }

    /** {"programTypeNumber","programNumber"} -> the task's settlement unit and unit price (taskDetails), the project's score. */
    static Object taskPrice(Req r) {
        JsonObject p = anyProject(r.store, r.need("programNumber"));
        JsonObject t = task(r.store, num(p, "cid"), str(p, "number"), r.need("programTypeNumber"));
        if (t == null) throw Reply.fail("任务不存在");
        String price = CommonApi.nonNull(str(r.store.first("taskDetails", "taskId", str(t, "id")), "unitPrice"));
        return Reply.ok(Reply.obj("settlement_unit", str(t, "unit"), "system_unit_price", price,
                "actual_unit_price", price, "persion_program_score", payScore(r.store, num(p, "cid"), str(p, "number"))));
    }

    /** The task of company cid's project number whose code (programTypeNumber, as the 绩效结算 form sends it) is code, else null. */
    private static JsonObject task(Store st, int cid, String number, String code) {
        for (JsonObject t : st.rows("programTasks", cid)) {
            if (str(t, "programTypeNumber").equals(code) && str(t, "programNumber").equals(number)) return t;
        }
        return null;
    }

    /** {"taskNumber","contractCount"} -> the planned value of the tasks of that type as a share of the contract count. */
    static Object achievement(Req r) {
        String type = r.need("taskNumber");
        double contract = amount(r.data, "contractCount");
        double value = 0;
        for (JsonObject t : r.store.rows("programTasks")) {
            if (type.equals(str(t, "programTypeNumber"))) value += planned(r.store, t) * amount(r.store.first("taskDetails", "taskId", str(t, "id")), "unitPrice");
        }
        return Reply.ok(Reply.obj("achievementsValue", contract == 0 ? 0 : value / contract));
    }

    /** SubmitBalanceParam -> a settlement of pay (kind "balances", aboutType 9, number "JS"+id) waiting for checkPeople. */
    static Object saveBalance(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        Store st = r.store;
        JsonObject p = SharedJobs.project(r, cid, "programnumber");
        String type = r.need("calstatus");
        if (balanceTypeName(type).isEmpty()) throw Reply.fail("结算类型错误");
        if ("B".equals(type)) {
            JsonObject a = st.first("balances", "number", r.need("caltype"));
            if (a == null || num(a, "cid") != cid || num(a, "state") != 1 || !"A".equals(str(a, "calstatus"))
                    || !str(p, "number").equals(SharedJobs.projectNumber(a))) throw Reply.fail("结算编号不存在");
        }
        if ("A".equals(type) && SharedJobs.uids(st, cid, r.str("involvement"), "参与结算人").size() == 0) throw Reply.fail("请选择参与结算人");
        auditors(r, cid);
        JsonObject rec = edited(r, user, "balances", 9);
        copy(r, rec);
        rec.addProperty("programNumber", str(p, "number"));
        if (!rec.has("number")) rec.addProperty("number", "JS" + num(rec, "id"));
        approval(r, rec, cid);
        stored(r, user, "balances", rec);
        return Reply.ok();
    }

    /** IncomeClassifyCountParam -> the user's settlements of pay, newest first (startTime/endTime on the day when given). */
    static Object balanceList(Req r) {
        JsonObject user = r.user();
        String from = r.str("startTime");
        String to = r.str("endTime");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = r.store.rows("balances", num(user, "cid"));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject b = mine.get(i);
            String day = str(b, "time").substring(0, 10);
            if (num(b, "uid") != num(user, "uid") || from != null && !from.isEmpty() && day.compareTo(from) < 0
                    || to != null && !to.isEmpty() && day.compareTo(to) > 0) continue;
            JsonObject p = SharedJobs.project(r.store, num(b, "cid"), SharedJobs.projectNumber(b));
            rows.add(Reply.obj("id", num(b, "id"), "programName", p == null ? "" : str(p, "name"),
                    "calBalance", CommonApi.nonNull(str(b, "calbalance")), "calStatus", balanceTypeName(str(b, "calstatus")), "inserttime", str(b, "time")));
        }
        return Reply.ok(page(r, rows));
    }

    /** {"id"} -> one settlement of pay with its approvers and copied people. */
    static Object balanceDetail(Req r) {
        Store st = r.store;
        JsonObject b = st.first("balances", "id", r.num("id"));
        if (b == null) throw Reply.fail("结算不存在");
        int cid = num(b, "cid");
        JsonObject p = SharedJobs.project(st, cid, SharedJobs.projectNumber(b));
        JsonObject task = p == null ? null : task(st, cid, str(p, "number"), str(b, "programtype"));
        JsonObject major = st.staffByNumber(str(b, "programmajor"));
        JsonObject out = Reply.obj("number", str(b, "number"), "programName", p == null ? "" : str(p, "name"),
                "calStaffName", str(b, "submitterName"), "programTotalAuth", major == null ? "" : str(major, "name"),
                "calStatus", balanceTypeName(str(b, "calstatus")), "calType", str(b, "calstatus"), "programType", task == null ? "" : str(task, "name"),
                "inserttime", str(b, "time"));
        String[][] keys = {{"contractCount", "contractcount"}, {"taxCount", "taxcount"}, {"begintime", "begintime"}, {"endtime", "endtime"},
                {"unitprice", "unitprice"}, {"calprice", "calprice"}, {"workship", "workship"}, {"unit", "unit"}, {"programRatio", "programratio"},
                {"weight", "weight"}, {"programScore", "programscore"}, {"selfScore", "selfscore"}, {"contractValue", "contractvalue"},
                {"incomePercent", "incomepercent"}, {"shareExpense", "shareexpense"}, {"calBalance", "calbalance"}, {"remark", "remark"}};
        for (String[] k : keys) out.addProperty(k[0], CommonApi.nonNull(str(b, k[1])));
        out.add("checkPeopleList", staffList(st, cid, b.getAsJsonArray("auditors")));
        out.add("ccPeopleList", staffList(st, cid, b.getAsJsonArray("ccs")));
        return Reply.ok(out);
    }

    private static JsonArray staffList(Store st, int cid, JsonArray uids) {
        JsonArray out = new JsonArray();
        for (int i = 0; uids != null && i < uids.size(); i++) {
            JsonObject s = st.staff(cid, uids.get(i).getAsInt());
            if (s != null) out.add(Reply.obj("staffName", str(s, "name"), "staffNumber", num(s, "number")));
        }
        return out;
    }
}
