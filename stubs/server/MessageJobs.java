// Server replacement: endpoints of messages, notices, contacts, meals. Not part of the app.
package server;

final class MessageJobs {
    private MessageJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
    }
}
