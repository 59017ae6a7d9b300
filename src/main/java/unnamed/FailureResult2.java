/*
 * Wraps a non-null Throwable as a serializable failure value, with equality decided by areEqual on the
 * wrapped exceptions.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult2 implements Serializable {

	public final Throwable exception;

	public FailureResult2(Throwable exception) {
		super();
		// A null exception fails here with NullPointerException.
		exception.getClass();
		this.exception = exception;
	}
	
	@Override
	public boolean equals(Object other) {
		return other instanceof FailureResult2 && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((FailureResult2)other).exception);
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
