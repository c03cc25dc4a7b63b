package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stands in for sqlite's SupportSQLiteDatabase under a short name: holds the real one. */
public final class hy0 {
    public final SupportSQLiteDatabase a;

    public hy0(SupportSQLiteDatabase database) {
        this.a = database;
    }
}
