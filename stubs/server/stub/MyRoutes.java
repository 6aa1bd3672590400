// Stand-in for the app's backend: my tab, profile and invitations routes.
package stub;

final class MyRoutes {

    private MyRoutes() {
    }

    static void register(final StubServer s) {
    }
}
