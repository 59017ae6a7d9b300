/*
 * The part of PrintJobCodec's static helpers that does not compile yet, split off verbatim so
 * that the part which compiles could move into src/main as PrintJobCodec: packed-float axis
 * projection, remember-and-effect wiring for a composer, traversals over modifier node chains
 * and the first commit's JSON conversion of print job history
 * (HistoryCodec holds the compiling copy). The three traversal methods share one pattern.
 * Each scans a node's modifier list for entries carrying the 262144 bit, expands delegating t90
 * nodes through a small explicit stack, and hands matching qp2 nodes to a callback that may stop
 * the walk. The composer-facing methods rely on their M/g0 pairs reading and writing stored slots
 * in the same order on every call.
 * buildSerialDescriptor has moved into PrintJobCodec. Why the others wait:
 * - constrainedSize, axisValue: jp1 is foundation's Orientation, which stubs already hold as enums
 *   (ScrollAxis, LayoutOrientation); Java gives an enum no second name, so a jp1 enum would be a
 *   third twin. f01 reads like PointerInputChange (position c, previous position g, consumed j),
 *   whose stand-in names those fields position and consumed and keeps no previous position; e01
 *   (the axis mode a) shows up nowhere else.
 * - rememberProduced: produceState's body for a value type zq1 that the first commit never shows,
 *   with its effect block in h (case 21 of a lambda class whose other cases are not shown) and the
 *   composer, whose F() and D (DelegatingKeyedList) the served Composer has not.
 * - visitAncestorsByKey, visitAncestors, visitSubtree: they need LayoutNode, its node chain and
 *   MutableVector as MeasuredNode, nr and sj1, but nr already names another stand-in (CameraX's
 *   CameraFactoryAdapter), and IndexedList, MutableVector's stand-in, keeps
 *   its size as size, not V; qp2, pp2, s90, xi2 and DelegatableNodeUtils would sit on those.
 * - composeItem, composeContent: back-handler composables whose restart and effect lambdas (e10, p8,
 *   ca), the ya1 built from the back dispatcher, the n10 key and the dc1.a local are not shown.
 * - parseJobs, encodeJobs, requireEntry, requireString: HistoryStore.historyCodec is a kotlinx Json,
 *   a sealed class, and the lines assign it to Json and m51; getJsonArray already turns parseToJsonElement's element into
 *   a JsonArray for parseTemplates, where parseJobs needs a q41 from the same call; and PrintRecord,
 *   PrinterInfo and PrintSource would be twins of HistoryEntry, HistoryTarget and SourceKind. They
 *   wait on how HistoryStore's codec is settled; HistoryCodec holds the compiling copy.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import java.util.UUID;
import kotlinx.serialization.KSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

public final class PrintJobCodecRest {
    /**
     * Projects the offset in state.g onto the given orientation, then combines it with axisValue
     * through Offset.minus. Example: axis mode 2 with a non-Horizontal orientation takes the float in the
     * low 32 bits of the offset and keeps it in the low half, with the high half zeroed. A null
     * orientation or any other axis mode leaves the offset untouched. When state.j is set the
     * result is 0 unless force is true.
     */
    public static final long constrainedSize(f01 state, jp1 orientation, e01 axis, boolean force) {
        long offset = state.g;
        if (orientation != null) {
            int i = axis.a;
            // Only axis modes 1 and 2 project the offset onto the orientation
            if (i == 1 || i == 2) {
                // Mode 1 reads the float from the high 32 bits, mode 2 from the low 32 bits.
                float intBitsToFloat = i == 1 ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) (offset & 4294967295L));
                // Horizontal places the float in the high half and any other orientation in the
                // low half; the unused half stays zero, which is the bit pattern of 0.0f.
                offset = orientation == jp1.Horizontal ? ((long) Float.floatToRawIntBits(intBitsToFloat)) << 32 : Float.floatToRawIntBits(intBitsToFloat) & 4294967295L;
            }
        }
        long minus = Offset.minus(axisValue(state, orientation, axis), offset);
        return (force || !state.j) ? minus : 0L;
    }

    /**
     * Applies the same single-axis projection as constrainedSize to state.c, so both operands of
     * Offset.minus have the same half filled. A null orientation or an axis mode other than 1 or 2
     * returns state.c unchanged, with both halves intact.
     */
    public static final long axisValue(f01 state, jp1 orientation, e01 axis) {
        if (orientation == null) {
            return state.c;
        }
        int i = axis.a;
        if (i != 1 && i != 2) {
            return state.c;
        }
        float intBitsToFloat = i == 1 ? Float.intBitsToFloat((int) (state.c >> 32)) : Float.intBitsToFloat((int) (state.c & 4294967295L));
        return orientation == jp1.Horizontal ? ((long) Float.floatToRawIntBits(intBitsToFloat)) << 32 : Float.floatToRawIntBits(intBitsToFloat) & 4294967295L;
    }

    /**
     * Keeps a state object created once from initialValue, and an effect object rebuilt whenever
     * composer.i reports that producer changed, then passes the effect to e5.e with key. The
     * returned state is the same instance on every call for as long as its slot survives.
     */
    public static final qj1 rememberProduced(zq1 initialValue, Object key, Function2 producer, Composer composer) {
        // Each M call yields the next stored slot and f20.a marks a slot never written, so the
        // state slot must stay first and the effect slot second on every call.
        Object remembered = composer.M();
        zg empty = f20.a;
        if (remembered == empty) {
            remembered = g11.F(initialValue);
            composer.g0(remembered);
        }
        qj1 state = (qj1) remembered;
        boolean changed = composer.i(producer);
        Object effect = composer.M();
        // The effect is also created on the first call, when its slot still holds the empty
        // marker, even if composer.i reported no change.
        if (changed || effect == empty) {
            effect = new h(producer, state, null, (byte) 21);
            composer.g0(effect);
        }
        e5.e((Function2) effect, composer, key);
        return state;
    }

    /**
     * Walks from the node's own modifier chain up through every ancestor, offering each qp2 node
     * whose n() equals key to valueCallback; a false result ends the whole walk. An unattached
     * node is reported through c11.b before the walk starts.
     */
    public static final void visitAncestorsByKey(s90 node, Object key, ValueCallback valueCallback) {
        nr nodeChain;
        if (!((kh1) node).i.g0) {
            c11.b("visitAncestors called on an unattached node");
        }
        // Scanning starts at node.i.X rather than at the node passed in.
        kh1 layoutModifier2 = ((kh1) node).i.X;
        MeasuredNode measuredNode = Flows.requireMeasuredNode(node);
        loop1: while (measuredNode != null) {
            // A node chain whose g entry lacks the 262144 bit in W is skipped as a whole, without
            // testing each entry.
            if ((((kh1) measuredNode.x0.g).W & 262144) != 0) {
                while (layoutModifier2 != null) {
                    if ((layoutModifier2.V & 262144) != 0) {
                        kh1 layoutModifier3 = layoutModifier2;
                        sj1 indexedList2 = null;
                        while (layoutModifier3 != null) {
                            // A qp2 with a different key is set to null and simply not offered; it
                            // does not stop the walk.
                            if (layoutModifier3 instanceof qp2) {
                                qp2 traversable = (qp2) layoutModifier3;
                                if (!key.equals(traversable.n())) {
                                    traversable = null;
                                }
                                if (traversable != null && !((Boolean) valueCallback.invoke(traversable)).booleanValue()) {
                                    break loop1;
                                }
                            } else if ((layoutModifier3.V & 262144) != 0 && (layoutModifier3 instanceof t90)) {
                                kh1 layoutModifier4 = ((t90) layoutModifier3).i0;
                                int i = 0;
                                while (layoutModifier4 != null) {
                                    if ((layoutModifier4.V & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            layoutModifier3 = layoutModifier4;
                                        } else {
                                            // From the second flagged delegate on, the first one
                                            // and every later one are pushed onto a stack created
                                            // lazily with 16 slots, so a t90 with a single flagged
                                            // delegate allocates nothing.
                                            if (indexedList2 == null) {
                                                indexedList2 = new sj1(new kh1[16]);
                                            }
                                            if (layoutModifier3 != null) {
                                                indexedList2.b(layoutModifier3);
                                                layoutModifier3 = null;
                                            }
                                            indexedList2.b(layoutModifier4);
                                        }
                                    }
                                    layoutModifier4 = layoutModifier4.Y;
                                }
                                // A single matching delegate is visited directly
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate from the stack through DelegatableNodeUtils.f0; the
                            // inner loop ends when that gives null.
                            layoutModifier3 = DelegatableNodeUtils.f0(indexedList2);
                        }
                    }
                    layoutModifier2 = layoutModifier2.X;
                }
            }
            // Once a node's chain is done, the walk moves to the parent from u() and resumes at
            // the f entry of the parent's x0 chain; a missing parent or chain ends the walk.
            MeasuredNode parentNode = measuredNode.u();
            if (parentNode == null || (nodeChain = parentNode.x0) == null) {
                layoutModifier2 = null;
            } else {
                layoutModifier2 = (xi2) nodeChain.f;
            }
            measuredNode = parentNode;
        }
    }

    /**
     * Same ancestor walk as visitAncestorsByKey, but a candidate matches only when Intrinsics.areEqual finds its
     * n() equal to node.n() and it has exactly node's runtime class, so subclasses are not
     * matched. valueCallback returning false stops the walk and true continues it.
     */
    public static final void visitAncestors(qp2 node, ValueCallback valueCallback) {
        nr nodeChain;
        kh1 layoutModifier2 = (kh1) node;
        if (!layoutModifier2.i.g0) {
            c11.b("visitAncestors called on an unattached node");
        }
        kh1 layoutModifier3 = layoutModifier2.i.X;
        MeasuredNode measuredNode = Flows.requireMeasuredNode(node);
        loop1: while (measuredNode != null) {
            if ((((kh1) measuredNode.x0.g).W & 262144) != 0) {
                while (layoutModifier3 != null) {
                    if ((layoutModifier3.V & 262144) != 0) {
                        kh1 layoutModifier4 = layoutModifier3;
                        sj1 indexedList2 = null;
                        while (layoutModifier4 != null) {
                            if (layoutModifier4 instanceof qp2) {
                                qp2 candidate = (qp2) layoutModifier4;
                                if (!Intrinsics.areEqual(node.n(), candidate.n())) {
                                    candidate = null;
                                }
                                // Non-matching candidates and accepted ones both pop the next
                                // pending delegate; only a false answer breaks out of every loop.
                                if (candidate == null || !node.getClass().equals(candidate.getClass()) || ((Boolean) valueCallback.invoke(candidate)).booleanValue()) {
                                    layoutModifier4 = DelegatableNodeUtils.f0(indexedList2);
                                } else {
                                    break loop1;
                                }
                            } else if ((layoutModifier4.V & 262144) != 0 && (layoutModifier4 instanceof t90)) {
                                kh1 layoutModifier5 = ((t90) layoutModifier4).i0;
                                int i = 0;
                                while (layoutModifier5 != null) {
                                    if ((layoutModifier5.V & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            layoutModifier4 = layoutModifier5;
                                        } else {
                                            if (indexedList2 == null) {
                                                indexedList2 = new sj1(new kh1[16]);
                                            }
                                            if (layoutModifier4 != null) {
                                                indexedList2.b(layoutModifier4);
                                                layoutModifier4 = null;
                                            }
                                            indexedList2.b(layoutModifier5);
                                        }
                                    }
                                    layoutModifier5 = layoutModifier5.Y;
                                }
                                // A single matching delegate is visited directly
                                if (i != 1) {
                                    layoutModifier4 = DelegatableNodeUtils.f0(indexedList2);
                                }
                            } else {
                                // Entries that are neither qp2 nor expandable t90 nodes just pop
                                // the next pending delegate.
                                layoutModifier4 = DelegatableNodeUtils.f0(indexedList2);
                            }
                        }
                    }
                    layoutModifier3 = layoutModifier3.X;
                }
            }
            MeasuredNode parentNode = measuredNode.u();
            if (parentNode == null || (nodeChain = parentNode.x0) == null) {
                layoutModifier3 = null;
            } else {
                layoutModifier3 = (xi2) nodeChain.f;
            }
            measuredNode = parentNode;
        }
    }

    /**
     * Visits the subtree below node depth-first, offering each qp2 with node's n() and runtime
     * class to valueCallback, which answers with a pp2 action. CancelTraversal returns at once.
     * SkipSubtreeAndContinueTraversal leaves the popped chain without queuing what lies beneath
     * it, and any other answer continues.
     */
    public static final void visitSubtree(qp2 node, ValueCallback valueCallback) {
        pp2 action;
        kh1 layoutModifier = (kh1) node;
        if (!layoutModifier.i.g0) {
            c11.b("visitSubtreeIf called on an unattached node");
        }
        // The explicit stack starts with 16 slots and grows through sj1.b, so a deep tree is
        // walked without recursion.
        sj1 indexedList = new sj1(new kh1[16]);
        kh1 layoutModifier2 = layoutModifier.i;
        kh1 layoutModifier3 = layoutModifier2.Y;
        // With no Y successor, addLayoutNodeChildren seeds the stack from node.i itself; otherwise the successor
        // becomes the first entry.
        if (layoutModifier3 == null) {
            DelegatableNodeUtils.addLayoutNodeChildren(indexedList, layoutModifier2);
        } else {
            indexedList.b(layoutModifier3);
        }
        outer_loop: while (indexedList.V != 0) {
            // Removing the last element makes the stack last-in first-out, which gives the
            // depth-first order.
            kh1 popped = (kh1) indexedList.k(indexedList.V - 1);
            if ((popped.W & 262144) != 0) {
                // The scan follows Y links only while entries are attached (g0), so detached
                // entries further along are never offered.
                for (kh1 layoutModifier4 = popped; layoutModifier4 != null && layoutModifier4.g0; layoutModifier4 = layoutModifier4.Y) {
                    if ((layoutModifier4.V & 262144) != 0) {
                        kh1 layoutModifier5 = layoutModifier4;
                        sj1 indexedList2 = null;
                        while (layoutModifier5 != null) {
                            if (layoutModifier5 instanceof qp2) {
                                qp2 candidate = (qp2) layoutModifier5;
                                if (Intrinsics.areEqual(node.n(), candidate.n()) && node.getClass().equals(candidate.getClass())) {
                                    action = (pp2) valueCallback.invoke(candidate);
                                } else {
                                    action = pp2.ContinueTraversal;
                                }
                                if (action == pp2.CancelTraversal) {
                                    return;
                                }
                                // continue outer_loop skips the addLayoutNodeChildren call at the bottom, so
                                // nothing further from this popped entry is queued.
                                if (action == pp2.SkipSubtreeAndContinueTraversal) {
                                    continue outer_loop;
                                }
                            } else if ((layoutModifier5.V & 262144) != 0 && (layoutModifier5 instanceof t90)) {
                                kh1 layoutModifier6 = ((t90) layoutModifier5).i0;
                                int i = 0;
                                while (layoutModifier6 != null) {
                                    if ((layoutModifier6.V & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            layoutModifier5 = layoutModifier6;
                                        } else {
                                            if (indexedList2 == null) {
                                                indexedList2 = new sj1(new kh1[16]);
                                            }
                                            if (layoutModifier5 != null) {
                                                indexedList2.b(layoutModifier5);
                                                layoutModifier5 = null;
                                            }
                                            indexedList2.b(layoutModifier6);
                                        }
                                    }
                                    layoutModifier6 = layoutModifier6.Y;
                                }
                                // A single matching delegate is visited directly
                                if (i == 1) {
                                    continue;
                                }
                            }
                            layoutModifier5 = DelegatableNodeUtils.f0(indexedList2);
                        }
                    }
                }
            }
            // Runs for every popped chain not skipped, including chains lacking the 262144 bit, so
            // the walk still continues beneath them.
            DelegatableNodeUtils.addLayoutNodeChildren(indexedList, popped);
        }
    }

    /**
     * Fills the change mask for the parameters the caller left unspecified, and skips the body
     * when P allows it. Otherwise it builds a ya1 from owner.c() and hands it to composeContent. A
     * restart object e10 capturing the same arguments is stored on the current scope, so the call
     * can be repeated.
     */
    public static final void composeItem(Boolean bool, n10 key, OnBackPressedDispatcherOwner owner, ValueCallback valueCallback, Composer composer, int i) {
        int i2;
        int i3;
        composer.Y(696924721);
        // Each parameter has a two-bit slot in i (6, 48, 384, 3072). When the caller left a slot
        // zero, it is filled with the high bit if composer.i reports a change and the low bit
        // otherwise, e.g. a changed bool sets 4.
        if ((i & 6) == 0) {
            i2 = (composer.i(bool) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(key) ? 32 : 16;
        }
        // The owner slot is never compared here and always gets its low bit, 128.
        int i4 = (i & 384) == 0 ? i2 | 128 : i2;
        if ((i & 3072) == 0) {
            i4 |= composer.i(valueCallback) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1, so the second argument is false only when every slot holds its
        // low bit and bit 0 is clear; that is the one case in which P is told the body may be
        // skipped.
        if (composer.P(i4 & 1, (i4 & 1171) != 1170)) {
            composer.U();
            // When bit 0 of i is clear or composer.y() holds, owner is replaced by the value read
            // from dc1.a. Either way, -897 clears the owner bits 128, 256 and 512.
            if ((i & 1) == 0 || composer.y()) {
                owner = (OnBackPressedDispatcherOwner) composer.k(dc1.a);
                i3 = i4 & (-897);
            } else {
                composer.S();
                i3 = i4 & (-897);
            }
            composer.r();
            // The ya1 is rebuilt whenever bool, key or owner changes; valueCallback is not among
            // these, so a new callback alone reuses the stored ya1.
            boolean changed = composer.g(bool) | composer.g(key) | composer.g(owner);
            Object remembered = composer.M();
            if (changed || remembered == f20.a) {
                remembered = new ya1(owner.c());
                composer.g0(remembered);
            }
            // (i3 >> 3) & 896 moves the valueCallback slot into composeContent's third slot: a
            // stored 2048 becomes 256 and a 1024 becomes 128.
            composeContent(owner, (ya1) remembered, valueCallback, composer, (i3 >> 3) & 896);
        } else {
            composer.S();
        }
        k02 scope = composer.s();
        if (scope != null) {
            scope.d = new e10(bool, key, owner, valueCallback, i, (byte) 1);
        }
    }

    /**
     * Remembers a ca built from owner, effectScope and valueCallback and passes it to e5.d
     * together with owner and effectScope. It follows the same mask convention as composeItem,
     * here with slots 6, 48 and 384.
     */
    public static final void composeContent(OnBackPressedDispatcherOwner owner, ya1 effectScope, ValueCallback valueCallback, Composer composer, int i) {
        int i2;
        composer.Y(228371534);
        if ((i & 6) == 0) {
            i2 = (composer.i(owner) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(effectScope) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(valueCallback) ? 256 : 128;
        }
        // 147 is 128+16+2+1, so P is told the body may be skipped only when all three slots hold
        // their low bit and bit 0 is clear.
        if (composer.P(i2 & 1, (i2 & 147) != 146)) {
            // The valueCallback slot counts as changed only when its bits equal 256, whether the
            // caller supplied 256 or it was set above from composer.i; a 128 keeps the stored ca.
            boolean changed = composer.i(effectScope) | ((i2 & 896) == 256) | composer.i(owner);
            Object remembered = composer.M();
            if (changed || remembered == f20.a) {
                remembered = new ca(owner, effectScope, valueCallback, (byte) 11);
                composer.g0(remembered);
            }
            e5.d(owner, effectScope, (ValueCallback) remembered, composer);
        } else {
            composer.S();
        }
        k02 scope = composer.s();
        if (scope != null) {
            scope.d = new p8(owner, effectScope, valueCallback, i, (byte) 5);
        }
    }

    /**
     * Decodes the JSON array written by encodeJobs into PrintRecord objects, in array order.
     * Structural problems raise HistoryFormatException, but a malformed id or date surfaces as the
     * IllegalArgumentException or DateTimeParseException thrown by UUID.fromString and
     * OffsetDateTime.parse.
     */
    public static ArrayList parseJobs(String str) {
        q41 entries = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(str));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (d51 element : (List<d51>) entries.i) {
            u51 jsonObject = JsonElementKt.getJsonObject(element);
            UUID uuidFromString = UUID.fromString(requireString(jsonObject, "id"));
            uuidFromString.getClass();
            // ISO_OFFSET_DATE_TIME accepts the Z suffix that encodeJobs writes with ISO_INSTANT,
            // so stored dates round-trip to the second.
            Instant instant = OffsetDateTime.parse(requireString(jsonObject, "date"), DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
            instant.getClass();
            String title = requireString(jsonObject, "title");
            String sourceName = requireString(jsonObject, "source");
            PrintSource.Companion.getClass();
            // A linear search that needs an exact rawValue match; a case difference or an unknown
            // name ends in the exception below.
            Iterator it2 = PrintSource.ENTRIES.iterator();
            Object next;
            while (true) {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
                if (((PrintSource) next).rawValue.equals(sourceName)) {
                    break;
                }
            }
            PrintSource source = (PrintSource) next;
            if (source == null) {
                throw new HistoryFormatException("An unknown source");
            }
            // sender is optional: an absent key and an explicit r51.INSTANCE both give null, and
            // any other value must be a string.
            d51 senderElement = (d51) jsonObject.get("sender");
            String sender;
            if (senderElement != null) {
                if (senderElement.equals(r51.INSTANCE)) {
                    senderElement = null;
                }
                if (senderElement == null) {
                    sender = null;
                } else {
                    sender = requireString(jsonObject, "sender");
                }
            } else {
                sender = null;
            }
            // rows and bytes are required, and getInt turns each primitive into an int.
            int rows = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(requireEntry(jsonObject, "rows")));
            int bytes = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(requireEntry(jsonObject, "bytes")));
            m51 codec = HistoryStore.historyCodec;
            Map outcomeMap = JsonElementKt.getJsonObject(requireEntry(jsonObject, "outcome")).i;
            // The outcome object must hold exactly one key naming the case, e.g.
            // {"failed":{"_0":"no paper"}}, mirroring what encodeJobs writes.
            if (outcomeMap.size() != 1) {
                throw new HistoryFormatException("An outcome is one case");
            }
            Map.Entry entry = (Map.Entry) gz.S((Iterable) outcomeMap.entrySet());
            String outcomeName = (String) entry.getKey();
            d51 outcomeValue = (d51) entry.getValue();
            PrintOutcome outcome;
            switch (outcomeName) {
                case "simulated":
                    outcome = PrintOutcomeSimulated.INSTANCE;
                    break;
                case "failed": {
                    // A failed outcome needs _0 with content; a missing _0, or one whose b() is
                    // null, raises the exception after this block.
                    d51 reasonElement = (d51) JsonElementKt.getJsonObject(outcomeValue).get("_0");
                    if (reasonElement != null) {
                        String reason = JsonElementKt.getJsonPrimitive(reasonElement).b();
                        if (reason != null) {
                            outcome = new PrintOutcomeFailed(reason);
                            break;
                        }
                    }
                    throw new HistoryFormatException("A failure without its reason");
                }
                case "printed":
                    outcome = PrintOutcomePrinted.INSTANCE;
                    break;
                case "sent":
                    outcome = PrintOutcomeSent.INSTANCE;
                    break;
                default:
                    throw new HistoryFormatException("An unknown outcome, ".concat(outcomeName));
            }
            // printer follows the same absent-or-null rule as sender; when it is present, both id
            // and name are required.
            d51 printerElement = (d51) jsonObject.get("printer");
            PrinterInfo printer;
            if (printerElement != null) {
                if (printerElement.equals(r51.INSTANCE)) {
                    printerElement = null;
                }
                if (printerElement != null) {
                    u51 printerObject = JsonElementKt.getJsonObject(printerElement);
                    d51 idElement = (d51) printerObject.get("id");
                    String printerId;
                    if (idElement == null || (printerId = JsonElementKt.getJsonPrimitive(idElement).b()) == null) {
                        throw new HistoryFormatException("A printer has no id");
                    }
                    d51 nameElement = (d51) printerObject.get("name");
                    String printerName;
                    if (nameElement == null || (printerName = JsonElementKt.getJsonPrimitive(nameElement).b()) == null) {
                        throw new HistoryFormatException("A printer has no name");
                    }
                    printer = new PrinterInfo(printerId, printerName);
                } else {
                    printer = null;
                }
            } else {
                printer = null;
            }
            // times is optional, but when present and not null it must convert through getIntOrNull;
            // otherwise it is rejected.
            Integer times = null;
            d51 timesElement = (d51) jsonObject.get("times");
            if (timesElement != null) {
                if (timesElement.equals(r51.INSTANCE)) {
                    timesElement = null;
                }
                if (timesElement != null) {
                    times = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(timesElement));
                    if (times == null) {
                        throw new HistoryFormatException("times isn't a number");
                    }
                }
            }
            arrayList.add(new PrintRecord(uuidFromString, instant, title, source, sender, rows, bytes, outcome, printer, times));
        }
        return arrayList;
    }

    /**
     * Returns the element stored under str. An absent key and an explicit r51.INSTANCE are both
     * treated as missing, and each throws HistoryFormatException.
     */
    public static final d51 requireEntry(u51 jsonObject, String str) {
        d51 jsonElement = (d51) jsonObject.get(str);
        if (jsonElement != null) {
            if (jsonElement.equals(r51.INSTANCE)) {
                jsonElement = null;
            }
            if (jsonElement != null) {
                return jsonElement;
            }
        }
        throw new HistoryFormatException("An entry has no ".concat(str));
    }

    /**
     * Builds on requireEntry, then accepts only a primitive for which c() holds and whose b()
     * content is non-null; any other value raises HistoryFormatException naming the key.
     */
    public static final String requireString(u51 jsonObject, String str) {
        String content;
        a61 primitive = JsonElementKt.getJsonPrimitive(requireEntry(jsonObject, str));
        if (!primitive.c()) {
            primitive = null;
        }
        if (primitive != null && (content = primitive.b()) != null) {
            return content;
        }
        throw new HistoryFormatException(str.concat(" isn't a string"));
    }

    /**
     * Encodes each PrintRecord as a JSON object and the whole list as one array string, written
     * through HistoryStore.historyCodec with the d51 serializer. Keys are added in alphabetical
     * order. The optional printer, sender and times keys are left out when null, and parseJobs
     * reads them back as null.
     */
    public static String encodeJobs(List jobs) {
        jobs.getClass();
        Json jsonParser = HistoryStore.historyCodec;
        KSerializer serializer = (KSerializer) d51.Companion.serializer();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jobs, 10));
        for (PrintRecord job : (List<PrintRecord>) jobs) {
            v51 builder = new v51((byte) 0);
            builder.a(JsonElementKt.JsonPrimitive(job.bytes), "bytes");
            // The date is truncated to whole seconds before formatting, so sub-second precision is
            // lost on a round trip.
            builder.a(JsonElementKt.JsonPrimitive(DateTimeFormatter.ISO_INSTANT.format(job.date.truncatedTo(ChronoUnit.SECONDS))), "date");
            String string = job.id.toString();
            string.getClass();
            // Locale.ROOT keeps upper-casing independent of the device locale, and UUID.fromString
            // accepts the upper-case hex on the way back.
            String upperCase = string.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            builder.a(JsonElementKt.JsonPrimitive(upperCase), "id");
            m51 codec = HistoryStore.historyCodec;
            PrintOutcome outcome = job.outcome;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Each outcome becomes a one-key object: the three singleton outcomes carry an empty
            // object, and failed carries its reason under _0.
            boolean printed = Intrinsics.areEqual(outcome, PrintOutcomePrinted.INSTANCE);
            rg0 emptyMap = rg0.i;
            if (printed) {
                linkedHashMap.put("printed", new u51(emptyMap));
            } else if (Intrinsics.areEqual(outcome, PrintOutcomeSimulated.INSTANCE)) {
                linkedHashMap.put("simulated", new u51(emptyMap));
            } else if (Intrinsics.areEqual(outcome, PrintOutcomeSent.INSTANCE)) {
                linkedHashMap.put("sent", new u51(emptyMap));
            } else {
                // Any other PrintOutcome subtype throws NoWhenBranchMatchedException.
                if (!(outcome instanceof PrintOutcomeFailed)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                a61 reasonPrimitive = JsonElementKt.JsonPrimitive(((PrintOutcomeFailed) outcome).reason);
                reasonPrimitive.getClass();
                linkedHashMap2.put("_0", reasonPrimitive);
                linkedHashMap.put("failed", new u51(linkedHashMap2));
            }
            builder.a(new u51(linkedHashMap), "outcome");
            PrinterInfo printer = job.printer;
            if (printer != null) {
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                a61 idPrimitive = JsonElementKt.JsonPrimitive(printer.id);
                idPrimitive.getClass();
                linkedHashMap3.put("id", idPrimitive);
                a61 namePrimitive = JsonElementKt.JsonPrimitive(printer.name);
                namePrimitive.getClass();
                linkedHashMap3.put("name", namePrimitive);
                builder.a(new u51(linkedHashMap3), "printer");
            }
            builder.a(JsonElementKt.JsonPrimitive(job.rows), "rows");
            String str = job.sender;
            if (str != null) {
                builder.a(JsonElementKt.JsonPrimitive(str), "sender");
            }
            builder.a(JsonElementKt.JsonPrimitive(job.source.rawValue), "source");
            Number number = job.times;
            if (number != null) {
                // The Number is narrowed with intValue before encoding, matching the Integer that
                // parseJobs produces.
                builder.a(JsonElementKt.JsonPrimitive(number.intValue()), "times");
            }
            builder.a(JsonElementKt.JsonPrimitive(job.title), "title");
            arrayList.add(new u51(builder.a));
        }
        return jsonParser.c(serializer, new q41(arrayList));
    }
}
