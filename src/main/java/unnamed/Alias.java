/*
 * Runtime-retained annotation with a required value and optional alternate strings.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    String value();
    String[] alternate() default {};
}
