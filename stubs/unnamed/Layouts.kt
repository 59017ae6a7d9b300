@file:JvmName("Layouts")

// Stand-in for the library layout ComposableInvoker's default kind calls with a style and content:
// no layout, it shows the content.
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun scaffold(style: Style?, content: @Composable () -> Unit) = content()
