/*
 * Loads the chat messages of one session that are older than a given time, as a function run
 * against an open SQLiteConnection. The constructor fixes the cutoff time and the session id.
 * invoke binds both values, resolves every column index once, then maps each row to a ChatMessage
 * in ascending time order. Any throwable leaves invoke unwrapped through sneakyThrow.
 */
package io;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType;

public final class ChatMessagesQuery implements Function1<Object, Object> {
    public final long startTime;
    public final long sessionId;

    public ChatMessagesQuery(ChatDao chatDao, long time, long sessionId) {
        this.startTime = time;
        this.sessionId = sessionId;
    }

    /**
     * obj must be a SQLiteConnection; the result is an ArrayList of ChatMessage, empty when no row
     * matches.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            long time = this.startTime;
            long sessionId = this.sessionId;
            // The cutoff is strict: with startTime 1000 and sessionId 7, a session-7 row at time
            // 999 is returned and one at time 1000 is not.
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM chat_message WHERE time < ? AND sessionId = ? ORDER BY time ASC");
            ArrayList arrayList;
            try {
                statement.bindLong(1, time);
                statement.bindLong(2, sessionId);
                // Indexes are looked up by name once, before stepping, so a missing column throws
                // before any row is read.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
                int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                int roleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role");
                int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                int attachDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachData");
                int planIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "planId");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int isLockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLocked");
                arrayList = new ArrayList<>();
                while (statement.step()) {
                    int id = (int) statement.getLong(idIndex);
                    long messageSessionId = statement.getLong(sessionIdIndex);
                    long messageTime = statement.getLong(timeIndex);
                    // Text columns stay null when the stored value is SQL NULL.
                    String role = statement.isNull(roleIndex) ? null : statement.getText(roleIndex);
                    String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                    String attachData = statement.isNull(attachDataIndex) ? null : statement.getText(attachDataIndex);
                    String planId = statement.isNull(planIdIndex) ? null : statement.getText(planIdIndex);
                    String typeName = null;
                    if (!statement.isNull(typeIndex)) {
                        typeName = statement.getText(typeIndex);
                    }
                    MessageType valueOf = MessageType.valueOf(typeName);
                    // isLocked is stored as an integer; any nonzero value counts as true.
                    boolean isLocked = (int) statement.getLong(isLockedIndex) != 0;
                    arrayList.add(new ChatMessage(id, messageSessionId, messageTime, role, content, attachData, planId, valueOf, isLocked));
                }
            } finally {
                // Closing in finally releases the statement even when binding or row mapping
                // throws.
                statement.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            // The RuntimeException return type lets this be written as a throw, so the compiler
            // sees the branch end; the helper itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked or wrapped and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
