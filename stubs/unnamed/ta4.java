package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stands in for material3's Button, activity-compose's rememberLauncherForActivityResult and compose-ui-graphics' connect under short names. */
public final class ta4 {
    private ta4() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, …, content); the defaults mask picks what is left out. */
    public static void i(Function0 onClick, p02 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            z10 content, zz0 composer, int changed, int defaults) {
        ButtonKt.Button(() -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, modifier == null ? null : modifier.a, enabled, null, null, null, null, null, null, content, composer.real,
                changed, defaults);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static hv1 T(vx3 contract, kotlin.jvm.functions.Function1 onResult, zz0 composer) {
        return new hv1(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, result -> {
            onResult.invoke(result);
            return Unit.INSTANCE;
        }, composer.real, 0));
    }

    /** currentValueOf(local) from a node. */
    public static Object t(Object node, el0 local) {
        return NodeHelpers.currentValue((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) node, local.a);
    }

    /** createConnector: the app's ColorSpaceTransform between RGB spaces, else a connector through XYZ. */
    public static e50 s(kz source, kz destination) {
        return ColorTransform.connect(source, destination);
    }
}
