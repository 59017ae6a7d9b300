/*
 * The part of SharedHelpers2's static helpers that does not compile yet, split off verbatim so
 * that the part which compiles could move into src/main as SharedHelpers2: the composition
 * host, undelivered-element handling (deliverUndelivered relies on wrapUndelivered),
 * bundle-to-state restoring, child-node queries (collectChildNodes relies on hasPendingLayout),
 * byte formatting, the view-tag lookup, the signature parser and text direction resolving. It
 * extends SharedHelpers2 so that its methods still
 * reach the helpers that moved there.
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
	 * Passes no earlier error, so only a failing handler reaches Coroutines.handleException with
	 * context.
	 */
	public static final void deliverUndelivered(UnaryFunction handler, Object element, CoroutineContextElement context) {
		IllegalStateError error = wrapUndelivered(handler, element, null);
		if (error != null) {
			Coroutines.handleException(context, error);
		}
	}

	/**
	 * Runs handler on element and folds any throwable into one error. With no previous error, or
	 * one whose cause is this same throwable, a new IllegalStateError wrapping it is returned;
	 * otherwise the throwable is added as suppressed to previous, which is returned. Without a
	 * failure, previous comes back unchanged, so a chain of calls gathers every failure in one
	 * object.
	 */
	public static final IllegalStateError wrapUndelivered(UnaryFunction handler, Object element, IllegalStateError previous) {
		try {
			handler.invoke(element);
		} catch (Throwable th) {
			if (previous != null && previous.getCause() != th) {
				PrintUtilKt.addSuppressedException(previous, th);
			} else {
				return new IllegalStateError("Exception in undelivered element handler for " + element, th);
			}
		}
		return previous;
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
	 * Maps the stage ordinal: 1 and 3 mean pending, 0 and 2 do not, and 4 defers to the parent,
	 * recursing up to the first ancestor not at 4. A parentless node at 4 is reported and counts
	 * as not pending.
	 */
	public static final boolean hasPendingLayout(MeasuredNode node) {
	    int ordinal = node.status.stage.ordinal();
	    if (ordinal != 0) {
	        if (ordinal != 1) {
	            if (ordinal == 2) {
	                return false;
	            }
	            if (ordinal != 3) {
	                if (ordinal == 4) {
	                    // an idle node follows its parent
	                    MeasuredNode parent = node.getParent();
	                    if (parent != null) {
	                        return hasPendingLayout(parent);
	                    }
	                    Diagnostics.reportError("no parent for idle node");
	                    return false;
	                }
	                CheckLogger.noWhenBranchMatched();
	                return false;
	            }
	        }
	        return true;
	    }
	    return false;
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

	/**
	 * Creates the state lazily and keeps it in the view's tag, so later calls for the same view
	 * return the same object.
	 */
	public static final ViewTagState getOrCreateViewState(View view) {
	    ViewTagState result = (ViewTagState) view.getTag(R.id.consume_window_insets_tag);
	    if (result == null) {
	        result = new ViewTagState();
	        view.setTag(R.id.consume_window_insets_tag, result);
	    }
	    return result;
	}

	/**
	 * Reads a compact signature left to right. The parts are an optional C or CC prefix with an
	 * optional (name), then letter( sections, then location entries up to ':', then source text up
	 * to '#' and an optional suffix after it. params comes from the last N or P section; other
	 * sections are skipped.
	 */
	public static final SourceSignature parseSignature(String str) {
	    SignatureReader reader = new SignatureReader(str);
	    String name;
	    boolean isCall;
	    // A leading C marks a call. A second C is skipped, and a following (name) is read up to
	    // its closing parenthesis.
	    if (reader.at('C')) {
	        reader.pos++;
	        if (reader.at('C')) {
	            reader.pos++;
	        }
	        if (reader.at('(')) {
	            reader.pos++;
	            name = reader.readUntil(")");
	            reader.expectClose();
	            reader.pos++;
	            isCall = true;
	        } else {
	            isCall = true;
	            name = null;
	        }
	    } else {
	        isCall = false;
	        name = null;
	    }
	    List locations = EmptyListHolder.INSTANCE;
	    List params = locations;
	    // A section is a letter immediately followed by '('; the loop stops at the first position
	    // that does not match.
	    while (reader.pos < str.length() - 1 && Character.isLetter(str.charAt(reader.pos)) && str.charAt(reader.pos + 1) == '(') {
	        char section = str.charAt(reader.pos);
	        ArrayList entries;
	        if (section != 'N') {
	            int start = reader.pos + 2;
	            if (section != 'P') {
	                // skip an unknown section, honouring nested parentheses
	                reader.pos = start;
	                int depth = 0;
	                while (depth > 0 || !reader.at(')')) {
	                    if (reader.isAtEnd()) {
	                        reader.fail("unexpected end");
	                        throw null;
	                    }
	                    if (reader.at('(')) {
	                        depth++;
	                    } else if (reader.at(')')) {
	                        depth--;
	                    }
	                    reader.pos++;
	                }
	                reader.expectClose();
	                reader.pos++;
	                continue;
	            }
	            // In a P section, '!n' adds the n smallest unused indexes, and a bare '!' makes
	            // the next explicit index first fill every unused index below it. A plain number
	            // adds that index. "P(!,3)" gives 0, 1, 2, 3 and "P(!2,5)" gives 0, 1, 5.
	            reader.pos = start;
	            entries = new ArrayList<>();
	            params = entries;
	            boolean fillGaps = false;
	            while (!reader.isAtEnd() && !reader.at(')')) {
	                if (reader.at('!')) {
	                    reader.pos++;
	                    String countText = reader.readUntil("!,)");
	                    if (countText.length() == 0) {
	                        fillGaps = true;
	                    } else {
	                        int count = Integer.parseInt(countText);
	                        int candidate = 0;
	                        nextCount:
	                        while (count > 0) {
	                            // The scan restarts after each hit, so candidate ends on the
	                            // smallest index not yet in entries.
	                            int size = entries.size();
	                            for (int j = 0; j < size; j++) {
	                                if (((ParamEntry) entries.get(j)).index == candidate) {
	                                    candidate++;
	                                    continue nextCount;
	                                }
	                            }
	                            entries.add(new ParamEntry(candidate));
	                            count--;
	                        }
	                    }
	                } else {
	                    int index = reader.readInt("!:,)");
	                    if (reader.at(':')) {
	                        reader.pos++;
	                        String typeName = reader.readUntil("!,)");
	                        int hashIndex = TextSearch.indexOf(typeName, "c#", 0, false, 2);
	                        if (hashIndex >= 0) {
	                            TextSearch.replaceRange(typeName, hashIndex, 2 + hashIndex, "androidx.compose.");
	                        }
	                    }
	                    if (fillGaps) {
	                        int candidate = 0;
	                        nextGap:
	                        while (candidate < index) {
	                            int size = entries.size();
	                            for (int j = 0; j < size; j++) {
	                                if (((ParamEntry) entries.get(j)).index == candidate) {
	                                    candidate++;
	                                    continue nextGap;
	                                }
	                            }
	                            entries.add(new ParamEntry(candidate));
	                        }
	                        fillGaps = false;
	                    }
	                    entries.add(new ParamEntry(index));
	                }
	                if (reader.at(',')) {
	                    reader.pos++;
	                }
	            }
	            reader.expectClose();
	            reader.pos++;
	            continue;
	        }
	        // In an N section every entry, with or without a :type, gets its position as its
	        // index, so three names give 0, 1 and 2.
	        reader.pos += 2;
	        entries = new ArrayList<>();
	        params = entries;
	        while (!reader.isAtEnd() && !reader.at(')')) {
	            reader.readUntil(":,)");
	            if (reader.at(':')) {
	                reader.pos++;
	                String typeName = reader.readUntil(",)");
	                int hashIndex = TextSearch.indexOf(typeName, "c#", 0, false, 2);
	                if (hashIndex >= 0) {
	                    TextSearch.replaceRange(typeName, hashIndex, 2 + hashIndex, "androidx.compose.");
	                }
	            }
	            int size = entries.size();
	            entries.add(new ParamEntry(size));
	            if (reader.at(',')) {
	                reader.pos++;
	            }
	        }
	        reader.expectClose();
	        reader.pos++;
	    }
	    // Location entries run until ':'. If ':' comes immediately, locations stays the shared
	    // empty list.
	    if (!reader.at(':')) {
	        ArrayList lineEntries = new ArrayList<>();
	        locations = lineEntries;
	        while (!reader.isAtEnd() && !reader.at(':')) {
	            // Each entry is an optional '*', a number or nothing, an '@', an offset, and an
	            // optional L with a length. Only the number is kept, plus one, or -1 when it is
	            // absent.
	            if (reader.at('*')) {
	                reader.pos++;
	            }
	            Integer line;
	            if (!reader.at('@')) {
	                line = reader.readInt("@") + 1;
	            } else {
	                line = null;
	            }
	            reader.pos++;
	            reader.readInt("L,:");
	            if (reader.at('L')) {
	                reader.pos++;
	                reader.readInt(",:");
	            }
	            lineEntries.add(new LineEntry(line != null ? line.intValue() : -1));
	            if (reader.at(',')) {
	                reader.pos++;
	            }
	        }
	        // Skips the ':' that ended the entries.
	        reader.pos++;
	    } else {
	        reader.pos++;
	    }
	    // Text up to '#' is the source, with an empty string mapped to null; everything after '#'
	    // becomes the suffix.
	    String sourceText = reader.readUntil("#");
	    String source = sourceText.length() > 0 ? sourceText : null;
	    String suffix = reader.at('#') ? str.substring(++reader.pos, str.length()) : null;
	    return new SourceSignature(isCall, name, source, params, suffix, locations);
	}

	/**
	 * 4, 5, 1 and 2 map straight to 2, 3, 0 and 1. 0 and 3 follow the locale, giving 3 when
	 * TextUtils reports a right-to-left layout direction and 2 otherwise. Any other value fails
	 * through CheckLogger and yields 0.
	 */
	public static final int resolveTextDirection(int i, LocaleWrapper localeList) {
	    int direction = i;
	    if (direction == 4) {
	        return 2;
	    }
	    if (direction == 5) {
	        return 3;
	    }
	    if (direction == 1) {
	        return 0;
	    }
	    if (direction == 2) {
	        return 1;
	    }
	    if (direction != 3 && direction != 0) {
	        CheckLogger.fail("Invalid TextDirection.");
	        return 0;
	    }
	    return TextUtils.getLayoutDirectionFromLocale(localeList.locale) != 1 ? 2 : 3;
	}
}
