/*
 * Reads one element as a resumable suspend step. Literals return at once, arrays are parsed
 * directly inside a depth increment, and objects call parseElement with this object as the
 * continuation. If that call suspends, the parser is saved and resumed is set, so the next
 * parseValue call takes the result and restores the depth.
 * It runs on stand-ins: TemplateParser for a JsonTreeReader with a nesting limit, and
 * SuspendLambda2, whose invokeSuspend is parseValue.
 */
// parseValue is the JVM method invokeSuspend(Object) through SuspendLambda2; Kotlin sees the base's
// Result-typed invokeSuspend as a different function, still to implement and clashing with the JVM
// method, so these two checks are suppressed: the JVM method is the one SuspendLambda2 implements.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.Function3
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Reads one element: a string or another literal is read at once, and an array or object raises the
 * nesting depth, an error past the limit. Reading an object may suspend; on resumption it goes on
 * from the saved parser.
 */
class TemplateValueReader(
    val reader: TemplateParser,
    completion: Continuation<Unit>?,
) : SuspendLambda2(3, completion),
    Function3<ElementValue, Unit, Continuation<Unit>?, Any?> {

    override fun invoke(
        value: ElementValue,
        ignored: Unit,
        continuation: Continuation<Unit>?
    ): Any? {
        // Each invoke builds a new reader with the element attached and runs its first step.
        return TemplateValueReader(reader, continuation).also {
            it.element = value
        }.parseValue(Unit)
    }

    var resumed: Boolean = false

    var element: ElementValue? = null

    var savedReader: TemplateParser? = null

    override fun parseValue(result: Any?): Any? {
        var parser = reader
        val maxDepth = parser.maxDepth
        val localeList = parser.jsonReader
        val element = element
        val value: Any?

        if (resumed) {
            parser = savedReader!!
            ResultChecks.throwOnFailure(result)
            value = result
        } else {
            ResultChecks.throwOnFailure(result)
            when (localeList.peek()) {
                1.toByte() -> return parser.parseLiteral(true)

                0.toByte() -> return parser.parseLiteral(false)

                // Objects fall through to the suspending path below.
                6.toByte() -> {}

                8.toByte() -> {
                    // Depth is raised before the check, so with maxDepth 3 and a current depth of
                    // 2 this fails.
                    if (++parser.depth >= maxDepth) {
                        ParserErrors.depthExceeded(maxDepth)
                    }
                    val array = parser.parseArray()
                    parser.depth--
                    return array
                }

                else -> localeList.fail("Can't begin reading element, unexpected token")
            }
            if (++parser.depth >= maxDepth) {
                ParserErrors.depthExceeded(maxDepth)
            }
            this.element = null
            savedReader = parser
            resumed = true
            value = parser.parseElement(element, this)
            if (value === COROUTINE_SUSPENDED) {
                return value
            }
        }
        // Undoes the depth increment made before parseElement, whether that call finished at once
        // or after resuming.
        parser.depth--
        return value
    }
}
