// Server replacement: endpoints of the app's net/ProgramService (port 22500). Not part of the app.
package server;

/**
 * Paths are ProgramService's @POST values. Add an endpoint with one more routes.add line in
 * register() and a method below.
 */
final class ProgramApi {
    private ProgramApi() {
    }

    static Routes register(Routes routes) {
        return routes;
    }
}
