/*
 * Base for binders that keep a DescriptorWriteRequest as owner and hand themselves to it as a
 * ValueCallback through notifyParent.
 */
package unnamed;

public abstract class ActionBinder {

  public DescriptorWriteRequest owner;

  public ValueCallback getParent() {
    return owner;
  }

  public final void notifyParent() {
    ValueCallback parent = getParent();
    // Without an owner, notifyParent does nothing.
    if (parent != null) {
      parent.invoke(this);
    }
  }

  public void setOwner(DescriptorWriteRequest owner) {
    this.owner = owner;
  }

  public abstract void process(BinderEvent event);
}
