/*
 * Runs one Room query on a SQLiteConnection passed to invoke, picking the statement by type and
 * binding the stored long as its only parameter. Type 0 reads one scanner_result row into an
 * AnyscanResultEntity, type 1 deletes a chat session's messages, type 2 lists a session's
 * messages, and any other type reads one results row into a ScanResultEntity2. Each branch closes
 * its statement in a finally block, and any throwable leaves invoke unwrapped through rethrow.
 */
package io;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType;
import qr.barcode.scanner.anyscan.data.AnyscanResultEntity;

public final class RoomQueryTask implements Function1<Object, Object> {
   /**
    * Values 0, 1 and 2 pick their own branches; every other value falls through to the
    * results-table query.
    */
   public final int type;
   /**
    * Bound to the single placeholder: type 0 and the default branch compare it with a time column,
    * while types 1 and 2 compare it with sessionId.
    */
   public final long time;

   public RoomQueryTask(int type, long time) {
      this.type = type;
      this.time = time;
   }

   /**
    * Fixes type at 2, so invoke returns the messages of session time in ascending time order.
    */
   public RoomQueryTask(ChatDao dao, long time) {
      this.type = 2;
      this.time = time;
   }

   @Override
   public final Object invoke(Object result) {
      try {
         switch (this.type) {
            case 0: {
               final SQLiteConnection connection = (SQLiteConnection) result;
               // Selects every column, so the column indexes are then looked up by name.
               final SQLiteStatement _countStmt = connection.prepare("SELECT * FROM scanner_result WHERE time = ?");
               Object r;
               try {
                  // SQLite parameter indexes start at 1.
                  _countStmt.bindLong(1, (long)this.time);
                  // Column indexes are resolved once, before stepping, and each lookup throws if
                  // the result set lacks the named column.
                  int time_col = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "time");
                  int image_col = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "imageInfo");
                  int is_select_col = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "isAutoLayout");
                  // Only the first matching row is read; no row gives null.
                  if(_countStmt.step()) {
                     final String imageInfo;
                     // The constructor values are placeholders: time and imageInfo are overwritten
                     // from the row, and isAutoLayout is set in both branches below.
                     final AnyscanResultEntity scanResuleEntity = new AnyscanResultEntity(System.currentTimeMillis(), "", false);
                     scanResuleEntity.time = _countStmt.getLong(time_col);
                     if (_countStmt.isNull(image_col)) {
                        imageInfo = null;
                     }
                     else {
                        imageInfo = _countStmt.getText(image_col);
                     }
                     // A NULL imageInfo column makes this throw NullPointerException, which
                     // escapes invoke through rethrow.
                     Intrinsics.checkNotNullParameter(imageInfo, "<set-?>");
                     scanResuleEntity.imageInfo = imageInfo;
                     // Stored as an integer: 0 gives false, and any other value, such as 1 or 2,
                     // gives true.
                     if ((int)_countStmt.getLong(is_select_col) != 0) {
                        scanResuleEntity.isAutoLayout = true;
                     }
                     else {
                        scanResuleEntity.isAutoLayout = false;
                     }
                     r = scanResuleEntity;
                  }
                  else {
                     r = null;
                  }
               } finally {
                  // Closing in finally releases the statement even when binding or reading throws.
                  _countStmt.close();
               }
               return r;
            }
            case 1: {
               final SQLiteConnection connection = (SQLiteConnection) result;
               // One step runs the delete; nothing is read back, so the result is Unit whether or
               // not any rows matched.
               final SQLiteStatement _countStmt = connection.prepare("DELETE FROM chat_message WHERE sessionId = ?");
               try {
                  _countStmt.bindLong(1, (long)this.time);
                  _countStmt.step();
               } finally {
                  _countStmt.close();
               }
               return Unit.INSTANCE;
            }
            case 2: {
               final SQLiteConnection connection = (SQLiteConnection) result;
               // Ascending order returns the messages oldest first.
               final SQLiteStatement _countStmt = connection.prepare("SELECT * FROM chat_message WHERE sessionId = ? ORDER BY time ASC");
               try {
                  _countStmt.bindLong(1, (long)this.time);
                  final int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "id");
                  final int sessionIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "sessionId");
                  final int timeCol = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "time");
                  final int roleCol = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "role");
                  final int contentCol = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "content");
                  final int attachDataCol = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "attachData");
                  final int planIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "planId");
                  final int typeCol = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "type");
                  final int isLockedCol = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "isLocked");
                  // Stays empty, not null, when the session has no messages.
                  final ArrayList r = new ArrayList();
                  while (_countStmt.step()) {
                     // The id column is narrowed from long to int.
                     final int _tmpId = (int) _countStmt.getLong(idCol);
                     final long _tmpSessionId = (long) _countStmt.getLong(sessionIdCol);
                     final long _tmpTime = (long) _countStmt.getLong(timeCol);
                      String tmp;
                      // Role, content, attachment data and planId may each be NULL and pass
                      // through as null.
                      if (_countStmt.isNull(roleCol)) {
                          tmp = null;
                      } else {
                          tmp = _countStmt.getText(roleCol);
                      }
                     final String _tmpRole = tmp;
                     final String _tmpContent;
                     if (_countStmt.isNull(contentCol)) {
                         _tmpContent = null;
                     } else {
                        _tmpContent = _countStmt.getText(contentCol);
                     }
                     final String _tmpAttachData;
                     if (_countStmt.isNull(attachDataCol)) {
                         _tmpAttachData = null;
                     } else {
                        _tmpAttachData = _countStmt.getText(attachDataCol);
                     }
                     final String _tmpPlanId;
                     if (_countStmt.isNull(planIdCol)) {
                         _tmpPlanId = null;
                     } else {
                        _tmpPlanId = _countStmt.getText(planIdCol);
                     }
                      String tmp07;
                      if (_countStmt.isNull(typeCol)) {
                          tmp07 = null;
                      } else {
                          tmp07 = _countStmt.getText(typeCol);
                      }
                     final String _tmpName07 = tmp07;
                     // The type column holds an enum constant name. NULL throws
                     // NullPointerException here, and a name that matches no MessageType constant
                     // makes valueOf throw IllegalArgumentException.
                     Intrinsics.checkNotNullParameter(_tmpName07, "roleName");
                     final MessageType type = MessageType.valueOf(_tmpName07);
                     // Any nonzero isLocked value, for example 1, maps to true.
                     final boolean _tmpIsLocked = (int) (_countStmt.getLong(isLockedCol)) != 0;
                     r.add(new ChatMessage(_tmpId, _tmpSessionId, _tmpTime, _tmpRole, _tmpContent, _tmpAttachData, _tmpPlanId, type, _tmpIsLocked));
                  }
                  return r;
               } finally {
                  _countStmt.close();
               }
            }
            default: {
               final SQLiteConnection connection = (SQLiteConnection) result;
               // Same single-row pattern as type 0, run against the results table.
               final SQLiteStatement _countStmt = connection.prepare("SELECT * FROM results WHERE time = ?");
               try {
                  _countStmt.bindLong(1, (long)this.time);
                  final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "time");
                  final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "type");
                  final int _cursorIndexOfRawContent = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "rawContent");
                  final int _cursorIndexOfFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "resultFrom");
                  final int _cursorIndexOfStorePath = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "storePath");
                  final int _cursorIndexOfLikeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "likeStatus");
                  final int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_countStmt, "version");
                  final ScanResultEntity2 _result;
                  if (_countStmt.step()) {
                     final String _tmpStorePath;
                     // Fields are filled one by one from the row; the integer columns type,
                     // resultFrom, likeStatus and version are narrowed to int.
                     _result = new ScanResultEntity2();
                     _result.time = _countStmt.getLong(_cursorIndexOfTime);
                     _result.type = (int)_countStmt.getLong(_cursorIndexOfType);
                     final String _tmpRawContent;
                     if (_countStmt.isNull(_cursorIndexOfRawContent)) {
                        _tmpRawContent = null;
                     } else {
                        _tmpRawContent = _countStmt.getText(_cursorIndexOfRawContent);
                     }
                     // rawContent must not be NULL, while storePath below may be.
                     Intrinsics.checkNotNullParameter(_tmpRawContent, "<set-?>");
                     _result.rawContent = _tmpRawContent;
                     // The resultFrom column fills the from field.
                     _result.from = (int)_countStmt.getLong(_cursorIndexOfFrom);
                     if (_countStmt.isNull(_cursorIndexOfStorePath)) {
                        _tmpStorePath = null;
                     } else {
                        _tmpStorePath = _countStmt.getText(_cursorIndexOfStorePath);
                     }
                     _result.storePath = _tmpStorePath;
                     _result.likeStatus = (int)_countStmt.getLong(_cursorIndexOfLikeStatus);
                     _result.version = (int)_countStmt.getLong(_cursorIndexOfVersion);
                  } else {
                     _result = null;
                  }
                  return _result;
               } finally {
                  _countStmt.close();
               }
            }
         }
      } catch (Throwable t) {
         // rethrow never returns; the throw statement only tells the compiler that this path ends.
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      // The cast to T is erased, so no check happens and the original throwable, checked or not,
      // propagates unchanged.
      throw (T) x;
   }
}
