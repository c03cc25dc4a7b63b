package unnamed;

/** What the screens share: the view model and the alert rules. */
public final class ri3 {
    public final j44 a;
    public final x6 b;

    public ri3(j44 viewModel, x6 alerts) {
        this.a = viewModel;
        this.b = alerts;
    }
}
