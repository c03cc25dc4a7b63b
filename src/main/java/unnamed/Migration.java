package unnamed;

import kotlin.NotImplementedError;

/**
 * Base class for all migrations. To add new migrations you must extend this class then forward the
 * super constructor a start version and an end version.
 */
public abstract class Migration {
    public final byte startVersion;
    // this is the db version of database after this migration
    public final byte endVersion;

    /**
     * Creates a new migration between {@code startVersion} and {@code endVersion}.
     *
     * @param startVersion The start version of the database.
     * @param endVersion The end version of the database after this migration runs.
     */
    public Migration(int startVersion,
                     int endVersion) {
        // The casts keep only the low 8 bits, so versions above 127 wrap. For example, 200 is
        // stored as -56.
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    /**
     * Should run the necessary migrations.
     *
     * @param connection The SQLite database.
     */
    public void migrate2(
            pz2 connection) {
        // Only ek3 connections are unwrapped and passed to migrate3. Any other connection throws
        // unless this method is overridden.
        if(connection instanceof ek3){
            migrate3(((ek3) connection).f);
        } else {
            throw new NotImplementedError(
                    "Migration functionality with a provided SQLiteDriver requires overriding " +
                            "the migrate(SQLiteConnection) function.");
        }
    }

    /**
     * Should run the necessary migrations.
     *
     * @param db The database.
     */
    public void migrate3(hy0 db) {
        // Throws by default, so a subclass must override at least one of the two migrate methods.
        throw new NotImplementedError(
                "Migration functionality with a SupportSQLiteDatabase (without a provided " +
                "SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
