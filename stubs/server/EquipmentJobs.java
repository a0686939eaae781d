// Server replacement: endpoints of equipment, vehicle, purchasing and statistics jobs. Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static server.Store.num;
import static server.Store.str;

/**
 * Devices ("devices") and cars ("cars") of the seed carry state 1 in stock, 2 lent, 3 idle (a
 * device its borrower no longer uses); a lent one also carries holderUid, a car its mileage and
 * isOpenMileage (1: a use records the mileage). A device in stock is handed out by the company's
 * keeper ("deviceKeepers"), a car's admin is the keeper too. Lends are the approval kinds
 * deviceLend (16) and useCar (14); purchases buyApply (10); seals/printed items printedLend (17,
 * "printedItems") and archives fileLend (18, "archives").
 * A lend without approver passes at once (state 1, no auditors).
 */
final class EquipmentJobs {
    /** Car reasons that need an amount and an approver (as the app's form checks). */
    private static final List<String> PAID_CAR_REASONS = Arrays.asList("002", "006", "007", "008", "009");

    private EquipmentJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
        common.add("index/deviceDynamic", EquipmentJobs::deviceDynamic)
                .add("index/deviceDynamicSearch", EquipmentJobs::deviceDynamicSearch)
                .add("deviceApi/updateDeviceIsFree", EquipmentJobs::updateDeviceIsFree)
                .add("deviceApi/queryDeviceLendRecord", EquipmentJobs::queryDeviceLendRecord)
                .add("deviceApi/queryDeviceInfoDefault", EquipmentJobs::queryDeviceInfoDefault)
                .add("deviceApi/queryDeviceName", EquipmentJobs::queryDeviceName)
                .add("deviceApi/queryDeviceReason", EquipmentJobs::queryDeviceReason)
                .add("deviceApi/saveDeviceLend", EquipmentJobs::saveDeviceLend)
                .add("deviceApi/queryCarReason", EquipmentJobs::queryCarReason)
                .add("deviceApi/queryCarInfoByNumber", EquipmentJobs::queryCarInfoByNumber)
                .add("deviceApi/queryCarInfoDefault", EquipmentJobs::queryCarInfoDefault)
                .add("deviceApi/saveCarLend", EquipmentJobs::saveCarLend)
                .add("deviceApi/buyApply", EquipmentJobs::buyApply)
                .add("printedAndArchivesApi/queryPrintedInfoByNumber", r -> itemInfo(r, "printedItems", "印件不存在"))
                .add("printedAndArchivesApi/queryArchivesInfoByNumber", r -> itemInfo(r, "archives", "档案不存在"))
                .add("printedAndArchivesApi/queryPrintedReason", r -> itemReasons(r, "printedReasons"))
                .add("printedAndArchivesApi/queryArchivesReason", r -> itemReasons(r, "archiveReasons"))
                .add("printedAndArchivesApi/saveprinted", r -> saveItemLend(r, "printedItems", "printedReasons", "printedLend", "印件不存在"))
                .add("printedAndArchivesApi/saveArchives", r -> saveItemLend(r, "archives", "archiveReasons", "fileLend", "档案不存在"));
    }

    // ---- equipment and car state ----

    /** EquipmentStateParam -> the company's device and car counts: all, lent, the rest. */
    static Object deviceDynamic(Req r) {
        int cid = num(r.user(), "cid");
        int[] devices = counts(r.store.rows("devices", cid));
        int[] cars = counts(r.store.rows("cars", cid));
        return Reply.ok(Reply.obj("deviceCount", String.valueOf(devices[0]), "deviceUseCount", String.valueOf(devices[1]),
                "deviceSurplusCount", String.valueOf(devices[0] - devices[1]), "carCount", String.valueOf(cars[0]),
                "carUseCount", String.valueOf(cars[1]), "carSurplusCount", String.valueOf(cars[0] - cars[1])));
    }

    private static int[] counts(List<JsonObject> rows) {
        int used = 0;
        for (JsonObject o : rows) if (num(o, "state") == 2) used++;
        return new int[]{rows.size(), used};
    }

    /**
     * {isCar 0 devices / 1 cars, pageSize, currentPage, search} -> one page of devices or cars
     * whose name or number holds search, with their holder, last lend and the caller's follow.
     */
    static Object deviceDynamicSearch(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        boolean car = r.num("isCar") == 1;
        String search = r.str("search") == null ? "" : r.str("search").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store.rows(car ? "cars" : "devices", cid)) {
            if (str(o, "name").contains(search) || str(o, "number").contains(search)
                    || (car && str(o, "plate") != null && str(o, "plate").contains(search))) {
                rows.add(stateRow(r.store, user, o, car));
            }
        }
        return Reply.ok(page(rows, r));
    }

    private static JsonObject stateRow(Store st, JsonObject user, JsonObject item, boolean car) {
        String number = str(item, "number");
        JsonObject lend = lastLend(st, num(item, "cid"), car, number);
        JsonObject holder = holder(st, item);
        int followed = CommonApi.follow(st, user, car ? "4" : "3", number) != null ? 1 : 0;
        return Reply.obj("deviceName", str(item, "name"), "deviceNumber", number, "state", num(item, "state"),
                "typeName", car ? "车辆" : "设备", "isFollow", followed,
                "staffName", holder == null ? "" : str(holder, "name"), "staffNumber", holder == null ? "" : str(holder, "number"),
                "programName", lend == null ? "" : str(lend, "programName"), "lendReason", lend == null ? "" : str(lend, "lendReason"),
                "lendTime", lend == null ? "" : str(lend, "time"), "address", lend == null ? "" : str(lend, "address"),
                "remark", lend == null ? "" : str(lend, "remark"),
                "mileage", car ? nonNull(str(item, "mileage"), "0") : "", "fuel", car ? fuel(st, item) : "");
    }

    /** A car's fuel cost per km: the money of its fuel records (reason 002, not refused) over the distance its records span. */
    private static String fuel(Store st, JsonObject car) {
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal low = null;
        BigDecimal high = null;
        for (JsonObject l : lends(st, num(car, "cid"), true, str(car, "number"))) {
            if (num(l, "state") == 2) continue;
            String paid = nonNull(str(l, "money"), "").trim();
            if ("002".equals(str(l, "lendReasonNumber")) && !paid.isEmpty()) money = money.add(decimal(paid, "金额"));
            if (nonNull(str(l, "mileage"), "").trim().isEmpty()) continue;
            BigDecimal m = decimal(str(l, "mileage"), "里程数");
            if (low == null || m.compareTo(low) < 0) low = m;
            if (high == null || m.compareTo(high) > 0) high = m;
        }
        if (low == null || high.compareTo(low) <= 0) return "0";
        return money.divide(high.subtract(low), 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** {cid,uid,deviceNumber}: the borrower of a lent device sets it idle (state 3). */
    static Object updateDeviceIsFree(Req r) {
        JsonObject user = r.user();
        JsonObject device = item(r, "devices", r.need("deviceNumber"), "设备不存在");
        if (num(device, "state") != 2) throw Reply.fail("该设备未借出");
        if (num(device, "holderUid") != num(user, "uid")) throw Reply.fail("只有借用人可以闲置该设备");
        device.addProperty("state", 3);
        return Reply.ok();
    }

    // ---- lend records ----

    /** DeviceLendParam {number, type 2 device / 1 car, pageSize, currentPage} -> its lends, newest first. */
    static Object queryDeviceLendRecord(Req r) {
        int cid = num(r.user(), "cid");
        boolean car = "1".equals(r.need("type"));
        String number = r.need("number");
        item(r, car ? "cars" : "devices", number, car ? "车辆不存在" : "设备不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : lends(r.store, cid, car, number)) {
            rows.add(Reply.obj("address", nonNull(str(l, "address"), ""), "auditState", String.valueOf(num(l, "state")),
                    "carLendState", car ? str(l, "carLendState") : "", "imageurl", l.get("imageurl"),
                    "lendReson", str(l, "lendReason"), "lendtime", str(l, "time"), "mileage", nonNull(str(l, "mileage"), ""),
                    "money", nonNull(str(l, "money"), ""), "noReason", noReason(l), "programName", str(l, "programName"),
                    "receiveName", str(l, "submitterName"), "remark", nonNull(str(l, "remark"), "")));
        }
        Collections.reverse(rows);
        JsonArray data = page(rows, r);
        if (data.size() == 0) throw Reply.fail("暂无数据");
        return Reply.ok(data);
    }

    private static String noReason(JsonObject rec) {
        String reason = null;
        JsonElement log = rec.get("auditLog");
        if (log != null && log.isJsonArray()) {
            for (JsonElement e : log.getAsJsonArray()) if (num(e.getAsJsonObject(), "state") == 2) reason = str(e.getAsJsonObject(), "noReason");
        }
        return reason == null ? "" : reason;
    }

    // ---- borrow a device ----

    /** {cid,uid} -> the device of the caller's latest lend, as it stands now. */
    static Object queryDeviceInfoDefault(Req r) {
        JsonObject user = r.user();
        JsonObject mine = null;
        for (JsonObject l : r.store.rows("deviceLend", num(user, "cid"))) if (num(l, "uid") == num(user, "uid")) mine = l;
        if (mine == null) throw Reply.fail("暂无借用记录");
        JsonObject device = r.store.first("devices", "number", str(mine, "deviceNumber"));
        JsonObject info = deviceInfo(r.store, device);
        info.addProperty("deviceName", str(device, "name"));
        info.addProperty("deviceNumber", str(device, "number"));
        return Reply.ok(info);
    }

    /** {cid,devicenumber} -> the device's name, who hands it out, and its last lend's project and reason (fields on result). */
    static Object queryDeviceName(Req r) {
        r.company();
        JsonObject device = item(r, "devices", r.need("devicenumber"), "设备不存在");
        JsonObject info = deviceInfo(r.store, device);
        info.addProperty("name", str(device, "name"));
        JsonObject result = Reply.ok();
        for (String k : info.keySet()) result.getAsJsonObject("result").add(k, info.get(k));
        return result;
    }

    private static JsonObject deviceInfo(Store st, JsonObject device) {
        JsonObject lender = lender(st, device);
        JsonObject lend = lastLend(st, num(device, "cid"), false, str(device, "number"));
        return Reply.obj("lendname", lender == null ? "" : str(lender, "name"), "lendnumber", lender == null ? "" : str(lender, "number"),
                "programName", lend == null ? "" : str(lend, "programName"), "programNumber", lend == null ? "" : str(lend, "programnum"),
                "lendReasonName", lend == null ? "" : str(lend, "lendReason"), "lendReasonNumber", lend == null ? "" : str(lend, "lendReasonNumber"));
    }

    /** {cid,search} -> device lend reasons [{id, reason}]. */
    static Object queryDeviceReason(Req r) {
        return Reply.ok(reasons(r, "deviceReasons", "id"));
    }

    /**
     * SubEquipment -> a deviceLend: the caller takes the device from its holder (lendnumber must
     * be that holder), for a project and a reason; photos dataImage {"imag0": key} uploaded first.
     */
    static Object saveDeviceLend(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        JsonObject device = item(r, "devices", r.need("devicenumber"), "设备不存在");
        JsonObject project = SharedJobs.project(r, cid, "programnum");
        JsonObject reason = reason(r, "deviceReasons", "id", r.need("lendreason"), "领受事由不存在");
        if (num(device, "state") == 2 && num(device, "holderUid") == num(user, "uid")) throw Reply.fail("您已借用该设备");
        JsonObject lender = lender(r.store, device);
        if (lender == null || !str(lender, "number").equals(r.need("lendnumber"))) throw Reply.fail("出借人与设备持有人不符");
        JsonObject rec = Reply.obj("deviceNumber", str(device, "number"), "deviceName", str(device, "name"),
                "programnum", str(project, "number"), "programName", str(project, "name"),
                "lendReason", str(reason, "reason"), "lendReasonNumber", str(reason, "id"), "lendnumber", str(lender, "number"),
                "mileage", r.str("mileage"), "address", r.str("address"), "lat", r.str("lat"), "lon", r.str("lon"),
                "remark", r.str("remark"), "imageurl", OssApi.images(r, false));
        approvers(r, rec, false);
        r.store.save("deviceLend", rec, user);
        device.addProperty("state", 2);
        device.addProperty("holderUid", num(user, "uid"));
        return Reply.ok();
    }

    // ---- use a car ----

    /** {cid} -> car use reasons [{id, reason}]. */
    static Object queryCarReason(Req r) {
        return Reply.ok(reasons(r, "carReasons", "id"));
    }

    /** {cid,uid,number} -> the car and what the caller may do with it (operationState), isWaitAudit on result. */
    static Object queryCarInfoByNumber(Req r) {
        JsonObject user = r.user();
        JsonObject car = item(r, "cars", r.need("number"), "车辆不存在");
        int waiting = 0;
        for (JsonObject l : lends(r.store, num(user, "cid"), true, str(car, "number"))) if (num(l, "state") == 0) waiting = 1;
        JsonObject result = Reply.ok(carInfo(r.store, user, car));
        result.getAsJsonObject("result").addProperty("isWaitAudit", waiting);
        return result;
    }

    /** {cid,uid} -> the car the caller holds, else the car of the caller's latest car use. */
    static Object queryCarInfoDefault(Req r) {
        JsonObject user = r.user();
        JsonObject car = null;
        for (JsonObject c : r.store.rows("cars", num(user, "cid"))) if (num(c, "state") == 2 && num(c, "holderUid") == num(user, "uid")) car = c;
        if (car == null) {
            for (JsonObject l : r.store.rows("useCar", num(user, "cid"))) {
                if (num(l, "uid") == num(user, "uid")) car = r.store.first("cars", "number", str(l, "carNumber"));
            }
        }
        if (car == null) throw Reply.fail("暂无用车记录");
        return Reply.ok(carInfo(r.store, user, car));
    }

    /**
     * operationState: "1" in the garage (borrow), "2" lent to the caller (return), "3" lent to
     * another (other). The project and reason (fixed on the form for a borrow or return) are the
     * last borrow's (a return closes it), else the company's first car reason.
     */
    private static JsonObject carInfo(Store st, JsonObject user, JsonObject car) {
        JsonObject admin = keeper(st, num(car, "cid"));
        JsonObject lend = null;
        for (JsonObject l : lends(st, num(car, "cid"), true, str(car, "number"))) if ("2".equals(str(l, "carLendState"))) lend = l;
        String operation = num(car, "state") != 2 ? "1" : num(car, "holderUid") == num(user, "uid") ? "2" : "3";
        List<JsonObject> reasons = st.rows("carReasons", num(car, "cid"));
        JsonObject reason = lend != null ? Reply.obj("id", str(lend, "lendReasonNumber"), "reason", str(lend, "lendReason"))
                : reasons.isEmpty() ? Reply.obj("id", "", "reason", "") : reasons.get(0);
        return Reply.obj("carNumber", str(car, "number"), "carName", str(car, "name"),
                "adminName", admin == null ? "" : str(admin, "name"), "adminNumber", admin == null ? 0 : num(admin, "number"),
                "isOpenMileage", num(car, "isOpenMileage"), "mileageNum", nonNull(str(car, "mileage"), "0"),
                "operationState", operation, "state", num(car, "state"),
                "programName", lend == null ? "" : str(lend, "programName"), "programNumber", lend == null ? 0 : num(lend, "programnum"),
                "lendReasonName", str(reason, "reason"), "lendReasonNumber", str(reason, "id"));
    }

    /**
     * SubmitUseCarParam {number (car), carnumber (its name), state 2 borrow / 1 return / 3 other,
     * lendreason, programnum, mileage, money, dataImage, checkPeople, ccPeople, ...} -> a useCar
     * record. A borrow needs the car in the garage, a return the caller holding it; the mileage
     * may not go below the car's; paid reasons need an amount and an approver; a photo is needed.
     */
    static Object saveCarLend(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        JsonObject car = item(r, "cars", r.need("number"), "车辆不存在");
        JsonObject project = SharedJobs.project(r, cid, "programnum");
        JsonObject reason = reason(r, "carReasons", "id", r.need("lendreason"), "使用事由不存在");
        int state = r.num("state");
        if (state == 2 && num(car, "state") == 2) throw Reply.fail("该车辆已被借出");
        if (state == 1 && (num(car, "state") != 2 || num(car, "holderUid") != num(user, "uid"))) throw Reply.fail("您未借用该车辆");
        if (state < 1 || state > 3) throw Reply.fail("操作类型错误");
        BigDecimal mileage = null;
        if (r.str("mileage") != null && !r.str("mileage").trim().isEmpty()) {
            mileage = decimal(r.str("mileage"), "里程数");
            if (mileage.compareTo(decimal(nonNull(str(car, "mileage"), "0"), "里程数")) < 0) throw Reply.fail("里程数小于当前最大里程数");
        }
        boolean paid = PAID_CAR_REASONS.contains(str(reason, "id"));
        if (paid) decimal(r.need("money"), "金额");
        JsonArray photos = OssApi.images(r, true);
        JsonObject rec = Reply.obj("carNumber", str(car, "number"), "carName", str(car, "name"), "carLendState", String.valueOf(state),
                "programnum", str(project, "number"), "programName", str(project, "name"),
                "lendReason", str(reason, "reason"), "lendReasonNumber", str(reason, "id"), "lendnumber", r.str("lendnumber"),
                "mileage", r.str("mileage"), "money", paid ? r.str("money") : null, "address", r.str("address"),
                "lat", r.str("lat"), "lon", r.str("lon"), "remark", r.str("remark"), "imageurl", photos);
        approvers(r, rec, paid);
        r.store.save("useCar", rec, user);
        if (mileage != null) car.addProperty("mileage", mileage.stripTrailingZeros().toPlainString());
        if (state == 2) {
            car.addProperty("state", 2);
            car.addProperty("holderUid", num(user, "uid"));
        } else if (state == 1) {
            car.addProperty("state", 1);
            car.remove("holderUid");
        }
        return Reply.ok();
    }

    // ---- purchase ----

    /**
     * SubmitBuyApplyParam -> a buyApply request (aboutType 10) with its approvers; isEdit 1 with
     * id replaces the caller's refused request and sends it back to pending.
     */
    static Object buyApply(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        JsonObject project = SharedJobs.project(r, cid, "programnumber");
        r.need("goodsname");
        r.need("specifications");
        r.need("brand");
        if (decimal(r.need("count"), "数量").signum() <= 0) throw Reply.fail("数量必须大于0");
        JsonObject old = null;
        if (r.has("isEdit") && r.num("isEdit") == 1) {
            int id = r.num("id");
            for (JsonObject rec : r.store.rows("buyApply")) if (num(rec, "id") == id) old = rec;
            if (old == null || num(old, "uid") != num(user, "uid")) throw Reply.fail("申请不存在");
            if (num(old, "state") != 2) throw Reply.fail("只有被拒绝的申请可以修改");
        }
        JsonObject rec = old != null ? old : new JsonObject();
        for (String k : r.data.keySet()) {
            if (!k.equals("isEdit") && !k.equals("id") && !k.equals("cid") && !k.equals("uid")) rec.add(k, r.data.get(k));
        }
        rec.addProperty("programName", str(project, "name"));
        rec.addProperty("aboutType", 10);
        approvers(r, rec, true);
        if (old != null) {
            ApprovalJobs.restart(old);
            old.addProperty("state", 0);
            old.addProperty("time", r.store.nowText());
        } else {
            r.store.save("buyApply", rec, user);
        }
        return Reply.ok();
    }

    // ---- seals, printed items, archives ----

    /** {uid,cid,number} -> the item's name and its administrator. */
    static Object itemInfo(Req r, String table, String unknown) {
        r.user();
        JsonObject item = item(r, table, r.need("number"), unknown);
        JsonObject admin = r.store.staffByNumber(str(item, "administratorNumber"));
        return Reply.ok(Reply.obj("name", str(item, "name"), "administratorNumber", str(item, "administratorNumber"),
                "administratorName", admin == null ? "" : str(admin, "name")));
    }

    /** {uid} (no cid) -> the reasons [{number, reason}] of the caller's company. */
    static Object itemReasons(Req r, String table) {
        JsonObject user = r.store.first("staff", "uid", r.num("uid"));
        if (user == null) throw Reply.relogin("用户不存在，请重新登录");
        JsonArray data = new JsonArray();
        for (JsonObject o : r.store.rows(table, num(user, "cid"))) data.add(Reply.obj("number", str(o, "number"), "reason", str(o, "reason")));
        if (data.size() == 0) throw Reply.fail("暂无数据");
        return Reply.ok(data);
    }

    /** SavePrintedParam -> a printedLend / fileLend request: the item, a project, a reason, the borrower and an approver. */
    static Object saveItemLend(Req r, String table, String reasons, String kind, String unknown) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        JsonObject item = item(r, table, r.need("number"), unknown);
        JsonObject project = SharedJobs.project(r, cid, "programNumber");
        JsonObject reason = reason(r, reasons, "number", r.need("reason"), "领受事由不存在");
        JsonObject rec = Reply.obj("printedNumber", str(item, "number"), "printedName", str(item, "name"),
                "programNumber", str(project, "number"), "programName", str(project, "name"),
                "lendReason", str(reason, "reason"), "lendReasonNumber", str(reason, "number"),
                "lendPerson", r.need("lendPerson"), "lendTel", r.need("lendTel"), "lendCompanyName", r.need("lendCompanyName"),
                "otherFlag", r.str("otherFlag"), "lastNumber", r.str("lastNumber"), "receiveNumber", r.str("receiveNumber"),
                "address", r.str("address"), "lat", r.str("lat"), "lon", r.str("lon"), "remark", r.str("remark"),
                "imageurl", OssApi.images(r, false));
        approvers(r, rec, true);
        r.store.save(kind, rec, user);
        return Reply.ok();
    }

    // ---- helpers ----

    /** The company's row of table whose number is the given one, else FAIL. */
    private static JsonObject item(Req r, String table, String number, String unknown) {
        int cid = num(r.company(), "cid");
        for (JsonObject o : r.store.rows(table, cid)) if (number.trim().equals(str(o, "number"))) return o;
        throw Reply.fail(unknown);
    }

    private static JsonArray reasons(Req r, String table, String idKey) {
        int cid = num(r.company(), "cid");
        String search = r.str("search") == null ? "" : r.str("search").trim();
        JsonArray data = new JsonArray();
        for (JsonObject o : r.store.rows(table, cid)) {
            if (str(o, "reason").contains(search)) data.add(Reply.obj(idKey, str(o, idKey), "reason", str(o, "reason")));
        }
        if (data.size() == 0) throw Reply.fail("暂无数据");
        return data;
    }

    private static JsonObject reason(Req r, String table, String idKey, String id, String unknown) {
        for (JsonObject o : r.store.rows(table, num(r.company(), "cid"))) if (id.equals(str(o, idKey))) return o;
        throw Reply.fail(unknown);
    }

    /** Approvers (checkPeople) and copies (ccPeople) as Store's auditors/ccs; none: the record passes at once. */
    private static void approvers(Req r, JsonObject rec, boolean required) {
        int cid = num(r.company(), "cid");
        JsonArray auditors = SharedJobs.uids(r.store, cid, r.str("checkPeople"), "审批人");
        if (auditors.size() == 0) {
            if (required) throw Reply.fail("请选择审批人");
            rec.addProperty("state", 1);
            return;
        }
        rec.add("auditors", auditors);
        rec.addProperty("auditIndex", 0);
        rec.add("ccs", SharedJobs.uids(r.store, cid, r.str("ccPeople"), "抄送人"));
        rec.add("ccRead", new JsonArray());
    }

    /** Lends of a device (deviceLend) or car (useCar), oldest first. */
    private static List<JsonObject> lends(Store st, int cid, boolean car, String number) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.rows(car ? "useCar" : "deviceLend", cid)) {
            if (number.equals(str(l, car ? "carNumber" : "deviceNumber"))) out.add(l);
        }
        return out;
    }

    private static JsonObject lastLend(Store st, int cid, boolean car, String number) {
        List<JsonObject> all = lends(st, cid, car, number);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Who has a device or car now (null in stock). */
    private static JsonObject holder(Store st, JsonObject item) {
        return item.has("holderUid") ? st.staff(num(item, "cid"), num(item, "holderUid")) : null;
    }

    /** Who hands a device out: its holder, else the keeper. */
    private static JsonObject lender(Store st, JsonObject device) {
        JsonObject h = holder(st, device);
        return h != null ? h : keeper(st, num(device, "cid"));
    }

    private static JsonObject keeper(Store st, int cid) {
        JsonObject k = null;
        for (JsonObject o : st.rows("deviceKeepers", cid)) k = o;
        return k == null ? null : st.staffByNumber(str(k, "number"));
    }

    /** Page currentPage (from 1) of pageSize rows; no pageSize: all. */
    private static JsonArray page(List<JsonObject> rows, Req r) {
        Integer size = r.optNum("pageSize");
        Integer current = r.optNum("currentPage");
        int from = size == null ? 0 : ((current == null ? 1 : Math.max(current, 1)) - 1) * size;
        int to = size == null ? rows.size() : Math.min(rows.size(), from + size);
        JsonArray out = new JsonArray();
        for (int i = from; i < to; i++) out.add(rows.get(i));
        return out;
    }

    private static BigDecimal decimal(String text, String name) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw Reply.fail(name + "格式错误");
        }
    }

    private static String nonNull(String s, String otherwise) {
        return s == null ? otherwise : s;
    }
}
