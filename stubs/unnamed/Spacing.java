package unnamed;

/** Stands in for compose-ui's empty Modifier (the Modifier companion) under the string lambdas' name: m02.f is it. */
public interface Spacing {
    Spacing DEFAULT = m02.f;
}
