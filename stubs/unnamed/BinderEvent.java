// Stand-in for the library event an ActionBinder processes; the first commit shows none of its
// members.
package unnamed;

public class BinderEvent {
}
