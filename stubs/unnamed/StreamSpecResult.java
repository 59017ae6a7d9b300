// Stand-in for CameraX's stream-spec query result (the stream specs picked for each use case), which
// CalculatedUseCaseInfo holds, compares and prints; it calls no member of it, so it has none.
package unnamed;

public final class StreamSpecResult {
}
