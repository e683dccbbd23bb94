/*
 * SQLiteOpenHelper for one events table with an integer id and a blob payload. The database file
 * is opened lazily on the first getReadableDatabase or getWritableDatabase call, and onCreate runs
 * only when that file is new.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventDatabase extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public EventDatabase(Context context, String name, int version) {
        // A null cursor factory selects the default cursor; a version below 1 makes the helper
        // throw IllegalArgumentException.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY aliases the rowid, so an insert without _id gets a fresh positive
        // id, which the tests check with insert > 0.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
