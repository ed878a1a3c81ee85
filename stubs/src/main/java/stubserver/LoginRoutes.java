package stubserver;

/**
 * The paths of log in, log out and registration.
 */
class LoginRoutes {

	static void register(final StubServer s) {
	}
}
