/*
 * Holds an enabled flag that starts false, plus a value and a saved value that both start at the
 * constructor argument.
 */
package unnamed;

public final class ObservableState {
    public final StateHolder enabled = ResultUtils.create(Boolean.FALSE);
    public final StateHolder value;
    public final StateHolder savedValue;

    public ObservableState(Object obj) {
        this.value = ResultUtils.create(obj);
        this.savedValue = ResultUtils.create(obj);
    }
}
