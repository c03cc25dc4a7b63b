package unnamed;

/**
 * A {@link TimeoutPolicy} that ignores timeouts and deadlines.
 * {@link #throwIfReached()} does nothing and does not throw.
 */
public final class NoOpTimeout extends TimeoutPolicy {
    /**
     * Setters store nothing and return this, so chained calls on the policy still work.
     */
    @Override
    public final TimeoutPolicy setTimeout(long timeout) {
        return this;
    }

    @Override
    public final TimeoutPolicy setDeadlineNanos(long deadlineNanos) {
        return this;
    }

    /**
     * Never throws.
     */
    @Override
    public final void throwIfReached() {
        // No timeout or deadline defined. Do nothing.
    }
}
