/*
 * The kind picks both the SQL and the bindings, so createQuery and bind have to agree on
 * placeholder positions. Every other column value comes from the entity.
 */
package io;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room delete/update adapter of the results table, keyed by time: kind 1 deletes the row, kind 2
 * rewrites every column of the row.
 */
public final class ResultEntityMapper extends EntityDeleteOrUpdateAdapter<ScanResultEntity2> {
    public final int kind;

    public ResultEntityMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (this.kind == 1) {
            return "DELETE FROM `results` WHERE `time` = ?";
        }
        // time fills both the first SET slot and the WHERE slot, so an update leaves the row's key
        // unchanged.
        return "UPDATE OR ABORT `results` SET `time` = ?,`type` = ?,`rawContent` = ?,`resultFrom` = ?,`storePath` = ?,`likeStatus` = ?,`version` = ? WHERE `time` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, ScanResultEntity2 entity) {
        // Delete binds only the key, at placeholder 1.
        if (this.kind == 1) {
            statement.bindLong(1, entity.time);
            return;
        }
        statement.bindLong(1, entity.time);
        statement.bindLong(2, entity.type);
        statement.bindText(3, entity.rawContent);
        statement.bindLong(4, entity.from);
        // A null storePath is stored as SQL NULL; the other columns are always bound.
        if (entity.storePath == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.storePath);
        }
        statement.bindLong(6, entity.likeStatus);
        statement.bindLong(7, entity.version);
        // Placeholder 8 is the WHERE key, the same time bound at 1.
        statement.bindLong(8, entity.time);
    }
}
