/*
 * Builds and holds a graph of component providers around a config holder and an options object.
 * Almost every provider is created by SharedUtils.provider with this registry and an integer. The
 * integers 0 to 26 each appear exactly once across the providers and component factories, so each
 * one picks a distinct component. Every provider receives the registry itself, so a component can
 * reach any other provider through it when it is first requested. The registry is fully wired by
 * the end of the constructor and is not changed afterwards.
 */
package unnamed;

import android.content.Context;

public final class ComponentRegistry {
    public final ValueHolder config;
    public final ComponentOptions options;
    /**
     * Created empty inside the constructor; its delegate is attached only after providerM and
     * providerN exist, so anything they build must not read it before construction finishes.
     */
    public final ValueHolder innerConfig;
    public final ComponentProvider factory;
    /**
     * Holds the same object as this and is what every provider receives.
     */
    public final ComponentRegistry self;
    public final InstanceProvider providerD;
    public final InstanceProvider providerE;
    public final InstanceProvider providerF;
    public final InstanceProvider providerG;
    public final InstanceProvider providerH;
    public final InstanceProvider providerI;
    public final InstanceProvider providerJ;
    public final InstanceProvider providerK;
    public final InstanceProvider providerM;
    public final InstanceProvider providerN;
    public final InstanceProvider providerO;
    public final InstanceProvider providerP;
    public final InstanceProvider providerQ;
    public final InstanceProvider providerR;
    public final InstanceProvider providerS;
    public final InstanceProvider providerT;
    public final InstanceProvider providerU;
    public final InstanceProvider providerV;
    public final InstanceProvider providerX;
    public final InstanceProvider providerY;
    public final InstanceProvider providerZ;
    public final InstanceProvider providerA2;
    public final InstanceProvider providerB2;
    public final InstanceProvider providerC2;
    public final InstanceProvider providerD2;

    public ComponentRegistry(ValueHolder a, ComponentOptions b) {
        // The sentinel that marks a hand-built LazyProvider as not yet computed; its initializer
        // runs on the first read and replaces it.
        Object initial = ScopedProvider.UNINITIALIZED;
        ComponentRegistry selfValue = this;
        this.self = selfValue;
        this.config = a;
        this.options = b;
        this.providerD = SharedUtils.provider(selfValue, 1);
        this.providerE = SharedUtils.provider(selfValue, 0);
        this.providerF = SharedUtils.provider(selfValue, 5);
        ComponentProvider initializerG = new ComponentProvider(selfValue, 7);
        // providerG and providerR are built directly as LazyProviders with this sentinel instead
        // of going through SharedUtils.provider.
        ScopedProvider lazyProviderG = new ScopedProvider();
        lazyProviderG.value = initial;
        lazyProviderG.delegate = initializerG;
        this.providerG = lazyProviderG;
        this.providerH = SharedUtils.provider(selfValue, 9);
        this.providerI = SharedUtils.provider(selfValue, 10);
        this.providerJ = SharedUtils.provider(selfValue, 8);
        this.providerK = SharedUtils.provider(selfValue, 11);
        this.innerConfig = new ValueHolder((byte) 17, false);
        this.providerM = SharedUtils.provider(selfValue, 12);
        this.providerN = SharedUtils.provider(selfValue, 13);
        // The holder's delegate is a scoped provider of component 6, so reads through innerConfig
        // are backed by that one scoped instance.
        ValueHolder.setDelegate(this.innerConfig, ScopedProvider.of(new ComponentProvider(selfValue, 6)));
        this.providerO = ScopedProvider.of(new ComponentProvider(selfValue, 17));
        this.providerP = SharedUtils.provider(selfValue, 16);
        this.providerQ = SharedUtils.provider(selfValue, 18);
        ComponentProvider initializerR = new ComponentProvider(selfValue, 19);
        ScopedProvider lazyProviderR = new ScopedProvider();
        lazyProviderR.value = initial;
        lazyProviderR.delegate = initializerR;
        this.providerR = lazyProviderR;
        this.providerS = SharedUtils.provider(selfValue, 20);
        this.providerT = SharedUtils.provider(selfValue, 15);
        this.providerU = SharedUtils.provider(selfValue, 21);
        this.providerV = SharedUtils.provider(selfValue, 14);
        // Kept as a bare ComponentProvider for component 4, not wrapped in a caching provider like
        // the others.
        this.factory = new ComponentProvider(selfValue, 4);
        this.providerX = SharedUtils.provider(selfValue, 3);
        this.providerY = SharedUtils.provider(selfValue, 2);
        this.providerZ = SharedUtils.provider(selfValue, 22);
        this.providerA2 = SharedUtils.provider(selfValue, 23);
        this.providerB2 = SharedUtils.provider(selfValue, 24);
        this.providerC2 = SharedUtils.provider(selfValue, 25);
        this.providerD2 = SharedUtils.provider(selfValue, 26);
    }

    public final Context getContext() {
        // Assumes the config holder's value is a ContextModule; any other value type makes this
        // cast throw.
        return ((ContextModule) this.config.value).context;
    }
}
