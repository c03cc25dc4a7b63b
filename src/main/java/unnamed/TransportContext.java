/*
 * Immutable key made of a backend name, optional extras bytes and a priority. equals and hashCode
 * compare the extras by content. builder() returns a th with its priority preset to sn2.DEFAULT,
 * and toString prints the extras as Base64.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {

    public final String backendName;
    public final byte[] extras;
    public final sn2 priority;

    public TransportContext(String backendName, byte[] extras, sn2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static th builder() {
        th builder = new th((byte) 4, false);
        // Only the priority is preset; the rest of the builder is as th's constructor leaves it.
        builder.i = sn2.DEFAULT;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) object;
            // backendName and priority must be non-null because equals is called on them. extras
            // may be null, and two null arrays are equal under Arrays.equals.
            if (backendName.equals(transportContext.backendName) && Arrays.equals(extras, transportContext.extras) && priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = backendName.hashCode();
        int n2 = Arrays.hashCode(extras);
        int n3 = priority.hashCode();
        // Each part is XORed into the running value, which is multiplied by 1000003 between steps.
        // Arrays.hashCode gives 0 for null extras.
        return ((n ^ 0xF4243) * 1000003 ^ n2) * 1000003 ^ n3;
    }

    @Override
    public final String toString() {
        byte[] byteArray = extras;
        String encoded;
        if (byteArray == null) {
            encoded = "";
        } else {
            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks. Null extras print
            // as an empty string.
            encoded = Base64.encodeToString(byteArray, 2);
        }
        StringBuilder stringBuilder = new StringBuilder("TransportContext(");
        stringBuilder = stringBuilder.append(backendName).append(", ").append((Object) priority).append(", ");
        stringBuilder = stringBuilder.append(encoded);
        return stringBuilder.append(")").toString();
    }
}
