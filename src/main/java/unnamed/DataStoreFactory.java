/*
 * Supplies, by kind, either a new storage connection for a DataStore file or the coordinator of an
 * existing one. Kind 0 resolves the file, registers its canonical path in a shared set of active
 * files and refuses a second registration of the same path. It then builds the connection with the
 * storage's serializer and a coordinator made for that file. Any other kind reads the holder's
 * lazily produced connection and returns its coordinator.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class DataStoreFactory implements Function0<Object> {
    public final DataStoreHolder holder;
    public final byte kind;

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    DataStoreHolder owner = this.holder;
                    FileStorage storage = owner.storage;
                    // Canonicalizing first makes different paths to the same file, such as one
                    // containing "..", match in the active set.
                    File canonicalFile = ((File) storage.fileProducer.produce()).getCanonicalFile();
                    // The lock turns the contains check and the add into one step, so two callers
                    // racing on the same file cannot both register it.
                    synchronized (FileStorage.activeFilesLock) {
                        String element = canonicalFile.getAbsolutePath();
                        Set activeFiles = FileStorage.activeFiles;
                        if (activeFiles.contains(element)) {
                            String message = "There are multiple DataStores active for the same file: " + element + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by " +
                                    "confirming that the scope is" + " cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        element.getClass();
                        activeFiles.add(element);
                    }
                    return new StorageConnection(canonicalFile, storage.serializer, (InterProcessCoordinator) storage.coordinatorProducer.create(canonicalFile), new FileCallback(canonicalFile, (byte) 18));
                }
                default:
                    return ((StorageConnection) this.holder.connection.getValue()).coordinator;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public DataStoreFactory(DataStoreHolder p1, byte p2) {
        this.holder = p1;
        this.kind = p2;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
