/*
 * The part of SharedHelpers2's static helpers that does not compile yet, split off verbatim so
 * that the part which compiles could move into src/main as SharedHelpers2. It extends
 * SharedHelpers2 so that its methods still reach the helpers that moved there (collectChildNodes
 * relies on hasPendingLayout). Why each waits:
 * - ProvideHostComposable (the composition host emitting one layout node): it reads the composer's
 *   compoundKeyHash and inserting as Java fields of a UiComposer class and calls
 *   shouldExecute(int, boolean); the served Composer is an interface the runtime implements, so no
 *   hand-on can carry them, and the node setters, default policy and restart lambda have no
 *   stand-ins yet.
 * - bundleToState (SavedStateHandle.createHandle): its map builder is named ConfigMap, a name that
 *   already names camera2-pipe's frame-spec map (stubs/unnamed/ReadoutPieces.kt), and the handle
 *   (RestoredState, MapState) has no stand-in.
 * - collectChildNodes (the children's measurables, lookahead or not): the stand-in LayoutNode's
 *   children list is not the NodeList vector view it casts to, NodeLayoutInfo has no node, and the
 *   child measurables (measuringInfo, placedInfo) and LayoutHandle have no stand-ins.
 * - isNotSingleChild: nothing says which library's ChildState, ConfigHolder, ConfigEntry and
 *   KindValue these are, so no stand-in can say what it stands for.
 * - formatBytes: ByteFormatter's kind 28 (how one byte is formatted) is defined in no file.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SharedHelpers2Rest extends SharedHelpers2 {

	/**
	 * Emits one MeasuredNode carrying the remembered default policy, the local map, the key hash
	 * and the materialised modifier, then lets modifierHolder render inside it. Change tracking
	 * follows the composer's restart-group protocol.
	 */
	public static final void ProvideHostComposable(final UiModifier modifier, final ModifierHolder modifierHolder, UiComposer composer, final int changed) {
		composer.startRestartGroup(-1854833411);
		// Merges whether modifier changed into the caller's changed bits; shouldExecute then
		// decides whether the body can be skipped.
		int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			// The policy is stored in the remembered slot on the first composition and read back
			// on later ones.
			Object remembered = composer.rememberedValue();
			if (remembered == ComposerMarkers.EMPTY) {
				remembered = DefaultPolicies.defaultPolicy;
				composer.updateRememberedValue(remembered);
			}
			LayoutPolicy policy = (LayoutPolicy) remembered;
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			LocalValueMap locals = composer.currentLocalMap();
			UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
			composer.startReusableNode();
			// A node is built only while inserting. On recomposition the existing node is reused
			// and only the setters below update it.
			if (composer.inserting) {
				composer.createNode(MeasuredNode.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(NodeSetters.SET_POLICY, composer, policy);
			NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
			NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
			NodeUpdater.markUpdated(composer);
			NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
			// Rendering happens before composer.end(true), so the content is emitted inside this
			// node.
			modifierHolder.render(composer, 6);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		// A non-null scope means this call can be re-run by itself; RestartLambda captures the
		// same arguments for that.
		RecomposeScopeHandle scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new RestartLambda(modifier, modifierHolder, changed, (byte) 1);
		}
	}

	/**
	 * Uses bundle, then fallback, and with neither returns a state over an empty map.
	 */
	public static RestoredState bundleToState(Bundle bundle, Bundle fallback) {
		if (bundle == null) {
			bundle = fallback;
		}
		if (bundle == null) {
			RestoredState state = new RestoredState();
			EmptyMaps emptyMaps = EmptyMaps.INSTANCE;
			state.values = new MapState(emptyMaps);
			return state;
		}
		// The class loader is set before any value is read so that classes stored in the bundle
		// can be resolved when it is unparcelled.
		ClassLoader classLoader = RestoredState.class.getClassLoader();
		bundle.setClassLoader(classLoader);
		int size = bundle.size();
		// Sized to the bundle's entry count. Every key is copied with its value, and build
		// produces the map kept in the state.
		ConfigMap entries = new ConfigMap(size);
		for (String key : bundle.keySet()) {
			entries.put(key, bundle.get(key));
		}
		ConfigMap built = entries.build();
		RestoredState state = new RestoredState();
		state.values = new MapState(built);
		return state;
	}
	
	/**
	 * Returns per-child info in child order. Each child gives measuringInfo when the parent node
	 * has pending layout and placedInfo otherwise.
	 */
	public static final ArrayList collectChildNodes(LayoutHandle measureResult) {
	    MeasuredNode layoutNode = ((NodeLayoutInfo) measureResult).getNode();
	    // Evaluated once for the parent, so every child returns the same kind of info.
	    boolean hasPendingLayout = hasPendingLayout(layoutNode);
	    List nodes = layoutNode.getChildren();
	    NodeList childList = (NodeList) nodes;
	    IndexedList backing = (IndexedList) childList.backing;
	    ArrayList arrayList = new ArrayList<>(backing.size);
	    int size = backing.size;
	    for (int i = 0; i < size; i++) {
	        MeasuredNode child = (MeasuredNode) childList.get(i);
	        arrayList.add(hasPendingLayout ? child.measuringInfo() : child.placedInfo());
	    }
	    return arrayList;
	}

	/**
	 * Returns false only when config and its entry both exist and the entry's kind is 1; a missing
	 * config or entry gives true.
	 */
	public static final boolean isNotSingleChild(ChildState childState) {
	    ConfigHolder configs = childState.config;
	    ConfigEntry entry;
	    KindValue kind;
	    if (configs != null && (entry = configs.entry) != null) {
	        int value = entry.kind;
	        kind = new KindValue(value);
	    } else {
	        kind = null;
	    }
	    return !(kind != null && kind.value == 1);
	}

	/**
	 * Each byte is formatted by ByteFormatter, and the results are joined with single spaces.
	 */
	public static final String formatBytes(byte[] bytes) {
		return ArrayUtil.joinToString(bytes, " ", new ByteFormatter((byte) 28));
	}
}
