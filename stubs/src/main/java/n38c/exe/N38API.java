/* Stand-in for the sign-in token library: the project only builds it with the token it received. */
package n38c.exe;

/**
 * Holds the sign-in token it was built with. It checks nothing.
 */
public class N38API {

	private final String token;

	public N38API(String token) {
		this.token = token;
	}
}
