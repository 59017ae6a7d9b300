/*
 * Abstract base joining FusibleFlow and CancellableFlow with no members of its own.
 */
package unnamed;

public abstract class AbstractInterceptor implements kotlinx.coroutines.flow.internal.FusibleFlow, kotlinx.coroutines.flow.CancellableFlow
{
}
