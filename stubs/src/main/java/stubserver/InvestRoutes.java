package stubserver;

/**
 * The paths of the invest list and the debt-transfer purchase.
 */
class InvestRoutes {

	static void register(final StubServer s) {
	}
}
