package unnamed;

/** Where rain stands for a place under the widgets' short name: each RainViewState is one. */
public interface zs2 {
    zs2 Raining = RainViewState.Raining;
    zs2 Soon = RainViewState.Soon;

    int ordinal();
}
