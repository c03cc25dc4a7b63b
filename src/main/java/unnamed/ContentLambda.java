/*
 * invoke routes each call to one body by caseIndex. Each body reads the three untyped capture
 * slots as the types it needs and passes them to composer helpers. Most bodies also use
 * useAltColor to choose one of two colors from a captured color set. The four constructors differ
 * only in which argument goes into which slot, so a caller must pair a constructor with a
 * caseIndex whose body reads that slot layout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Wraps one of seven composable bodies behind a single Function2. caseIndex picks the body, and the
 * three captures are cast to whatever that body expects. A capture of the wrong type fails with
 * ClassCastException only when g runs.
 */
public final class ContentLambda implements Function2 {
    /**
     * Values 0 to 5 select the first six bodies. Any other value, including 6, selects
     * decoratedContent.
     */
    public final byte caseIndex;
    /**
     * Chooses between two colors of the captured color set. The styled bodies and decoratedContent
     * pass it straight to cc1.l or n41.U.k instead.
     */
    public final boolean useAltColor;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 must be a zz0 and arg1 a Number, which is unboxed to the int change mask. Any other
        // type throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return drawBar((zz0) arg0, ((Number) arg1).intValue());
            case 1:
                return providedTextContent((zz0) arg0, ((Number) arg1).intValue());
            case 2:
                return leadingRow((zz0) arg0, ((Number) arg1).intValue());
            case 3:
                return stateStyledContent((zz0) arg0, ((Number) arg1).intValue());
            case 4:
                return styledContent((zz0) arg0, ((Number) arg1).intValue());
            case 5:
                return providedAltTextContent((zz0) arg0, ((Number) arg1).intValue());
            default:
                return decoratedContent((zz0) arg0, ((Number) arg1).intValue());
        }
    }

    /**
     * Reads firstCapture as an optional leading Function2 and secondCapture as ux1 colors. A
     * non-null leading is wrapped in w3 and composed under colors.b (alt) or colors.e. The main
     * part always runs under colors.a or colors.d, using a z3 built from leading (which may be
     * null) and thirdCapture.
     */
    private kotlin.Unit drawBar(zz0 composer, int changed) {
        ux1 colors = (ux1) secondCapture;
        Function2 leading = (Function2) firstCapture;
        // composer.R receives the mask's low bit and whether its low two bits differ from 2. When
        // it returns false, the body calls composer.U and emits nothing. Every body here starts
        // with this same check.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            if (leading != null) {
                composer.b0(-864613220);
                el0 contentColor = g60.a;
                long leadingColor = useAltColor ? colors.b : colors.e;
                na.a(contentColor.a(new Color(leadingColor)), vw1.D(1241781204, new w3(leading, (byte) 2), composer), composer, 56);
                // Each b0 is followed by r(false) on both branches, so the group count matches
                // whether or not leading is present.
                composer.r(false);
            } else {
                composer.b0(-864293207);
                composer.r(false);
            }

            el0 contentColor = g60.a;
            long text = useAltColor ? colors.a : colors.d;
            na.a(contentColor.a(new Color(text)), vw1.D(-893579015, new z3(leading, (z10) thirdCapture, (byte) 2), composer), composer, 56);
            composer.b0(-863072055);
            composer.r(false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * firstCapture is the Function2 slot, secondCapture the q42 color set, and thirdCapture the bh3 that
     * ad3.a gets along with the chosen color.
     */
    private kotlin.Unit providedTextContent(zz0 composer, int changed) {
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            qr3 style = dx3.a(a94.w, composer);
            q42 colors = (q42) secondCapture;
            re1.e(((Color) ad3.a(useAltColor ? colors.b : colors.e, (bh3) thirdCapture, composer).getValue()).value, style, (Function2) firstCapture, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a row node padded through fq.q0, aligned by n41.q and measured by the policy from
     * yy2.a. The row holds an optional leading slot, then a weighted box holding the content.
     * firstCapture is the optional leading Function2, secondCapture a pc0 color set, and
     * thirdCapture the content.
     */
    private kotlin.Unit leadingRow(zz0 composer, int changed) {
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            m02 modifier = m02.f;
            p02 padded = fq.q0(modifier, 16.0f, 0.0f, 24.0f, 10);
            gp verticalAlignment = n41.q;
            Function2 leading = (Function2) firstCapture;
            pc0 colors = (pc0) secondCapture;
            final z10 content = (z10) thirdCapture;
            zy2 rowPolicy = yy2.a(db1.d, verticalAlignment, composer, 48);
            int s = gx1.s(composer);
            sg2 locals = composer.m();
            p02 materialized = a94.G(composer, padded);
            b30.c.getClass();
            composer.f0();
            boolean inserting = composer.S;
            hc1 nodeFactory = qj1.X;
            // composer.S selects composer.l with the shared node factory or composer.p0. The inner
            // box repeats the same choice.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            m20 setPolicy = n41.B;
            ae1.s(setPolicy, composer, rowPolicy);
            m20 setLocals = n41.A;
            ae1.s(setLocals, composer, locals);
            m20 setKeyHash = n41.C;
            // The key hash s is written only while composer.S is set or when jd1.s reports a
            // mismatch with composer.M(). Otherwise the write is skipped.
            if (composer.S || !jd1.s(composer.M(), s)) {
                ad2.v(s, composer, s, setKeyHash);
            }
            m20 setModifier = n41.z;
            ae1.s(setModifier, composer, materialized);
            if (leading != null) {
                composer.b0(-2013920011);
                composer.b0(1141354218);
                // The leading color is colors.a (alt) or colors.b. It goes through sb1.R and is
                // read back as a Color before being provided to leading. After that, ae1.d adds
                // id3.j(modifier, 12.0f).
                long leadingColor = useAltColor ? colors.a : colors.b;
                yh3 leadingState = sb1.R(new Color(leadingColor), composer);
                composer.r(false);
                Color value = (Color) leadingState.getValue();
                long leadingValue = value.value;
                na.a(g60.a.a(value), leading, composer, 8);
                ae1.d(composer, id3.j(modifier, 12.0f));
                composer.r(false);
            } else {
                composer.b0(-2013707630);
                composer.r(false);
            }

            // ll1(1.0f, true) gives the box the row's remaining width. The box repeats the node
            // setup with its own key hash s3 and locals.
            ll1 weight = new ll1(1.0f, true);
            nx1 boxMeasurePolicy = sq.c(n41.g, false);
            int s3 = gx1.s(composer);
            sg2 boxLocals = composer.m();
            p02 boxModifier = a94.G(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ae1.s(setPolicy, composer, boxMeasurePolicy);
            ae1.s(setLocals, composer, boxLocals);
            if (composer.S || !jd1.s(composer.M(), s3)) {
                ad2.v(s3, composer, s3, setKeyHash);
            }
            ae1.s(setModifier, composer, boxModifier);
            composer.b0(1275109558);
            // The content color is colors.c (alt) or colors.d, again passed through sb1.R before
            // being provided.
            long text2 = useAltColor ? colors.c : colors.d;
            yh3 textState = sb1.R(new Color(text2), composer);
            composer.r(false);
            Color value2 = (Color) textState.getValue();
            long textValue = value2.value;
            na.a(g60.a.a(value2), content, composer, 8);
            // This r(true) and the final one pair with the box's f0 and then the row's f0.
            // Removing or reordering either breaks the nesting.
            composer.r(true);
            composer.b0(-2013238414);
            composer.r(false);
            composer.r(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * The style is read from the yh3 state each time the body runs, so a new state value reaches
     * cc1.l on recomposition. The yh3 constructor builds this case.
     */
    private kotlin.Unit stateStyledContent(zz0 composer, int changed) {
        if (composer.R(1 & changed, (changed & 3) != 2)) {
            qr3 style = (qr3) ((yh3) secondCapture).getValue();
            n52 label = (n52) firstCapture;
            z10 content = (z10) thirdCapture;
            cc1.l(useAltColor, style, label, content, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Makes the same cc1.l call as stateStyledContent. Here the style is a fixed qr3 in
     * firstCapture and the label sits in secondCapture, so the slot order differs from case 3.
     */
    private kotlin.Unit styledContent(zz0 composer, int changed) {
        if (composer.R(1 & changed, (changed & 3) != 2)) {
            qr3 style = (qr3) firstCapture;
            n52 label = (n52) secondCapture;
            z10 content = (z10) thirdCapture;
            cc1.l(useAltColor, style, label, content, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors providedTextContent, but takes its style from id1.y and its colors from an x52. The
     * slot layout is unchanged.
     */
    private kotlin.Unit providedAltTextContent(zz0 composer, int changed) {
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            qr3 style = dx3.a(id1.y, composer);
            x52 colors = (x52) secondCapture;
            re1.e(((Color) ad3.a(useAltColor ? colors.b : colors.e, (bh3) thirdCapture, composer).getValue()).value, style, (Function2) firstCapture, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the three captures to n41.U.k with a null fourth argument, zero floats and fixed
     * flag words. No color set is read.
     */
    private kotlin.Unit decoratedContent(zz0 composer, int changed) {
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            final n41 decorator = n41.U;
            boolean useAltColor = this.useAltColor;
            v22 v = (v22) firstCapture;
            oo3 m = (oo3) secondCapture;
            sa3 l = (sa3) thirdCapture;

            decorator.k(useAltColor, v, null, m, l, 0.0f, 0.0f, composer, 0x6000000, 0xc8);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes caseIndex to 3 and stores the label in firstCapture and the style state in
     * secondCapture, the layout stateStyledContent reads.
     */
    public ContentLambda(boolean useAltColor, final n52 label, z10 content, yh3 style) {
        this.caseIndex = 3;
        this.useAltColor = useAltColor;
        this.firstCapture = label;
        this.thirdCapture = content;
        this.secondCapture = style;
    }

    /**
     * Stores the lambda first, the captured object second and the content third. This matches the
     * slot types drawBar and leadingRow read.
     */
    public ContentLambda(Function2 lambda, Object captured, boolean useAltColor, z10 content, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = lambda;
        this.secondCapture = captured;
        this.useAltColor = useAltColor;
        this.thirdCapture = content;
    }

    /**
     * Stores the lambda first, the color set second and the bh3 third. This matches
     * providedTextContent and providedAltTextContent.
     */
    public ContentLambda(Object captured, boolean useAltColor, bh3 animationSpec, Function2 lambda, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.secondCapture = captured;
        this.useAltColor = useAltColor;
        this.thirdCapture = animationSpec;
        this.firstCapture = lambda;
    }

    /**
     * Stores the slots exactly as given, so bodies such as styledContent and decoratedContent can
     * receive slot types the other constructors do not accept.
     */
    public ContentLambda(byte caseIndex, Object firstCapture, Object secondCapture, Object thirdCapture, boolean useAltColor) {
        this.caseIndex = caseIndex;
        this.useAltColor = useAltColor;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }
}
