package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;

/**
 * Stands in for datatransport-cct's ClientInfo under a short name: is the real one. The code's one kind of it is
 * AndroidClientInfo, whose equals casts to it as well.
 */
public abstract class sx extends ClientInfo {
    @Override
    public ClientInfo.ClientType getClientType() {
        return rx.ANDROID_FIREBASE.a;
    }

    @Override
    public com.google.android.datatransport.cct.internal.AndroidClientInfo getAndroidClientInfo() {
        return ((AndroidClientInfo) this).androidInfo.a;
    }
}
