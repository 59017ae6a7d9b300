// Stands in for androidx.compose.foundation.layout.IntrinsicSize (Compose foundation, the renderer),
// as IntrinsicSizeNode names it: whether the min or the max intrinsic size is used.
package unnamed;

public enum SizeMode {
    Min,
    Max
}
