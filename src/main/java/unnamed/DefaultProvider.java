/*
 * Supplies a default value chosen by a one-byte kind code: create switches on kind and either
 * returns a shared value, builds a fresh object, returns null, or throws IllegalStateException
 * where the value must be provided by the caller's setup instead. Kinds 0, 9, 13 and 16 always
 * throw. Any kind without its own case, including negative bytes, falls to the default branch.
 * Both constructors only set kind, so instances with the same code behave the same.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Build;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class DefaultProvider implements Action {

    /**
     * Fixed at construction and read again on every call to create, so one instance always takes
     * the same branch; for example, kind 20 returns a new AndroidPathMeasure on each call.
     */
    public final byte kind;

    public DefaultProvider(byte kind) {
        this.kind = kind;
    }

    // The first argument is not used.
    public DefaultProvider(Object owner, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // Cases 11, 18, 19, 20, 21 and the default construct their result on every call, while
        // most other non-throwing cases return a static field or null.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 1:
                return Unit.INSTANCE;
            case 2:
                // The value is read but not used.
                PreloadedDefaults indicationDefaults = IndicationHolder.defaults;
                return DefaultDebugIndication.INSTANCE;
            case 3:
                return null;
            case 4:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 5:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 6:
                return JsonLiteralSerializer.descriptor;
            case 7:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 8:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 9:
                throw new IllegalStateException("Wrap the app in Kit { }");
            case 10:
                // Compares the device brand exactly and case-sensitively with "google", and
                // returns the answer as a Boolean.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 11:
                return new IntDefault(3);
            case 12:
                return null;
            case 13:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 14:
                return null;
            case 15:
                // The value is read but not used.
                PreloadedDefaults ownerDefaults = OwnerDefaultsHolder.defaults;
                return OwnerDefaultValueHolder.value;
            case 16:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 17:
                return DefaultValueHolder.value;
            case 18:
                // Builds a descriptor named "kotlin.Unit" with structure kind
                // SerialStructureKind.OBJECT and no type parameters; the blank-name check and the
                // SerialStructureKind.CLASS check report through ErrorThrower instead of building.
                SerialStructureKind structureKind = SerialStructureKind.OBJECT;
                NamedSerialDescriptor[] typeParams = new NamedSerialDescriptor[0];
                SerialDescriptorImpl descriptor = null;
                if (StringsKt.isBlank("kotlin.Unit")) {
                    ErrorThrower.throwIllegalArgument("Blank serial names are prohibited");
                }
                else {
                    if (structureKind == SerialStructureKind.CLASS) {
                        ErrorThrower.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    else {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        builder.annotations = CollectionsKt.emptyList();
                        // The element count is read from builder.elementNames after builder.annotations is set, and the
                        // empty type-parameter array is passed through ArraysKt.toList.
                        descriptor = new SerialDescriptorImpl("kotlin.Unit", structureKind, builder.elementNames.size(), ArraysKt.toList(typeParams), builder);
                    }
                }
                return descriptor;
            case 19:
                return new FreshDefault();
            case 20:
                return new AndroidPathMeasure(new PathMeasure());
            case 21:
                // Strips the whitespace from the hex table and reads it as rows of eight byte values.
                StringBuilder sb = new StringBuilder();
                // Only the first 846 characters of the table are scanned, and characters for which
                // CharsKt.isWhitespace is true are dropped.
                for (int i = 0; i < 846; i++) {
                    char character =
                            "\n    0026 FFFF FFFF FFFF FFFF DDFF 77FF DDFF\n    77FF DD77 DD77 DD77 DD77 AA55 AA55 AA55\n    AA55 55FF 55FF 55FF 55FF AAAA AAAA AAAA\n    AAAA EEDD BB77 EEDD BB77 8888 8888 8888\n    8888 B130 031B D8C0 0C8D 8010 0220 0108\n    4004 FF88 8888 FF88 8888 FF80 8080 FF08\n    0808 8000 0000 0000 0000 8040 2000 0204\n    0800 8244 3944 8201 0101 F874 2247 8F17\n    2271 55A0 4040 550A 0404 2050 8888 8888\n    0502 BF00 BFBF B0B0 B0B0 0000 0000 0000\n    0000 8000 0800 8000 0800 8800 2200 8800\n    2200 8822 8822 8822 8822 AA00 AA00 AA00\n    AA00 FF00 FF00 FF00 FF00 1122 4488 1122\n    4488 FF00 0000 FF00 0000 0102 0408 1020\n    4080 AA00 8000 8800 8000 FF80 8080 8080\n    8080 081C 22C1 8001 0204 8814 2241 8800\n    AA00 40A0 0000 040A 0000 0384 4830 0C02\n    0101 8080 413E 0808 14E3 1020 54AA FF02\n    0408 7789 8F8F 7798 F8F8 0008 142A 552A\n    1408\n"
                                    .charAt(i);
                    if (!CharsKt.isWhitespace(character)) {
                        sb.append(character);
                    }
                }
                String hex =
                        StringsKt.drop(sb.toString(), 4);
                // Each row start is an offset into hex, and each row covers 16 hex characters, two
                // per value.
                IntProgressionRange rowStarts = IntRanges.A(IntRanges.D(0, hex.length()), 16);
                ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowStarts, 10));
                IntRangeIterator rowIterator = (IntRangeIterator) rowStarts.iterator();
                while (true) {
                    if (!rowIterator.hasNext) {
                        return rows;
                    }
                    int rowStart = rowIterator.nextInt();
                    IntProgressionRange byteOffsets = IntRanges.D(0, 8);
                    ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(byteOffsets, 10));
                    IntRangeIterator byteIterator = (IntRangeIterator) byteOffsets.iterator();
                    while (true) {
                        if (!byteIterator.hasNext) {
                            break;
                        }
                        // For example, with rowStart 16 and offset 3, start is (3 << 1) + 16 = 22,
                        // so characters 22 and 23 are parsed as one base-16 value.
                        int start = (byteIterator.nextInt() << 1) + rowStart;
                        String substring = hex.substring(start, start + 2);
                        CharsKt.checkRadix(16);
                        values.add(Integer.valueOf(Integer.parseInt(substring, 16)));
                    }
                    // Each row of eight parsed integers is wrapped in a PatternRow, and the list of
                    // rows is returned once the outer iterator is exhausted.
                    rows.add(new PatternRow(values));
                }
            case 22:
                return null;
            case 23:
                // The value is read but not used.
                ThreadPool dispatcher = DispatcherHolder.dispatcher;
                return ThreadPools.value;
            case 24:
                return null;
            case 25:
                return ListDefaults.of(new ArrayList(0));
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return null;
            default:
                return new FallbackDefault(0);
        }
    }
}
