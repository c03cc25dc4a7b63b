package unnamed;

/** AutoValue's null check under LibraryVersion's name: throws as TagLong.throwNullPointer does. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) {
        TagLong.throwNullPointer(message);
    }
}
