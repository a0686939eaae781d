// Server replacement: the path table of one service port. Not part of the app.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paths below /web_yiqi/api/ of one port (for OSS, below /web_yiqi/api/OSSApi/), as the app's
 * Retrofit interfaces name them, e.g. "userApi/loginByTelephone".
 */
public final class Routes {
    final String service;
    final Map<String, Handler> handlers = new LinkedHashMap<>();

    Routes(String service) {
        this.service = service;
    }

    /** Registers path; a second registration of the same path replaces the first. */
    public Routes add(String path, Handler handler) {
        handlers.put(path, handler);
        return this;
    }

    Handler get(String path) {
        return handlers.get(path);
    }
}
