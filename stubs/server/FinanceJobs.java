// Server replacement: endpoints of finance jobs. Not part of the app.
package server;

final class FinanceJobs {
    private FinanceJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
    }
}
