package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

/** Stands in for firebase-encoders-proto's Protobuf annotation type under StorageMetricsEncoder's name. */
public interface ProtoTag extends Protobuf {
}
