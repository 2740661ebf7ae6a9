package io;

import android.database.SQLException;

public abstract class SqliteHelper {
    /**
     * Prepares the statement, runs it and closes it, also when execution throws.
     */
    public static final void executeSql(SQLiteConnection sQLiteConnection, String query) {
        Intrinsics.e(sQLiteConnection, "<this>");
        Intrinsics.e(query, "sql");
        SQLiteStatement preparedStmt = sQLiteConnection.r0(query);
        try {
            // On failure the statement is closed with the error attached, and the original
            // throwable is rethrown.
            preparedStmt.j0();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseables.closeFinally(preparedStmt, e);
            }
        }
        // Reached only on success.
        preparedStmt.close();
    }

    /**
     * Always throws; for example code 5 with message "busy" gives "Error code: 5, message: busy".
     */
    public static final void throwSqlError(int code, String message) {
        StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append("Error code: " + code);
        // A null message leaves only the code in the text.
        if (message != null) {
            msgBuilder.append(", message: " + message);
        }
        String msg = msgBuilder.toString();
        throw new SQLException(msg);
    }
}
