// Server replacement: the path table of one service port. Not part of the app.
package server;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Paths below /web_yiqi/api/ of one port (for OSS, below /web_yiqi/api/OSSApi/), as the app's
 * Retrofit interfaces name them, e.g. "userApi/loginByTelephone".
 */
public final class Routes {
    final String service;
    final Map<String, Handler> handlers = new LinkedHashMap<>();
    /** Paths whose "data" is not JSON (e.g. AES-encrypted): the handler reads Req.text. */
    final Set<String> textPaths = new HashSet<>();

    Routes(String service) {
        this.service = service;
    }

    /** Registers path. */
    public Routes add(String path, Handler handler) {
        handlers.put(path, handler);
        return this;
    }

    /** Registers a path whose "data" field the handler reads as text (Req.text). */
    public Routes addText(String path, Handler handler) {
        textPaths.add(path);
        return add(path, handler);
    }

    Handler get(String path) {
        return handlers.get(path);
    }
}
