package common;

/**
 * The token that IO actions pass along: an action forces the token it is given before it does its
 * effect and gives back a token afterwards, so effects happen in the order in which the tokens are
 * threaded.
 */
public final class IOToken {
	/**
	 * The token a program starts with.
	 */
	public static final IOToken singleton = new IOToken();

	private IOToken() {}

	@Override
	public String toString() {
		return "IOToken";
	}
}
