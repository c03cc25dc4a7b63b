package unnamed;

/** Stands in for compose-runtime's Composer.Empty under a short name: what rememberedValue gives for an empty slot. */
public final class h30 {
    public static final vx3 a = new vx3((byte) 0);

    private h30() {
    }
}
