/*
 * Keeps four edge-overscroll effects, one for each end of each axis. Each is created lazily,
 * tinted with one color and sized from a packed size. The getters create an effect on first use
 * through createEdgeEffect and cache it in its field. The static helpers report whether an effect
 * is still running or still holds a stretch distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    public long size;
    public EdgeEffect verticalStartEffect;
    public EdgeEffect verticalEndEffect;
    public EdgeEffect horizontalStartEffect;
    public EdgeEffect horizontalEndEffect;
    public EdgeEffect pendingVerticalStart;
    public EdgeEffect pendingVerticalEnd;
    public EdgeEffect pendingHorizontalStart;
    public EdgeEffect pendingHorizontalEnd;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * A null effect has never been created and counts as inactive.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) return false;
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) return false;
        // Below API 31 the distance is taken as 0, so this returns false there.
        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f;
        return distance != 0.0f;
    }

    public EdgeEffect createEdgeEffect(ScrollOrientation orientation) {
        // API 31 and later use the platform-backed factory; older versions use CompatEdgeEffect.
        EdgeEffect edgeEffect = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.create(this.context) : new CompatEdgeEffect(this.context);
        edgeEffect.setColor(this.color);

        // A zero size skips setSize entirely.
        if (!IntSizes.equal(this.size, 0L)) {
            long j = this.size;
            // size packs width in the high and height in the low 32 bits
            if (orientation == ScrollOrientation.Vertical) {
                int width = (int) (j >> 32);
                int height = (int) (j & 0xFFFFFFFFL);
                edgeEffect.setSize(width, height);
            } else {
                // Horizontal effects swap the axes: a width of 100 and a height of 40 give
                // setSize(40, 100).
                int width = (int) (j & 0xFFFFFFFFL);
                int height = (int) (j >> 32);
                edgeEffect.setSize(width, height);
            }
        }
        return edgeEffect;
    }

    /**
     * This and the other getters build their effect once, with the orientation matching their
     * axis, and return the cached instance afterwards.
     */
    public EdgeEffect getVerticalEndEffect() {
        EdgeEffect effect = this.verticalEndEffect;
        if (effect == null) {
            effect = createEdgeEffect(ScrollOrientation.Vertical);
            this.verticalEndEffect = effect;
        }
        return effect;
    }

    public EdgeEffect getHorizontalStartEffect() {
        EdgeEffect effect = this.horizontalStartEffect;
        if (effect == null) {
            effect = createEdgeEffect(ScrollOrientation.Horizontal);
            this.horizontalStartEffect = effect;
        }
        return effect;
    }

    public EdgeEffect getHorizontalEndEffect() {
        EdgeEffect effect = this.horizontalEndEffect;
        if (effect == null) {
            effect = createEdgeEffect(ScrollOrientation.Horizontal);
            this.horizontalEndEffect = effect;
        }
        return effect;
    }

    public EdgeEffect getVerticalStartEffect() {
        EdgeEffect effect = this.verticalStartEffect;
        if (effect == null) {
            effect = createEdgeEffect(ScrollOrientation.Vertical);
            this.verticalStartEffect = effect;
        }
        return effect;
    }
}
