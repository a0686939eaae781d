// Server replacement: endpoints of project jobs. Not part of the app.
package server;

final class ProjectJobs {
    private ProjectJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
    }
}
