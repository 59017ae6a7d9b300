// Stands in for kotlinx.serialization's JsonClassDiscriminator annotation (final) as
// SharedHelpers.getClassDiscriminator reads it from a descriptor's annotations: the class's own
// discriminator key.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DiscriminatorAnnotation {
    String discriminator();
}
