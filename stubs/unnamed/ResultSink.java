/*
 * Stands in for CameraX's FutureCallback (DispatchTask's kind 0): told a finished future's value
 * or its failure.
 */
package unnamed;

public interface ResultSink {
    void complete(Object value);

    void fail(Throwable failure);
}
