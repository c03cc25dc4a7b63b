/*
 * Value wrapper for one int, layoutId, and compared by that int alone. hashCode uses
 * Integer.hashCode, so equal instances hash equally, and toString prints LayoutInfo(layoutId=n).
 */
package unnamed;

public final class LayoutInfo {
    public final int layoutId;

    public LayoutInfo(int n) {
        layoutId = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LayoutInfo)) {
            return false;
        }
        if (layoutId != ((LayoutInfo) object).layoutId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(layoutId);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LayoutInfo(layoutId=");
        stringBuilder = stringBuilder.append(layoutId);
        return stringBuilder.append(")").toString();
    }
}
