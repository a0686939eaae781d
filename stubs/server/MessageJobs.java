// Server replacement: endpoints of messages, notices, contacts, meals. Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Store.num;
import static server.Store.str;

/**
 * Company notices (table "notices": title, content, abstracts, fileType, fileUrl), communication
 * notes (kind "moveWrite", approval type 7) and meal counts. Contacts, saveMeals and updateMealsState
 * are in CommonApi.
 */
final class MessageJobs {
    private MessageJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
        common.add("publicApi/queryNoticeList", MessageJobs::queryNoticeList)
                .add("publicApi/queryNoticeDetail", MessageJobs::queryNoticeDetail)
                .add("publicApi/addAnnouncementForMobile", MessageJobs::addAnnouncement)
                .add("notebookApi/queryNoteTypeList", MessageJobs::queryNoteTypeList)
                .add("notebookApi/saveNote", MessageJobs::saveNote)
                .add("notebookApi/queryMealsTotal", MessageJobs::queryMealsTotal);
    }

    // ---- notices ----

    /** {"currentPage","pageSize","cid","uid"} -> one page of the company's notices, newest first. */
    static Object queryNoticeList(Req r) {
        JsonObject user = r.user();
        int page = r.num("currentPage");
        int size = r.num("pageSize");
        if (page < 1 || size < 1) throw Reply.fail("分页参数错误");
        List<JsonObject> notices = new ArrayList<>(r.store.rows("notices", num(user, "cid")));
        notices.sort(Comparator.comparing((JsonObject n) -> CommonApi.nonNull(str(n, "time")))
                .thenComparing(n -> num(n, "id")).reversed());
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < notices.size() && i < page * size; i++) {
            JsonObject n = notices.get(i);
            data.add(Reply.obj("id", num(n, "id"), "title", str(n, "title"),
                    "abstracts", CommonApi.nonNull(str(n, "abstracts")),
                    "releaseName", releaseName(r.store, n), "releaseTime", str(n, "time")));
        }
        if (data.size() == 0) throw Reply.fail("暂无公告");
        return Reply.ok(data);
    }

    /** {"id","uid","cid"} -> one notice of the caller's company. */
    static Object queryNoticeDetail(Req r) {
        JsonObject user = r.user();
        int id = r.num("id");
        for (JsonObject n : r.store.rows("notices", num(user, "cid"))) {
            if (num(n, "id") != id) continue;
            return Reply.ok(Reply.obj("title", str(n, "title"), "abstracts", CommonApi.nonNull(str(n, "abstracts")),
                    "content", str(n, "content"), "fileType", num(n, "fileType"),
                    "fileUrl", CommonApi.nonNull(str(n, "fileUrl")), "releaseName", releaseName(r.store, n),
                    "releasePeople", num(n, "uid"), "releaseTime", str(n, "time")));
        }
        throw Reply.fail("公告不存在");
    }

    /**
     * {"announcement","uid","cid"} -> a simple notice of the caller's company (its text is title and
     * content). Only users with menu 007005 may publish.
     */
    static Object addAnnouncement(Req r) {
        JsonObject user = r.user();
        String text = r.need("announcement");
        if (!CommonApi.texts(user.get("menuCodes")).contains("007005")) throw Reply.fail("您没有发布公告的权限");
        r.store.save("notices", Reply.obj("title", text, "content", text), user);
        return Reply.ok();
    }

    private static String releaseName(Store st, JsonObject notice) {
        return notice.has("submitterName") ? str(notice, "submitterName") : st.staffName(num(notice, "cid"), num(notice, "uid"));
    }

    // ---- communication notes (我沟通) ----

    /** {"cid"} -> the note types of the seed table noteTypes. */
    static Object queryNoteTypeList(Req r) {
        r.company();
        JsonArray data = new JsonArray();
        for (JsonObject t : r.store.rows("noteTypes")) data.add(Reply.obj("number", str(t, "number"), "type", str(t, "type")));
        return Reply.ok(data);
    }

    /**
     * SubmitMoveWriteParam -> a note (kind "moveWrite", ApprovalJobs' aboutType 7) with the fields
     * as sent, waiting for the approvers of checkPeople (staff numbers, in order), copied to
     * ccPeople. isEdit 1 resubmits the caller's refused note id.
     */
    static Object saveNote(Req r) {
        JsonObject user = r.user();
        int cid = num(user, "cid");
        JsonObject project = SharedJobs.project(r, cid, "programid");
        String programNumber = str(project, "number");
        String type = r.need("type");
        JsonObject noteType = r.store.first("noteTypes", "number", type);
        if (noteType == null) throw Reply.fail("沟通类型不存在");
        r.need("remark");
        JsonArray auditors = SharedJobs.uids(r.store, cid, r.str("checkPeople"), "审批人");
        if (auditors.size() == 0) throw Reply.fail("请选择审批人");
        JsonArray ccs = SharedJobs.uids(r.store, cid, r.str("ccPeople"), "抄送人");

        JsonObject note;
        if (r.has("isEdit") && r.num("isEdit") == 1) {
            Integer id = r.optNum("id");
            note = null;
            for (JsonObject n : r.store.rows("moveWrite", cid)) if (id != null && num(n, "id") == id) note = n;
            if (note == null || num(note, "uid") != num(user, "uid")) throw Reply.fail("沟通单不存在");
            if (num(note, "state") != 2) throw Reply.fail("沟通单不是退回状态，不能修改");
        } else {
            note = new JsonObject();
        }
        for (String k : r.data.keySet()) {
            if (!k.equals("cid") && !k.equals("uid") && !k.equals("id") && !k.equals("isEdit")) note.add(k, r.data.get(k));
        }
        note.addProperty("programNumber", programNumber);
        note.addProperty("programName", str(project, "name"));
        note.addProperty("typeName", str(noteType, "type"));
        note.add("auditors", auditors);
        note.addProperty("auditIndex", 0);
        note.add("ccs", ccs);
        note.add("ccRead", new JsonArray());
        // stored, or back to pending afresh, last: nobody reads the note half filled
        if (note.has("id")) {
            ApprovalJobs.restart(note);
            note.addProperty("state", 0);
            note.addProperty("time", r.store.nowText());
        } else {
            r.store.save("moveWrite", note, user);
        }
        return Reply.ok();
    }

    // ---- meals ----

    /** {"type","cid"} -> today's orders of that meal type in the company, with their total. */
    static Object queryMealsTotal(Req r) {
        int cid = num(r.company(), "cid");
        int type = r.num("type");
        if (type < 0 || type > 2) throw Reply.fail("参数type错误");
        String today = r.store.today();
        JsonArray list = new JsonArray();
        for (JsonObject m : r.store.rows("meals", cid)) {
            if (num(m, "mealType") != type || !today.equals(str(m, "date"))) continue;
            list.add(Reply.obj("name", str(m, "submitterName"), "number", num(m, "submitterNumber"),
                    "qdtime", str(m, "time"), "state", String.valueOf(num(m, "state"))));
        }
        return Reply.ok(Reply.obj("countList", list, "totalCount", list.size()));
    }
}
