/*
 * One Function3 class that serves many small composable text bodies, with the branch chosen by
 * caseId. Each branch translates a fixed resource key through Translator with an empty argument
 * list and draws it with TextComposables.text; case 7 instead translates the key passed as the
 * first argument. Every branch follows the same protocol: it asks shouldExecute with the change
 * flags, calls skipToGroupEnd otherwise, and returns Unit. The branches differ only in key, color,
 * weight, style, padding and an extra label. Any caseId without its own branch takes the default
 * branch, which renders "rules.new" exactly as case 3 does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;

public final class StringResourceLambda implements Function3 {
    /**
     * Chooses the branch in invoke; 0 through 14 have their own branches, and any other value
     * falls to the default.
     */
    public final byte caseId;
    /**
     * Shared by every branch; each one calls translate on it.
     */
    public final Translator resources;

    public StringResourceLambda(Translator resources, byte caseId) {
        this.caseId = caseId;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object item0, Object composer0, Object changed0) {
        byte caseId = this.caseId;
        Spacing spacing = Spacing.DEFAULT;
        Unit unit = Unit.INSTANCE;
        Translator resources = this.resources;
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                // These branches take no tracked parameter, so only bits 0 and 4 of changed
                // matter: the body is requested unless bit 4 is set and bit 0 is clear.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // An empty args array gives translate an empty list, so no values are
                    // substituted into the text.
                    String[] args = new String[0];
                    // The text color is the theme's error color, read from LocalAppColors through
                    // the composer.
                    TextComposables.text(resources.translate("rules.delete", ArraysKt.asList(args)), null,
                            ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).errorColor, null, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String[] args = new String[0];
                    // Like case 0, this uses the error color, but with the
                    // "alert.settings.disable_all" key.
                    TextComposables.text(resources.translate("alert.settings.disable_all", ArraysKt.asList(args)), null,
                            ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).errorColor, null, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The same text call with the default color and no modifier.
                    TextComposables.text(resources.translate("rules.turn_on_rain_soon", ArraysKt.asList(new String[0])),
                            null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Also rendered by the default branch.
                    TextComposables.text(resources.translate("rules.new", ArraysKt.asList(new String[0])), null, 0L,
                            null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Default styling, with the "alert.settings.open_settings" key.
                    TextComposables.text(resources.translate("alert.settings.open_settings", ArraysKt.asList(new String[0])),
                            null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String[] args = new String[0];
                    // Default styling, with the "location_follow.stay" key.
                    TextComposables.text(resources.translate("location_follow.stay", ArraysKt.asList(args)), null, 0L,
                            null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String[] args = new String[0];
                    // Default styling, with the "point.pick_on_map" key.
                    TextComposables.text(resources.translate("point.pick_on_map", ArraysKt.asList(args)), null, 0L,
                            null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Only this branch reads item0: it is the translation key, so the rendered text
                // varies per call.
                String key = (String) item0;
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                // When the key's change bits (mask 6) are unset, the composer decides: 4 if the
                // key changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(key) ? 4 : 2;
                }

                // Mask 19 now includes the key's bits, so an unchanged key with bit 4 set and bit
                // 0 clear skips the body.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    String[] args = new String[0];
                    String text = resources.translate(key, ArraysKt.asList(args));
                    // 16.0F padding is applied on Spacing.DEFAULT, and the label style and label
                    // color come from composition locals.
                    Modifier modifier = Modifiers.padding(spacing, 16.0F);
                    TextStyle style = ((Typography) composer.consume(LocalTypography.INSTANCE)).labelStyle;
                    TextComposables.text(text, modifier,
                            ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).labelColor, null, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String[] args = new String[0];
                    // Default styling, with the "point.apply" key.
                    TextComposables.text(resources.translate("point.apply", ArraysKt.asList(args)), null, 0L, null,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String[] args = new String[0];
                    // Default styling, with the "common.cancel" key.
                    TextComposables.text(resources.translate("common.cancel", ArraysKt.asList(args)), null, 0L, null,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String[] args = new String[0];
                    // The only branch that passes FontWeight.BOLD.
                    TextComposables.text(resources.translate("point.save", ArraysKt.asList(args)), null, 0L, null, 0L,
                            FontWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String[] args = new String[0];
                    // Default styling, with the "forecast_error.retry" key.
                    TextComposables.text(resources.translate("forecast_error.retry", ArraysKt.asList(args)), null, 0L,
                            null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String[] args = new String[0];
                    // Default styling, with the "rules.card_no" key.
                    TextComposables.text(resources.translate("rules.card_no", ArraysKt.asList(args)), null, 0L, null,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // A SectionLabel is drawn before the text, so this branch emits two
                    // composables.
                    ComposeRuleUtils.SectionLabel(2131165276, null, null, 16.0F, 0L, composer, 3120, 20);
                    String[] args = new String[0];
                    // The text gets padding from paddingWithDefaults, with 6.0F as its first
                    // value.
                    TextComposables.text(resources.translate("home.search_location", ArraysKt.asList(args)),
                            Modifiers.paddingWithDefaults(spacing, 6.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String[] args = new String[0];
                    // Renders the same key and styling as case 11.
                    TextComposables.text(resources.translate("forecast_error.retry", ArraysKt.asList(args)), null, 0L,
                            null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Any caseId outside 0–14 lands here and behaves like case 3.
                    TextComposables.text(resources.translate("rules.new", ArraysKt.asList(new String[0])), null, 0L,
                            null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
