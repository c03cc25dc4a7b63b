/*
 * Composes the meteogram inside a box scope. First it reports the measured size. If forecast is
 * null, it shows a translated no-data label (only when scale is positive) and returns. Otherwise
 * it builds a modifier chain with an accessibility description and two pointer handlers, creates a
 * node, and composes a background and an overlay. When no radar provider is active and the layout
 * yields a target, it adds a clickable area that calls onRadarClick. Every callback object follows
 * one pattern: the value from current.M() is reused unless one of its key checks changed or it
 * equals h30.a. Otherwise it is rebuilt and stored with current.m0. Those reads must stay in the
 * same order on every pass.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MeteogramContent implements Function3 {
    /**
     * Only compared with zero: a positive scale lets the no-data label appear when forecast is
     * null.
     */
    public final double scale;
    /**
     * Null means no data, and invoke then returns right after the optional no-data label.
     */
    public final MeteogramLayout forecast;
    public final Function0 onTap;
    /**
     * Handed to MeteogramSizeReport along with the measured size.
     */
    public final u32 dataPoints;
    /**
     * Passed to gf3 together with the forecast, pixel density and radarState to build the location
     * mapper.
     */
    public final u32 layout;
    public final ScreenNavigator onRadarClick;
    public final Translator resources;
    public final MeteogramRenderer layoutMetrics;
    public final MeteogramRadarFrame radarFrame;
    /**
     * Field a holds the active provider as an Integer. The radar target is only looked up while
     * that value is null.
     */
    public final MeteogramSelection radarState;
    public final boolean showRadar;

    public MeteogramContent(MeteogramLayout forecast, double scale, Translator resources,
               Function0 onTap, u32 dataPoints,
               u32 layout, MeteogramSelection radarState,
               MeteogramRenderer layoutMetrics, MeteogramRadarFrame radarFrame,
               boolean showRadar, ScreenNavigator onRadarClick) {
        this.forecast = forecast;
        this.scale = scale;
        this.resources = resources;
        this.onTap = onTap;
        this.dataPoints = dataPoints;
        this.layout = layout;
        this.radarState = radarState;
        this.layoutMetrics = layoutMetrics;
        this.radarFrame = radarFrame;
        this.showRadar = showRadar;
        this.onRadarClick = onRadarClick;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        yq column = (yq) boxScope;
        zz0 current = (zz0) composer;
        // The third argument must be an Integer change mask. A null or another type fails here.
        int bits = (Integer) changed;
        column.getClass();
        // When neither bit 1 nor bit 2 is set, the mask gets 4 or 2 depending on
        // current.g(column). A mask of 0 thus becomes 4 or 2.
        if ((bits & 6) == 0) {
            bits |= current.g(column) ? 4 : 2;
        }

        // Masking with 0x13 keeps bits 0, 1 and 4. Only the pattern 18 makes the second argument
        // false. For example, a mask of 2 gives 2, which is not 18, so the second argument is
        // true.
        boolean shouldCompose = current.R(bits & 1, (bits & 0x13) != 18);
        Object unit = Unit.INSTANCE;
        if (shouldCompose) {
            if0 density = column.a;
            long constraints = column.b;
            // limit is the constraint bound from q50.h converted by density.y0 when q50.d holds,
            // otherwise positive infinity. Together with extent from column.b() it forms the size
            // key, so a new size rebuilds the report.
            Double limit = (double) (q50.d(constraints) ? density.y0(q50.h(constraints)) : Float.POSITIVE_INFINITY);
            Double extent = (double) column.b();
            ue2 size = new ue2(limit, extent);
            boolean sizeChanged = current.g(size);
            Object sizeEffect = current.M();
            vx3 empty = h30.a;
            if (sizeChanged || sizeEffect == empty) {
                sizeEffect = new MeteogramSizeReport(size, dataPoints, (byte) 3);
                current.m0(sizeEffect);
            }

            na.j((Function0) sizeEffect, current);
            m02 fillWidth = m02.f;
            MeteogramLayout legendData = forecast;
            Translator resources = this.resources;
            // This branch opens one outer group and, whether or not the label shows, one inner
            // group.
            if (legendData == null) {
                current.b0(-1057913589);
                if (scale > 0.0) {
                    current.b0(-172672610);
                    String[] args = new String[0];
                    resources.getClass();
                    nq3.b(resources.translate("meteogram.no_data", CollectionsKt.listOf(args)), column.a(fillWidth, n41.k), ((ThemeRoles) current.k(ThemeLocals.LocalThemeRoles)).labelSecondary, null,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, current, 0, 0, 262136);
                } else {
                    current.b0(-1057783668);
                }

                // These two r(false) calls close the inner and the outer group before the early
                // return.
                current.r(false);
                current.r(false);
                return unit;
            }

            // An empty group on the data path keeps group positions parallel to the no-data
            // branch.
            current.b0(-1057728116);
            current.r(false);
            ChartScene chart = legendData.g;
            float pixelDensity = ((if0) current.k(c40.h)).b();
            SceneNowEntry tooltipSpec = chart.e;
            SceneSummary info = chart.f;
            // Field a of the now entry, cast to int, or 0 when the chart has no now entry.
            int selectedIndex = (int) (tooltipSpec != null ? tooltipSpec.a : 0L);
            boolean positionKeysChanged = current.i(legendData) | current.d(pixelDensity);
            Object positionHandler = current.M();
            MeteogramSelection radarState = this.radarState;
            // The location mapper is rebuilt when the forecast or the pixel density changes.
            // radarState and layout are captured but are not keys.
            if (positionKeysChanged || positionHandler == empty) {
                positionHandler = new gf3(legendData, pixelDensity, layout, radarState);
                current.m0(positionHandler);
            }

            Function1 mapLocation = (Function1) positionHandler;
            // Cast to int, so any fraction is dropped from the spoken temperature.
            String temperatureText = String.valueOf((int) info.d);
            Long secondValue = info.b;
            String thirdText = "\u2013";
            String secondText;
            // Each missing value is spoken as an en dash instead of being left out.
            if (secondValue == null || (secondText = String.valueOf(secondValue.longValue())) == null) {
                secondText = "\u2013";
            }

            Long thirdValue = info.a;
            if (thirdValue != null) {
                String formatted = String.valueOf(thirdValue.longValue());
                if (formatted != null) {
                    thirdText = formatted;
                }
            }

            // The argument order is temperature, second value, third value, then info.c, for the
            // summary key. ad2.n joins the summary and the separately translated hint with a
            // space.
            String[] a11yArgs = new String[]{temperatureText, secondText, thirdText, info.c};
            resources.getClass();
            String description = ad2.n(resources.translate("a11y.meteogram_summary", CollectionsKt.listOf(a11yArgs)), " ",
                    resources.translate("a11y.meteogram_hint", CollectionsKt.listOf(new String[0])));
            p02 selectorContent = id3.g(fillWidth, (float) chart.h, (float) chart.b);
            // The semantics object is rebuilt when the description, forecast, resources or
            // selected index changes.
            boolean semanticsChanged = current.g(description) | current.i(legendData) | current.i(resources) | current.e(selectedIndex);
            Object semantics = current.M();
            if (semanticsChanged || semantics == empty) {
                semantics = new MeteogramSemantics((byte) 2, selectedIndex, description, legendData, radarState, resources);
                current.m0(semantics);
            }

            p02 withSemantics = x73.a(selectorContent, false, (Function1) semantics);
            // Both handlers key on the same two values but pass them in opposite orders, which
            // selects different MeteogramPointerHandler constructors. Each is attached by al3.a
            // with the forecast as its key.
            boolean locationChanged = current.g(mapLocation);
            Function0 tapSpec = onTap;
            boolean tapKeysChanged = locationChanged | current.g(tapSpec);
            Object tapHandler = current.M();
            if (tapKeysChanged || tapHandler == empty) {
                tapHandler = new MeteogramPointerHandler(mapLocation, tapSpec);
                current.m0(tapHandler);
            }

            p02 withTap = al3.a(withSemantics, legendData, (PointerInputEventHandler) tapHandler);
            boolean dragKeysChanged = current.g(tapSpec) | current.g(mapLocation);
            Object dragHandler = current.M();
            if (dragKeysChanged || dragHandler == empty) {
                dragHandler = new MeteogramPointerHandler(tapSpec, mapLocation);
                current.m0(dragHandler);
            }

            p02 withDrag = al3.a(withTap, legendData, (PointerInputEventHandler) dragHandler);
            nx1 mapLabelPaint = sq.c(n41.g, false);
            // Unlike leadingRow in ContentLambda, the key hash here comes from current.T and is
            // written unconditionally, with ae1.r run before the modifier is set.
            int keyHash = Long.hashCode(current.T);
            sg2 overlayFraction = current.m();
            p02 activeOverlay = a94.G(current, withDrag);
            b30.c.getClass();
            current.f0();
            if (current.S) {
                current.l(qj1.X);
            } else {
                current.p0();
            }

            ae1.s(n41.B, current, mapLabelPaint);
            ae1.s(n41.A, current, overlayFraction);
            Integer keyHashValue = keyHash;
            ae1.s(n41.C, current, keyHashValue);
            ae1.r(current);
            ae1.s(n41.z, current, activeOverlay);
            zr0 fillMax = id3.c;
            MeteogramRenderer mapProjection = layoutMetrics;
            // The background drawer is rebuilt when the renderer or the chart changes and is
            // composed before the overlay.
            boolean backgroundChanged = current.i(mapProjection) | current.i(chart);
            Object drawBackground = current.M();
            if (backgroundChanged || drawBackground == empty) {
                drawBackground = new j(mapProjection, chart, (byte) 26);
                current.m0(drawBackground);
            }

            gx1.c(6, (Function1) drawBackground, current, fillMax);
            boolean dataChanged = current.i(legendData);
            MeteogramRadarFrame frame = radarFrame;
            boolean frameChanged = dataChanged | current.i(frame);
            boolean showRadar = this.showRadar;
            // The overlay is rebuilt when the forecast, frame, showRadar flag or renderer changes.
            boolean overlayChanged = frameChanged | current.h(showRadar) | current.i(mapProjection);
            Object drawOverlay = current.M();
            if (overlayChanged || drawOverlay == empty) {
                MeteogramOverlay overlay = new MeteogramOverlay(legendData, radarState, frame, showRadar, mapProjection);
                current.m0(overlay);
                drawOverlay = overlay;
            }

            gx1.c(6, (Function1) drawOverlay, current, fillMax);
            Integer activeProviderRaw = (Integer) radarState.a.getValue();
            SceneRect target = null;
            if (activeProviderRaw == null) {
                // Looks up the radar target with the frame's field b, or null when there is no
                // frame, and the showRadar flag. A null result leaves no click area.
                RadarTarget hit = legendData.e(null, frame != null ? frame.b : null, showRadar);
                if (hit != null) {
                    target = hit.d;
                }
            }

            if (target != null) {
                current.b0(-856356604);
                // The target rect is offset by its fields c and d through va4.C and then sized by
                // its fields b and a through id3.g.
                p02 targetArea = id3.g(va4.C(fillWidth, (float) target.c, (float) target.d), (float) target.b, (float) target.a);
                String openLabel = resources.translate("radar.open", CollectionsKt.listOf(new String[0]));
                ScreenNavigator provider4 = onRadarClick;
                boolean clickChanged = current.i(provider4);
                Object clickHandler = current.M();
                // The click handler is keyed only on onRadarClick. The area is built by na.v with
                // the translated radar.open label.
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new f6(provider4, (byte) 1);
                    current.m0(clickHandler);
                }

                sq.a(na.v(targetArea, false, openLabel, null, (Function0) clickHandler, 13), current, 0);
                current.r(false);
            } else {
                current.b0(-856035630);
                current.r(false);
            }

            // Closes the node opened by current.f0 above. Only the data path reaches this call.
            current.r(true);
            return unit;
        }
        // Reached when current.R returns false; nothing is composed.
        current.U();
        return unit;
    }

}
