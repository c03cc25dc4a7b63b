package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/** Stands in for firebase-encoders-proto's AtProtobuf under StorageMetricsEncoder's name: the real Protobuf of a tag. */
public final class ProtoTagValue {
    public final Protobuf annotation;

    public ProtoTagValue(int tag) {
        this.annotation = new AtProtobuf().tag(tag).build();
    }
}
