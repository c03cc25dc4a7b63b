package unnamed;

import java.util.Arrays;

public final class Observer {
    public static void notifyObservers(Object... args) {
        for (Observer observer : ObserverRegistry.observers) {
            // Passes on a copy of the arguments.
            Object[] copy = Arrays.copyOf(args, args.length);
            notifyObservers(copy);
        }
    }
}
