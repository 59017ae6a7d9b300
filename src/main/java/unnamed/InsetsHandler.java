/*
 * Chooses its work by kind. Kind 0 takes a WindowInsetsCompat and returns Boolean true when it
 * matches a registered inset source. Any other kind takes an InsetsListenerEvent and returns Unit.
 * For kind 0 the owner's InsetsHelper is built on first use and cached on the owner. Matching
 * walks every entry of the shared InsetsHelper.entries map, then the default key, then the plain
 * sources list, and stops at the first hit.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;

public final class InsetsHandler implements ValueCallback {
    public final byte kind;
    public final OwnerView owner;

    public InsetsHandler(OwnerView ownerView, byte kind) {
        this.kind = kind;
        this.owner = ownerView;
    }

    @Override // unnamed.ValueCallback
    public final Object invoke(Object argument) {
        OwnerView ownerView = this.owner;
        switch (kind) {
            case 0:
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) argument;
                InsetsHelper insetsHelper = ownerView.insetsHelper;
                // The helper is built from the host's insets watcher, which must be non-null or
                // requireNonNull throws, and is stored back on the owner so later calls reuse it.
                if (insetsHelper == null) {
                    insetsHelper = new InsetsHelper(Objects.requireNonNull(ownerView.insetsHost.getInsetsWatcher()));
                    ownerView.insetsHelper = insetsHelper;
                }
                // Stays false when the helper's state holds null, and then no source is checked at
                // all.
                boolean matched = false;
                if (insetsHelper.state.getValue() != null) {
                    IdentityMap identityMap2 = InsetsHelper.entries;
                    int[] hashes = identityMap2.hashes;
                    Object[] values = identityMap2.values;
                    long[] controlBytes = identityMap2.controlBytes;
                    // Control bytes are packed eight to a long, and length is the index of the
                    // last group walked: three longs give groups 0 and 1, and fewer than two longs
                    // skip the walk.
                    int length = controlBytes.length - 2;
                    if (length >= 0) {
                        int group = 0;
                        // Walks the occupied slots of the map, eight control bytes per group
                        while (true) {
                            long controlWord = controlBytes[group];
                            // The mask test skips a group only when each of its bytes has the top
                            // bit set and the lowest bit clear, so a skipped group never holds an
                            // occupied slot. Inside a group, a byte below 128 marks an occupied
                            // slot.
                            if ((((~controlWord) << 7) & controlWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                // slotCount is 8 for every group but the last, where group equals
                                // length and the shift yields 1, so the last long contributes seven slots and
                                // the break below ends the walk there.
                                int slotCount = 8 - (~(group - length) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((controlWord & 255) < 128) {
                                        // The slot index is the group times eight plus the byte
                                        // position, so group 1, byte 2 gives slot 10, and that
                                        // index reads both hashes and values.
                                        int slotIndex = (group << 3) + slot;
                                        int sourceKey = hashes[slotIndex];
                                        InsetsEntry insetsEntry = (InsetsEntry) values[slotIndex];
                                        InsetsKey insetsKey = (InsetsKey) insetsEntry;
                                        boolean found;
                                        // An entry matches through either of its two own sources.
                                        // When its hashes value is not -1, it can also match
                                        // through the primary source, and then the secondary
                                        // source, stored under that value.
                                        if (InsetsHelper.matches(windowInsetsCompat, insetsKey.first) || InsetsHelper.matches(windowInsetsCompat, insetsKey.second)) {
                                            found = true;
                                        } else if (sourceKey != -1) {
                                            InsetsSource insetsSource2 = (InsetsSource) InsetsHelper.primarySources.get(sourceKey);
                                            if (insetsSource2 != null) {
                                                if (InsetsHelper.matches(windowInsetsCompat, insetsSource2)) {
                                                    found = true;
                                                } else {
                                                    InsetsSource insetsSource3 = (InsetsSource) InsetsHelper.secondarySources.get(sourceKey);
                                                    found = insetsSource3 != null && InsetsHelper.matches(windowInsetsCompat, insetsSource3);
                                                }
                                            } else {
                                                found = false;
                                            }
                                        } else {
                                            found = false;
                                        }
                                        if (found) {
                                            return true;
                                        }
                                    }
                                    // Shifts the next slot's control byte into the low eight bits.
                                    controlWord >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    InsetsEntry.EMPTY.getClass();
                    // Reached only when no map entry matched: the default key's two sources are
                    // tried, then each source in InsetsHelper.sources in order.
                    InsetsKey insetsKey2 = InsetsDefaults.DEFAULT_KEY;
                    if (InsetsHelper.matches(windowInsetsCompat, insetsKey2.first) || InsetsHelper.matches(windowInsetsCompat, insetsKey2.second)) {
                        matched = true;
                    } else {
                        for (InsetsSource insetsSource4 : InsetsHelper.sources) {
                            if (InsetsHelper.matches(windowInsetsCompat, insetsSource4)) {
                                matched = true;
                                break;
                            }
                        }
                    }
                }
                return matched;
            default:
                // Any kind other than 0 ends here, and the argument must be an InsetsListenerEvent
                // or the cast throws ClassCastException.
                InsetsListenerEvent event = (InsetsListenerEvent) argument;
                ownerView.insetsHost.getInsetsListener();
                return Unit.INSTANCE;
        }
    }
}
