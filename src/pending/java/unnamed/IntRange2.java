/*
 * An int range stored in the p21 fields i (start) and n (end inclusive), with value equality,
 * hashing and a "start..end" text form.
 */
package unnamed;

public final class IntRange2 extends p21 implements az {

	/**
	 * The start is above the end, so this range is empty and prints as "1..0".
	 */
	public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);
	
	public IntRange2(int start, int endInclusive, int step) {
		super(start, endInclusive, step);
	}
	
	@Override
	public Comparable b() {
		return i;
	}
	
	@Override
	public Comparable c() {
		return n;
	}
	
	@Override
	public boolean equals(Object other) {
		if (other instanceof IntRange2) {
			// Any two empty ranges are equal whatever their bounds; non-empty ranges compare start
			// and end only, never the step.
			if (!this.isEmpty() || !((IntRange2)other).isEmpty()) {
				IntRange2 range = (IntRange2)other;
				if (this.i != range.i || this.n != range.n) {
					return false;
				}
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Every empty range hashes to -1, which matches equals treating all empty ranges as equal.
		return this.isEmpty() ? -1 : this.i * 31 + this.n;
	}
	
	@Override
	public boolean isEmpty() {
		return this.i > this.n;
	}
	
	@Override
	public String toString() {
		StringBuilder sB = new StringBuilder();
		sB.append(this.i);
		sB.append("..");
		sB.append(this.n);
		return sB.toString();
	}
	
}
