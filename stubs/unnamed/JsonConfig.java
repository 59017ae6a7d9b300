/*
 * Stands in for kotlinx.serialization's JsonConfiguration (a final class) as JsonFormat hands it to
 * JsonFormatBase. Its callers read no setting yet, so it holds none.
 */
package unnamed;

public final class JsonConfig {
}
