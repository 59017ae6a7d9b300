/*
 * Modifier element that wraps an Action and creates an ActionNode for it. On update it swaps the
 * new action into the existing node instead of building another node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class ActionNodeElement extends ModifierNodeElement {
  public final Function0 action;

  public ActionNodeElement(Function0 action) {
    this.action = action;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ActionNodeElement)) {
      return false;
    }
    // Equality is by action identity, so only elements built from the same Action instance match;
    // hashCode stays consistent with this.
    return this.action == ((ActionNodeElement) object).action;
  }

  @Override
  public final BaseNode create() {
    return new ActionNode(action);
  }

  @Override
  public final void update(BaseNode node) {
    ActionNode actionNode = (ActionNode) node;
    actionNode.action = action;
  }

  @Override
  public final int hashCode() {
    return action.hashCode();
  }
}
