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
    public static final MultiParcelCreator DEFAULT_CREATOR = new MultiParcelCreator(0);
    public final int type;

    public MultiParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int dataPosition = parcel.dataPosition();
                // Without the marker the parcel holds no metadata object and the default is returned.
                if (parcel.readInt() == -204102970) {
                    int end = ParcelReader.readObjectHeader(parcel);
                    ComplianceOptions complianceOptions = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != 1) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            complianceOptions = (ComplianceOptions) ParcelReader.createParcelable(parcel, header, ComplianceOptions.CREATOR);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new ApiMetadata(complianceOptions);
                }
                parcel.setDataPosition(dataPosition - 4);
                return ApiMetadata.b;
            }
            case 1: {
                int resultCode = parcel.readInt();
                Intent intent = parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(resultCode, intent);
            }
            case 2: {
                BadgeState.State state = new BadgeState.State(0);
                state.i = 255;
                state.w = -2;
                state.x = -2;
                state.y = -2;
                state.C0 = Boolean.TRUE;
                state.a = parcel.readInt();
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                state.v = parcel.readString();
                state.w = parcel.readInt();
                state.x = parcel.readInt();
                state.y = parcel.readInt();
                state.X = parcel.readString();
                state.Y = parcel.readString();
                state.Z = parcel.readInt();
                state.B0 = (Integer) parcel.readSerializable();
                state.D0 = (Integer) parcel.readSerializable();
                state.E0 = (Integer) parcel.readSerializable();
                state.F0 = (Integer) parcel.readSerializable();
                state.G0 = (Integer) parcel.readSerializable();
                state.H0 = (Integer) parcel.readSerializable();
                state.I0 = (Integer) parcel.readSerializable();
                state.L0 = (Integer) parcel.readSerializable();
                state.J0 = (Integer) parcel.readSerializable();
                state.K0 = (Integer) parcel.readSerializable();
                state.C0 = (Boolean) parcel.readSerializable();
                state.z = (Locale) parcel.readSerializable();
                state.M0 = (Boolean) parcel.readSerializable();
                return state;
            }
            case 3: {
                String firstString = parcel.readString();
                return new qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), firstString, parcel.readString());
            }
            case 4:
                return new DateValidatorPointBackward(parcel.readLong());
            case 5:
                return new DateValidatorPointForward(parcel.readLong());
            case 6: {
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(intentSender);
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 7:
                return new ParcelImpl(parcel);
            case 8: {
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                for (int i = 0; i < size; i++) {
                    parcelableSparseBooleanArray.put(keys[i], values[i]);
                }
                return parcelableSparseBooleanArray;
            }
            case 9: {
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
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                return new PropertyData(parcel.readInt(), parcel.readInt(), firstString, secondString, thirdString);
            }
            case 11: {
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                rangeDateSelector.b = null;
                rangeDateSelector.c = null;
                rangeDateSelector.d = null;
                rangeDateSelector.e = null;
                rangeDateSelector.b = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.c = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            }
            case 12: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                String sixthString = parcel.readString();
                int propertyCount = parcel.readInt();
                ArrayList properties = new ArrayList(propertyCount);
                for (int i = 0; i != propertyCount; i++) {
                    properties.add(PropertyData.CREATOR.createFromParcel(parcel));
                }
                return new RecognizeObject(firstString, secondString, thirdString, fourthString, fifthString, sixthString, properties, parcel.createStringArrayList(), parcel.readLong(), parcel.readString());
            }
            case 13:
                return new RecognizeResult(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readLong(), parcel.readString());
            case 14: {
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                singleDateSelector.a = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            }
            case 15: {
                long seconds = parcel.readLong();
                int nanoseconds = parcel.readInt();
                return new Timestamp(nanoseconds, seconds);
            }
            case 16: {
                int end = ParcelReader.readObjectHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                int versionCode = 0;
                int teleporterType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        teleporterType = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BitmapTeleporter(versionCode, parcelFileDescriptor, teleporterType);
            }
            case 17: {
                int end = ParcelReader.readObjectHeader(parcel);
                String packageName = null;
                int uid = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        uid = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        packageName = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClientIdentity(uid, packageName);
            }
            case 18: {
                int end = ParcelReader.readObjectHeader(parcel);
                boolean available = false;
                int availabilityStatus = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        available = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        availabilityStatus = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ModuleAvailabilityResponse(available, availabilityStatus);
            }
            case 19: {
                int end = ParcelReader.readObjectHeader(parcel);
                int versionCode = 0;
                String name = null;
                int entityType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        name = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        entityType = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FavaDiagnosticsEntity(name, versionCode, entityType);
            }
            case 20: {
                int end = ParcelReader.readObjectHeader(parcel);
                int versionCode = 0;
                int extensionType = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        extensionType = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(versionCode, extensionType, bundle);
            }
            case 21: {
                int end = ParcelReader.readObjectHeader(parcel);
                int apiVersion = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        apiVersion = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        invocations = ParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(apiVersion, invocations);
            }
            case 22: {
                int end = ParcelReader.readObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 23: {
                int end = ParcelReader.readObjectHeader(parcel);
                StringToIntConverter stringToIntConverter = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        stringToIntConverter = (StringToIntConverter) ParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zaa(versionCode, stringToIntConverter);
            }
            case 24: {
                int end = ParcelReader.readObjectHeader(parcel);
                Intent resultIntent = null;
                int versionCode = 0;
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        resultCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        resultIntent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.signin.internal.zaa(versionCode, resultCode, resultIntent);
            }
            case 25: {
                int end = ParcelReader.readObjectHeader(parcel);
                int versionCode = 0;
                ArrayList grantedScopes = null;
                Uri photoUrl = null;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            id = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            idToken = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            email = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            displayName = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            expirationTime = ParcelReader.readLong(parcel, header);
                            break;
                        case '\t':
                            obfuscatedIdentifier = ParcelReader.createString(parcel, header);
                            break;
                        case '\n':
                            grantedScopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = ParcelReader.createString(parcel, header);
                            break;
                        case '\f':
                            familyName = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
            case 26: {
                int end = ParcelReader.readObjectHeader(parcel);
                String sessionId = null;
                String packageName = null;
                ArrayList features = null;
                boolean urgent = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        features = ParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 2) {
                        urgent = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        packageName = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        sessionId = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ApiFeatureRequest(features, urgent, packageName, sessionId);
            }
            case 27: {
                int end = ParcelReader.readObjectHeader(parcel);
                int sessionId = 0;
                boolean shouldUnregister = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        sessionId = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        shouldUnregister = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallResponse(sessionId, shouldUnregister);
            }
            case 28: {
                int end = ParcelReader.readObjectHeader(parcel);
                int versionCode = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        entries = ParcelReader.createTypedList(parcel, header, zac.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringToIntConverter(versionCode, entries);
            }
            default: {
                int end = ParcelReader.readObjectHeader(parcel);
                Long bytesDownloaded = null;
                Long totalBytes = null;
                int sessionId = 0;
                int errorCode = 0;
                int installState = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        sessionId = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        installState = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        bytesDownloaded = ParcelReader.readLongObject(parcel, header);
                    } else if (fieldId == 4) {
                        totalBytes = ParcelReader.readLongObject(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        errorCode = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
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
                return new ModuleInstallStatusUpdate[i];
        }
    }
}
