// Server replacement: endpoints of the app's net/FinanceService (port 22400). Not part of the app.
package server;

/**
 * Paths are FinanceService's @POST values. Add an endpoint with one more routes.add line in
 * register() and a method below.
 */
final class FinanceApi {
    private FinanceApi() {
    }

    static Routes register(Routes routes) {
        return routes;
    }
}
