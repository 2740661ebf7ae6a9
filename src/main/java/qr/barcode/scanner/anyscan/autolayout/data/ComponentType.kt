package qr.barcode.scanner.anyscan.autolayout.data

import io.AdData
import io.GroupData
import io.MarkdownData
import io.QaData
import io.TableData
import io.TextData
import io.TextListData
import kotlin.reflect.KClass

/** The component types of the detail layout: the "type" of a component and the class it decodes to. */
enum class ComponentType(val type: String, val dataClass: KClass<*>) {
    TEXT("text", TextData::class),
    TEXT_LIST("textlist", TextListData::class),
    QA("qa", QaData::class),
    TABLE("table", TableData::class),
    GROUP("group", GroupData::class),
    AD("ad", AdData::class),
    MARKDOWN("md", MarkdownData::class),
}
