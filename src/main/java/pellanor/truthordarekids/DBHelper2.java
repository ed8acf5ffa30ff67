package pellanor.truthordarekids;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The players' own truths, one row per question text. Game adds every row to the game when the
 * "custom" preference is on. DBHelper3 keeps the dares the same way in a database of its own.
 */
public class DBHelper2 extends SQLiteOpenHelper {

    public static final String TABLE = "questions";
    public static final String COLUMN_TEXT = "question";

    public DBHelper2(Context context) {
        this(context, "customtruths.db");
    }

    DBHelper2(Context context, String databaseName) {
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_TEXT + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    /**
     * Every stored question text in the order it was added; empty when there are none. The
     * database is closed again after the read.
     */
    public ArrayList<String> getAllQuestions() {
        ArrayList<String> texts = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_TEXT}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            close();
        }
        return texts;
    }
}
