// Server replacement: endpoints of equipment, vehicle, purchasing and statistics jobs. Not part of the app.
package server;

final class EquipmentJobs {
    private EquipmentJobs() {
    }

    static void register(Routes common, Routes attendance, Routes finance, Routes program) {
    }
}
