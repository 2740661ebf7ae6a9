package io

import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.JsonBuilder as JsonConfigBuilder
import kotlin.coroutines.CoroutineContext
import com.android.billingclient.api.Purchase
import com.mukesh.MarkdownView
import qr.barcode.scanner.anyscan.autolayout.data.PropertyData

class SwitchLambda(val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Each index selects one unrelated behaviour, and arg must have the type that branch casts
        // to or a ClassCastException follows.
        when (index) {
            // These indices share one lenient JSON setup that writes defaults and skips unknown
            // keys.
            0, 9, 10, 28 -> {
                (arg as JsonConfigBuilder).also {
                    it.encodeDefaults = true
                    it.ignoreUnknownKeys = true
                    it.isLenient = true
                }
                return Unit
            }

            1 -> {
                val data = arg as PropertyData
                // Left out: no source holds the conservation status's content (PropertyContentLambda),
                // so every key, that one too, yields null (the default content).
                return null
            }

            2 -> {
                return (arg as Purchase).purchaseToken
            }

            3 -> {
                // Only the first character is title-cased, and an empty string is returned
                // unchanged.
                return (arg as String).replaceFirstChar { it.titlecase() }
            }

            4 -> {
                // Renders a byte as two lowercase hex digits, for example 10 becomes "0a" and -1
                // becomes "ff".
                return "%02x".format(arg as Byte)
            }

            5 -> {
                return arg as Int
            }

            6 -> {
                arg as Long
                return Unit
            }

            7 -> {
                return (arg as String) + ", "
            }

            8 -> {
                (arg as MarkdownView).let {
                    // Sets the text colour, then the script makes the page, lists, tables, code
                    // and quotes transparent so the host background shows through.
                    it.setColor("#656E75")
                    it.evaluateJavascript(
                        "(function() {\n" +
                                "    // 设置根元素和body透明\n" +
                                "    document.documentElement.style.backgroundColor = \"transparent\";\n" +
                                "    document.body.style.backgroundColor = \"transparent\";\n" +
                                "    \n" +
                                "    // 设置markdown容器透明\n" +
                                "    var elements = document.querySelectorAll(\".markdown-light\");\n" +
                                "    for (var i = 0; i < elements.length; i++) {\n" +
                                "        elements[i].style.backgroundColor = \"transparent\";\n" +
                                "    }\n" +
                                "    \n" +
                                "    // 设置列表透明\n" +
                                "    var listElements = document.querySelectorAll(\".markdown-light ul\");\n" +
                                "    for (var i = 0; i < listElements.length; i++) {\n" +
                                "        listElements[i].style.backgroundColor = \"transparent\";\n" +
                                "    }\n" +
                                "    \n" +
                                "    // 设置表格透明\n" +
                                "    var tableElements = document.querySelectorAll(\".markdown-light table, .markdown-light th, .markdown-light td\");\n" +
                                "    for (var i = 0; i < tableElements.length; i++) {\n" +
                                "        tableElements[i].style.backgroundColor = \"transparent\";\n" +
                                "    }\n" +
                                "    \n" +
                                "    // 设置代码块透明\n" +
                                "    var codeElements = document.querySelectorAll(\".markdown-light pre, .markdown-light code\");\n" +
                                "    for (var i = 0; i < codeElements.length; i++) {\n" +
                                "        codeElements[i].style.backgroundColor = \"transparent\";\n" +
                                "    }\n" +
                                "    \n" +
                                "    // 设置引用块透明\n" +
                                "    var blockquoteElements = document.querySelectorAll(\".markdown-light blockquote\");\n" +
                                "    for (var i = 0; i < blockquoteElements.length; i++) {\n" +
                                "        blockquoteElements[i].style.backgroundColor = \"transparent\";\n" +
                                "    }\n" +
                                "})();",
                        null
                    )
                }
                return Unit
            }

            /* Left out: Compose drawing internals (the circle's colour and size helpers) are not reachable here, and no app code uses this kind.
            11 -> {
                (arg as DrawingScope).let {
                    // The radius is half the smaller side, so the circle fits the drawing area and
                    // is centred in it.
                    it.drawCircle(ColorConstants.circleColor, SizeMath.minDimension(it.size) / 2, it.center)
                }
                return Unit
            }

            */
            12 -> {
                return (arg as CoroutineContext.Element) as? CoroutineDispatcher
            }

            13 -> {
                (arg as JsonConfigBuilder).also {
                    it.encodeDefaults = true
                    it.ignoreUnknownKeys = true
                    // Unlike the other setups, this one also replaces invalid or null input values
                    // with field defaults.
                    it.coerceInputValues = true
                    it.isLenient = true
                }
                return Unit
            }

            14 -> {
                val match = arg as MatchResult
                val groups = match.groups
                // Group 5 must both exist and have matched, and its first character is returned
                // alone.
                return if (groups.size > 5 && groups[5] != null) {
                    groups[5]!!.value[0].toString()
                } else if (groups[4] != null) {
                    match.value
                } else {
                    "&" + match.value.substring(1)
                }
            }

            15 -> {
                arg as Throwable
                return Unit
            }

            /* Left out: kotlinx.serialization internals (DescriptorBuilder, DeferredDescriptor) are not reachable here, and no app code uses this kind.
            16 -> {
                arg as DescriptorBuilder
                // Descriptors are deferred, so the nested JSON element types are resolved only
                // when first needed.
                arg.element("JsonPrimitive", DeferredDescriptor(DescriptorProvider(0)))
                arg.element("JsonNull", DeferredDescriptor(DescriptorProvider(1)))
                arg.element("JsonLiteral", DeferredDescriptor(DescriptorProvider(2)))
                arg.element("JsonObject", DeferredDescriptor(DescriptorProvider(3)))
                arg.element("JsonArray", DeferredDescriptor(DescriptorProvider(4)))
                return Unit
            }

            */
            /* Left out: kotlinx.serialization internals (JsonNode, printQuoted) are not reachable here, and no app code uses this kind.
            17 -> {
                arg as Map.Entry<*, *>
                val key = arg.key as String
                val v = arg.value as JsonNode
                return StringBuilder().also {
                    // The key is written quoted, while the value uses its own string form, giving
                    // the shape "key":value.
                    JsonStrings.appendQuoted(key, it)
                }
                    .append(':')
                    .append(v)
                    .toString()
            }

            */
            18 -> {
                return (arg as Modifier).animateContentSize()
            }

            /* Left out: Compose semantics internals (markSemanticsFlag, SemanticsConfiguration keys, the receiver scopes) are not reachable here, and no app code uses these kinds.
            19 -> {
                (arg as SemanticsReceiver).markSemanticsFlag()
                return Unit
            }

            20 -> {
                val receiver = arg as SemanticsReceiver
                (receiver as SemanticsConfig).set(SemanticsKeys.unitFlag, Unit)
                return Unit
            }

            // These indices ignore the scope and always return the empty modifier.
            21, 22, 23, 24 -> {
                arg as ReceiverScope
                return EmptyUiModifier
            }

            */
            25 -> {
                arg as MarkdownView
                return Unit
            }

            26 -> {
                (arg as JsonConfigBuilder).also {
                    it.ignoreUnknownKeys = true
                    it.isLenient = true
                }
                return Unit
            }

            27 -> {
                (arg as JsonConfigBuilder).also {
                    it.ignoreUnknownKeys = true
                    it.coerceInputValues = true
                }
                return Unit
            }

            else -> {
                val data = arg as PropertyData
                // A null value prints as an empty string, for example "k, Label: ".
                return "${data.name}, ${data.title}: ${data.content ?: ""}"
            }
        }
    }
}
