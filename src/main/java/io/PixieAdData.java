/*
 * An immutable ad record built by a serializer. The constructor takes a bitmask of which fields
 * were present, requires the id and title, and fills every other absent field with a default.
 * Equality, hashing and toString cover all thirteen fields. getShowTimestamp reads a per-ad value
 * from shared preferences, keyed by the ad id.
 */
package io;

import android.annotation.SuppressLint;
import android.content.Context;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class PixieAdData {

    public static final PixieAdDataCompanion Companion = new PixieAdDataCompanion();

    public final String adId, title, body, clickUrl, image, icon, cta, includeSlots, excludeSlots, pkg, bgColor;

    public final int priority;
    public final int version;

    /**
     * Created on first access through a SwitchLambda, not when the class loads.
     */
    public static final LazyValue lazyDescriptor = LazyKt.lazy(new SwitchLambda(27));

    /**
     * The seen mask has one bit per parameter in order: 1 for id, 2 for title, 4 for body, 8 for
     * clickUrl, and so on up to 4096 for bgColor. An unset bit means the matching argument is
     * ignored.
     */
    public PixieAdData(
        int seen,
        String id,
        String title,
        String body,
        String clickUrl,
        String image,
        String icon,
        String cta,
        String includeSlots,
        String excludeSlots,
        String pkg,
        int priority,
        int version,
        String bgColor
    ) {
        String excluded;
        // Both required bits must be set: seen = 5 lacks the title and fails, while seen = 3
        // passes with every optional field defaulted. If throwMissingFields returns, throw null
        // raises a NullPointerException, so construction still stops.
        if (3 != (seen & 3)) {
            FieldPresence.throwMissingFields(seen, 3, PixieAdDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.adId = id;
        this.title = title;
        this.body = (seen & 4) == 0 ? "" : body;
        this.clickUrl = (seen & 8) == 0 ? "" : clickUrl;
        this.image = (seen & 16) == 0 ? "" : image;
        this.icon = (seen & 32) == 0 ? "" : icon;
        this.cta = (seen & 64) == 0 ? "" : cta;
        // An absent includeSlots defaults to "slot_*;task_*" rather than the empty string the
        // other text fields get.
        this.includeSlots = (seen & 128) == 0 ? "slot_*;task_*" : includeSlots;
        if ((seen & 256) == 0) {
            excluded = "";
        } else {
            excluded = excludeSlots;
        }
        this.excludeSlots = excluded;
        this.pkg = (seen & 512) == 0 ? "" : pkg;
        // Absent numeric fields default to 0; for example, seen = 1027 (3 + 1024) keeps priority
        // but sets version to 0.
        this.priority = (seen & 1024) == 0 ? 0 : priority;
        this.version = (seen & 2048) == 0 ? 0 : version;
        this.bgColor = (seen & 4096) == 0 ? "" : bgColor;
    }

    public final long getShowTimestamp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the private preferences file "pl_ad_pref" under the key "show_" plus the ad id,
        // returning 0 when nothing was stored; for id "a1" the key is "show_a1".
        return context.getSharedPreferences("pl_ad_pref", 0).getLong("show_" + this.adId, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixieAdData)) {
            return false;
        }
        PixieAdData other2 = (PixieAdData) other;
        String other2AdId = other2.adId;
        if (!Intrinsics.areEqual(this.adId, other2AdId)) {
            return false;
        }
        String other2Title = other2.title;
        if (!Intrinsics.areEqual(this.title, other2Title)) {
            return false;
        }
        String other2Body = other2.body;
        if (!Intrinsics.areEqual(this.body, other2Body)) {
            return false;
        }
        String other2ClickUrl = other2.clickUrl;
        if (!Intrinsics.areEqual(this.clickUrl, other2ClickUrl)) {
            return false;
        }
        String other2Image = other2.image;
        if (!Intrinsics.areEqual(this.image, other2Image)) {
            return false;
        }
        String other2Icon = other2.icon;
        if (!Intrinsics.areEqual(this.icon, other2Icon)) {
            return false;
        }
        String other2Cta = other2.cta;
        if (!Intrinsics.areEqual(this.cta, other2Cta)) {
            return false;
        }
        String other2IncludeSlots = other2.includeSlots;
        if (!Intrinsics.areEqual(this.includeSlots, other2IncludeSlots)) {
            return false;
        }
        String other2ExcludeSlots = other2.excludeSlots;
        if (!Intrinsics.areEqual(this.excludeSlots, other2ExcludeSlots)) {
            return false;
        }
        String other2Pkg = other2.pkg;
        if (!Intrinsics.areEqual(this.pkg, other2Pkg)) {
            return false;
        }
        if (this.priority != other2.priority) {
            return false;
        }
        if (this.version != other2.version) {
            return false;
        }
        String other2BgColor = other2.bgColor;
        if (!Intrinsics.areEqual(this.bgColor, other2BgColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running value in declaration order, passing 31 to the Iterables
        // and StringUtils helpers at each step, and adds bgColor's hash last without another step.
        // adId is hashed directly, so it must be non-null here.
        int hashCode = this.adId.hashCode();
        int hashCodeMultiplied = hashCode * 31;
        int hashCodeWithTitle = Iterables.mixHash(this.title, hashCodeMultiplied, 31);
        int currentHash = Iterables.mixHash(this.body, hashCodeWithTitle, 31);
        int h1c1Hash = Iterables.mixHash(this.clickUrl, currentHash, 31);
        int currentHashAgain = Iterables.mixHash(this.image, h1c1Hash, 31);
        int currentHashThird = Iterables.mixHash(this.icon, currentHashAgain, 31);
        int currentHashFourth = Iterables.mixHash(this.cta, currentHashThird, 31);
        int d = Iterables.mixHash(this.includeSlots, currentHashFourth, 31);
        int next = Iterables.mixHash(this.excludeSlots, d, 31);
        int h4b = Iterables.mixHash(this.pkg, next, 31);
        int c1 = StringUtils.mixIntHash(this.priority, h4b, 31);
        int i4b = StringUtils.mixIntHash(this.version, c1, 31);
        return this.bgColor.hashCode() + i4b;
    }

    @Override
    public final String toString() {
        // The label for adId is printed as "id=", matching the constructor parameter name rather
        // than the field name.
        StringBuilder sb = new StringBuilder("PixieAdData(id=");
        sb.append(this.adId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", clickUrl=");
        sb.append(this.clickUrl);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", cta=");
        sb.append(this.cta);
        sb.append(", includeSlots=");
        sb.append(this.includeSlots);
        sb.append(", excludeSlots=");
        sb.append(this.excludeSlots);
        sb.append(", pkg=");
        sb.append(this.pkg);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", bgColor=");
        return StringUtils.appendAndBuild(sb, this.bgColor, ")");
    }
}
