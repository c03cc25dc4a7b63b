package unnamed;

/** Opens the alert rules for the current place (kind 2): the rule editor for a new rule there. */
public final class k6 implements qy0 {
    private final zh navigator;
    private final j44 viewModel;

    public k6(zh navigator, j44 viewModel, byte kind) {
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {
        navigator.navigate("rule", null, viewModel.h(), null);
        return ry3.a;
    }
}
