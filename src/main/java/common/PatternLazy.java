/*
 * Like Lazy, except that eval also receives the matched value alongside the context.
 */
package common;

/**
 * The body of a pattern match: given the context and the scrutinee, gives the value of the
 * matching rule.
 */
public abstract class PatternLazy<S, T> {
	public abstract T eval(DecoratedNode context, S scrutinee);
}
