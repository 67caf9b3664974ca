package common;

/**
 * A value that can be decorated with inherited attributes: an undecorated node, or an already
 * decorated one that is given a further decoration site.
 */
public interface Decorable {
	/**
	 * Decorates with the given inherited equations, evaluated in parent's context.
	 */
	public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs);

	/**
	 * Decorates with the given inherited equations (evaluated in parent), the decoration site
	 * decSite supplying the rest (null for none).
	 */
	public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite);
}
