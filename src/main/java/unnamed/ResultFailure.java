/*
 * Wraps a non-null Throwable as a serializable failure value (as kotlin.Result's Failure), with equality decided by areEqual on the
 * wrapped exceptions.
 */
package unnamed;

import java.io.Serializable;

public final class ResultFailure implements Serializable {

	public final Throwable exception;

	public ResultFailure(Throwable exception) {
		super();
		// A null exception fails here with NullPointerException.
		exception.getClass();
		this.exception = exception;
	}
	
	@Override
	public boolean equals(Object other) {
		return other instanceof ResultFailure && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((ResultFailure)other).exception);
	}
	
	@Override
	public int hashCode() {
		return this.exception.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Failure(");
		builder.append(this.exception);
		builder.append(')');
		return builder.toString();
	}
	
}
