/*
 * Rebuilds one of thirty Parcelable classes from a Parcel, choosing the class by the type number
 * fixed at construction. createFromParcel and newArray switch on the same number, so each creator
 * instance produces both single objects and arrays of one class. Type 0 is ApiMetadata, and any
 * number outside 0 to 28 falls to ModuleInstallStatusUpdate. Some cases hand the parcel to the
 * class's own CREATOR. Some read plain values in a fixed order. The rest walk SafeParcel field
 * headers until the object's end position.
 */
package io;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import qr.barcode.scanner.anyscan.autolayout.data.PropertyData;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;
import qr.barcode.scanner.anyscan.data.RecognizeResult;

public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Shared instance for type 0, which reads and allocates ApiMetadata.
     */
    public static final MultiParcelCreator DEFAULT_CREATOR = new MultiParcelCreator(0);
    /**
     * Selects the target class for both methods and never changes after construction; any value
     * other than 0 to 28, negatives included, selects ModuleInstallStatusUpdate.
     */
    public final int type;

    public MultiParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A Parcel carries no field names, so each case must read values in exactly the order and
        // types the matching writer used; one misread shifts every later read.
        switch (this.type) {
            case 0:
                // Read by the library class itself, whose fields and constructor are its own.
                return ApiMetadata.CREATOR.createFromParcel(parcel);
            case 1: {
                int resultCode = parcel.readInt();
                // resultCode comes first, then a presence flag: 0 means no Intent follows and the
                // result holds null, while any other value means an Intent was written next.
                Intent intent = parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(resultCode, intent);
            }
            case 2:
                // Read by the library class itself, whose fields and constructor are its own.
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 3: {
                // The first string precedes the four ints in the parcel but is not the first
                // constructor argument, so it is read into a local first; the inline reads rely on
                // Java evaluating arguments left to right, giving four ints and then the second
                // string.
                String firstString = parcel.readString();
                return new qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), firstString, parcel.readString());
            }
            case 4:
                // Read by the library class itself, whose fields and constructor are its own.
                return DateValidatorPointBackward.CREATOR.createFromParcel(parcel);
            case 5:
                // Read by the library class itself, whose fields and constructor are its own.
                return DateValidatorPointForward.CREATOR.createFromParcel(parcel);
            case 6: {
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                // readParcelable gives null when null was written, and requireNonNull then throws
                // NullPointerException, so a request is never built without a sender; the Intent
                // read next may still be null.
                Objects.requireNonNull(intentSender);
                // After the optional fill-in Intent come two ints, read in argument order.
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 7:
                // Read by the library class itself, whose fields and constructor are its own.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 8: {
                // This count sizes both arrays. readIntArray and readBooleanArray throw when the
                // length stored in the parcel differs from it, so the writer must emit size, then
                // keys, then values.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Pairs are put one at a time; for example, keys {3, 7} with values {true, false}
                // give 3→true and 7→false. A repeated key keeps its last value.
                for (int i = 0; i < size; i++) {
                    parcelableSparseBooleanArray.put(keys[i], values[i]);
                }
                return parcelableSparseBooleanArray;
            }
            case 9: {
                // The same layout as the boolean case, with a count, then the keys array, then an
                // int values array of equal length.
                int size = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                for (int i = 0; i < size; i++) {
                    parcelableSparseIntArray.put(keys[i], values[i]);
                }
                return parcelableSparseIntArray;
            }
            case 10: {
                // Three strings precede two ints in the parcel, so the strings are read into
                // locals and the ints inline in argument order.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                return new PropertyData(parcel.readInt(), parcel.readInt(), firstString, secondString, thirdString);
            }
            case 11:
                // Read by the library class itself, whose fields and constructor are its own.
                return RangeDateSelector.CREATOR.createFromParcel(parcel);
            case 12: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                String sixthString = parcel.readString();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException,
                // and zero skips the loop and leaves an empty list.
                int propertyCount = parcel.readInt();
                ArrayList properties = new ArrayList(propertyCount);
                for (int i = 0; i != propertyCount; i++) {
                    // Each item is read in place through PropertyData.CREATOR, consuming all of
                    // its fields before the next item starts.
                    properties.add(PropertyData.CREATOR.createFromParcel(parcel));
                }
                // After the property list come a string list, a long and a final string, read in
                // that order by left-to-right argument evaluation.
                return new RecognizeObject(firstString, secondString, thirdString, fourthString, fifthString, sixthString, properties, parcel.createStringArrayList(), parcel.readLong(), parcel.readString());
            }
            case 13:
                // Every value is read inline, so the parcel order must be three strings, a string
                // list, a long and a string, the same as the constructor's parameter order.
                return new RecognizeResult(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readLong(), parcel.readString());
            case 14:
                // Read by the library class itself, whose fields and constructor are its own.
                return SingleDateSelector.CREATOR.createFromParcel(parcel);
            case 15:
                // Read by the library class itself, whose fields and constructor are its own.
                return Timestamp.CREATOR.createFromParcel(parcel);
            case 16:
                // Read by the library class itself, whose fields and constructor are its own.
                return BitmapTeleporter.CREATOR.createFromParcel(parcel);
            case 17: {
                // validateObjectHeader consumes the object header and returns the absolute
                // position where this object's data ends; the loop reads fields until it reaches
                // that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                int uid = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of each header hold the field id. Ids other than 1 and 2 are
                    // skipped, so extra fields from a writer don't break reading, and absent
                    // fields keep uid 0 and packageName null.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        uid = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        packageName = SafeParcelReader.createString(parcel, header);
                    }
                }
                // Throws if the fields read did not stop exactly at end, instead of letting the
                // next read start in the middle of a field.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ClientIdentity(uid, packageName);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // When the writer omits fields 1 or 2, available stays false and
                // availabilityStatus stays 0.
                boolean available = false;
                int availabilityStatus = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        available = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        availabilityStatus = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleAvailabilityResponse(available, availabilityStatus);
            }
            case 19:
                // Read by the library class itself, whose fields and constructor are its own.
                return FavaDiagnosticsEntity.CREATOR.createFromParcel(parcel);
            case 20:
                // Read by the library class itself, whose fields and constructor are its own.
                return GoogleSignInOptionsExtensionParcelable.CREATOR.createFromParcel(parcel);
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int apiVersion = 0;
                // Stays null, not an empty list, when field 2 is absent.
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        apiVersion = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The list of MethodInvocation elements is built through their CREATOR
                        // from the bytes of field 2.
                        invocations = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(apiVersion, invocations);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is kept and every other id is skipped, so pendingIntent is null
                    // when that field is missing.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 23:
                // Read by the library class itself, whose fields and constructor are its own.
                return zaa.CREATOR.createFromParcel(parcel);
            case 24:
                // Read by the library class itself, whose fields and constructor are its own.
                return com.google.android.gms.signin.internal.zaa.CREATOR.createFromParcel(parcel);
            case 25:
                // Read by the library class itself, whose fields and constructor are its own.
                return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String sessionId = null;
                String packageName = null;
                ArrayList features = null;
                // Field ids 1 to 4 map to features, urgent, packageName and sessionId, and the
                // constructor takes them in that id order rather than the declaration order here.
                boolean urgent = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 2) {
                        urgent = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        packageName = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        sessionId = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ApiFeatureRequest(features, urgent, packageName, sessionId);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The defaults 0 and false remain when the writer omitted fields 1 or 2.
                int sessionId = 0;
                boolean shouldUnregister = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        sessionId = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        shouldUnregister = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallResponse(sessionId, shouldUnregister);
            }
            case 28:
                // Read by the library class itself, whose fields and constructor are its own.
                return StringToIntConverter.CREATOR.createFromParcel(parcel);
            default: {
                // Reached for every type not matched above, so a creator built with, for example,
                // 29 or -1 reads a ModuleInstallStatusUpdate.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The byte counts are boxed Longs read with readLongObject, so an absent field or
                // one written as null stays null rather than becoming 0, unlike the int fields.
                Long bytesDownloaded = null;
                Long totalBytes = null;
                int sessionId = 0;
                int errorCode = 0;
                int installState = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        sessionId = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        installState = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        bytesDownloaded = SafeParcelReader.readLongObject(parcel, header);
                    } else if (fieldId == 4) {
                        totalBytes = SafeParcelReader.readLongObject(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        errorCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor order of sessionId, installState, bytesDownloaded, totalBytes
                // and errorCode follows field ids 1, 2, 3, 4 and 5.
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of the class that createFromParcel builds for the same type, so
        // arrays read back keep that element type; all i slots start null.
        switch (this.type) {
            case 0:
                return new ApiMetadata[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new BadgeState.State[i];
            case 3:
                return new qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character[i];
            case 4:
                return new DateValidatorPointBackward[i];
            case 5:
                return new DateValidatorPointForward[i];
            case 6:
                return new IntentSenderRequest[i];
            case 7:
                return new ParcelImpl[i];
            case 8:
                return new ParcelableSparseBooleanArray[i];
            case 9:
                return new ParcelableSparseIntArray[i];
            case 10:
                return new PropertyData[i];
            case 11:
                return new RangeDateSelector[i];
            case 12:
                return new RecognizeObject[i];
            case 13:
                return new RecognizeResult[i];
            case 14:
                return new SingleDateSelector[i];
            case 15:
                return new Timestamp[i];
            case 16:
                return new BitmapTeleporter[i];
            case 17:
                return new ClientIdentity[i];
            case 18:
                return new ModuleAvailabilityResponse[i];
            case 19:
                return new FavaDiagnosticsEntity[i];
            case 20:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 21:
                return new TelemetryData[i];
            case 22:
                return new ModuleInstallIntentResponse[i];
            case 23:
                return new zaa[i];
            case 24:
                return new com.google.android.gms.signin.internal.zaa[i];
            case 25:
                return new GoogleSignInAccount[i];
            case 26:
                return new ApiFeatureRequest[i];
            case 27:
                return new ModuleInstallResponse[i];
            case 28:
                return new StringToIntConverter[i];
            default:
                // Mirrors the default branch of createFromParcel, so both methods agree for any
                // type outside 0 to 28.
                return new ModuleInstallStatusUpdate[i];
        }
    }
}
