package stubserver;

/**
 * The paths of item details and investment records.
 */
class DetailRoutes {

	static void register(final StubServer s) {
	}
}
