/*
 * Holds one chat character: a name, four resource ids for its welcome title, welcome description,
 * image and avatar, and a componentDesc string. Instances are immutable, and withComponentDesc
 * yields a changed copy. equals and hashCode both use all six fields, and writeToParcel flattens
 * them so they can pass through a Parcel.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore.data;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.os.Parcel;
import android.os.Parcelable;

import io.MultiParcelCreator;
import io.Iterables;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Character implements Parcelable {
    public static final Parcelable.Creator<Character> CREATOR = new MultiParcelCreator(3);
    public final String name;
    public final int welcomeTitleRes;
    public final int welcomeDescRes;
    public final int imageRes;
    public final int avatarRes;
    public final String componentDesc;

    /**
     * Short form: the welcome description defaults to R.string.chat_welcome_desc and componentDesc
     * defaults to the empty string.
     */
    public Character(int welcomeTitleRes, int imageRes, int avatarRes, String name) {
        this(welcomeTitleRes, R.string.chat_welcome_desc, imageRes, avatarRes, name, "");
    }

    public Character(int welcomeTitleRes, int welcomeDescRes, int imageRes, int avatarRes, String name, String componentDesc) {
        // Both string fields must be non-null; a null throws NullPointerException naming the
        // field. The int resource ids accept any value.
        Objects.requireNonNull(name, "name");
        Objects.requireNonNull(componentDesc, "componentDesc");
        this.name = name;
        this.welcomeTitleRes = welcomeTitleRes;
        this.welcomeDescRes = welcomeDescRes;
        this.imageRes = imageRes;
        this.avatarRes = avatarRes;
        this.componentDesc = componentDesc;
    }

    /**
     * Copies every field of character and replaces only componentDesc, leaving the original
     * unchanged.
     */
    public static Character withComponentDesc(Character character, String desc) {
        return new Character(character.welcomeTitleRes, character.welcomeDescRes, character.imageRes, character.avatarRes, character.name, desc);
    }

    /**
     * Mixes the same six fields that equals compares, so equal characters give equal hashes. name
     * and componentDesc are non-null after construction, so no null check is needed.
     */
    public final int hashCode() {
        return this.componentDesc.hashCode() + Iterables.mixHash(this.avatarRes, Iterables.mixHash(this.imageRes, Iterables.mixHash(this.welcomeDescRes, Iterables.mixHash(this.welcomeTitleRes, this.name.hashCode() * 31, 31), 31), 31), 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Character) {
                Character other2 = (Character) other;
                if (Intrinsics.areEqual(name, other2.name) && welcomeTitleRes == other2.welcomeTitleRes && welcomeDescRes == other2.welcomeDescRes && imageRes == other2.imageRes && avatarRes == other2.avatarRes && Intrinsics.areEqual(componentDesc, other2.componentDesc)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public final String toString() {
        return "Character(name=" + name + ", welcomeTitleRes=" + welcomeTitleRes + ", welcomeDescRes=" + welcomeDescRes + ", imageRes=" + imageRes + ", avatarRes=" + avatarRes + ", componentDesc=" + componentDesc + ")";
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes name, then the four ids in the order title, description, image, avatar, then
     * componentDesc. Whatever reads the Parcel must follow this order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(welcomeTitleRes);
        parcel.writeInt(welcomeDescRes);
        parcel.writeInt(imageRes);
        parcel.writeInt(avatarRes);
        parcel.writeString(componentDesc);
    }
}
