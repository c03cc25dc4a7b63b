/*
 * Renders one of twenty-eight numbered leaf composables, or a fallback, from a single Function2
 * invoked with a composer and a changed-flags integer. invoke turns the flags into two values for
 * the composer's skip check, then switches on kind. Most branches translate fixed keys through
 * strings and pass the text to Text, SectionLabel or RuleFooterText, sometimes with typography or
 * theme roles read from composition locals. Kinds 0 and 2 also set up a node around their
 * children, and kind 26 nests a second instance of this class.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;


/**
 * Composable lambda whose {@code kind} selects which small leaf composable {@code invoke} emits.
 * Each kind is built from its own {@link Translator} key and a few theme roles.
 */
public final class ComposableSectionLambda implements Function2 {

    /**
     * Chooses the branch of invoke; kinds 0 to 27 have their own case, and any other value,
     * including negatives since it is a byte, falls through to the units hint after the switch.
     */
    public final byte kind;

    /**
     * Source of every displayed string; each translate call passes a key and an empty list built
     * from a fresh zero-length array, and kind 26 passes this same Translator into the nested
     * instance it creates.
     */
    public final Translator strings;

    public ComposableSectionLambda(Translator strings, byte kind) {
        this.kind = kind;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Loaded for every kind but used only by kinds 0 and 2, and there only when c.S reports
        // inserting.
        hc1 nodeFactory = ComposeRuntime.NO_OP;
        zz0 c = (zz0) composerArg;
        int changed = (Integer) changedArg;
        // Only the low two bits of changed are used. Example: changed = 2 gives forceBit 0 and
        // shouldCompose false; changed = 3 gives forceBit 1 and shouldCompose true; changed = 0
        // gives 0 and true. Higher bits are ignored by this method.
        int forceBit = changed & 1;
        boolean shouldCompose = (changed & 3) != 2;
        // Every case follows one pattern: if c.R(forceBit, shouldCompose) is true the content is
        // emitted, otherwise only c.U() is called; each case returns Unit.INSTANCE itself, so no
        // case falls into the next or into the fallback below.
        switch (kind) {
            case 0:
            // Kind 0 sets up a node sized with 32f and centre alignment, then emits three
            // children: a label with no text, the saved-locations title and the empty-list hint.
            if (c.R(forceBit, shouldCompose)) {
                p02 sizedModifier = ModifierFactory.size(ModifierCompanion.INSTANCE, 32f);
                fp alignment = ComposeTokens.CenterAlignment;
                // BoxStyle receives 8f here and 4f in kind 2, both with true and a SharedFunctions
                // of byte 2; the last argument 48 | 6 evaluates to 54, where kind 2 passes plain
                // 6.
                tz measurePolicy = BoxFactory.rememberBox(
                    new BoxStyle(8f, true, new SharedFunctions((byte) 2)), alignment, c, 48 | 6
                );
                // The key hash, local map and composed modifier are computed before c.f0(), then
                // applied through ae1.s in a fixed order: measure policy, locals, key, a call to
                // ae1.r(c), then modifier. Kind 2 repeats this exact sequence, so changes should
                // be kept in step.
                int compositeKeyHash = Long.hashCode(c.T);
                sg2 localMap = c.m();
                p02 materialized = ModifierChain.composed(c, sizedModifier);
                c.f0();
                boolean inserting = c.S;
                // Both paths then run the same setters; the only difference is whether nodeFactory
                // is handed to c.l or c.p0() is called without it.
                if (inserting) c.l(nodeFactory);
                else c.p0();
                ae1.s(ComposeTokens.SetMeasurePolicy, c, measurePolicy);
                ae1.s(ComposeTokens.SetCompositionLocals, c, localMap);
                ae1.s(ComposeTokens.SetCompositeKey, c, compositeKeyHash);
                ae1.r(c);
                ae1.s(ComposeTokens.SetModifier, c, materialized);
                // The three children are emitted after the setters and before c.r(true); kind 2
                // places its two footers in the same position.
                el0 themeRolesLocal = ThemeLocals.LocalThemeRoles;
                ThemeRoles themeRoles = (ThemeRoles) c.k(themeRolesLocal);
                // The label passes a null text, 36f, the labelSecondary colour and flags 3120 | 0,
                // which is 3120, with a final 4; most other SectionLabel calls pass text, 0f, 0L
                // and 28.
                ComposeRuleUtils.SectionLabel(2131165279, null, null, 36f, themeRoles.labelSecondary, c, 3120 | 0, 4);
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String title = localizer.translate("home.saved_locations", ArraysKt.asList(noArgs));
                el0 typographyLocal = TypographyLocals.LocalTypography;
                ax3 typography = (ax3) c.k(typographyLocal);
                qr3 titleStyle = typography.h;
                // This title passes titleStyle taken from typography.h and ends with 131070, where
                // the unstyled Text calls in other kinds end with 262142.
                TextComposables.Text(title, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, c, 0 | 0 | 0, 0, 131070);
                String[] hintArgs = new String[0];
                String hint = localizer.translate("home.saved_locations_empty_hint", ArraysKt.asList(hintArgs));
                // The theme roles local is read a second time rather than reusing themeRoles; both
                // reads take labelSecondary, so label and hint share a colour.
                Object hintRolesValue = c.k(themeRolesLocal);
                ThemeRoles hintRoles = (ThemeRoles) hintRolesValue;
                long hintColor = hintRoles.labelSecondary;
                TextStyleArg hintAlign = new TextStyleArg(3);
                // The hint sets a colour and TextStyleArg(3) but no style, ending with 261114, the
                // only Text call in this class with that final value.
                TextComposables.Text(hint, null, hintColor, null, 0L, null, 0L, null, hintAlign, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 261114);
                c.r(true);

            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 1:
            // Kind 1 shows the rain-soon condition in typography.j, the only use of that style
            // here, followed by its footer hint.
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String when = localizer.translate("rules.rain_soon_when", ArraysKt.asList(noArgs));
                el0 typographyLocal = TypographyLocals.LocalTypography;
                ax3 typography = (ax3) c.k(typographyLocal);
                qr3 whenStyle = typography.j;
                TextComposables.Text(when, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, whenStyle, c, 0 | 0 | 0, 0, 131070);
                String[] hintArgs = new String[0];
                String hint = localizer.translate("rules.rain_soon_hint", ArraysKt.asList(hintArgs));
                // RuleFooterText takes flags and 2 before the composer and the text, then false,
                // an order unlike Text and SectionLabel; kind 2 calls it the same way.
                ComposeRuleUtils.RuleFooterText(0 | 0, 2, c, hint, false);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 2:
            // Kind 2 sets up a node with the empty modifier and top-start alignment, then places
            // the wind-window and push-delivery hints in it, in that order.
            if (c.R(forceBit, shouldCompose)) {
                p02 emptyModifier = ModifierDefaults.EMPTY;
                fp alignment = ComposeTokens.TopStartAlignment;
                tz measurePolicy = BoxFactory.rememberBox(
                    new BoxStyle(4f, true, new SharedFunctions((byte) 2)), alignment, c, 6
                );
                int compositeKeyHash = Long.hashCode(c.T);
                sg2 localMap = c.m();
                p02 materialized = ModifierChain.composed(c, emptyModifier);
                c.f0();
                boolean inserting = c.S;
                if (inserting) c.l(nodeFactory);
                else c.p0();
                ae1.s(ComposeTokens.SetMeasurePolicy, c, measurePolicy);
                ae1.s(ComposeTokens.SetCompositionLocals, c, localMap);
                ae1.s(ComposeTokens.SetCompositeKey, c, compositeKeyHash);
                ae1.r(c);
                ae1.s(ComposeTokens.SetModifier, c, materialized);
                Translator localizer = this.strings;
                String[] windArgs = new String[0];
                String windHint = localizer.translate("rules.wind_window.hint", ArraysKt.asList(windArgs));
                ComposeRuleUtils.RuleFooterText(0 | 0, 2, c, windHint, false);
                String[] pushArgs = new String[0];
                String pushHint = localizer.translate("rules.delivery.push_hint", ArraysKt.asList(pushArgs));
                ComposeRuleUtils.RuleFooterText(0 | 0, 2, c, pushHint, false);
                c.r(true);

            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 3:
            // Kinds 3, 5, 7, 12, 16, 19, 21, 22, 23 and 24 share one shape: translate one key and
            // pass it as the second argument of SectionLabel with 0f, 0L and a final 28, differing
            // only in key and first integer. Kinds 3 and 19 are identical; kind 12 uses the same
            // key with a different integer.
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("common.cancel", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165289, label, null, 0f, 0L, c, 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 4:
            // Kinds 4, 6, 10, 11, 14, 15, 17, 18, 20, 25 and 27 share another shape: translate one
            // key and pass it to Text with every other argument null or zero and a final 262142.
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("nav.alerts", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 5:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("rules.new", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165273, label, null, 0f, 0L, c, 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 6:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("nav.locations_title", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 7:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("point.pick_on_map", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165268, label, null, 0f, 0L, c, 0 | 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 8:
            // Kind 8 styles the my-location text with typography.h, the same style kind 0 uses for
            // its title.
            if (c.R(forceBit, shouldCompose)) {
                Translator localizer = this.strings;
                String[] noArgs = new String[0];
                String text = localizer.translate("rules.my_location", ArraysKt.asList(noArgs));
                el0 typographyLocal = TypographyLocals.LocalTypography;
                ax3 typography = (ax3) c.k(typographyLocal);
                qr3 textStyle = typography.h;
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, c, 0 | 0 | 0, 0, 131070);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 9:
            // Kind 9 is the only SectionLabel with both text and a colour: 18f, labelSecondary and
            // flags 3072 | 0, which is 3072, with a final 4 like kind 0.
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("a11y.remove_favorite", ArraysKt.asList(noArgs));
                el0 themeRolesLocal = ThemeLocals.LocalThemeRoles;
                Object themeRolesValue = c.k(themeRolesLocal);
                ThemeRoles themeRoles = (ThemeRoles) themeRolesValue;
                long tint = themeRoles.labelSecondary;
                ComposeRuleUtils.SectionLabel(2131165284, label, null, 18f, tint, c, 3072 | 0, 4);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 10:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("search.placeholder", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 11:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("home.find_location", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 12:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("common.cancel", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165247, label, null, 0f, 0L, c, 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 13:
            // Kind 13 shows the pick-on-map key as Text tinted with themeRoles.tint and ending
            // 262138, while kind 7 puts the same key into a SectionLabel.
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("point.pick_on_map", ArraysKt.asList(noArgs));
                el0 themeRolesLocal = ThemeLocals.LocalThemeRoles;
                Object themeRolesValue = c.k(themeRolesLocal);
                ThemeRoles themeRoles = (ThemeRoles) themeRolesValue;
                long tint = themeRoles.tint;
                TextComposables.Text(text, null, tint, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262138);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 14:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("point.altitude", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 15:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("point.title", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 16:
            // Kinds 16 and 23 both translate radar.recenter but pass different first integers to
            // SectionLabel.
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("radar.recenter", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165262, label, null, 0f, 0L, c, 0 | 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 17:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("point.name", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 18:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("point.unnamed", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 19:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("common.cancel", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165289, label, null, 0f, 0L, c, 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 20:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("point.altitude_prompt", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 21:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("radar.step_back", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165253, label, null, 0f, 0L, c, 0 | 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 22:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("radar.step_forward", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165254, label, null, 0f, 0L, c, 0 | 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 23:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("radar.recenter", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165266, label, null, 0f, 0L, c, 0 | 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 24:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String label = localizer.translate("radar.legend", ArraysKt.asList(noArgs));
                ComposeRuleUtils.SectionLabel(2131165264, label, null, 0f, 0L, c, 0 | 0, 28);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 25:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("radar.title", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
            case 26:
            // Kind 26 is the only case that tests the negated check first, and the only one that
            // translates nothing itself; its text comes from the nested instance.
            if (!c.R(forceBit, shouldCompose)) {
                c.U();
            }
            else {
                // A new kind-27 instance is constructed on every pass through this branch and
                // handed with the composer to ComposableLambdas.remember; the content colour is
                // contentColorFor of backgroundGrouped from the current theme roles, read once
                // here.
                el0 themeRolesLocal = ThemeLocals.LocalThemeRoles;
                // the title slot renders kind 27 (the settings title)
                ScaffoldComposables.Scaffold(
                    ComposableLambdas.remember(-1384829385, new ComposableSectionLambda(this.strings, (byte) 27), c),
                    null, null, null, 0f, null,
                    ColorPalettes.contentColorFor(((ThemeRoles) c.k(themeRolesLocal)).backgroundGrouped, c),
                    c, 6, 190);

            }
            return Unit.INSTANCE;
            case 27:
            if (c.R(forceBit, shouldCompose)) {
                String[] noArgs = new String[0];
                Translator localizer = this.strings;
                String text = localizer.translate("common.settings", ArraysKt.asList(noArgs));
                TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0 | 0 | 0, 0, 262142);
            }
            else {
                c.U();
            }
            return Unit.INSTANCE;
        }
        // Fallback for any kind outside 0 to 27: the units hint in typography.l, the only use of
        // that style here, coloured labelSecondary, ending 131066, and guarded by the same check
        // as the cases.
        if (c.R(forceBit, shouldCompose)) {
            String[] noArgs = new String[0];
            Translator localizer = this.strings;
            String hint = localizer.translate("units.hint", ArraysKt.asList(noArgs));
            el0 typographyLocal = TypographyLocals.LocalTypography;
            ax3 typography = (ax3) c.k(typographyLocal);
            qr3 unitStyle = typography.l;
            Object themeRolesValue = c.k(ThemeLocals.LocalThemeRoles);
            ThemeRoles themeRoles = (ThemeRoles) themeRolesValue;
            long hintColor = themeRoles.labelSecondary;
            TextComposables.Text(hint, null, hintColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, unitStyle, c, 0 | 0 | 0, 0, 131066);

        }
        else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
