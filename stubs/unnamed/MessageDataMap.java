package unnamed;

import androidx.collection.ArrayMap;

/** androidx.collection's ArrayMap of a message's data entries, under the code's name. */
public final class MessageDataMap extends ArrayMap<String, String> {
    public MessageDataMap(int capacity) {
        super(capacity);
    }
}
