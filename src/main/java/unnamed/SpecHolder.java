/*
 * Builds one shared default SpecDefinition from a WeatherRepository when the class initializes.
 */
package unnamed;

public abstract class SpecHolder {
    public static final SpecDefinition DefaultSpec;

    static {
        WeatherRepository repository = new WeatherRepository((byte) 1);
        DefaultSpec = new SpecDefinition(repository, (byte) 16);
    }
}
