/*
 * Places the leading, title and trailing slots of a title bar, each vertically centered within the
 * given height. Leading is placed at x 0 and trailing against the right edge. The title starts at
 * its alignment position and is then shifted to stay clear of both slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class TitleBarPlacement implements Function1 {
    public final sh2 leading;
    public final int height;
    public final sh2 title;
    public final sh2 trailing;
    public final long constraints;
    public final px1 density;
    public final AlignmentHolder layout;

    public TitleBarPlacement(sh2 leading, int height, sh2 title, sh2 trailing, long constraints, px1 density, AlignmentHolder layout, int flags, int mask) {
        this.leading = leading;
        this.height = height;
        this.title = title;
        this.trailing = trailing;
        this.constraints = constraints;
        this.density = density;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        rh2 scope = (rh2) obj;
        sh2 leading = this.leading;
        rh2.k(scope, leading, 0, (this.height - leading.g) / 2);
        sh2 trailing = this.trailing;
        int leadingWidth = leading.f_2;
        // The left bound is the gap converted to pixels or the leading width, whichever is larger.
        int minX = Math.max(this.density.T(Dimens.gap), leadingWidth);
        int titleX = this.layout.horizontal.a(this.title.f_2, q50.h(this.constraints), yi1.Ltr);
        int trailingWidth = trailing.f_2;
        // Keeps the title clear of the leading and trailing slots.
        int shift = 0;
        // Example: width 360, leading 48 and trailing 48 give bounds 48 and 312. A 300-wide title
        // centered at 30 shifts right by 18. A 200-wide title at 80 ends at 280 and stays put.
        if (titleX < minX) {
            shift = minX - titleX;
        } else if (titleX + this.title.f_2 > q50.h(this.constraints) - trailingWidth) {
            shift = (q50.h(this.constraints) - trailingWidth) - (this.title.f_2 + titleX);
        }
        sh2 title = this.title;
        rh2.k(scope, title, titleX + shift, (this.height - title.g) / 2);
        rh2.k(scope, trailing, q50.h(this.constraints) - trailing.f_2, (this.height - trailing.g) / 2);
        return Unit.INSTANCE;
    }
}
