/*
 * Holds one recognition result as an immutable value: category, entity, description, tag list,
 * timestamp and plan id. It can be encoded to JSON by kotlinx serialization, written to a Parcel
 * and compared by value. The mask constructor fills defaults for optional fields when decoding.
 * The public constructor instead requires every object field to be non-null. matchesKeywords
 * checks the category against a fixed pair and the entity against a comma-separated remote config
 * value.
 */
package qr.barcode.scanner.anyscan.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;
import io.RemoteConfigReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.Iterables;
import kotlin.collections.CollectionsKt;
import io.RecognizeResultCompanion;
import io.RecognizeResultSerializer;
import io.MultiParcelCreator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Serializable
public final class RecognizeResult implements Parcelable {

    /**
     * Supplies the serializer that toString uses to produce JSON.
     */
    public static final RecognizeResultCompanion Companion = new RecognizeResultCompanion();
    @NotNull
    public final String category;
    @NotNull
    public final String entity;
    @NotNull
    public final List<String> tags;
    @NotNull
    public final String description;
    public final long timestamp;
    public final String planId;
    /**
     * Parcel reading must use the same order writeToParcel writes: category, entity, description,
     * tags, timestamp, planId.
     */
    public static final Creator<RecognizeResult> CREATOR = new MultiParcelCreator(13);

    // Used by the generated serializer: each bit of the mask tells whether the matching field was present.
    public RecognizeResult(int i, String category, String entity, String description, List<String> tags, long timestamp, String planId)
    {
        // The bits map to fields as category 1, entity 2, description 4, tags 8, timestamp 16,
        // planId 32, so 11 requires category, entity and tags. For example, mask 7 (tags absent)
        // gives 7 & 11 = 3, not 11, and decoding fails.
        if ((i & 11) != 11) {
            PluginExceptionsKt.throwMissingFieldException(i, 11, RecognizeResultSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.category = category;
            this.entity = entity;
            if ((i & 4) == 0) {
                this.description = "";
            } else {
                this.description = description;
            }
            this.tags = tags;
            if ((i & 16) == 0) {
                // A missing timestamp becomes the decode time, so decoding the same JSON twice can
                // give objects that are not equal.
                this.timestamp = System.currentTimeMillis();
            } else {
                this.timestamp = timestamp;
            }
            if ((i & 32) == 0) {
                this.planId = "";
            } else {
                this.planId = planId;
            }
        }
    }

    @NotNull
    public static RecognizeResult withTimestamp(RecognizeResult result, long timestamp) {
        // Builds a new instance with only the timestamp changed; the tags list reference is shared
        // with the original, not copied.
        return new RecognizeResult(result.category, result.entity, result.description, result.tags, timestamp, result.planId);
    }

    // True when the category is a document or object and the entity is one of the remotely configured keywords.
    public final boolean matchesKeywords() {
        Iterable specificKeys = CollectionsKt.listOf(new String[]{"document", "object"});
        ArrayList<String> lowerSpecificKeys = new ArrayList<>(Iterables.collectionSizeOrDefault(specificKeys, 10));
        for (String key : (Iterable<String>) specificKeys) {
            lowerSpecificKeys.add(key.toLowerCase(Locale.ROOT));
        }

        // Splits on commas with no limit and no trimming, so a config of "cat, dog" yields " dog",
        // which does not match entity "dog".
        Iterable remoteConfigKeys = StringsKt.split(RemoteConfigReader.getString("qr_object_keywords"), new char[]{','}, false, 0);
        ArrayList<String> lowerRemoteConfigKeys = new ArrayList<>(Iterables.collectionSizeOrDefault(remoteConfigKeys, 10));
        for (String key : (Iterable<String>) remoteConfigKeys) {
            lowerRemoteConfigKeys.add(key.toLowerCase(Locale.ROOT));
        }

        // Locale.ROOT keeps lowercasing independent of the device locale, so letters such as 'I'
        // map the same everywhere.
        String lowerCategory = this.category.toLowerCase(Locale.ROOT);
        // The entity is checked only when the category matches. Example: category "Document",
        // entity "Passport", config "passport,id" gives true; category "Food" gives false whatever
        // the entity.
        if (lowerSpecificKeys.contains(lowerCategory)) {
            String lowerEntity = this.entity.toLowerCase(Locale.ROOT);
            if (lowerRemoteConfigKeys.contains(lowerEntity)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds all six fields with multiplier 31, the same fields equals compares, so equal
        // objects hash alike.
        int result = this.category.hashCode();
        result = (result * 31 + this.entity.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        result = (result + this.tags.hashCode()) * 31;
        result = (result + Long.hashCode(this.timestamp)) * 31;
        return result + this.planId.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Returns JSON rather than a debug form, so renaming a serialized field changes this
        // output.
        return Json.Default.encodeToString((SerializationStrategy) (Companion.serializer()), this);
    }
    /**
     * Rejects null for every object field; timestamp is taken as given with no default.
     */
    public RecognizeResult(@NotNull String category, @NotNull String entity, @NotNull String description, @NotNull List<String> tags, long timestamp, @NotNull String planId) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(planId, "planId");
        this.category = category;
        this.entity = entity;
        this.description = description;
        this.tags = tags;
        this.timestamp = timestamp;
        this.planId = planId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Compares all six fields including timestamp, so a withTimestamp copy with a different
        // time is not equal to its source.
        if (this == o) {
            return true;
        } else if (!(o instanceof RecognizeResult)) {
            return false;
        } else {
            RecognizeResult other = (RecognizeResult) o;
            if (!Intrinsics.areEqual(this.category, other.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entity, other.entity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, other.tags)) {
                return false;
            } else if (this.timestamp != other.timestamp) {
                return false;
            } else {
                return Intrinsics.areEqual(this.planId, other.planId);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here defines the Parcel format that CREATOR must read back.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.category);
        dest.writeString(this.entity);
        dest.writeString(this.description);
        dest.writeStringList(this.tags);
        dest.writeLong(this.timestamp);
        dest.writeString(this.planId);
    }
}
