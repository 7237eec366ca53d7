// Part of the stub server (stand-in for the app's own server).
package stub.server;

class TallyRoutes {
    static void register(StubServer server) {
    }
}
