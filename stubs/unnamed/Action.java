package unnamed;

/** Stands in for kotlin's Function0 under ProductChartContent's and ModeTask's name. */
public interface Action {
    Object run();
}
