/*
 * Models one labelled property with a name, a title, optional content and two integers, style and
 * value. It can be built directly, restored by the kotlinx serializer through the seen1
 * constructor, or flattened into a Parcel. equals and hashCode compare all five fields.
 */
package qr.barcode.scanner.anyscan.autolayout.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.Iterables;
import io.MultiParcelCreator;
import io.PropertyDataCompanion;
import io.PropertyDataSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class PropertyData implements Parcelable {
    public static final PropertyDataCompanion Companion = new PropertyDataCompanion();
    public static final Parcelable.Creator<PropertyData> CREATOR = new MultiParcelCreator(10);
    public final String name;
    public final String title;
    public final String content;
    public final int style;
    public final int value;

    /**
     * The argument order differs from the field order: the two ints come first, then name, title
     * and content.
     */
    public PropertyData(int style, int value, String name, String title, String content) {
        this.name = name;
        this.title = title;
        this.content = content;
        this.style = style;
        this.value = value;
    }

    // Deserialization constructor: each bit of seen1 marks a field that was present
    public PropertyData(int seen1, String name, String title, String content, int style, int value) {
        // Bit 2 marks title, the only required field. For example, seen1 = 5 gives 5 & 2 = 0, so
        // title is treated as absent and a missing-field exception is thrown.
        if (2 != (seen1 & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 2, PropertyDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Absent fields fall back to defaults. For example, seen1 = 2 yields name "", content
        // null, style 0 and value 0.
        if ((seen1 & 1) == 0) {
            name = "";
        }
        this.name = name;

        this.title = title;

        if ((seen1 & 4) == 0) {
            content = null;
        }
        this.content = content;

        if ((seen1 & 8) == 0) {
            style = 0;
        }
        this.style = style;

        if ((seen1 & 16) == 0) {
            value = 0;
        }
        this.value = value;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            if (another instanceof PropertyData) {
                PropertyData other = (PropertyData) another;
                if (Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(content, other.content) && style == other.style && value == other.value) {
                    return true;
                }
            }
            return false;
        }
    }

    public final int hashCode() {
        // content may be null and then adds 0 to the hash. The other fields are mixed in the same
        // order that equals checks them: name, title, content, style, value.
        return Integer.hashCode(value) + Iterables.mixHash(style, ((content == null ? 0 : content.hashCode()) + Iterables.mixHash(title, name.hashCode() * 31, 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PropertyData(name=");
        sb.append(name);
        sb.append(", title=");
        sb.append(title);
        sb.append(", content=");
        sb.append(content);
        sb.append(", style=");
        sb.append(style);
        sb.append(", value=");
        return Iterables.appendAndClose(sb, value, ")");
    }

    /**
     * Writes the fields in the order name, title, content, style, value; a reader must use the
     * same order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeInt(style);
        parcel.writeInt(value);
    }
}
