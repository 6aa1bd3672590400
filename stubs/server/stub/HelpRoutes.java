// Stand-in for the app's backend: help centre, points mall and messages routes.
package stub;

final class HelpRoutes {

    private HelpRoutes() {
    }

    static void register(final StubServer s) {
    }
}
