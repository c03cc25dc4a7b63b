package unnamed;

/** The composition locals of the screens' shared state and the navigator (yh) under the rain card's names. */
public final class LocalViewModel {
    public static final el0 localViewModel = yh.a;
    public static final el0 localNavigator = yh.b;

    private LocalViewModel() {
    }
}
