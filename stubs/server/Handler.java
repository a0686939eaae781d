// Server replacement: one endpoint of the app's server. Not part of the app.
package server;

/**
 * Answers one request path. The return value is written as JSON (a JsonElement, Map, List or
 * bean-like object), or as bytes when it is a {@link Reply.Raw}. Throwing {@link Reply.Failure}
 * answers {"result":{"statusCode":code,"message":...}}.
 */
public interface Handler {
    Object handle(Req req);
}
