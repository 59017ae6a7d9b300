/*
 * Continuation that PrintController.execute uses to keep its progress between suspensions.
 * Resuming stores the result, sets the sign bit of label, and calls execute again with this same
 * object, returning whatever execute returns.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    // Values kept across suspension points.
    public PrintTarget L$0;
    public PrintPage L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public final PrintController owner;
    public int label;
    public Object result;

    public ResumeContinuation(PrintController controller, Continuation2 continuation) {
    	super(continuation);
    	owner = controller;
    }

	@Override
	public final Object resumeWith(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object result2 = owner.execute(null, null, this);
		return result2;
	}
}
