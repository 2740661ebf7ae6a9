/*
 * Describes one recognized item: category and entity, an optional subtitle, image URL and source,
 * a description, a list of PropertyData tags, a list of question strings, a timestamp and a plan
 * id. It is serializable with kotlinx.serialization and also Parcelable. copy derives variants
 * with new qaItems, timestamp or planId. equals and hashCode cover all ten fields, and toString
 * renders the object as JSON through the same serializer.
 */
package qr.barcode.scanner.anyscan.autolayout.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.Iterables;
import io.MultiParcelCreator;
import io.RecognizeObjectCompanion;
import io.RecognizeObjectSerializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class RecognizeObject implements Parcelable {
    public static final RecognizeObjectCompanion Companion = new RecognizeObjectCompanion();
    public static final Parcelable.Creator<RecognizeObject> CREATOR = new MultiParcelCreator(12);
    /**
     * Holds one slot per field in declaration order. Only the two list fields, at indexes 6 and 7,
     * need their own element serializers; the other slots stay null.
     */
    public static final Lazy[] childSerializers;
    public final String category;
    public final String entity;
    public final String subtitle;
    public final String imageUrl;
    public final String source;
    public final String description;
    public final List tags;
    public final List qaItems;
    public final long timestamp;
    public final String planId;

    static {
        // Serializers for the tags (PropertyData) and qaItems (String) lists are created lazily
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(PropertyData.Companion.serializer())), LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null, null};
    }

    // Bits 0x80, 0x100 and 0x200 of mask keep the object's own qaItems, timestamp and planId
    public static RecognizeObject copy(RecognizeObject object, List qaItems, long timestamp, String planId, int mask) {
        String category = object.category;
        String entity = object.entity;
        String subtitle = object.subtitle;
        String imageUrl = object.imageUrl;
        String source = object.source;
        String description = object.description;
        List tags = object.tags;
        // Example: mask 0x180 keeps this object's qaItems and timestamp but uses the planId
        // argument. Mask 0 takes all three from the arguments.
        List newQaItems = (mask & 0x80) != 0 ? object.qaItems : qaItems;
        long newTimestamp = (mask & 0x100) != 0 ? object.timestamp : timestamp;
        String newPlanId = (mask & 0x200) != 0 ? object.planId : planId;
        // subtitle, imageUrl and source are passed on without checks because they may be null.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(newQaItems, "qaItems");
        Intrinsics.checkNotNullParameter(newPlanId, "planId");
        return new RecognizeObject(category, entity, subtitle, imageUrl, source, description, tags, newQaItems, newTimestamp, newPlanId);
    }

    // Deserialization constructor: each bit of seen1 marks a field that was present
    public RecognizeObject(int seen1, String category, String entity, String subtitle, String imageUrl, String source, String description, List tags, List qaItems, long timestamp, String planId) {
        // The low two bits stand for category and entity, both of which are required. For example,
        // seen1 = 1 gives 1 & 3 = 1, which is not 3, so deserialization fails.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, RecognizeObjectSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.category = category;
        this.entity = entity;

        if ((seen1 & 4) == 0) {
            subtitle = null;
        }
        this.subtitle = subtitle;

        if ((seen1 & 8) == 0) {
            imageUrl = null;
        }
        this.imageUrl = imageUrl;

        if ((seen1 & 16) == 0) {
            source = null;
        }
        this.source = source;

        if ((seen1 & 32) == 0) {
            description = "";
        }
        this.description = description;

        if ((seen1 & 64) == 0) {
            tags = EmptyList.INSTANCE;
        }
        this.tags = tags;

        if ((seen1 & 128) == 0) {
            qaItems = EmptyList.INSTANCE;
        }
        this.qaItems = qaItems;

        // A missing timestamp is set to the current time at the moment of decoding. Two decodings
        // of the same input can therefore differ in timestamp, and so compare unequal.
        if ((seen1 & 256) == 0) {
            timestamp = System.currentTimeMillis();
        }
        this.timestamp = timestamp;

        if ((seen1 & 512) == 0) {
            planId = "";
        }
        this.planId = planId;
    }

    /**
     * Takes every field as given. The optional strings may be null, and nothing is defaulted here,
     * unlike in the seen1 constructor.
     */
    public RecognizeObject(String category, String entity, String subtitle, String imageUrl, String source, String description, List tags, List qaItems, long timestamp, String planId) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(qaItems, "qaItems");
        Intrinsics.checkNotNullParameter(planId, "planId");
        this.category = category;
        this.entity = entity;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.source = source;
        this.description = description;
        this.tags = tags;
        this.qaItems = qaItems;
        this.timestamp = timestamp;
        this.planId = planId;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        } else if (another instanceof RecognizeObject) {
            RecognizeObject other = (RecognizeObject) another;
            if (Intrinsics.areEqual(category, other.category) && Intrinsics.areEqual(entity, other.entity) && Intrinsics.areEqual(subtitle, other.subtitle) && Intrinsics.areEqual(imageUrl, other.imageUrl) && Intrinsics.areEqual(source, other.source) && Intrinsics.areEqual(description, other.description) && Intrinsics.areEqual(tags, other.tags) && Intrinsics.areEqual(qaItems, other.qaItems) && timestamp == other.timestamp && Intrinsics.areEqual(planId, other.planId)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Folds each field into a running value that is multiplied by 31 at each step. Null
        // optional strings add 0, and the long timestamp is mixed in by mixHashLong before planId
        // is added.
        int result = Iterables.mixHash(entity, category.hashCode() * 31, 31);
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        result = Iterables.mixHash(description, result, 31);
        result = (tags.hashCode() + result) * 31;
        return planId.hashCode() + Iterables.mixHashLong((qaItems.hashCode() + result) * 31, 31, timestamp);
    }

    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        // The output is JSON text from the generated serializer, not the Name(field=...) form the
        // other data classes in this package produce.
        return json.encodeToString((SerializationStrategy) Companion.serializer(), this);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(category);
        parcel.writeString(entity);
        parcel.writeString(subtitle);
        parcel.writeString(imageUrl);
        parcel.writeString(source);
        parcel.writeString(description);
        List tags2 = tags;
        // tags are written as a count followed by each PropertyData's own five fields, so a reader
        // must read the count first and then that many entries.
        parcel.writeInt(tags2.size());
        for (PropertyData property : (List<PropertyData>) tags2) {
            property.writeToParcel(parcel, flags);
        }
        // qaItems and the remaining fields follow the tags. The full order is category, entity,
        // subtitle, imageUrl, source, description, tags, qaItems, timestamp, planId.
        parcel.writeStringList(qaItems);
        parcel.writeLong(timestamp);
        parcel.writeString(planId);
    }
}
