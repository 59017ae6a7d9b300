/*
 * Stand for the Kotlin stdlib's private reflection holders behind Throwable.addSuppressed on old
 * Android platforms, under the names PrintUtil gives them: SdkVersionHolder is ReflectSdkVersion
 * (android.os.Build.VERSION.SDK_INT read through reflection, null off Android or when not
 * positive), ThrowableMethods is ReflectThrowable (Throwable's public addSuppressed(Throwable) and
 * getSuppressed methods, null when absent).
 */
package unnamed

import java.lang.reflect.Method

object SdkVersionHolder {
    @JvmField
    val sdkVersion: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }?.takeIf { it > 0 }
}

object ThrowableMethods {
    private val methods = Throwable::class.java.methods

    @JvmField
    val addSuppressedMethod: Method? = methods.find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

    @JvmField
    val getSuppressedMethod: Method? = methods.find { it.name == "getSuppressed" }
}
