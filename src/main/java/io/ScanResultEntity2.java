/*
 * Stores one history row with its content and store path in encoded form, and converts to and from
 * HistoryItem, decoding on the way out and encoding on the way in. The shorter constructors derive
 * storePath and version from bit flags in a mask. equals compares all seven fields, and hashCode
 * mixes the same fields with multiplier 31.
 */
package io;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultEntity2 {
    public long time;

    public int type;

    public String rawContent;

    public int from;

    public String storePath;

    public int likeStatus;

    public int version;

    static {
        // Builds and discards a default instance when the class is first loaded.
        new ScanResultEntity2();
    }

    public ScanResultEntity2(long time, int type, String rawContent, int from, String storePath, int likeStatus, int version) {
        this.time = time;
        this.type = type;
        this.rawContent = rawContent;
        this.from = from;
        this.storePath = storePath;
        this.likeStatus = likeStatus;
        this.version = version;
    }

    /**
     * Copies every field except likeStatus, which takes the given value; a null rawContent throws.
     */
    public static ScanResultEntity2 withLikeStatus(ScanResultEntity2 scanResultEntity, int likeStatus) {
        Intrinsics.checkNotNullParameter(scanResultEntity.rawContent, "rawContent");
        return new ScanResultEntity2(scanResultEntity.time, scanResultEntity.type, scanResultEntity.rawContent, scanResultEntity.from, scanResultEntity.storePath, likeStatus, scanResultEntity.version);
    }

    public final HistoryItem toScanResult() {
        String content;
        HistoryItem result;

        // Scan-type rows (AI recognitions) become an AnyscanRecord with fixed actions (share, copy,
        // web search); every other type is reparsed from its content and source.
        if (type == ParsedResultConstants.TYPE_SCAN) {
            content = ContentCodec.decode(rawContent);
            result = new AnyscanRecord(content, ParsedResultConstants.TYPE_SCAN, 0);
            result.actions.add(Integer.valueOf(8));
            result.actions.add(Integer.valueOf(0));
            result.actions.add(Integer.valueOf(1));
            FirebaseCrashlytics.getInstance().log("scan: ".concat(content));
            result.time = System.currentTimeMillis();
        } else {
            content = ContentCodec.decode(rawContent);
            result = ResultParser.parse(from, content);
        }
        // Applied after either branch, so the item always ends with the row's stored time,
        // likeStatus and version; storePath is decoded even when it is empty.
        result.likeStatus = likeStatus;
        result.time = time;
        result.version = version;
        result.storePath = ContentCodec.decode(storePath);
        return result;
    }

    /**
     * Bit 16 replaces storePath with an empty string, bit 64 sets version to 0 (otherwise 1), and
     * likeStatus starts at 0. For mask 96 (64 plus 32), the path is kept and version is 0.
     */
    public ScanResultEntity2(long time, int type, String rawContent, int from, String storePath, int mask) {
        this(time, type, rawContent, from, (mask & 16) != 0 ? "" : storePath, 0, (mask & 64) != 0 ? 0 : 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanResultEntity2)) {
            return false;
        }
        if (time != ((ScanResultEntity2)other).time) {
            return false;
        }
        if (type != ((ScanResultEntity2)other).type) {
            return false;
        }
        if (Intrinsics.areEqual(rawContent, ((ScanResultEntity2)other).rawContent) == false) {
            return false;
        }
        if (from != ((ScanResultEntity2)other).from) {
            return false;
        }
        if (Intrinsics.areEqual(storePath, ((ScanResultEntity2)other).storePath) == false) {
            return false;
        }
        if (likeStatus != ((ScanResultEntity2)other).likeStatus) {
            return false;
        }
        if (version != ((ScanResultEntity2)other).version) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;

        result = Long.hashCode(time) * 31;
        result = (result + type) * 31;
        // rawContent is hashed with no null check, unlike storePath, so it must be non-null here.
        result = (result + rawContent.hashCode()) * 31;
        result = (result + from) * 31;
        result = (result + (storePath == null ? 0 : storePath.hashCode())) * 31;
        result = (result + likeStatus) * 31;
        // Example: with every number zero except version 1, and both strings empty, each step
        // stays 0 and the result is 1.
        return Integer.hashCode(version) + result;
    }

    @Override
    public String toString() {
        // Prints rawContent and storePath in their encoded form.
        String str = rawContent;
        return "ScanResultEntity(time=" + time + ", type=" + type + ", rawContent=" + str + ", from=" + from + ", storePath=" + storePath + ", likeStatus=" + likeStatus + ", version=" + version + ")";
    }

    /**
     * A new recognition row: mask 48 gives an empty path and version 1 (the newer detail page).
     */
    public ScanResultEntity2(long time, int type, String rawContent, int from) {
        this(time, type, rawContent, from, "", 48);
    }

    public ScanResultEntity2(HistoryItem scanResult) {
        // Encodes content and a non-null storePath, and a null storePath becomes an empty string;
        // mask 64 gives version 0, and likeStatus is reset to 0.
        this(scanResult.time, scanResult.type, ContentCodec.encode(scanResult.content), scanResult.from, scanResult.storePath == null ? "" : ContentCodec.encode(scanResult.storePath), 64);
    }

    /**
     * Type TYPE_DEFAULT, empty content and path, and from 0; mask 96 gives version 0.
     */
    public ScanResultEntity2() {
        this(0L, ParsedResultConstants.TYPE_DEFAULT, "", 0, "", 96);
    }
}
