/*
 * Wraps the failure of reifying one annotation in a trace frame that names the annotation and the
 * production.
 */
package common.exceptions;

/**
 * Reifying one annotation of a production failed; names the production and the annotation.
 */
public class AnnotationReifyTraceException extends TraceException {
	public AnnotationReifyTraceException(final String prodName, final String annoName, final Throwable cause) {
		super("While reifying annotation " + annoName + " of production " + prodName, cause);
	}
}
