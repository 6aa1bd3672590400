// Stand-in for the app's backend: oil card, gas stations and points routes.
package stub;

final class GasRoutes {

    private GasRoutes() {
    }

    static void register(final StubServer s) {
    }
}
