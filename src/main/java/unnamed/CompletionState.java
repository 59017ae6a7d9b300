/*
 * Three completion outcomes, declared in this order: done, failed, gone.
 */
package unnamed;

public enum CompletionState {
  done,
  failed,
  gone;

  private CompletionState() {
  }
}
