/*
 * Stand-ins for the Dagger pieces ComponentRegistry (a generated component) is wired from, under the
 * names it gives them: the switching provider of one component by its index (ComponentProvider; no
 * component is built here), DoubleCheck.provider over it (SharedUtils.provider), the instance/delegate
 * factory (ValueHolder), the context module and the component's options. Called members only, plain bodies.
 */
package unnamed

import android.content.Context

class ComponentOptions

class ContextModule(@JvmField val context: Context)

class ComponentProvider(@JvmField val registry: ComponentRegistry, @JvmField val id: Int) : Provider {
    override fun get(): Any? = null
}

class ValueHolder(@JvmField val kind: Byte, flag: Boolean) {
    @JvmField var value: Any? = null
    @JvmField var delegate: Provider? = null

    companion object {
        @JvmStatic
        fun setDelegate(holder: ValueHolder, provider: Provider) {
            holder.delegate = provider
        }
    }
}

object SharedUtils {
    @JvmStatic
    fun provider(registry: ComponentRegistry, id: Int): Provider = ScopedProvider.of(ComponentProvider(registry, id))
}
