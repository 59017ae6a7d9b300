/*
 * Abstract base joining Interceptor and Marker with no members of its own.
 */
package unnamed;

public abstract class AbstractInterceptor implements Interceptor, Marker
{
}
