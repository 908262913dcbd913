// Stand-in for the B4A SQL library, on android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    /** Binds the list's items to the statement's parameters, in order. */
    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public static class CursorWrapper {
        private Cursor cursor;

        /** Takes a query's result, closing the one it held before. */
        public void setObject(Cursor cursor) {
            // This stub closes the earlier cursor itself; B4A's Cursor leaves the old result open
            // when a new one is assigned, until Close is called.
            if (this.cursor != null) {
                this.cursor.close();
            }
            this.cursor = cursor;
        }

        public void setPosition(int position) {
            cursor.moveToPosition(position);
        }

        public int getRowCount() {
            return cursor.getCount();
        }

        public String GetString(String column) {
            return cursor.getString(cursor.getColumnIndexOrThrow(column));
        }
    }
}
