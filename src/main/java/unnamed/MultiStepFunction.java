/*
 * Bundles many unrelated one-argument callbacks into a single Function1 type. The kind byte picks
 * a branch of invoke, first and second hold the values that branch captured, and the argument is
 * cast to what the branch expects. Most branches act through side effects on the captured objects
 * and return Unit. Cases 3, 21, 23, 27, 28 and the default branch return an object built from
 * their inputs, and case 12 returns null when it meets an unknown shape or segment kind. Case 21
 * creates a kind-22 instance of this same class holding the outline it computed, and the kind-22
 * branch paints that outline.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiStepFunction implements Function1 {
    /**
     * Captured inputs whose real types depend on kind; invoke casts them per branch, so a mismatch
     * with kind only fails with ClassCastException when that branch runs.
     */
    public final Object first;
    /**
     * Branch selector for invoke: values 0 to 28 have their own case, and any other value runs the
     * default branch.
     */
    public final byte kind;
    public final Object second;

    public MultiStepFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Clears the handle with e(null) before passing the argument to the target, in that
            // order.
            case 0: {
                xe1 handle = (hh3) this.first;
                eo2 target = (eo2) this.second;
                u50 value = (u50) obj;
                handle.e(null);
                target.c(value);
                return Unit.INSTANCE;
            }
            // Converts the source's t and u through receiver.T and records them under key, using
            // rh2.k when v is true and rh2.i otherwise.
            case 1: {
                ea2 source = (ea2) this.first;
                sh2 key = (sh2) this.second;
                rh2 receiver = (rh2) obj;
                boolean flag = source.v;
                float start = source.t;
                if (flag) {
                    rh2.k(receiver, key, receiver.T(start), receiver.T(source.u));
                } else {
                    rh2.i(receiver, key, receiver.T(start), receiver.T(source.u));
                }
                return Unit.INSTANCE;
            }
            // Same as kind 1, but the flag comes from field x of an le2 source.
            case 2: {
                le2 source = (le2) this.first;
                sh2 key = (sh2) this.second;
                rh2 receiver = (rh2) obj;
                boolean flag = source.x;
                float start = source.t;
                if (flag) {
                    rh2.k(receiver, key, receiver.T(start), receiver.T(source.u));
                } else {
                    rh2.i(receiver, key, receiver.T(start), receiver.T(source.u));
                }
                return Unit.INSTANCE;
            }
            // The argument is only null-checked. A new uj2 for the map is registered with owner,
            // and the returned h2 holds owner, listener and map together.
            case 3: {
                pp1 owner = (pp1) this.first;
                org.maplibre.android.maps.MapView map = (org.maplibre.android.maps.MapView) this.second;
                ((mh0) obj).getClass();
                uj2 listener = new uj2(map, (byte) 0);
                owner.a(listener);
                return new h2(owner, listener, map, (byte) 3);
            }
            case 4: {
                u32 textState = (u32) this.first;
                u32 flagState = (u32) this.second;
                String text = (String) obj;
                // A null text throws here, before either state changes; otherwise the text is
                // stored first and the flag is set to TRUE after it.
                text.getClass();
                textState.setValue(text);
                flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5: {
                j93 filter = (j93) this.first;
                uk2 handler = (uk2) this.second;
                MotionEvent motionEvent = (MotionEvent) obj;
                // Action code 0 is ACTION_DOWN, so only the first event of a gesture sets filter.g
                // from the handler's Boolean result; later events still reach the handler, but its
                // result is dropped.
                if (motionEvent.getActionMasked() == 0) {
                    filter.g = ((Boolean) ((ve) handler.f()).invoke(motionEvent)).booleanValue() ? tk2.Dispatching : tk2.NotDispatching;
                } else {
                    ((ve) handler.f()).invoke(motionEvent);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                mm2 owner = (mm2) this.first;
                lm2 node = (lm2) this.second;
                pz2 value = (pz2) obj;
                // Null-checks the value, then forwards it with node to owner.b.N; kind 19 does the
                // same with other owner and node types.
                value.getClass();
                owner.b.N(value, node);
                return Unit.INSTANCE;
            }
            case 7: {
                hs2 state = (hs2) this.first;
                g80 scope = (g80) this.second;
                // Unboxing the Float throws NullPointerException when obj is null, before any
                // state changes.
                float floatValue = (Float) obj;
                // state.h is set to FALSE before state.g runs with the converted value.
                state.h.setValue(Boolean.FALSE);
                state.g(gx1.L(floatValue), scope, false);
                return Unit.INSTANCE;
            }
            case 8: {
                yh3 colorState = (yh3) this.first;
                yh3 dotRadiusState = (yh3) this.second;
                rk0 drawScope = (rk0) obj;
                // Both the 2.0f stroke width and jd1.L / 2 go through the same drawScope.z
                // conversion.
                float strokeWidth = drawScope.z(2.0f);
                long color = ((zy) colorState.getValue()).a;
                // Subtracting half the stroke puts the stroke's centre line half a stroke inside
                // z(jd1.L / 2); for example, z(2) = 4 and z(jd1.L / 2) = 20 give a radius of 18.
                float radius = drawScope.z(jd1.L / 2.0f) - (strokeWidth / 2.0f);
                rk0.E(drawScope, color, radius, 0L, new ij3(strokeWidth, 0.0f, 0, 0, null, 30), 108);
                // The inner dot is drawn only when hi0.a ranks the dot radius above zero; it uses
                // vr0.a instead of the stroke style and is also shrunk by half the stroke width.
                if (hi0.a(((hi0) dotRadiusState.getValue()).f, 0.0f) > 0) {
                    rk0.E(drawScope, ((zy) colorState.getValue()).a, drawScope.z(((hi0) dotRadiusState.getValue()).f) - (strokeWidth / 2.0f), 0L, vr0.a, 108);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                u30 owner = (u30) this.first;
                p32 listener = (p32) this.second;
                // owner.A always receives the value; the listener is optional and, when present,
                // gets the same value afterwards.
                owner.A(obj);
                if (listener != null) {
                    listener.a(obj);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ou2 owner = (ou2) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) obj;
                // Storing the cause and switching the flow to ShutDown both happen inside one
                // synchronized block on owner.d.
                synchronized (owner.d) {
                    // A null cause stores null. Otherwise, a non-null error that is not a
                    // CancellationException is passed with the cause to na.k; an IOException cause
                    // with a CancellationException error stores the IOException and skips na.k.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                na.k(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    // The cause is stored before the flow switches to ShutDown.
                    owner.f_2 = cause;
                    bi3 stateFlow = owner.v;
                    lu2 shutDown = lu2.ShutDown;
                    stateFlow.getClass();
                    stateFlow.j(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                y32 holder = (y32) this.first;
                z54 previous = (z54) this.second;
                z54 current = (z54) obj;
                // Pairs the value captured at creation with the new argument in a jp0 and
                // publishes it through holder.a.
                jp0 state = new jp0(previous, current);
                holder.a.setValue(state);
                return Unit.INSTANCE;
            }
            case 12: {
                // Every oval and rectangle added below uses counter-clockwise winding.
                pf2 direction = pf2.CounterClockwise;
                MeteogramRenderer renderer = (MeteogramRenderer) this.first;
                SceneShape shape = (SceneShape) this.second;
                rk0 drawScope = (rk0) obj;
                drawScope.getClass();
                // Null point, line and rect lists fall back to ln0.f_2, so the loops below need no
                // null checks.
                ShapeGeometry geometry = shape.d;
                List emptyList = ln0.f_2;
                SceneShapeKind type = geometry.c;
                Double radius = geometry.d;
                qc path;
                // The shape kind's ordinal selects how the path is built; an ordinal above 3 calls
                // ks0.b and returns null without drawing.
                switch (type.ordinal()) {
                    case 0: {
                        path = tc.a();
                        // All ovals share one scaled radius, which defaults to 2.0 before scaling
                        // when geometry.d is null.
                        float circleRadius = renderer.e(radius != null ? radius.doubleValue() : 2.0d);
                        List points = geometry.f;
                        if (points == null) {
                            points = emptyList;
                        }
                        Iterator it = points.iterator();
                        while (it.hasNext()) {
                            List point = (List) it.next();
                            // Entries with fewer than two numbers are skipped, and numbers after
                            // the first two are ignored.
                            if (point.size() >= 2) {
                                float x = renderer.e(((Number) point.get(0)).doubleValue());
                                float y = renderer.e(((Number) point.get(1)).doubleValue());
                                // Packs x into the high 32 bits and y into the low 32 bits; the
                                // mask stops a negative y's sign extension from overwriting x.
                                tu2 bounds = he1.c((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, circleRadius);
                                RectF rectF = path.b;
                                // One RectF is created lazily in path.b and reused for every oval
                                // and plain rectangle on this path.
                                if (rectF == null) {
                                    rectF = new RectF();
                                    path.b = rectF;
                                }
                                rectF.set(bounds.a, bounds.b, bounds.c, bounds.d);
                                Path androidPath = path.a;
                                RectF ovalRect = path.b;
                                ovalRect.getClass();
                                androidPath.addOval(ovalRect, tc.c(direction));
                            }
                        }
                        break;
                    }
                    case 1: {
                        path = tc.a();
                        List lines = geometry.g;
                        if (lines == null) {
                            lines = emptyList;
                        }
                        Iterator it = lines.iterator();
                        while (it.hasNext()) {
                            List line = (List) it.next();
                            // Each entry needs four numbers (start x, start y, end x, end y) and
                            // becomes its own moveTo plus path.e step; shorter entries are
                            // skipped.
                            if (line.size() >= 4) {
                                float startX = renderer.e(((Number) line.get(0)).doubleValue());
                                float startY = renderer.e(((Number) line.get(1)).doubleValue());
                                path.a.moveTo(startX, startY);
                                path.e(renderer.e(((Number) line.get(2)).doubleValue()),
                                        renderer.e(((Number) line.get(3)).doubleValue()));
                            }
                        }
                        break;
                    }
                    case 2: {
                        FreePath pathData = geometry.b;
                        path = tc.a();
                        Path androidPath = path.a;
                        // When pathData or its start point is null, no segments are added, but the
                        // empty path can still be closed below.
                        if (pathData != null) {
                            List startPoint = pathData.b;
                            if (startPoint != null) {
                                androidPath.moveTo(renderer.e(((Number) startPoint.get(0)).doubleValue()),
                                        renderer.e(((Number) startPoint.get(1)).doubleValue()));
                                // Ordinal 1 goes through path.e to the end point and ordinal 0
                                // becomes a cubic curve through two control points; any other
                                // ordinal calls ks0.b and makes invoke return null.
                                for (PathSegment segment : (List<PathSegment>) pathData.a) {
                                    SegmentKind segmentType = segment.a;
                                    List endPoint = segment.b;
                                    int segmentOrdinal = segmentType.ordinal();
                                    if (segmentOrdinal != 0) {
                                        if (segmentOrdinal == 1) {
                                            path.e(renderer.e(((Number) endPoint.get(0)).doubleValue()),
                                                    renderer.e(((Number) endPoint.get(1)).doubleValue()));
                                            continue;
                                        }
                                        ks0.b();
                                        return null;
                                    }
                                    // A curve missing either control point is skipped entirely, so
                                    // the next segment starts from the previous end point.
                                    List firstControl = segment.c;
                                    if (firstControl == null) {
                                        continue;
                                    }
                                    List secondControl = segment.d;
                                    if (secondControl == null) {
                                        continue;
                                    }
                                    androidPath.cubicTo(renderer.e(((Number) firstControl.get(0)).doubleValue()),
                                            renderer.e(((Number) firstControl.get(1)).doubleValue()),
                                            renderer.e(((Number) secondControl.get(0)).doubleValue()),
                                            renderer.e(((Number) secondControl.get(1)).doubleValue()),
                                            renderer.e(((Number) endPoint.get(0)).doubleValue()),
                                            renderer.e(((Number) endPoint.get(1)).doubleValue()));
                                }
                            }
                        }
                        // Closing depends only on jd1.s comparing geometry.a with Boolean.TRUE.
                        if (jd1.s(geometry.a, Boolean.TRUE)) {
                            androidPath.close();
                        }
                        break;
                    }
                    case 3: {
                        path = tc.a();
                        // cornerLimit defaults to 0 when geometry.d is null, which leaves every
                        // rectangle with square corners.
                        float cornerLimit = renderer.e(radius != null ? radius.doubleValue() : 0.0d);
                        List rects = geometry.e;
                        if (rects == null) {
                            rects = emptyList;
                        }
                        Iterator it = rects.iterator();
                        while (it.hasNext()) {
                            SceneRect rect = (SceneRect) it.next();
                            double rectX = rect.c;
                            double rectY = rect.d;
                            float left = renderer.e(rectX);
                            float top = renderer.e(rectY);
                            // rect.c and rect.d are the origin; rect.b is added to x and rect.a to
                            // y to get the far edges.
                            float right = renderer.e(rect.c + rect.b);
                            float bottom = renderer.e(rectY + rect.a);
                            // The radius is clamped to half the shorter side: for a 10 by 4 scaled
                            // rectangle with cornerLimit 5, min(5, min(5, 2)) gives 2.
                            float cornerRadius = Math.min(cornerLimit, Math.min((right - left) / 2.0f, (bottom - top) / 2.0f));
                            if (cornerRadius > 0.0f) {
                                // Packing, unpacking and repacking the same float leaves corner
                                // with cornerRadius in both halves, so all four corners get equal
                                // x and y radii.
                                long radii = (long) Float.floatToRawIntBits(cornerRadius) << 32
                                        | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
                                float radiusX = Float.intBitsToFloat((int) (radii >> 32));
                                float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
                                long corner = (long) Float.floatToRawIntBits(radiusX) << 32
                                        | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                                qc.b(path, new ny2(left, top, right, bottom, corner, corner, corner, corner));
                                continue;
                            }
                            // Math.min propagates NaN and NaN > 0 is false, so a rectangle with
                            // any NaN edge skips the rounded branch and is reported here through
                            // tc.b.
                            if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                tc.b("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rectF = path.b;
                            if (rectF == null) {
                                rectF = new RectF();
                                path.b = rectF;
                            }
                            rectF.set(left, top, right, bottom);
                            Path androidPath = path.a;
                            RectF bounds = path.b;
                            bounds.getClass();
                            androidPath.addRect(bounds, tc.c(direction));
                        }
                        break;
                    }
                    default:
                        ks0.b();
                        return null;
                }
                // The shape's alpha applies to both passes; the fill is drawn first and the stroke
                // after it, so the stroke lies on top.
                float alpha = (float) shape.c;
                SceneColor fill = shape.b;
                if (fill != null) {
                    rk0.u(drawScope, path, renderer.a(fill.a, fill.b, fill.c, fill.d, fill.e, fill.f, fill.g), alpha, null, 56);
                }
                SceneStroke stroke = shape.e;
                if (stroke != null) {
                    List dashes = stroke.a;
                    rc dashEffect = null;
                    // An empty dash list leaves dashEffect null for a solid stroke; otherwise each
                    // length is scaled with renderer.e and copied into a float array in list
                    // order.
                    if (!dashes.isEmpty()) {
                        ArrayList dashLengths = new ArrayList(uy.M(dashes, 10));
                        Iterator it = dashes.iterator();
                        while (it.hasNext()) {
                            dashLengths.add(Float.valueOf(renderer.e(((Number) it.next()).doubleValue())));
                        }
                        float[] intervals = new float[dashLengths.size()];
                        Iterator lengthIterator = dashLengths.iterator();
                        int index = 0;
                        while (lengthIterator.hasNext()) {
                            intervals[index] = ((Number) lengthIterator.next()).floatValue();
                            index++;
                        }
                        // The dash phase is fixed at 0, so the pattern starts at the beginning of
                        // the path.
                        dashEffect = new rc(new DashPathEffect(intervals, 0.0f));
                    }
                    SceneColor strokeColor = stroke.b;
                    // The stroke width comes from renderer.e(stroke.c), the same scaling used for
                    // coordinates.
                    rk0.u(drawScope, path, renderer.a(strokeColor.a, strokeColor.b, strokeColor.c, strokeColor.d, strokeColor.e, strokeColor.f, strokeColor.g), alpha, new ij3(renderer.e(stroke.c), 0.0f, 1, 1, dashEffect, 2), 48);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                u43 dispatcher = (u43) this.first;
                w43 node = (w43) this.second;
                yi0 event = (yi0) obj;
                // event.b flips the sign. A Horizontal node feeds delta to z92.a with 1 and any
                // other value with 2, before z92.f combines the result with the sign.
                float sign = event.b ? -1.0f : 1.0f;
                long delta = event.a;
                dispatcher.a(1, z92.f(node.d == gd2.Horizontal ? z92.a(delta, 0.0f, 1) : z92.a(delta, 0.0f, 2), sign));
                return Unit.INSTANCE;
            }
            case 14: {
                g80 scope = (g80) this.first;
                wx clipboard = (wx) this.second;
                vg text = (vg) obj;
                // Launches a tt2 holding the clipboard and text on scope, with j80.UNDISPATCHED as
                // the start mode.
                va4.A(scope, null, j80.UNDISPATCHED, new tt2(clipboard, text, null, (byte) 4), 1);
                return Unit.INSTANCE;
            }
            case 15: {
                f73 manager = (f73) this.first;
                Function1 callback = (Function1) this.second;
                b63 selection = (b63) obj;
                // manager.o handles the selection before the callback receives it.
                manager.o(selection);
                callback.invoke(selection);
                return Unit.INSTANCE;
            }
            case 16: {
                f73 manager = (f73) this.first;
                Context context = (Context) this.second;
                sn3 menu = (sn3) obj;
                // menu.a() runs both before and after the items are added.
                menu.a();
                g32 items = menu.a;
                boolean canCopy = manager.k();
                g63 copyAction = new g63(manager, (byte) 7);
                Resources resources = context.getResources();
                h73 copyItem = new h73(copyAction, null, (byte) 0);
                // The copy item is added only when manager.k() returns true, using the platform
                // copy label and icon.
                if (canCopy) {
                    Object copyKey = va4.p;
                    String copyLabel = resources.getString(android.R.string.copy);
                    items.a(new bo3(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyItem));
                }
                p73 registrar = manager.f;
                ArrayList selectables = registrar.e(manager.m());
                boolean allSelected = true;
                // allSelected starts true and stays true for an empty list or all-empty texts. A
                // non-empty text fails when it has no selection or when its span between the b
                // offsets differs from the text length: with length 5, offsets 0 and 5 give 5 and
                // count as fully selected, while offsets 1 and 5 give 4 and stop the loop.
                if (!selectables.isEmpty()) {
                    int size = selectables.size();
                    for (int index = 0; index < size; index++) {
                        m22 selectable = (m22) selectables.get(index);
                        vg text = selectable.e();
                        if (text.g.length() != 0) {
                            b63 selection = (b63) registrar.a().e(selectable.a);
                            if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.g.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                g63 selectAllCallback = new g63(manager, (byte) 8);
                g63 selectAllAction = new g63(manager, (byte) 9);
                Resources selectAllResources = context.getResources();
                h73 selectAllItem = new h73(selectAllAction, selectAllCallback, (byte) 0);
                // Select all is offered only when some non-empty text is not fully selected.
                if (!allSelected) {
                    Object selectAllKey = va4.r;
                    String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
                    items.a(new bo3(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                }
                menu.a();
                return Unit.INSTANCE;
            }
            case 17: {
                sh2 key = (sh2) this.first;
                rc3 node = (rc3) this.second;
                long value = node.M;
                rh2.m((rh2) obj, key, value);
                return Unit.INSTANCE;
            }
            case 18: {
                jt2 state = (jt2) this.first;
                wu2 flagHolder = (wu2) this.second;
                // The high 32 bits of the packed value from cc1.E are read as a float, and the
                // delta is negated when state.o holds true before state.e runs with flagHolder.f.
                float delta = Float.intBitsToFloat((int) (cc1.E((ok2) obj, false) >> 32));
                boolean flag = flagHolder.f;
                state.e(((Boolean) state.o.getValue()).booleanValue() ? -delta : delta, flag);
                return Unit.INSTANCE;
            }
            case 19: {
                xl3 owner = (xl3) this.first;
                vl3 node = (vl3) this.second;
                pz2 value = (pz2) obj;
                value.getClass();
                owner.b.N(value, node);
                return Unit.INSTANCE;
            }
            case 20: {
                yh3 scaleState = (yh3) this.first;
                u32 sizeState = (u32) this.second;
                // Width is the high 32 bits and height the low 32 bits of the packed size, both
                // multiplied by the current scale.
                long packedSize = ((cd3) obj).a;
                float scale = ((Number) scaleState.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (packedSize >> 32)) * scale;
                float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) * scale;
                cd3 currentSize = (cd3) sizeState.getValue();
                boolean changed = true;
                // A new cd3 is written only when width or height differs: for 100 by 50 at scale 2
                // the target is 200 by 100, and nothing is written if the state already holds
                // that. A NaN dimension never compares equal, so it is written every time.
                if (Float.intBitsToFloat((int) (currentSize.a >> 32)) == width) {
                    cd3 latestSize = (cd3) sizeState.getValue();
                    if (Float.intBitsToFloat((int) (latestSize.a & 0xffffffffL)) == height) {
                        changed = false;
                    }
                }
                if (changed) {
                    sizeState.setValue(new cd3((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                sa3 shape = (sa3) this.first;
                po3 colorProducer = (po3) this.second;
                kt drawScope = (kt) obj;
                // The outline comes from shape.a, using the draw scope's size, its layout
                // direction and the scope itself.
                od1 outline = shape.a(drawScope.f.d(), drawScope.f.getLayoutDirection(), drawScope);
                // The kind-22 instance captures this outline, and drawScope.a receives it wrapped
                // in t.
                MultiStepFunction drawOutline = new MultiStepFunction(outline, colorProducer, (byte) 22);
                return drawScope.a(new t(drawOutline, (byte) 15));
            }
            case 22: {
                od1 outline = (od1) this.first;
                po3 colorProducer = (po3) this.second;
                // The color is read from colorProducer.a each time this branch runs, so it follows
                // the producer's current value.
                ae1.i((rk0) obj, outline, ((zy) colorProducer.a.get()).a);
                return Unit.INSTANCE;
            }
            case 23: {
                u32 state = (u32) this.first;
                v22 value = (v22) this.second;
                mh0 effectScope = (mh0) obj;
                return new zm(state, value, (byte) 4);
            }
            case 24: {
                ug range = (ug) this.first;
                ff2 interaction = ((nq1) this.second).b;
                qn3 target = (qn3) obj;
                mq1 link = (mq1) range.a;
                wq3 styles = link.a();
                qg3 baseStyle = styles != null ? styles.a : null;
                qg3 focusedStyle = null;
                // Bits 1, 2 and 4 of interaction.g() enable the focused, hovered and pressed
                // styles. Each layer merges onto the previous result with c only when that result
                // is non-null, so the base, focused, hovered and pressed styles stack in that
                // order. With base B and only bit 2 set, the result is B.c(null).c(H).c(null).
                if ((interaction.g() & 1) != 0) {
                    wq3 focusedStyles = link.a();
                    if (focusedStyles != null) {
                        focusedStyle = focusedStyles.b;
                    }
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle);
                }
                qg3 hoveredStyle = null;
                if ((interaction.g() & 2) != 0) {
                    wq3 hoveredStyles = link.a();
                    if (hoveredStyles != null) {
                        hoveredStyle = hoveredStyles.c;
                    }
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle);
                }
                qg3 pressedStyle = null;
                if ((interaction.g() & 4) != 0) {
                    wq3 pressedStyles = link.a();
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.d;
                    }
                }
                if (hoveredStyle != null) {
                    pressedStyle = hoveredStyle.c(pressedStyle);
                }
                wu2 reference = new wu2();
                // Whatever the interaction flags are, o63 receives the merged result held in
                // pressedStyle, and target.b takes what target.a.b returns.
                target.b = target.a.b(new o63(reference, range, pressedStyle));
                return Unit.INSTANCE;
            }
            case 25: {
                vq3 linkScope = (vq3) this.first;
                ug range = (ug) this.second;
                hx2 layer = (hx2) obj;
                vg text = linkScope.b;
                if2 layoutState = linkScope.a;
                rq3 layout = (rq3) layoutState.getValue();
                vg layoutText;
                qq3 layoutInput;
                if (layout != null && (layoutInput = layout.a) != null) {
                    layoutText = layoutInput.a;
                } else {
                    layoutText = null;
                }
                qc clipPath = null;
                // The clip is built only when jd1.s matches the laid-out text with linkScope.b and
                // vq3.c gives a range for this layout; otherwise the layer is left unchanged.
                if (jd1.s(text, layoutText)) {
                    rq3 currentLayout = (rq3) layoutState.getValue();
                    if (currentLayout != null) {
                        a22 paragraphs = currentLayout.b;
                        ug visibleRange = vq3.c(range, currentLayout);
                        if (visibleRange != null) {
                            int end = visibleRange.c;
                            int start = visibleRange.b;
                            clipPath = currentLayout.j(start, end);
                            tu2 startBox = currentLayout.b(start);
                            int last = end - 1;
                            tu2 endBox = currentLayout.b(last);
                            // When paragraphs.d gives the same value for the first and last
                            // character, left is the smaller left edge of their boxes; otherwise
                            // left is 0.
                            float left = paragraphs.d(start) == paragraphs.d(last) ? Math.min(endBox.a, startBox.a) : 0.0f;
                            float top = startBox.b;
                            // Packs left high and top low, then the XOR with 0x8000000080000000
                            // flips both float sign bits, so clipPath.i receives (-left, -top);
                            // left 12 and top 30 give (-12, -30).
                            clipPath.i(((long) Float.floatToRawIntBits(left) << 32
                                    | 0xffffffffL & Float.floatToRawIntBits(top)) ^ 0x8000000080000000L);
                        }
                    }
                }
                // The layer gets the uq3 shape and f(true) only when a clip path was built.
                if (clipPath != null) {
                    uq3 clipShape = new uq3(clipPath);
                    layer.l(clipShape);
                    layer.f(true);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                List fixedEntries = (List) this.first;
                List lazyEntries = (List) this.second;
                rh2 receiver = (rh2) obj;
                // Either list may be null and is then skipped. Fixed entries hold an rb1 directly,
                // while lazy entries hold a Function0 that is invoked now; a null supplier reports
                // 0.
                if (fixedEntries != null) {
                    int size = fixedEntries.size();
                    for (int index = 0; index < size; index++) {
                        ue2 entry = (ue2) fixedEntries.get(index);
                        rh2.j(receiver, (sh2) entry.f, ((rb1) entry.g).a);
                    }
                }
                if (lazyEntries != null) {
                    int size = lazyEntries.size();
                    for (int index = 0; index < size; index++) {
                        ue2 entry = (ue2) lazyEntries.get(index);
                        sh2 key = (sh2) entry.f;
                        Function0 supplier = (Function0) entry.g;
                        rh2.j(receiver, key, supplier != null ? ((rb1) supplier.invoke()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                g80 scope = (g80) this.first;
                zu3 owner = (zu3) this.second;
                mh0 effectScope = (mh0) obj;
                // Starts an ei3 for owner on scope with j80.UNDISPATCHED and returns a new fd
                // tagged 2.
                va4.A(scope, null, j80.UNDISPATCHED, new ei3(owner, null), 1);
                return new fd((byte) 2);
            }
            case 28: {
                zu3 owner = (zu3) this.first;
                wu3 entry = (wu3) this.second;
                mh0 effectScope = (mh0) obj;
                // Adds entry to owner.j before returning the zm built from owner and entry; the
                // default branch does the same with owner.k and a child.
                owner.j.add(entry);
                return new zm(owner, entry, (byte) 8);
            }
            // Any kind outside 0 to 28, including negative bytes, lands here and treats both
            // captured values as zu3.
            default: {
                zu3 owner = (zu3) this.first;
                zu3 child = (zu3) this.second;
                mh0 effectScope = (mh0) obj;
                owner.k.add(child);
                return new zm(owner, child, (byte) 6);
            }
        }
    }

    /**
     * Sets kind, first and second the same way as the three-argument constructor.
     */
    public MultiStepFunction(Object ignored, Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
