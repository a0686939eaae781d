// Server replacement: endpoints of attendance jobs. Not part of the app.
package server;

final class AttendanceJobs {
    private AttendanceJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
    }
}
