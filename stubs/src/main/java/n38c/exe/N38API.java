/*
 * Stand-in for the sign-in token library. In place of the sign-in server, the tokens it has issued and the
 * entity that each one identifies are read from the settings file n38.properties (token=entity name).
 */
package n38c.exe;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the sign-in token it was built with and answers the entity that the token identifies.
 */
public class N38API {

	private final String token;

	public N38API(String token) {
		this.token = token;
	}

	/**
	 * The name of the entity that the token identifies, or null when no such token was issued. A token
	 * that comes as an XML element counts by its text.
	 */
	public String getEntityName() throws IOException {
		Properties issued = new Properties();
		try (InputStream in = N38API.class.getResourceAsStream("/n38.properties")) {
			issued.load(in);
		}
		return issued.getProperty(token.replaceAll("<[^>]*>", "").trim());
	}
}
