/*
 * Supplies the fixed scheme name "file" through UriScheme.
 */
package unnamed;

public final class FileUriScheme implements UriScheme {
	@Override
	public final String scheme() {
		return "file";
	}
}
