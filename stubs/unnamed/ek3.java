package unnamed;

import androidx.sqlite.driver.SupportSQLiteConnection;

/** Stands in for sqlite-framework's SupportSQLiteConnection under a short name: holds the real one and its database. */
public final class ek3 implements pz2 {
    public final SupportSQLiteConnection a;
    public final hy0 f;

    public ek3(SupportSQLiteConnection connection) {
        this.a = connection;
        this.f = new hy0(connection.getDb());
    }
}
