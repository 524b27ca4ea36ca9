// Play-services stand-in (bundled under a short name): an API a client is built with.
package app.ui;

public final class ClientApi {
}
