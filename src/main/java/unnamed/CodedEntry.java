/*
 * A final gy2 subclass that passes code, name and message unchanged to gy2.
 */
package unnamed;

public final class CodedEntry extends gy2 {
    public CodedEntry(int code, String name, String message) {
        super(code, name, message);
    }
}
