// Server replacement: endpoints of the pickers many forms share (projects, approvers, copy-to, finance subjects) and older-request reloads. Not part of the app.
package server;

final class SharedJobs {
    private SharedJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
    }
}
