// Server replacement: endpoints of approval jobs. Not part of the app.
package server;

final class ApprovalJobs {
    private ApprovalJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
    }
}
