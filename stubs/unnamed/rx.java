package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;

/** Stands in for datatransport-cct's ClientInfo.ClientType under a short name: holds the real one. */
public final class rx {
    public static final rx ANDROID_FIREBASE = new rx(ClientInfo.ClientType.ANDROID_FIREBASE);

    public final ClientInfo.ClientType a;

    private rx(ClientInfo.ClientType type) {
        this.a = type;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
