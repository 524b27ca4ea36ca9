// Stand-in back end: one part's paths. handle returns null for a path it does not answer.
package server;

public interface Handler {
    BackendServer.Reply handle(BackendServer.Req req, Db db);
}
