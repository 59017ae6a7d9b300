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

    public ComponentRegistry(ValueHolder config, ComponentOptions options) {
        // The sentinel that marks a hand-built LazyProvider as not yet computed; its initializer
        // runs on the first read and replaces it.
        Object initial = ScopedProvider.UNINITIALIZED;
        this.self = this;
        this.config = config;
        this.options = options;
        this.providerD = SharedUtils.provider(this, 1);
        this.providerE = SharedUtils.provider(this, 0);
        this.providerF = SharedUtils.provider(this, 5);
        ComponentProvider initializerG = new ComponentProvider(this, 7);
        // providerG and providerR are built directly as LazyProviders with this sentinel instead
        // of going through SharedUtils.provider.
        ScopedProvider lazyProviderG = new ScopedProvider();
        lazyProviderG.value = initial;
        lazyProviderG.delegate = initializerG;
        this.providerG = lazyProviderG;
        this.providerH = SharedUtils.provider(this, 9);
        this.providerI = SharedUtils.provider(this, 10);
        this.providerJ = SharedUtils.provider(this, 8);
        this.providerK = SharedUtils.provider(this, 11);
        this.innerConfig = new ValueHolder((byte) 17, false);
        this.providerM = SharedUtils.provider(this, 12);
        this.providerN = SharedUtils.provider(this, 13);
        // The holder's delegate is a scoped provider of component 6, so reads through innerConfig
        // are backed by that one scoped instance.
        ValueHolder.setDelegate(this.innerConfig, ScopedProvider.of(new ComponentProvider(this, 6)));
        this.providerO = ScopedProvider.of(new ComponentProvider(this, 17));
        this.providerP = SharedUtils.provider(this, 16);
        this.providerQ = SharedUtils.provider(this, 18);
        ComponentProvider initializerR = new ComponentProvider(this, 19);
        ScopedProvider lazyProviderR = new ScopedProvider();
        lazyProviderR.value = initial;
        lazyProviderR.delegate = initializerR;
        this.providerR = lazyProviderR;
        this.providerS = SharedUtils.provider(this, 20);
        this.providerT = SharedUtils.provider(this, 15);
        this.providerU = SharedUtils.provider(this, 21);
        this.providerV = SharedUtils.provider(this, 14);
        // Kept as a bare ComponentProvider for component 4, not wrapped in a caching provider like
        // the others.
        this.factory = new ComponentProvider(this, 4);
        this.providerX = SharedUtils.provider(this, 3);
        this.providerY = SharedUtils.provider(this, 2);
        this.providerZ = SharedUtils.provider(this, 22);
        this.providerA2 = SharedUtils.provider(this, 23);
        this.providerB2 = SharedUtils.provider(this, 24);
        this.providerC2 = SharedUtils.provider(this, 25);
        this.providerD2 = SharedUtils.provider(this, 26);
    }

    public final Context getContext() {
        // Assumes the config holder's value is a ContextModule; any other value type makes this
        // cast throw.
        return ((ContextModule) this.config.value).context;
    }
}
