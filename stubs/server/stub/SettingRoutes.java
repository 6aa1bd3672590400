// Stand-in for the app's backend: saved routes, settings, feedback, finished waybills and ratings routes.
package stub;

final class SettingRoutes {

    private SettingRoutes() {
    }

    static void register(final StubServer s) {
    }
}
