package unnamed;

/** Opens the alert rules for the current place (kind 2). */
public final class k6 implements qy0 {
    public k6(zh navigator, j44 viewModel, byte kind) {
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("the alert editor is not in the build yet");
    }
}
