/*
 * Callback interface that receives a ChangeInfo through onChanged.
 */
package unnamed;

public interface OnChangeListener {
    void onChanged(ChangeInfo info);
}
