/*
 * Stands in for kotlinx.serialization's JsonTreeReader and its lexer (internal and final in the
 * served 1.9.0, so nothing can hand on to them) as TemplateValueReader names them, in the version
 * with a nesting limit: TemplateParser (depth, maxDepth, jsonReader, parseLiteral, parseArray,
 * parseElement), its lexer (peek, fail) and ParserErrors (the depth failure). ElementValue is the
 * real DeepRecursiveScope the reader's deep-recursive step runs in. The parser holds an element the
 * served Json.parseToJsonElement has read; peek gives the lexer's token code for it and each parse
 * hands it back. Called members only, plain bodies.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.Continuation

typealias ElementValue = DeepRecursiveScope<Unit, JsonElement>

class TemplateParser(val element: JsonElement, val maxDepth: Int) {
    constructor(text: String, maxDepth: Int) : this(Json.parseToJsonElement(text), maxDepth)

    var depth: Int = 0

    val jsonReader = TemplateLexer(element)

    fun parseLiteral(isString: Boolean): JsonElement = element

    fun parseArray(): JsonElement = element

    fun parseElement(scope: ElementValue?, continuation: Continuation<*>): Any? = element
}

class TemplateLexer(val element: JsonElement) {
    // The served lexer's token codes: 1 a string, 0 another literal, 6 an object, 8 an array.
    fun peek(): Byte = when (element) {
        is JsonObject -> 6
        is JsonArray -> 8
        is JsonPrimitive -> if (element.isString) 1 else 0
    }

    fun fail(message: String): Nothing = throw SerializationException(message)
}

object ParserErrors {
    @JvmStatic
    fun depthExceeded(maxDepth: Int): Nothing =
        throw SerializationException("The maximum nesting depth of $maxDepth was exceeded")
}
