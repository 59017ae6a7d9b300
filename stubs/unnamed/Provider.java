// Stand-in for dagger.internal.Provider (Dagger): the javax.inject Provider that Dagger's own
// classes implement, as ScopedProvider names it.
package unnamed;

public interface Provider extends InstanceProvider {
}
