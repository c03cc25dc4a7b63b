package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

/** Stands in for firebase-encoders' ObjectEncoder under StorageMetricsEncoder's name: is the real one. */
@SuppressWarnings("rawtypes")
public interface ValueEncoder extends ObjectEncoder {
}
