// Server replacement: endpoints of finance jobs. Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.num;
import static server.Store.str;

/**
 * The finance forms save approval requests (kinds below, each with "aboutType" = the app's approval
 * type) with the fields their Submit*Param sends. The statistics count the seed's "incomes"
 * (收款登记), "payments" (付款登记), "invoiceRecords" (发票登记), "inputInvoices" (进项发票),
 * "taxPayments" (缴纳税费), "pettyCash", "wages", "payables" and "receivablePlans" together with
 * the passed (state 1) requests: a passed claim or subsidy is a payment from the company's bank
 * account, a passed petty-cash request (请款类型 001) a loan, a passed invoice application an
 * invoice. Dates are "yyyy-MM-dd..." and compared as text.
 */
final class FinanceJobs {
    private FinanceJobs() {
    }

    static final String REQUEST_MONEY = "requestMoney";   // aboutType 8
    static final String EXPENSES = "expenses";            // aboutType 4
    static final String HAPPY_EXPENSES = "happyExpenses"; // aboutType 3
    static final String INVOICES = "invoices";            // aboutType 11
    static final String SUBSIDIES = "subsidies";          // aboutType 5
    /** 请款类型 of a petty-cash loan. */
    static final String PETTY_CASH = "001";

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
        finance.add("accountApi/queryFundTypeList", FinanceJobs::queryFundTypeList)
                .add("accountApi/queryBuyType", FinanceJobs::queryPayTypeList)
                .add("accountApi/queryPayTypeList", FinanceJobs::queryPayTypeList)
                .add("accountApi/queryNotYetMoney", FinanceJobs::queryNotYetMoney)
                .add("accountApi/saveApplyFunds", FinanceJobs::saveApplyFunds)
                .add("accountApi/createNumber", r -> r.num("type") == 3 ? ProjectJobs.createProgramNumber(r) : createNumber(r))
                .add("accountApi/saveAccount", FinanceJobs::saveAccount)
                .add("accountApi/queryResiumNumByUser", FinanceJobs::queryResiumNumByUser)
                .add("accountApi/saveHappyAccount", FinanceJobs::saveHappyAccount)
                .add("accountApi/subsidy", FinanceJobs::subsidy)
                // statistics
                .add("financeApi/financeTotalList", FinanceJobs::financeTotalList)
                .add("financeApi/incomeAssortList", FinanceJobs::incomeAssortList)
                .add("financeApi/expenseAssortList", FinanceJobs::expenseAssortList)
                .add("financeApi/financeSubject_total_list", FinanceJobs::financeSubjectTotalList)
                .add("financeApi/financeDetail_total_list", FinanceJobs::financeDetailTotalList)
                .add("financeApi/taxCalList", FinanceJobs::taxCalList)
                .add("financeApi/prepareFinanceList", FinanceJobs::prepareFinanceList)
                .add("financeApi/staffIncomeFormList", FinanceJobs::staffIncomeFormList)
                .add("financeApi/needIncomeList", FinanceJobs::needIncomeList)
                .add("financeApi/dunIncomeList", FinanceJobs::needIncomeList)
                .add("financeApi/queryNeedpayList", FinanceJobs::queryNeedpayList)
                .add("financeApi/queryDepartmentIncomeAndExpense", FinanceJobs::queryDepartmentIncomeAndExpense)
                .add("financeApi/queryStaffIncomeAndExpense", FinanceJobs::queryStaffIncomeAndExpense)
                .add("financeApi/queryInconeAndExpenseForMe", FinanceJobs::queryInconeAndExpenseForMe)
                .add("financeApi/queryWagePersonal", FinanceJobs::queryWagePersonal)
                .add("financeApi/queryDepartmentMoneyCollect", FinanceJobs::queryDepartmentMoneyCollect)
                .add("financeApi/queryPreparePersonal", FinanceJobs::queryPreparePersonal)
                .add("financeApi/queryIncomeList", FinanceJobs::queryIncomeList)
                .add("financeApi/queryExpenseList", FinanceJobs::queryExpenseList)
                .add("financeApi/queryInvoiceList", FinanceJobs::queryInvoiceList);
        common.add("invoiceApi/queryInvoiceTypeList", FinanceJobs::queryInvoiceTypeList)
                .add("publicApi/invoiceAccount", FinanceJobs::invoiceAccount)
                .add("publicApi/subsidyType", FinanceJobs::subsidyType)
                .add("invoiceApi/applyInvoice", FinanceJobs::applyInvoice);
        program.add("programApi/programIncomeAndExpenseInfo", FinanceJobs::programIncomeAndExpenseInfo)
                .add("programApi/queryReceivablePlanList", FinanceJobs::queryReceivablePlanList)
                .add("programApi/updateReceivablePlan", FinanceJobs::updateReceivablePlan);
    }

    // ---- pickers of the forms ----

    /** {"cid","search"} -> 请款类型 (seed fundTypes) whose name contains search. */
    static Object queryFundTypeList(Req r) {
        return Reply.ok(pick(r, "fundTypes", "name", "name", "number"));
    }

    /** {"cid","search"} -> 支付类型 (seed payTypes) with their default finance subject. */
    static Object queryPayTypeList(Req r) {
        return Reply.ok(pick(r, "payTypes", "expensetypeName", "expensetypeName", "number", "financeSubjectNumber", "financeSubjectName"));
    }

    /** {"cid","search"} -> invoice types (seed invoiceTypes: number, type). */
    static Object queryInvoiceTypeList(Req r) {
        return Reply.ok(pick(r, "invoiceTypes", "type", "number", "type"));
    }

    /** {"uid","cid","search"} -> invoice subjects (品名, seed invoiceItems: number, name). */
    static Object invoiceAccount(Req r) {
        return Reply.ok(pick(r, "invoiceItems", "name", "number", "name"));
    }

    /** {"uid","cid"} -> subsidy types (seed subsidyTypes) with their finance subject. */
    static Object subsidyType(Req r) {
        return Reply.ok(pick(r, "subsidyTypes", "name", "number", "name", "financeSubjectNumber", "financeSubjectName"));
    }

    /** Rows of the company's table whose searched field contains "search"; none answers FAIL. */
    private static JsonArray pick(Req r, String table, String searched, String... fields) {
        int cid = num(r.company(), "cid");
        String search = r.str("search") == null ? "" : r.str("search").trim();
        JsonArray data = new JsonArray();
        for (JsonObject row : r.store.rows(table, cid)) {
            if (!text(row, searched).contains(search)) continue;
            JsonObject o = new JsonObject();
            for (String f : fields) o.add(f, row.get(f));
            data.add(o);
        }
        if (data.size() == 0) throw Reply.fail("暂无数据");
        return data;
    }

    /** {"uid","cid"} -> result.surplus: the user's petty cash not yet paid back. */
    static Object queryNotYetMoney(Req r) {
        JsonObject user = r.user();
        double open = 0;
        for (JsonObject loan : pettyCash(r.store, num(user, "cid"))) {
            if (num(loan, "uid") == num(user, "uid")) open += amount(loan, "noImprest");
        }
        return Reply.okFields("surplus", money(open));
    }

    /**
     * {"type","uid"}: type 1 a claim number (BX), type 2 a happy-claim number (KL), both
     * date + sequence (type 3, a project number, is ProjectJobs.createProgramNumber).
     */
    static Object createNumber(Req r) {
        int type = r.num("type");
        if (type != 1 && type != 2) throw Reply.fail("参数type错误");
        JsonObject user = r.store.first("staff", "uid", r.num("uid"));
        if (user == null) throw Reply.relogin("用户不存在，请重新登录");
        String prefix = (type == 1 ? "BX" : "KL") + r.store.today().replace("-", "");
        int seq = 1;
        for (JsonObject e : r.store.rows(type == 1 ? EXPENSES : HAPPY_EXPENSES)) {
            String n = str(e, type == 1 ? "resiumnum" : "number");
            if (n != null && n.startsWith(prefix)) seq++;
        }
        return Reply.ok(prefix + String.format("%03d", seq));
    }

    /** {"uid","cid"} -> the user's claim numbers (ordinary claims not refused) a happy claim may relate to. */
    static Object queryResiumNumByUser(Req r) {
        JsonObject user = r.user();
        JsonArray data = new JsonArray();
        for (JsonObject e : r.store.rows(EXPENSES, num(user, "cid"))) {
            if (num(e, "uid") == num(user, "uid") && num(e, "state") != 2) data.add(Reply.obj("resiumNum", str(e, "resiumnum")));
        }
        if (data.size() == 0) throw Reply.fail("暂无可关联的报销单");
        return Reply.ok(data);
    }

    // ---- the forms ----

    /** RequestMoneyApplyParam -> a 请款 request (aboutType 8). */
    static Object saveApplyFunds(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        String reason = r.need("applyreason");
        if (r.store.rows("fundTypes", cid).stream().noneMatch(t -> reason.equals(str(t, "number")))) throw Reply.fail("请款类型不存在");
        r.need("fundType");
        positive(r, "applyaccount", "请款金额");
        SharedJobs.project(r, cid, "programnumber");
        return approval(r, user, REQUEST_MONEY, 8, "checkPeople", "ccPeople");
    }

    /** SubmitBaoZhangParam -> an ordinary claim (aboutType 4); a ticket number is claimed once. */
    static Object saveAccount(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        String ticket = r.need("accountnum");
        r.need("resiumnum");
        r.need("paytype");
        r.need("dataImage");
        positive(r, "count", "报销金额");
        SharedJobs.project(r, cid, "programnum");
        Integer id = r.optNum("id");
        for (JsonObject e : r.store.rows(EXPENSES, cid)) {
            if (ticket.equals(str(e, "accountnum")) && num(e, "state") != 2 && (id == null || num(e, "id") != id)) {
                throw Reply.fail("票据编号" + ticket + "已报销");
            }
        }
        return approval(r, user, EXPENSES, 4, "checkPeople", "ccPeople");
    }

    /** SubmitHappyExpenseParam -> a happy claim (aboutType 3); relevance (comma-separated) names the user's own claims. */
    static Object saveHappyAccount(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        r.need("number");
        r.need("expensetype");
        r.need("dataImage");
        positive(r, "amount", "报销金额");
        SharedJobs.project(r, cid, "programnumber");
        String relevance = r.str("relevance");
        for (String n : relevance == null ? new String[0] : relevance.split(",")) {
            if (n.trim().isEmpty()) continue;
            boolean mine = false;
            for (JsonObject e : r.store.rows(EXPENSES, cid)) {
                if (num(e, "uid") == num(user, "uid") && n.trim().equals(str(e, "resiumnum")) && num(e, "state") != 2) mine = true;
            }
            if (!mine) throw Reply.fail("计划单号" + n.trim() + "不存在");
        }
        return approval(r, user, HAPPY_EXPENSES, 3, "checkPeople", "ccPeople");
    }

    /** SubsidyParam -> a subsidy request (aboutType 5). */
    static Object subsidy(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        String type = r.need("typeNumber");
        if (r.store.rows("subsidyTypes", cid).stream().noneMatch(t -> type.equals(str(t, "number")))) throw Reply.fail("补助类型不存在");
        positive(r, "money", "补助金额");
        SharedJobs.project(r, cid, "programnumber");
        return approval(r, user, SUBSIDIES, 5, "checkPeople", null);
    }

    /** SubmitFaPiaoApplyParam -> an invoice application (aboutType 11); invoices stay within the contract. */
    static Object applyInvoice(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        r.need("contracttype");
        r.need("programtype");
        double apply = positive(r, "applyaccount", "申请金额");
        JsonObject p = SharedJobs.project(r, cid, "programnumber");
        double invoiced = 0;
        Integer id = r.optNum("id");
        for (JsonObject inv : invoiceItems(r.store, cid)) {
            if (str(p, "number").equals(str(inv, "programNumber")) && (id == null || num(inv, "id") != id)) invoiced += amount(inv, "money");
        }
        for (JsonObject inv : r.store.rows(INVOICES, cid)) {
            if (num(inv, "state") == 0 && str(p, "number").equals(str(inv, "programnumber")) && (id == null || num(inv, "id") != id)) {
                invoiced += amount(inv, "applyaccount");
            }
        }
        if (invoiced + apply > amount(p, "budget")) {
            throw Reply.fail("申请金额超出合同金额，可开票金额" + money(Math.max(0, amount(p, "budget") - invoiced)));
        }
        return approval(r, user, INVOICES, 11, "checkPeople", "ccPeople");
    }

    /**
     * Saves the request's data as an approval of kind (isEdit 1 with id: the user's earlier
     * request of that kind, not passed, is replaced and goes to its approvers again).
     */
    private static Object approval(Req r, JsonObject user, String kind, int aboutType, String checkKey, String ccKey) {
        int cid = num(user, "cid");
        JsonArray auditors = SharedJobs.uids(r.store, cid, r.str(checkKey), "审批人");
        if (auditors.size() == 0) throw Reply.fail("请选择审批人");
        JsonArray ccs = ccKey == null ? new JsonArray() : SharedJobs.uids(r.store, cid, r.str(ccKey), "抄送人");
        JsonObject rec = r.data.deepCopy();
        rec.remove("cid");
        rec.remove("uid");
        rec.addProperty("aboutType", aboutType);
        rec.add("auditors", auditors);
        rec.addProperty("auditIndex", 0);
        rec.add("ccs", ccs);
        rec.add("ccRead", new JsonArray());
        if (num(r.data, "isEdit") == 1 && r.optNum("id") != null) {
            int id = r.num("id");
            JsonArray table = r.store.table(kind);
            for (int i = 0; i < table.size(); i++) {
                JsonObject old = table.get(i).getAsJsonObject();
                if (num(old, "id") != id || num(old, "cid") != cid || num(old, "uid") != num(user, "uid")) continue;
                if (num(old, "state") == 1) throw Reply.fail("该申请已通过，不能修改");
                table.remove(i);
                rec.addProperty("id", id);
                rec.addProperty("state", 0);
                r.store.save(kind, rec, user);
                return Reply.ok();
            }
            throw Reply.fail("申请不存在");
        }
        rec.remove("id");
        r.store.save(kind, rec, user);
        return Reply.ok();
    }

    private static double positive(Req r, String key, String what) {
        double v;
        try {
            v = Double.parseDouble(r.need(key));
        } catch (NumberFormatException e) {
            throw Reply.fail(what + "格式错误");
        }
        if (v <= 0) throw Reply.fail(what + "必须大于0");
        return v;
    }

    // ---- the records the statistics count ----

    /** Incomes: seed incomes (account, incomeType, bankName, programNumber, payName, handlerUid, recordTime). */
    static List<JsonObject> incomeItems(Store st, int cid) {
        return st.rows("incomes", cid);
    }

    /**
     * Payments: seed payments (expenseAccount, payproject, expensetype (a payTypes number),
     * financeSubjectNumber/Name, bankName, programNumber, payeeName, handlerUid, recordTime) and
     * passed claims and subsidies, paid to their submitter (claimUid) from the company's account;
     * each with its expensetypeName (支出类型).
     */
    static List<JsonObject> paymentItems(Store st, int cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.rows("payments", cid)) {
            JsonObject o = p.deepCopy();
            o.addProperty("expensetypeName", payTypeName(st, cid, str(p, "expensetype")));
            out.add(o);
        }
        JsonObject company = st.company(cid);
        String bank = company == null ? "" : str(company, "accountOpenBank");
        String[][] kinds = {{EXPENSES, "count", "paytype", "programnum", "resiumnum"},
                {HAPPY_EXPENSES, "amount", "expensetype", "programnumber", "number"},
                {SUBSIDIES, "money", "typeNumber", "programnumber", null}};
        for (String[] k : kinds) {
            for (JsonObject rec : st.rows(k[0], cid)) {
                if (num(rec, "state") != 1) continue;
                JsonObject type = st.first(k[0].equals(SUBSIDIES) ? "subsidyTypes" : "payTypes", "number", str(rec, k[2]));
                String subject = str(rec, "financeSubjectNumber");
                JsonObject subjectRow = st.first("financeSubjects", "number", subject);
                String subjectName = subjectRow != null ? str(subjectRow, "name")
                        : type != null && subject != null && subject.equals(str(type, "financeSubjectNumber")) ? str(type, "financeSubjectName") : subject;
                out.add(Reply.obj("cid", cid, "id", rec.get("id"), "number", k[4] == null ? "BZ" + str(rec, "id") : str(rec, k[4]),
                        "recordTime", str(rec, "time"), "expenseAccount", str(rec, k[1]),
                        "payproject", type == null ? "" : text(type, k[0].equals(SUBSIDIES) ? "name" : "expensetypeName"),
                        "expensetypeName", type == null ? "" : text(type, k[0].equals(SUBSIDIES) ? "name" : "expensetypeName"),
                        "financeSubjectNumber", subject, "financeSubjectName", subjectName,
                        "bankName", bank, "programNumber", SharedJobs.projectNumber(rec),
                        "payeeName", str(rec, "submitterName"), "handlerUid", rec.get("uid"),
                        "remark", str(rec, k[0].equals(SUBSIDIES) ? "subsidyRemark" : k[0].equals(EXPENSES) ? "remarks" : "remark"),
                        "claimUid", rec.get("uid")));
            }
        }
        return out;
    }

    /** Invoices: seed invoiceRecords (money, taxRate, programNumber, invoiceUnit, paymentUnit, time) and passed applications. */
    static List<JsonObject> invoiceItems(Store st, int cid) {
        List<JsonObject> out = new ArrayList<>(st.rows("invoiceRecords", cid));
        List<JsonObject> incomes = incomeItems(st, cid);
        for (JsonObject rec : st.rows(INVOICES, cid)) {
            if (num(rec, "state") != 1) continue;
            JsonObject type = st.first("invoiceTypes", "number", str(rec, "contracttype"));
            JsonObject p = SharedJobs.project(st, cid, str(rec, "programnumber"));
            double rate = type == null ? 0 : amount(type, "taxRate");
            double money = amount(rec, "applyaccount");
            JsonObject unit = SharedJobs.belongCompany(st, cid, str(rec, "belongCompany"));
            out.add(Reply.obj("cid", cid, "id", rec.get("id"), "time", str(rec, "time"), "money", money(money),
                    "taxRate", money(rate), "taxation", money(round(money * rate / (1 + rate))),
                    "programNumber", str(rec, "programnumber"), "invoiceUnit", unit == null ? str(rec, "belongCompany") : str(unit, "name"),
                    "paymentUnit", p == null ? "" : str(p, "customer"), "handlerUid", rec.get("uid"),
                    // received: the project's receipts cover its invoices up to this one
                    "isReceivables", sum(out, str(rec, "programnumber"), "money") + money <= sum(incomes, str(rec, "programnumber"), "account") ? 1 : 0,
                    "remark", str(rec, "remark")));
        }
        return out;
    }

    /** Petty-cash loans: seed pettyCash (uid, applyAccount, noImprest, recordTime) and passed 001 requests. */
    static List<JsonObject> pettyCash(Store st, int cid) {
        List<JsonObject> out = new ArrayList<>(st.rows("pettyCash", cid));
        for (JsonObject rec : st.rows(REQUEST_MONEY, cid)) {
            if (num(rec, "state") == 1 && PETTY_CASH.equals(str(rec, "applyreason"))) {
                out.add(Reply.obj("cid", cid, "uid", rec.get("uid"), "applyAccount", str(rec, "applyaccount"),
                        "noImprest", str(rec, "applyaccount"), "recordTime", str(rec, "time")));
            }
        }
        return out;
    }

    // ---- statistics ----

    /** PriceSaveParam -> per bank account: incomes, payments and what is left, in the date range. */
    static Object financeTotalList(Req r) {
        int cid = num(r.user(), "cid");
        Map<String, double[]> banks = new LinkedHashMap<>();
        for (JsonObject i : incomeItems(r.store, cid)) {
            if (inRange(r, i, "recordTime")) banks.computeIfAbsent(text(i, "bankName"), k -> new double[2])[0] += amount(i, "account");
        }
        for (JsonObject p : paymentItems(r.store, cid)) {
            if (inRange(r, p, "recordTime")) banks.computeIfAbsent(text(p, "bankName"), k -> new double[2])[1] += amount(p, "expenseAccount");
        }
        JsonArray data = new JsonArray();
        banks.forEach((bank, t) -> data.add(Reply.obj("bankName", bank, "total_income", money(t[0]),
                "total_expense", money(t[1]), "surplus", money(t[0] - t[1]))));
        if (data.size() == 0) throw Reply.fail("暂无数据");
        return Reply.ok(data);
    }

    /** IncomeClassifyCountParam -> incomes summed by income type (typeName, amount), paged. */
    static Object incomeAssortList(Req r) {
        int cid = num(r.user(), "cid");
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject i : incomeItems(r.store, cid)) {
            if (inRange(r, i, "recordTime")) sums.merge(text(i, "incomeType"), amount(i, "account"), Double::sum);
        }
        return Reply.ok(page(r, sums(sums, "typeName", "amount"), "pageSize"));
    }

    /** IncomeClassifyCountParam -> payments summed by expense type (typeName, amount), paged. */
    static Object expenseAssortList(Req r) {
        int cid = num(r.user(), "cid");
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject p : paymentItems(r.store, cid)) {
            if (inRange(r, p, "recordTime")) sums.merge(text(p, "payproject"), amount(p, "expenseAccount"), Double::sum);
        }
        return Reply.ok(page(r, sums(sums, "typeName", "amount"), "pageSize"));
    }

    /**
     * {"currentPage","numPerPage"} -> payments summed by finance subject. The request names no
     * company, so every company's payments are counted.
     */
    static Object financeSubjectTotalList(Req r) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject p : allPayments(r.store)) sums.merge(text(p, "financeSubjectName"), amount(p, "expenseAccount"), Double::sum);
        return Reply.ok(page(r, sums(sums, "financeSubjectName", "expenseAccount"), "numPerPage"));
    }

    /** {"currentPage","numPerPage"} -> every payment, newest first (as financeSubject_total_list, all companies). */
    static Object financeDetailTotalList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : newestFirst(allPayments(r.store), "recordTime")) {
            rows.add(Reply.obj("financeSubjectName", text(p, "financeSubjectName"), "expensetypeName", text(p, "expensetypeName"),
                    "expenseAccount", str(p, "expenseAccount"), "programName", SharedJobs.projectName(r.store, num(p, "cid"), str(p, "programNumber")),
                    "recordTime", str(p, "recordTime")));
        }
        return Reply.ok(page(r, rows, "numPerPage"));
    }

    private static List<JsonObject> allPayments(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.rows("companies")) out.addAll(paymentItems(st, num(c, "cid")));
        return out;
    }

    /**
     * IncomeClassifyCountParam -> per project with invoices, its tax sheet. Cumulative columns count
     * the date range; 本月 (by) columns the month of endTime (else this month), 本年 (bn) its year,
     * 往年 (wn) the years before it. Output invoices are invoiceItems (money, taxation, taxRate),
     * input invoices the seed's inputInvoices (money, taxation, special 1 for 专票, deductTime once
     * deducted), tax paid the seed's taxPayments (amount, time), receipts incomeItems.
     * fsl rate; ljkp invoiced, ljyjsk its tax, ljkpby/yjskby the month's; ljjsfp input invoices
     * received, ljjszp the special ones, ljyyzp/ljyyzpdke special ones deducted and their tax,
     * yyzpzzby/yyzpdkzeby the month's; dkqnwyzpze/dkqnwyzpdke special ones of earlier years not
     * deducted before this year and their tax; syjnsf tax paid the month before, bnjnsf this year;
     * qxnyjs tax of earlier years not deducted or paid; yjhjs the month's tax less its deduction;
     * ykpwsk/bnykpwsk/wnykpwsk invoiced less received in the month / year / earlier years.
     */
    static Object taxCalList(Req r) {
        int cid = num(r.user(), "cid");
        String end = r.str("endTime");
        String month = (end == null || end.length() < 7 ? r.store.today() : end).substring(0, 7);
        String year = month.substring(0, 4);
        String monthBefore = java.time.YearMonth.parse(month).minusMonths(1).toString();
        java.util.function.Predicate<String> all = d -> inRange(r, d);
        java.util.function.Predicate<String> inMonth = d -> d.startsWith(month);
        java.util.function.Predicate<String> inYear = d -> d.startsWith(year);
        java.util.function.Predicate<String> before = d -> !d.isEmpty() && d.compareTo(year) < 0;
        List<JsonObject> out = invoiceItems(r.store, cid);
        List<JsonObject> in = r.store.rows("inputInvoices", cid);
        List<JsonObject> special = new ArrayList<>();
        List<JsonObject> used = new ArrayList<>();
        for (JsonObject i : in) {
            if (num(i, "special") != 1) continue;
            special.add(i);
            if (!text(i, "deductTime").isEmpty()) used.add(i);
        }
        List<JsonObject> paid = r.store.rows("taxPayments", cid);
        List<JsonObject> received = incomeItems(r.store, cid);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.rows("projects", cid)) {
            String n = str(p, "number");
            if (!matches(r, str(p, "name"), n)) continue;
            double invoiced = sum(out, n, "time", "money", all);
            double inputs = sum(in, n, "time", "money", all);
            if (invoiced == 0 && inputs == 0) continue;
            double rate = 0;
            for (JsonObject inv : out) if (n.equals(str(inv, "programNumber")) && inRange(r, inv, "time")) rate = amount(inv, "taxRate");
            double monthTax = sum(out, n, "time", "taxation", inMonth);
            double monthDeducted = sum(used, n, "deductTime", "taxation", inMonth);
            List<JsonObject> earlier = new ArrayList<>();
            for (JsonObject i : special) if (before.test(text(i, "time")) && !before.test(text(i, "deductTime"))) earlier.add(i);
            rows.add(Reply.obj("id", str(p, "id"), "name", str(p, "name"), "fsl", money(rate),
                    "ljkp", money(invoiced), "ljyjsk", money(sum(out, n, "time", "taxation", all)),
                    "ljkpby", money(sum(out, n, "time", "money", inMonth)), "yjskby", money(monthTax),
                    "ljjsfp", money(inputs), "ljjszp", money(sum(special, n, "time", "money", all)),
                    "ljyyzp", money(sum(used, n, "deductTime", "money", all)), "ljyyzpdke", money(sum(used, n, "deductTime", "taxation", all)),
                    "yyzpzzby", money(sum(used, n, "deductTime", "money", inMonth)), "yyzpdkzeby", money(monthDeducted),
                    "dkqnwyzpze", money(sum(earlier, n, "time", "money", d -> true)),
                    "dkqnwyzpdke", money(sum(earlier, n, "time", "taxation", d -> true)),
                    "syjnsf", money(sum(paid, n, "time", "amount", d -> d.startsWith(monthBefore))),
                    "bnjnsf", money(sum(paid, n, "time", "amount", inYear)),
                    "qxnyjs", money(Math.max(0, sum(out, n, "time", "taxation", before) - sum(used, n, "deductTime", "taxation", before)
                            - sum(paid, n, "time", "amount", before))),
                    "yjhjs", money(Math.max(0, monthTax - monthDeducted)),
                    "ykpwsk", money(Math.max(0, sum(out, n, "time", "money", inMonth) - sum(received, n, "recordTime", "account", inMonth))),
                    "bnykpwsk", money(Math.max(0, sum(out, n, "time", "money", inYear) - sum(received, n, "recordTime", "account", inYear))),
                    "wnykpwsk", money(Math.max(0, sum(out, n, "time", "money", before) - sum(received, n, "recordTime", "account", before)))));
        }
        return Reply.ok(page(r, rows, "pageSize"));
    }

    /** The sum of amountKey over the rows (incomeItems, invoiceItems, paymentItems...) of project number. */
    static double sum(List<JsonObject> rows, String number, String amountKey) {
        double s = 0;
        for (JsonObject o : rows) if (number.equals(str(o, "programNumber"))) s += amount(o, amountKey);
        return s;
    }

    /** The sum of amountKey over the rows of project number whose dateKey passes when. */
    private static double sum(List<JsonObject> rows, String number, String dateKey, String amountKey, java.util.function.Predicate<String> when) {
        double s = 0;
        for (JsonObject o : rows) if (number.equals(str(o, "programNumber")) && when.test(text(o, dateKey))) s += amount(o, amountKey);
        return s;
    }

    /** IncomeClassifyCountParam -> petty-cash loans (staffName, applyAccount, noImprest, recordTime), paged. */
    static Object prepareFinanceList(Req r) {
        int cid = num(r.user(), "cid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject loan : newestFirst(pettyCash(r.store, cid), "recordTime")) {
            JsonObject s = r.store.staff(cid, num(loan, "uid"));
            if (!inRange(r, loan, "recordTime") || !matches(r, s == null ? "" : str(s, "name"))) continue;
            rows.add(Reply.obj("staffName", s == null ? "" : str(s, "name"), "applyAccount", str(loan, "applyAccount"),
                    "noImprest", str(loan, "noImprest"), "recordTime", str(loan, "recordTime")));
        }
        return Reply.ok(page(r, rows, "pageSize"));
    }

    private static final String[] WAGE_FIELDS = {"wageMoney", "rewardMoney", "insuranceMoney", "otherRewardMoney", "stockMoney", "borrowMoney"};

    /** IncomeClassifyCountParam -> per staff: wages of the months in range (seed wages: uid, month, ...), paged. */
    static Object staffIncomeFormList(Req r) {
        int cid = num(r.user(), "cid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : r.store.rows("staff", cid)) {
            if (!matches(r, str(s, "name"), str(s, "number"))) continue;
            double[] t = new double[WAGE_FIELDS.length];
            boolean any = false;
            for (JsonObject w : r.store.rows("wages", cid)) {
                if (num(w, "uid") != num(s, "uid") || !inRange(r, w, "month")) continue;
                any = true;
                for (int i = 0; i < t.length; i++) t[i] += amount(w, WAGE_FIELDS[i]);
            }
            if (!any) continue;
            JsonObject row = Reply.obj("staffName", str(s, "name"), "staffNumber", str(s, "number"));
            double total = 0;
            for (int i = 0; i < t.length; i++) {
                row.addProperty(WAGE_FIELDS[i], money(t[i]));
                if (i < 5) total += t[i];
            }
            row.addProperty("totalMoney", money(total));
            rows.add(row);
        }
        return Reply.ok(page(r, rows, "pageSize"));
    }

    /**
     * IncomeClassifyCountParam -> receivables per project: contract (amout), invoiced, received,
     * 进度应收 jdys = contract x schedule - received, 发票应收 fpys = invoiced - received,
     * 累计应收 ljys = the larger, 产值应收 czys = output so far (contract x reported progress) -
     * received. Code 003005 (我要帐) keeps the projects the user leads or is the business lead of
     * (商务负责, who chases the money).
     */
    static Object needIncomeList(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        boolean mine = "003005".equals(r.str("code")) || r.path.endsWith("dunIncomeList");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.rows("projects", cid)) {
            if (mine && num(p, "managerUid") != num(user, "uid") && num(p, "businessUid") != num(user, "uid")) continue;
            if (!matches(r, str(p, "name"), str(p, "number"), str(p, "customer"))) continue;
            rows.add(receivable(r, p));
        }
        return Reply.ok(page(r, rows, "pageSize"));
    }

    private static JsonObject receivable(Req r, JsonObject p) {
        int cid = num(p, "cid");
        String number = str(p, "number");
        double invoiced = 0;
        double received = 0;
        for (JsonObject inv : invoiceItems(r.store, cid)) {
            if (number.equals(str(inv, "programNumber")) && inRange(r, inv, "time")) invoiced += amount(inv, "money");
        }
        for (JsonObject i : incomeItems(r.store, cid)) {
            if (number.equals(str(i, "programNumber")) && inRange(r, i, "recordTime")) received += amount(i, "account");
        }
        JsonObject plan = latestPlan(r.store, cid, number);
        double schedule = plan == null ? 0 : amount(plan, "prj_schedule");
        double contract = amount(p, "budget");
        double jdys = Math.max(0, round(contract * schedule / 100) - received);
        double fpys = Math.max(0, invoiced - received);
        double czys = Math.max(0, round(contract * ProjectJobs.progress(r.store, cid, number) / 100) - received);
        JsonObject dep = r.store.department(cid, str(p, "depNumber"));
        JsonObject executing = p.has("executedepart") ? r.store.department(cid, str(p, "executedepart")) : dep;
        return Reply.obj("programNumber", number, "contractName", str(p, "name"), "customerId", str(p, "customer"),
                "amout", money(contract), "invoice_total_count", money(invoiced), "income_total_count", money(received),
                "prj_schedule", plan == null ? "0" : str(plan, "prj_schedule"), "latelyNode", plan == null ? "" : str(plan, "latelyNode"),
                "financeLevel", plan == null ? "" : str(plan, "financeLevel"), "phase_no", plan == null ? "" : str(plan, "phaseCode"),
                "jdys", money(jdys), "fpys", money(fpys), "ljys", money(Math.max(jdys, fpys)), "czys", money(czys), "ysws", money(Math.max(0, contract - received)),
                "leader", r.store.staffName(cid, num(p, "managerUid")), "executeDepart", executing == null ? "" : str(executing, "name"),
                "undertakeDepart", dep == null ? "" : str(dep, "name"), "businessMajor", r.store.staffName(cid, num(p, "businessUid")));
    }

    /** IncomeClassifyCountParam -> payables (seed payables: number, payName, programNumber, expensetype, needpayAccount, nowpayAccount), paged. */
    static Object queryNeedpayList(Req r) {
        int cid = num(r.user(), "cid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : newestFirst(r.store.rows("payables", cid), "recordTime")) {
            String programName = SharedJobs.projectName(r.store, cid, str(d, "programNumber"));
            if (!inRange(r, d, "recordTime") || !matches(r, str(d, "payName"), programName, str(d, "number"))) continue;
            double left = amount(d, "needpayAccount") - amount(d, "nowpayAccount");
            rows.add(Reply.obj("number", str(d, "number"), "payName", str(d, "payName"), "programName", programName,
                    "expensetypeName", payTypeName(r.store, cid, str(d, "expensetype")),
                    "needpayAccount", str(d, "needpayAccount"), "nowpayAccount", str(d, "nowpayAccount"),
                    "recordTime", str(d, "recordTime"), "remark", str(d, "remark"), "status", left <= 0 ? "已付清" : "未付清"));
        }
        return Reply.ok(page(r, rows, "pageSize"));
    }

    /**
     * {"cid","uid"} -> per department: incomes and payments of its projects (else of its staff);
     * partnerships first, their partner figures in the same order (the app pairs them by position).
     */
    static Object queryDepartmentIncomeAndExpense(Req r) {
        int cid = num(r.user(), "cid");
        JsonArray list = new JsonArray();
        JsonArray others = new JsonArray();
        JsonArray partners = new JsonArray();
        for (JsonObject d : r.store.rows("departments", cid)) {
            JsonObject partner = partnerRow(r.store, d);
            if (partner != null) partners.add(partner);
            (partner != null ? list : others).add(departmentRow(r.store, d));
        }
        list.addAll(others);
        return Reply.ok(Reply.obj("dataList", list, "isPartnerShip", partners.size() > 0 ? "1" : "0", "isPartnerShipData", partners));
    }

    /** {"cid","uid"} -> the user's department's row, with its partner figures when it is a partnership. */
    static Object queryDepartmentMoneyCollect(Req r) {
        JsonObject user = r.user();
        JsonObject d = r.store.department(num(user, "cid"), str(user, "depNumber"));
        if (d == null) throw Reply.fail("部门不存在");
        JsonObject row = departmentRow(r.store, d);
        JsonObject partner = partnerRow(r.store, d);
        row.addProperty("isPartnerShip", partner == null ? "0" : "1");
        row.add("isPartnerShipData", partner);
        return Reply.ok(row);
    }

    /**
     * A department with a partner (a staff member of it with "partner" rates) is a partnership:
     * the receipts and payments of each project go contractRate to the department that contracted
     * it (承揽, depNumber) and executeRate to the one executing it (执行, executedepart, else
     * depNumber); the platform charges platformRate of its shares of receipts; the rest is its
     * spillover. Null for a department without a partner.
     */
    private static JsonObject partnerRow(Store st, JsonObject d) {
        int cid = num(d, "cid");
        String dep = str(d, "number");
        JsonObject rates = null;
        for (JsonObject s : st.rows("staff", cid)) if (dep.equals(str(s, "depNumber")) && s.has("partner")) rates = s.getAsJsonObject("partner");
        if (rates == null) return null;
        List<JsonObject> incomes = incomeItems(st, cid);
        List<JsonObject> payments = paymentItems(st, cid);
        double[] t = new double[4];
        for (JsonObject p : st.rows("projects", cid)) {
            String n = str(p, "number");
            double c = dep.equals(str(p, "depNumber")) ? amount(rates, "contractRate") : 0;
            double e = dep.equals(p.has("executedepart") ? str(p, "executedepart") : str(p, "depNumber")) ? amount(rates, "executeRate") : 0;
            t[0] += c * sum(incomes, n, "account");
            t[1] += e * sum(incomes, n, "account");
            t[2] += c * sum(payments, n, "expenseAccount");
            t[3] += e * sum(payments, n, "expenseAccount");
        }
        double platform = (t[0] + t[1]) * amount(rates, "platformRate");
        return Reply.obj("depName", str(d, "name"), "contractsDistributable", money(t[0]), "executionAssignable", money(t[1]),
                "contractExpense", money(t[2]), "executeExpense", money(t[3]), "platformExpense", money(platform),
                "totalSpillover", money(t[0] + t[1] - t[2] - t[3] - platform));
    }

    private static JsonObject departmentRow(Store st, JsonObject d) {
        int cid = num(d, "cid");
        String dep = str(d, "number");
        double in = 0;
        double out = 0;
        for (JsonObject i : incomeItems(st, cid)) if (dep.equals(departmentOf(st, cid, i))) in += amount(i, "account");
        for (JsonObject p : paymentItems(st, cid)) if (dep.equals(departmentOf(st, cid, p))) out += amount(p, "expenseAccount");
        String manager = "";
        for (JsonObject s : st.rows("staff", cid)) {
            if (dep.equals(str(s, "depNumber")) && "1".equals(str(s, "isDepManage")) && manager.isEmpty()) manager = str(s, "name");
        }
        return Reply.obj("depName", str(d, "name"), "depManagePsnName", manager, "inComeTotol", money(in),
                "expenseTotol", money(out), "moneyOverflow", money(in - out));
    }

    private static String departmentOf(Store st, int cid, JsonObject item) {
        JsonObject p = SharedJobs.project(st, cid, str(item, "programNumber"));
        if (p != null) return str(p, "depNumber");
        JsonObject s = st.staff(cid, num(item, "handlerUid"));
        return s == null ? null : str(s, "depNumber");
    }

    /** DepInAndExpParam -> per staff: incomes and payments handled, claims paid to them, paged. */
    static Object queryStaffIncomeAndExpense(Req r) {
        int cid = num(r.user(), "cid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : r.store.rows("staff", cid)) rows.add(staffMoney(r.store, s));
        return Reply.ok(page(r, rows, "pageSize"));
    }

    /** {"cid","uid"} -> the user's own row. */
    static Object queryInconeAndExpenseForMe(Req r) {
        return Reply.ok(staffMoney(r.store, r.user()));
    }

    /** handlerIncomeTotal/handlerExpenseTotal: incomes/payments the person handled; reimburMoneyTotal, count1, count2: claims paid to them and their count, requests pending. */
    private static JsonObject staffMoney(Store st, JsonObject s) {
        int cid = num(s, "cid");
        int uid = num(s, "uid");
        double in = 0;
        double out = 0;
        double claims = 0;
        int paid = 0;
        for (JsonObject i : incomeItems(st, cid)) if (num(i, "handlerUid") == uid) in += amount(i, "account");
        for (JsonObject p : paymentItems(st, cid)) {
            if (p.has("claimUid")) {
                if (num(p, "claimUid") == uid) {
                    claims += amount(p, "expenseAccount");
                    paid++;
                }
            } else if (num(p, "handlerUid") == uid) {
                out += amount(p, "expenseAccount");
            }
        }
        int pending = 0;
        for (String kind : new String[]{EXPENSES, HAPPY_EXPENSES, SUBSIDIES}) {
            for (JsonObject rec : st.rows(kind, cid)) if (num(rec, "uid") == uid && num(rec, "state") == 0) pending++;
        }
        JsonObject dep = st.department(cid, str(s, "depNumber"));
        return Reply.obj("userName", str(s, "name"), "depName", dep == null ? "" : str(dep, "name"), "position", str(s, "jobName"),
                "handlerIncomeTotal", money(in), "handlerExpenseTotal", money(out), "reimburMoneyTotal", money(claims),
                "count1", String.valueOf(paid), "count2", String.valueOf(pending));
    }

    /** {"cid","uid","year"} ("yyyy" or "yyyy-MM") -> the user's wages of that year or month; deduction = insurance + borrowing. */
    static Object queryWagePersonal(Req r) {
        JsonObject user = r.user();
        String year = r.need("year");
        double[] t = new double[WAGE_FIELDS.length];
        double sumAll = 0;
        for (JsonObject w : r.store.rows("wages", num(user, "cid"))) {
            if (num(w, "uid") != num(user, "uid")) continue;
            double total = 0;
            for (int i = 0; i < 5; i++) total += amount(w, WAGE_FIELDS[i]);
            sumAll += total - amount(w, "insuranceMoney") - amount(w, "borrowMoney");
            if (!text(w, "month").startsWith(year)) continue;
            for (int i = 0; i < t.length; i++) t[i] += amount(w, WAGE_FIELDS[i]);
        }
        double total = t[0] + t[1] + t[2] + t[3] + t[4];
        double deduction = t[2] + t[5];
        JsonObject data = new JsonObject();
        for (int i = 0; i < t.length; i++) data.addProperty(WAGE_FIELDS[i], money(t[i]));
        data.addProperty("totalMoney", money(total));
        data.addProperty("deductionMoney", money(deduction));
        data.addProperty("shifaMoney", money(total - deduction));
        data.addProperty("sumMoney", money(sumAll));
        return Reply.ok(data);
    }

    /** {"uid","cid"} -> the user's petty cash: borrowed (total_expense), paid back (total_income), still open (surplus). */
    static Object queryPreparePersonal(Req r) {
        JsonObject user = r.user();
        double borrowed = 0;
        double open = 0;
        for (JsonObject loan : pettyCash(r.store, num(user, "cid"))) {
            if (num(loan, "uid") != num(user, "uid")) continue;
            borrowed += amount(loan, "applyAccount");
            open += amount(loan, "noImprest");
        }
        return Reply.ok(Reply.obj("total_expense", money(borrowed), "total_income", money(borrowed - open), "surplus", money(open)));
    }

    // ---- record queries ----

    /**
     * QueryIncomParam -> incomes in range matching search (payer, project, number, type); type 2
     * (from 我爱问) keeps those the user handled; isPrjIncome "1" keeps project incomes, "2" the
     * others; incomeNumber one record.
     */
    static Object queryIncomeList(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : newestFirst(incomeItems(r.store, cid), "recordTime")) {
            String programName = SharedJobs.projectName(r.store, cid, str(i, "programNumber"));
            if (!inRange(r, i, "recordTime") || !matches(r, str(i, "payName"), programName, str(i, "number"), str(i, "incomeType"))) continue;
            if (r.optNum("type") != null && r.num("type") == 2 && num(i, "handlerUid") != num(user, "uid")) continue;
            if (!projectKept(r, str(i, "programNumber"))) continue;
            if (r.str("incomeNumber") != null && !r.str("incomeNumber").isEmpty() && !r.str("incomeNumber").equals(str(i, "number"))) continue;
            rows.add(Reply.obj("number", str(i, "number"), "recordTime", str(i, "recordTime"), "account", str(i, "account"),
                    "incomeType", str(i, "incomeType"), "accountNameType", str(i, "bankName"), "payName", str(i, "payName"),
                    "programName", programName, "handlerName", r.store.staffName(cid, num(i, "handlerUid")), "relateNumber", str(i, "relateNumber"),
                    "remark", str(i, "remark"), "others", str(i, "others")));
        }
        return Reply.ok(page(r, rows, "pageSize"));
    }

    /**
     * QueryIncomParam -> payments in range matching search; type 2 keeps those handled by or paid
     * to the user; isPrjIncome "1" keeps project payments, "2" the others; expenseNumber one record.
     */
    static Object queryExpenseList(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : newestFirst(paymentItems(r.store, cid), "recordTime")) {
            String programName = SharedJobs.projectName(r.store, cid, str(p, "programNumber"));
            if (!inRange(r, p, "recordTime") || !matches(r, str(p, "payeeName"), programName, str(p, "number"), str(p, "payproject"))) continue;
            boolean paidTo = p.has("claimUid") ? num(p, "claimUid") == num(user, "uid") : str(user, "name").equals(str(p, "payeeName"));
            if (r.optNum("type") != null && r.num("type") == 2 && num(p, "handlerUid") != num(user, "uid") && !paidTo) continue;
            if (!projectKept(r, str(p, "programNumber"))) continue;
            if (r.str("expenseNumber") != null && !r.str("expenseNumber").isEmpty() && !r.str("expenseNumber").equals(str(p, "number"))) continue;
            rows.add(Reply.obj("number", str(p, "number"), "recordTime", str(p, "recordTime"), "expenseAccount", str(p, "expenseAccount"),
                    "bankName", str(p, "bankName"), "payproject", str(p, "payproject"), "expensetypeName", str(p, "expensetypeName"),
                    "payeeName", str(p, "payeeName"),
                    "programName", programName, "handlerName", r.store.staffName(cid, num(p, "handlerUid")), "relateNumber", str(p, "relateNumber"),
                    "remark", str(p, "remark"), "others", str(p, "others")));
        }
        return Reply.ok(page(r, rows, "pageSize"));
    }

    /** QueryIncomParam -> invoices in range matching search (project, units); type 2 keeps those the user handled. */
    static Object queryInvoiceList(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inv : newestFirst(invoiceItems(r.store, cid), "time")) {
            String programName = SharedJobs.projectName(r.store, cid, str(inv, "programNumber"));
            if (!inRange(r, inv, "time") || !matches(r, programName, str(inv, "programNumber"), str(inv, "invoiceUnit"), str(inv, "paymentUnit"))) continue;
            if (r.optNum("type") != null && r.num("type") == 2 && num(inv, "handlerUid") != num(user, "uid")) continue;
            rows.add(Reply.obj("time", str(inv, "time"), "money", str(inv, "money"), "taxRate", str(inv, "taxRate"),
                    "taxation", str(inv, "taxation"), "programNumber", str(inv, "programNumber"), "programName", programName,
                    "invoiceUnit", str(inv, "invoiceUnit"), "paymentUnit", str(inv, "paymentUnit"),
                    "handlerName", r.store.staffName(cid, num(inv, "handlerUid")), "isReceivables", num(inv, "isReceivables"), "remark", str(inv, "remark")));
        }
        return Reply.ok(page(r, rows, "pageSize"));
    }

    // ---- program port ----

    /** {"uid","cid","currentPage","pageSize"} -> per project: incomes and payments. */
    static Object programIncomeAndExpenseInfo(Req r) {
        int cid = num(r.user(), "cid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.rows("projects", cid)) {
            String number = str(p, "number");
            rows.add(Reply.obj("programNumber", number, "programName", str(p, "name"),
                    "income_total_count", money(sum(incomeItems(r.store, cid), number, "account")),
                    "expense_total_count", money(sum(paymentItems(r.store, cid), number, "expenseAccount"))));
        }
        return Reply.ok(page(r, rows, "pageSize"));
    }

    /**
     * PlanReceivableParam {"cid","currentPage","pageSize","programNum"} -> one row per project with
     * receivable plans (seed receivablePlans: one per collection node), showing its latest node
     * (highest nodeNumber) and listing all its nodes in nodeCodeList; programNum (the screen's
     * search text) keeps projects whose number or name contains it. The phase and finance-level
     * pickers (seed programPhases, financeLevels) come beside the data; 阶段认定 is the standard
     * of the plan's phase (programPhases stageStandard/stageStandardName). The screen shows
     * receivableMoney as 累计收款 (received so far) and actuallyMoney as 应收款 (planned - received).
     */
    static Object queryReceivablePlanList(Req r) {
        int cid = num(r.company(), "cid");
        String search = r.str("programNum") == null ? "" : r.str("programNum").trim();
        Map<String, List<JsonObject>> byProject = new LinkedHashMap<>();
        for (JsonObject plan : r.store.rows("receivablePlans", cid)) {
            byProject.computeIfAbsent(text(plan, "programNum"), k -> new ArrayList<>()).add(plan);
        }
        List<JsonObject> rows = new ArrayList<>();
        byProject.forEach((number, plans) -> {
            if (search.isEmpty() || number.contains(search) || SharedJobs.projectName(r.store, cid, number).contains(search)) {
                plans.sort((a, b) -> num(a, "nodeNumber") - num(b, "nodeNumber"));
                rows.add(planRow(r.store, plans.get(plans.size() - 1), plans));
            }
        });
        JsonObject answer = Reply.ok(page(r, rows, "pageSize"));
        JsonObject result = answer.getAsJsonObject("result");
        result.add("proPhaselist", rowsOf(r.store, "programPhases", "number", "zh_name"));
        result.add("financeLevelList", rowsOf(r.store, "financeLevels", "number", "zhName"));
        return answer;
    }

    private static JsonObject planRow(Store st, JsonObject plan, List<JsonObject> nodes) {
        int cid = num(plan, "cid");
        String number = text(plan, "programNum");
        JsonObject p = SharedJobs.project(st, cid, number);
        double contract = p == null ? 0 : amount(p, "budget");
        double received = sum(incomeItems(st, cid), number, "account");
        double invoiced = sum(invoiceItems(st, cid), number, "money");
        double planned = round(contract * amount(plan, "prj_schedule") / 100);
        JsonArray nodeCodes = new JsonArray();
        for (JsonObject n : nodes) {
            nodeCodes.add(Reply.obj("nodeCode", str(n, "latelyNode"), "planId", num(n, "id"), "remark", str(n, "remark"),
                    "totalPlanMoney", Math.round(contract * amount(n, "prj_schedule") / 100)));
        }
        JsonObject level = st.first("financeLevels", "number", str(plan, "financeLevel"));
        JsonObject phase = st.first("programPhases", "number", str(plan, "phaseCode"));
        return Reply.obj("id", num(plan, "id"), "programNum", num(plan, "programNum"), "contractName", p == null ? "" : str(p, "name"),
                "contractAmount", money(contract), "phaseCode", str(plan, "phaseCode"), "zh_name", phase == null ? "" : str(phase, "zh_name"),
                "stageStandard", phase == null ? "" : str(phase, "stageStandard"),
                "stageStandardName", phase == null ? "" : str(phase, "stageStandardName"),
                "nodeNumber", num(plan, "nodeNumber"), "latelyNode", str(plan, "latelyNode"), "prj_schedule", str(plan, "prj_schedule"),
                "sysSchedule", str(plan, "sysSchedule"), "financeLevel", str(plan, "financeLevel"),
                "financeLevelName", level == null ? "" : str(level, "zhName"), "affirmTime", str(plan, "affirmTime"),
                "remark", str(plan, "remark"), "totalPlanMoney", planned, "receivableMoney", Math.round(received),
                "actuallyMoney", Math.max(0, round(planned - received)), "invoiceMoney", money(invoiced), "nodeCodeList", nodeCodes);
    }

    /**
     * UpdatePanReceverParam -> the plan (by id, else the latest node of programNum) takes the new
     * schedule (0-100), phase ("number"), finance level, node, confirm time and remark.
     */
    static Object updateReceivablePlan(Req r) {
        int cid = num(r.company(), "cid");
        boolean byId = r.has("id") && !r.str("id").trim().isEmpty();
        JsonObject plan = null;
        for (JsonObject p : r.store.rows("receivablePlans", cid)) {
            if (byId ? r.str("id").trim().equals(str(p, "id")) : text(p, "programNum").equals(r.str("programNum"))) {
                if (plan == null || byId || num(p, "nodeNumber") >= num(plan, "nodeNumber")) plan = p;
            }
        }
        if (plan == null) throw Reply.fail("应收计划不存在");
        double s;
        try {
            s = Double.parseDouble(r.need("prj_schedule"));
        } catch (NumberFormatException e) {
            throw Reply.fail("进度格式错误");
        }
        if (s < 0 || s > 100) throw Reply.fail("进度须在0到100之间");
        String level = r.str("financeLevelAbbr");
        if (level != null && !level.isEmpty() && r.store.first("financeLevels", "number", level) == null) throw Reply.fail("应收等级不存在");
        String phase = r.str("number");
        if (phase != null && !phase.isEmpty() && r.store.first("programPhases", "number", phase) == null) throw Reply.fail("项目阶段不存在");
        plan.addProperty("prj_schedule", money(s));
        if (level != null && !level.isEmpty()) plan.addProperty("financeLevel", level);
        if (phase != null && !phase.isEmpty()) plan.addProperty("phaseCode", phase);
        for (String k : new String[]{"latelyNode", "affirmTime", "remark"}) if (r.has(k) && !r.str(k).isEmpty()) plan.addProperty(k, r.str(k));
        return Reply.ok();
    }

    /** The plan of the project's latest collection node (highest nodeNumber). */
    private static JsonObject latestPlan(Store st, int cid, String programNumber) {
        JsonObject out = null;
        for (JsonObject p : st.rows("receivablePlans", cid)) {
            if (text(p, "programNum").equals(programNumber) && (out == null || num(p, "nodeNumber") >= num(out, "nodeNumber"))) out = p;
        }
        return out;
    }

    // ---- helpers ----

    /** The page currentPage (from 1) of size sizeKey; an empty page answers FAIL "暂无数据". */
    private static JsonArray page(Req r, List<JsonObject> rows, String sizeKey) {
        int size = r.optNum(sizeKey) == null || r.num(sizeKey) <= 0 ? Math.max(1, rows.size()) : r.num(sizeKey);
        int current = r.optNum("currentPage") == null || r.num("currentPage") < 1 ? 1 : r.num("currentPage");
        JsonArray out = new JsonArray();
        for (int i = (current - 1) * size; i < rows.size() && i < current * size; i++) out.add(rows.get(i));
        if (out.size() == 0) throw Reply.fail("暂无数据");
        return out;
    }

    private static List<JsonObject> sums(Map<String, Double> sums, String nameKey, String amountKey) {
        List<JsonObject> rows = new ArrayList<>();
        sums.forEach((k, v) -> rows.add(Reply.obj(nameKey, k, amountKey, money(v))));
        return rows;
    }

    private static JsonArray rowsOf(Store st, String table, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject row : st.rows(table)) {
            JsonObject o = new JsonObject();
            for (String f : fields) o.add(f, row.get(f));
            out.add(o);
        }
        return out;
    }

    /** Whether the record's date field lies between startTime/beginTime and endTime (days, inclusive; absent = open). */
    private static boolean inRange(Req r, JsonObject rec, String field) {
        return inRange(r, text(rec, field));
    }

    private static boolean inRange(Req r, String d) {
        String from = r.has("startTime") ? r.str("startTime") : r.str("beginTime");
        String to = r.str("endTime");
        if (from != null && !from.isEmpty() && d.compareTo(from.substring(0, Math.min(from.length(), d.length()))) < 0) return false;
        return to == null || to.isEmpty() || d.substring(0, Math.min(d.length(), to.length())).compareTo(to) <= 0;
    }

    /** Whether one of the texts contains the request's search (no search matches all). */
    private static boolean matches(Req r, String... texts) {
        String search = r.str("search") == null ? "" : r.str("search").trim();
        if (search.isEmpty()) return true;
        for (String t : texts) if (t != null && t.contains(search)) return true;
        return false;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> text(b, field).compareTo(text(a, field)));
        return out;
    }

    /** isPrjIncome "1" (项目收入 是) keeps records of a project, "2" (否) those of none, else all. */
    private static boolean projectKept(Req r, String programNumber) {
        boolean project = programNumber != null && !programNumber.isEmpty();
        return !"1".equals(r.str("isPrjIncome")) && !"2".equals(r.str("isPrjIncome")) || project == "1".equals(r.str("isPrjIncome"));
    }

    /** The expensetypeName of the company's pay type number, else "". */
    private static String payTypeName(Store st, int cid, String number) {
        for (JsonObject t : st.rows("payTypes", cid)) if (str(t, "number").equals(number)) return text(t, "expensetypeName");
        return "";
    }

    private static String text(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? "" : v;
    }

    static double amount(JsonObject o, String key) {
        try {
            String v = str(o, key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double d) {
        return BigDecimal.valueOf(d).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double d) {
        return BigDecimal.valueOf(round(d)).stripTrailingZeros().toPlainString();
    }
}
