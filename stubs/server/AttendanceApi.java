// Server replacement: endpoints of the app's net/AttendanceService (port 22300). Not part of the app.
package server;

import com.google.gson.JsonObject;

import static server.Store.str;

/**
 * Paths are AttendanceService's @POST values. Add an endpoint with one more routes.add line in
 * register() and a method below.
 */
final class AttendanceApi {
    private AttendanceApi() {
    }

    static Routes register(Routes routes) {
        return routes
                .add("attendance/queryMenuPri", AttendanceApi::queryMenuPri);
    }

    /**
     * {"cid","uid","depId"} -> the user's statistics grade: "0" whole company, "1" own department,
     * "2" none.
     */
    static Object queryMenuPri(Req r) {
        JsonObject user = r.user();
        String grade = str(user, "grade");
        return Reply.ok(grade == null ? "2" : grade);
    }
}
