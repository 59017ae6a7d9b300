/*
 * An int range (as Kotlin's IntRange) stored in the IntProgression first (start) and last (end inclusive), with value equality,
 * hashing and a "start..end" text form.
 */
package unnamed;

public final class ClosedIntRange extends kotlin.ranges.IntProgression implements kotlin.ranges.ClosedRange {

	/**
	 * The start is above the end, so this range is empty and prints as "1..0".
	 */
	public static final ClosedIntRange EMPTY = new ClosedIntRange(1, 0, 1);
	
	public ClosedIntRange(int start, int endInclusive, int step) {
		super(start, endInclusive, step);
	}
	
	@Override
	public Comparable getStart() {
		return getFirst();
	}
	
	@Override
	public Comparable getEndInclusive() {
		return getLast();
	}
	
	@Override
	public boolean equals(Object other) {
		if (other instanceof ClosedIntRange) {
			// Any two empty ranges are equal whatever their bounds; non-empty ranges compare start
			// and end only, never the step.
			if (!this.isEmpty() || !((ClosedIntRange)other).isEmpty()) {
				ClosedIntRange range = (ClosedIntRange)other;
				if (this.getFirst() != range.getFirst() || this.getLast() != range.getLast()) {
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
		return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
	}
	
	@Override
	public boolean contains(Comparable value) {
		return kotlin.ranges.ClosedRange.DefaultImpls.contains(this, value);
	}

	@Override
	public boolean isEmpty() {
		return this.getFirst() > this.getLast();
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.getFirst());
		sb.append("..");
		sb.append(this.getLast());
		return sb.toString();
	}
	
}
