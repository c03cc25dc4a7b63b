package unnamed;

/** The composition locals of the screens' shared state and the navigator (AppLocals) under the rain card's names. */
public final class LocalViewModel {
    public static final el0 localViewModel = AppLocals.a;
    public static final el0 localNavigator = AppLocals.b;

    private LocalViewModel() {
    }
}
