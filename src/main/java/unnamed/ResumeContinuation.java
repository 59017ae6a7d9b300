/*
 * Continuation that PrintController.print uses to keep its progress between suspensions.
 * Resuming stores the result, sets the sign bit of label, and calls print again with this same
 * object, returning whatever print returns.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    // Values kept across suspension points.
    public List<RowBits> L$0;
    public RowBits L$1;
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

    public ResumeContinuation(PrintController controller, Continuation<Object> continuation) {
    	super(continuation);
    	owner = controller;
    }

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.print(null, this);
	}
}
