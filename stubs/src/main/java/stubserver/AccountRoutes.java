package stubserver;

/**
 * The paths of the user's account, loans, password and the escrow web form.
 */
class AccountRoutes {

	static void register(final StubServer s) {
	}
}
