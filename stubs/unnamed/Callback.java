// Stand-in for the Compose runtime's OperationErrorContext, which the change-list steps are handed; none
// of them calls a member of it, so it has none.
package unnamed;

public interface Callback {
}
