package io;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.builders.SetBuilder;

/**
 * One callback class serves many unrelated lambdas; kind selects the body, so each kind value must
 * stay paired with its call site.
 */
public final class LambdaDispatch implements ClickCallback {
   public final int kind;

   public LambdaDispatch(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.kind) {
            case 0: {
               QuestionAnswer item = (QuestionAnswer) arg;
               return "Q: " + item.question + " A: " + item.answer;
            }
            case 1:
               return UnitValue.INSTANCE;
            case 2: {
               Log.e("RemoteConfig", "Fetch Succeeded");
               AsyncOperation[] loads = new AsyncOperation[2];
               RemoteConfig config = RemoteConfig.getInstance();
               // Both loads are stored in the array and kept in locals, so the callback receives
               // the same two operations that whenAll waits on.
               AsyncOperation fetched = loads[0] = config.fetchedConfigs.get();
               AsyncOperation activated = loads[1] = config.activatedConfigs.get();
               AsyncOperation all = AsyncOperations.whenAll(loads);
               ConfigTaskCallback callback = new ConfigTaskCallback(config, fetched, activated, 5);
               // The callback runs on the config executor only after both loads finish, whether
               // they succeeded or failed.
               all.continueWith(config.executor, callback);
               return UnitValue.INSTANCE;
            }
            case 3: {
               JsonOptions options = (JsonOptions) arg;
               options.prettyPrint = true;
               options.ignoreUnknownKeys = true;
               options.coerceInputValues = true;
               options.lenient = true;
               return UnitValue.INSTANCE;
            }
            case 4: {
               // Rows where resultFrom is 0, newest first; kind 5 is the same query for resultFrom
               // 1.
               DbStatement statement = ((DbConnection) arg).prepare("SELECT * FROM results WHERE resultFrom is 0 ORDER BY time DESC");
               ArrayList<ScanResultEntity> results;
               try {
                  // Column indexes are looked up once by name, so the mapping does not depend on
                  // the table's column order.
                  int timeIndex = StatementColumns.getColumnIndex(statement, "time");
                  int typeIndex = StatementColumns.getColumnIndex(statement, "type");
                  int rawContentIndex = StatementColumns.getColumnIndex(statement, "rawContent");
                  int resultFromIndex = StatementColumns.getColumnIndex(statement, "resultFrom");
                  int storePathIndex = StatementColumns.getColumnIndex(statement, "storePath");
                  int likeStatusIndex = StatementColumns.getColumnIndex(statement, "likeStatus");
                  int versionIndex = StatementColumns.getColumnIndex(statement, "version");
                  results = new ArrayList<>();
                  while (statement.step()) {
                     ScanResultEntity entity = new ScanResultEntity();
                     entity.time = statement.getLong(timeIndex);
                     entity.type = (int) statement.getLong(typeIndex);
                     // Nullable text columns are checked first; the numeric columns are read
                     // without a null check.
                     entity.rawContent = statement.isNull(rawContentIndex) ? null : statement.getText(rawContentIndex);
                     entity.resultFrom = (int) statement.getLong(resultFromIndex);
                     entity.storePath = statement.isNull(storePathIndex) ? null : statement.getText(storePathIndex);
                     entity.likeStatus = (int) statement.getLong(likeStatusIndex);
                     entity.version = (int) statement.getLong(versionIndex);
                     results.add(entity);
                  }
               } finally {
                  // The statement is closed even if reading a row throws.
                  statement.close();
               }
               return results;
            }
            case 5: {
               DbStatement statement = ((DbConnection) arg).prepare("SELECT * FROM results WHERE resultFrom is 1 ORDER BY time DESC");
               ArrayList<ScanResultEntity> results;
               try {
                  int timeIndex = StatementColumns.getColumnIndex(statement, "time");
                  int typeIndex = StatementColumns.getColumnIndex(statement, "type");
                  int rawContentIndex = StatementColumns.getColumnIndex(statement, "rawContent");
                  int resultFromIndex = StatementColumns.getColumnIndex(statement, "resultFrom");
                  int storePathIndex = StatementColumns.getColumnIndex(statement, "storePath");
                  int likeStatusIndex = StatementColumns.getColumnIndex(statement, "likeStatus");
                  int versionIndex = StatementColumns.getColumnIndex(statement, "version");
                  results = new ArrayList<>();
                  while (statement.step()) {
                     ScanResultEntity entity = new ScanResultEntity();
                     entity.time = statement.getLong(timeIndex);
                     entity.type = (int) statement.getLong(typeIndex);
                     entity.rawContent = statement.isNull(rawContentIndex) ? null : statement.getText(rawContentIndex);
                     entity.resultFrom = (int) statement.getLong(resultFromIndex);
                     entity.storePath = statement.isNull(storePathIndex) ? null : statement.getText(storePathIndex);
                     entity.likeStatus = (int) statement.getLong(likeStatusIndex);
                     entity.version = (int) statement.getLong(versionIndex);
                     results.add(entity);
                  }
               } finally {
                  statement.close();
               }
               return results;
            }
            case 6: {
               List<ScanResultEntity> entities = (List<ScanResultEntity>) arg;
               // The capacity comes from the list size, or 10 if no size is known.
               ArrayList results = new ArrayList<>(IterableUtils.sizeOrDefault(entities, 10));
               for (ScanResultEntity entity : entities) {
                  results.add(entity.toScanResult());
               }
               return results;
            }
            case 7: {
               List<ScanResultEntity> entities = (List<ScanResultEntity>) arg;
               ArrayList results = new ArrayList<>(IterableUtils.sizeOrDefault(entities, 10));
               for (ScanResultEntity entity : entities) {
                  results.add(entity.toScanResult());
               }
               return results;
            }
            case 8:
               // Returns true only for a null argument.
               return arg == null;
            case 9: {
               Breed breed = (Breed) arg;
               return StringBuilderUtils.appendAndBuild(new StringBuilder().append(breed.name).append(" "), breed.matchPercent, "% matched");
            }
            case 10:
               return UnitValue.INSTANCE;
            case 11:
               // Advances one row and reports whether a row was available.
               return ((DbStatement) arg).step();
            case 12: {
               DbStatement statement = (DbStatement) arg;
               // Collects the first column of every row; duplicate ids collapse to one entry.
               SetBuilder ids = new SetBuilder<>();
               while (statement.step()) {
                  ids.add((int) statement.getLong(0));
               }
               return ids.c();
            }
            // Every kind not listed above, including out-of-range values, falls through to these
            // JSON options.
            default: {
               JsonOptions options = (JsonOptions) arg;
               options.ignoreUnknownKeys = true;
               options.lenient = true;
               options.encodeDefaults = true;
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // The throw keeps the compiler satisfied; rethrowUnchecked itself never returns.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
