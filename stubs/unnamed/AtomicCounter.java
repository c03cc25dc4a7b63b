package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for the atomic count that ActionTask's kind 6 decrements. */
public final class AtomicCounter extends AtomicInteger {
}
