package stubserver;

/**
 * The paths of the escrow module's actions.
 */
class EscrowRoutes {

	static void register(final StubServer s) {
	}
}
