// Stand-in for the app's backend: waybills routes.
package stub;

final class WaybillRoutes {

    private WaybillRoutes() {
    }

    static void register(final StubServer s) {
    }
}
