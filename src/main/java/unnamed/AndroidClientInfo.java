/*
 * Wraps one al value as a client record whose client type is always rx.ANDROID_FIREBASE. Equality,
 * hashing and toString depend only on that fixed type and the wrapped value.
 */
package unnamed;

public final class AndroidClientInfo extends sx {

    public final al androidInfo;

    public AndroidClientInfo(al androidInfo) {
        this.androidInfo = androidInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof sx) {
                sx clientInfo = (sx) o;
                rx clientType = rx.ANDROID_FIREBASE;
                if (clientType.equals(clientType)) {
                    al other = ((AndroidClientInfo) clientInfo).androidInfo;
                    if (this.androidInfo.equals(other)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The client-type term is the same for every instance, so only androidInfo.hashCode()
        // makes two hashes differ.
        return (rx.ANDROID_FIREBASE.hashCode() ^ 0xF4243) * 0xF4243 ^ androidInfo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ClientInfo{clientType=");
        return stringBuilder.append(rx.ANDROID_FIREBASE).append(", androidClientInfo=").append(androidInfo).append("}").toString();
    }
}
