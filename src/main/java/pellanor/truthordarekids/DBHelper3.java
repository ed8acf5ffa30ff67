package pellanor.truthordarekids;

import android.content.Context;

/**
 * The players' own dares, kept like the custom truths of DBHelper2 in a database of their own.
 */
public class DBHelper3 extends DBHelper2 {

    public DBHelper3(Context context) {
        super(context, "customdares.db");
    }
}
