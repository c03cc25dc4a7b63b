/*
 * Identity StrategyType: getScaleX and getScaleY both always return 1.0.
 */
package unnamed;

public final class UnitScale implements StrategyType {
    @Override
    public float getScaleX() {
        return 1.0f;
    }

    @Override
    public float getScaleY() {
        return 1.0f;
    }

}
