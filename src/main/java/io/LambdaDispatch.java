/*
 * One Function1 whose kind, fixed at construction, picks the job invoke does. The jobs are: format
 * a Q&A item, return Unit, activate remote config, set JSON options, load result rows by source,
 * map entities to scan results, test for null, label a breed, step a statement, and collect
 * integer ids. Each case casts arg to the type it needs, so the caller must pair kind with a
 * matching argument. Anything thrown, checked or not, passes out unchanged through
 * rethrowUnchecked.
 */
package io;

import android.util.Log;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class LambdaDispatch implements Function1<Object, Object> {
   /**
    * Values 0 to 12 each have their own case; any other value falls through to the default JSON
    * setup.
    */
   public final int kind;

   public LambdaDispatch(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         // A mismatched kind and argument fails with ClassCastException, which the catch below
         // rethrows.
         switch (this.kind) {
            case 0: {
               QaItem item = (QaItem) arg;
               // For question "X" and answer "Y" the result is "Q: X A: Y".
               return "Q: " + item.getQuestion() + " A: " + item.getAnswer();
            }
            case 1:
               return Unit.INSTANCE;
            case 2: {
               Log.e("RemoteConfig", "Fetch Succeeded");
               // Activates the fetched configs once both the fetched and the active ones are
               // loaded, whether they succeeded or failed.
               FirebaseRemoteConfig.getInstance().activate();
               return Unit.INSTANCE;
            }
            case 3: {
               // Turns on pretty printing, unknown-key skipping, value coercion and leniency; the
               // default case skips pretty printing and turns on encoding of defaults instead.
               JsonBuilder options = (JsonBuilder) arg;
               options.setPrettyPrint(true);
               options.setIgnoreUnknownKeys(true);
               options.setCoerceInputValues(true);
               options.setLenient(true);
               return Unit.INSTANCE;
            }
            case 4: {
               // Cases 4 and 5 are identical except for the resultFrom value in the query, 0 here
               // and 1 there; both return rows newest first.
               SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM results WHERE resultFrom is 0 ORDER BY time DESC");
               ArrayList<ScanResultEntity2> results;
               try {
                  // Columns are looked up by name once, before stepping, so SELECT * column order
                  // does not matter; a missing column throws before any row is read.
                  int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                  int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                  int rawContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rawContent");
                  int resultFromIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resultFrom");
                  int storePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "storePath");
                  int likeStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likeStatus");
                  int versionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "version");
                  results = new ArrayList<>();
                  while (statement.step()) {
                     ScanResultEntity2 entity = new ScanResultEntity2();
                     entity.time = statement.getLong(timeIndex);
                     // Integer columns are read as long and narrowed to int, so stored values
                     // outside the int range wrap.
                     entity.type = (int) statement.getLong(typeIndex);
                     // The isNull checks keep absent text as null rather than reading it.
                     entity.rawContent = statement.isNull(rawContentIndex) ? null : statement.getText(rawContentIndex);
                     entity.from = (int) statement.getLong(resultFromIndex);
                     entity.storePath = statement.isNull(storePathIndex) ? null : statement.getText(storePathIndex);
                     entity.likeStatus = (int) statement.getLong(likeStatusIndex);
                     entity.version = (int) statement.getLong(versionIndex);
                     results.add(entity);
                  }
               } finally {
                  // The finally closes the statement even when a read throws, and the list is only
                  // returned once every row has been read.
                  statement.close();
               }
               return results;
            }
            case 5: {
               SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM results WHERE resultFrom is 1 ORDER BY time DESC");
               ArrayList<ScanResultEntity2> results;
               try {
                  int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                  int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                  int rawContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rawContent");
                  int resultFromIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resultFrom");
                  int storePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "storePath");
                  int likeStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likeStatus");
                  int versionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "version");
                  results = new ArrayList<>();
                  while (statement.step()) {
                     ScanResultEntity2 entity = new ScanResultEntity2();
                     entity.time = statement.getLong(timeIndex);
                     entity.type = (int) statement.getLong(typeIndex);
                     entity.rawContent = statement.isNull(rawContentIndex) ? null : statement.getText(rawContentIndex);
                     entity.from = (int) statement.getLong(resultFromIndex);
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
               List<ScanResultEntity2> entities = (List<ScanResultEntity2>) arg;
               // The list is presized to the input's size, and output order follows input order.
               ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
               for (ScanResultEntity2 entity : entities) {
                  results.add(entity.toScanResult());
               }
               return results;
            }
            case 7: {
               List<ScanResultEntity2> entities = (List<ScanResultEntity2>) arg;
               // Same mapping as case 6, kept under a separate kind.
               ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
               for (ScanResultEntity2 entity : entities) {
                  results.add(entity.toScanResult());
               }
               return results;
            }
            case 8:
               // Returns a Boolean that is true only for a null argument.
               return arg == null;
            case 9: {
               Breed breed = (Breed) arg;
               // A breed named "Beagle" with matchPercent 87 yields "Beagle 87% matched".
               return new StringBuilder().append(breed.name).append(" ").append(breed.matchPercent).append("% matched").toString();
            }
            case 10:
               return Unit.INSTANCE;
            case 11:
               // Advances the statement by one row and reports whether a row was available.
               return ((SQLiteStatement) arg).step();
            case 12: {
               SQLiteStatement statement = (SQLiteStatement) arg;
               SetBuilder ids = new SetBuilder<>();
               while (statement.step()) {
                  // Reads the first column of each row as an int; the set drops duplicate ids, and
                  // build returns the finished set.
                  ids.add((int) statement.getLong(0));
               }
               return ids.build();
            }
            default: {
               JsonBuilder options = (JsonBuilder) arg;
               options.setIgnoreUnknownKeys(true);
               options.setLenient(true);
               options.setEncodeDefaults(true);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Function1.invoke declares no checked exceptions, so this lets SQL and other checked
         // failures reach the caller unwrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
