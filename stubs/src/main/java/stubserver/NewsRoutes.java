package stubserver;

/**
 * The paths of notices and feedback.
 */
class NewsRoutes {

	static void register(final StubServer s) {
	}
}
