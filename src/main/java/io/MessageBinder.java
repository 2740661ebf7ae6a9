/*
 * One Room insert adapter covers three entity types. The kind passed in picks both the SQL that
 * createQuery returns and how bind casts the entity and fills the placeholders, so the two
 * switches must stay matched in column count and order. Any kind other than 0 or 1 falls to the
 * chat_message branch, and a mismatched entity fails at the cast.
 */
package io;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;
import qr.barcode.scanner.anyscan.data.AnyscanResultEntity;

/**
 * Room insert adapter; kind selects the table: 0 scanner_result (AnyscanResultEntity), 1 results
 * (ScanResultEntity2), 2 chat_message (ChatMessage). bind is public so DAO code can bind a
 * statement it prepared itself.
 */
public final class MessageBinder extends EntityInsertAdapter<Object> {
    public final int kind;

    public MessageBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `scanner_result` (`time`,`imageInfo`,`isAutoLayout`) VALUES (?,?,?)";
            case 1:
                // With OR REPLACE, a row that clashes on a unique key is deleted and the new row
                // inserted, where kind 0's OR ABORT fails the insert instead.
                return "INSERT OR REPLACE INTO `results` (`time`,`type`,`rawContent`,`resultFrom`,`storePath`,`likeStatus`,`version`) VALUES (?,?,?,?,?,?,?)";
            default:
                // nullif(?, 0) turns an id of 0 into NULL so the database assigns a new row id.
                return "INSERT OR REPLACE INTO `chat_message` (`id`,`sessionId`,`time`,`role`,`content`,`attachData`,`planId`,`type`,`isLocked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                AnyscanResultEntity row = (AnyscanResultEntity) entity;
                // Placeholders are 1-based and follow the column list of the kind 0 query. The
                // boolean is stored as 1 or 0.
                statement.bindLong(1, row.time);
                statement.bindText(2, row.imageInfo);
                statement.bindLong(3, row.isAutoLayout ? 1L : 0L);
                return;
            }
            case 1: {
                ScanResultEntity2 row = (ScanResultEntity2) entity;
                statement.bindLong(1, row.time);
                statement.bindLong(2, row.type);
                statement.bindText(3, row.rawContent);
                statement.bindLong(4, row.from);
                // storePath may be null, and column 5 then gets SQL NULL.
                if (row.storePath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, row.storePath);
                }
                statement.bindLong(6, row.likeStatus);
                statement.bindLong(7, row.version);
                return;
            }
            default: {
                ChatMessage row = (ChatMessage) entity;
                // Nine binds in the order of the chat_message column list. Column 3, time, takes
                // the message timestamp.
                statement.bindLong(1, row.getId());
                statement.bindLong(2, row.getSessionId());
                statement.bindLong(3, row.getTimestamp());
                statement.bindText(4, row.getRole());
                statement.bindText(5, row.getContent());
                statement.bindText(6, row.getAttachData());
                statement.bindText(7, row.getPlanId());
                // The enum is stored by its constant name rather than its ordinal, so renaming a
                // constant changes the text written for new rows.
                statement.bindText(8, row.getType().name());
                statement.bindLong(9, row.isLocked() ? 1L : 0L);
            }
        }
    }
}
