package unnamed;

/** Stands in for compose-runtime's MutableState under a short name ([u32] is one). */
public interface if2 extends yh3 {
    void setValue(Object value);
}
