/*
 * Global mutable slot for a KeyStore that stays null until code assigns it.
 */
package app.core;

import java.security.KeyStore;

public final class KeyStoreHolder {

	public static KeyStore myGitHubCA;

}
