// Stands in for kotlinx.serialization's SerialDescriptorImpl as DefaultProvider's kind 18 and
// PrintJobCodec.buildSerialDescriptor build it:
// it keeps its serial name, kind, element count, type parameters and builder, and names an element
// by the builder's element name at that index.
package unnamed;

import java.util.List;

public final class SerialDescriptorImpl implements NamedSerialDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;
    public final List typeParameters;
    public final DescriptorBuilder builder;

    public SerialDescriptorImpl(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    public String getSerialName() {
        return serialName;
    }

    public String getElementName(int index) {
        return (String) builder.elementNames.get(index);
    }
}
