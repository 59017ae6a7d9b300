/*
 * The part of SharedHelpers2's static helpers that does not compile yet, split off verbatim so
 * that the part which compiles could move into src/main as SharedHelpers2. It extends
 * SharedHelpers2 so that its methods still reach the helpers that moved there. Why it waits:
 * - ProvideHostComposable (the composition host emitting one layout node): it reads the composer's
 *   compoundKeyHash and inserting as Java fields of the Composer and calls
 *   shouldExecute(int, boolean); the served Composer is an interface the runtime implements, so no
 *   hand-on can carry them, and the node setters, default policy and restart lambda have no
 *   stand-ins yet.
 * bundleToState, collectChildNodes, isNotSingleChild and formatBytes came over to the end of
 * SharedHelpers2 on stand-ins in stubs/.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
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
	public static final void ProvideHostComposable(final UiModifier modifier, final ComposableLambda modifierHolder, Composer composer, final int changed) {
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
}
