/*
 * Helpers over an androidx SQLiteConnection: one runs a single SQL string by preparing it,
 * stepping it once and closing it, and the other turns an error code and optional message into a
 * thrown android.database.SQLException.
 */
package io;

import android.database.SQLException;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SqliteHelper {
    public static final void executeSql(SQLiteConnection sQLiteConnection, String query) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "<this>");
        Intrinsics.checkNotNullParameter(query, "sql");
        SQLiteStatement preparedStmt = sQLiteConnection.prepare(query);
        // Only one step is taken, so a statement that produces rows yields just its first. On
        // failure, closeFinally closes the statement and keeps any close error as suppressed
        // before the original error is rethrown.
        try {
            preparedStmt.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(preparedStmt, e);
            }
        }
        preparedStmt.close();
    }

    /**
     * Never returns normally. For example, code 5 with message "busy" becomes "Error code: 5,
     * message: busy", and a null message leaves only the code part.
     */
    public static final void throwSqlError(int code, String message) {
        StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append("Error code: " + code);
        if (message != null) {
            msgBuilder.append(", message: " + message);
        }
        String msg = msgBuilder.toString();
        throw new SQLException(msg);
    }
}
