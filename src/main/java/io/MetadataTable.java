/*
 * Reads one entry of a binary metadata list in a MetadataRepo, chosen by the index in position, by
 * following relative int offsets in a ByteBuffer. getAccessor places a per-thread MetadataItem on
 * the entry, and getCodepoint and toString read fields through it. Every table on the same thread
 * shares that accessor, and each getAccessor call moves it.
 */
package io;

import java.nio.ByteBuffer;

/**
 * 字体元数据表
 */
public final class MetadataTable {

    /**
     * One reusable accessor per thread, so lookups stop allocating after the first and never share
     * a position across threads.
     */
    public static final ThreadLocal THREAD_LOCAL_META = new ThreadLocal();

    public final MetadataRepo buffer;
    public final int position;
    public volatile int offsetCache = 0;

    public MetadataTable(MetadataRepo buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public final int getCodepoint(int idx) {
        MetadataItem accessor = this.getAccessor();
        int offset = accessor.readShort(16);
        if (offset != 0) {
            ByteBuffer map = (ByteBuffer) accessor.map;
            int position1 = offset + accessor.index;
            // Follows the stored relative offset to the codepoint vector and skips its 4-byte
            // length. Element idx then sits 4 * idx further on, e.g. idx 2 is 8 bytes past the
            // data start.
            int position2 = map.getInt(position1) + position1 + 4;
            int position3 = 4 * idx + position2;
            return map.getInt(position3);
        } else {
            // An absent field (offset 0) reads as codepoint 0.
            return 0;
        }
    }

    public final MetadataItem getAccessor() {
        ThreadLocal cache = THREAD_LOCAL_META;
        MetadataItem tempAccess = (MetadataItem) cache.get();
        if (tempAccess == null) {
            tempAccess = new MetadataItem();
            cache.set(tempAccess);
        }

        MetadataList holder = (MetadataList)this.buffer.list;
        int versionOffset = holder.readShort(6);
        // When the list field is absent, the accessor is returned without being repositioned.
        if (versionOffset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer)holder.map;
            int entriesPosition = versionOffset + holder.index + byteBuffer.getInt(versionOffset + holder.index) + 4;
            entriesPosition = this.position * 4 + entriesPosition;
            // Each list slot holds an offset relative to the slot itself, which is added to reach
            // the entry.
            entriesPosition = byteBuffer.getInt(entriesPosition) + entriesPosition;
            tempAccess.map = holder.map;
            if (tempAccess.map != null) {
                tempAccess.index = entriesPosition;
                // The entry's first int is subtracted to find its vtable, and the vtable's first
                // short gives its size.
                tempAccess.vtableStart = entriesPosition - ((ByteBuffer)tempAccess.map).getInt(entriesPosition);
                tempAccess.vtableSize = ((ByteBuffer)tempAccess.map).getShort(tempAccess.vtableStart);
            } else {
                tempAccess.index = 0;
                tempAccess.vtableStart = 0;
                tempAccess.vtableSize = 0;
            }
        }

        return tempAccess;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new java.lang.StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");

        MetadataItem accessor = getAccessor();
        int offset = accessor.readShort(4);
        int id = 0;
        if (offset != 0) {
            id = ((ByteBuffer)accessor.map).getInt(offset + accessor.index);
        }
        builder.append(Integer.toHexString(id));
        builder.append(", codepoints:");
        // Repositions the accessor before reading the vector length. Each getCodepoint call in the
        // loop then repositions it again.
        accessor = this.getAccessor();
        offset = accessor.readShort(16);
        int size = 0;
        if (offset != 0) {
            int position = offset + accessor.index;
            position = ((ByteBuffer)accessor.map).getInt(position) + position;
            size = ((ByteBuffer)accessor.map).getInt(position);
        }
        for (int i = 0; i < size; ++i) {
            builder.append(Integer.toHexString(this.getCodepoint(i)));
            builder.append(" ");
        }
        return builder.toString();
    }

}
