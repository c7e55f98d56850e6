package net.vellania.dysfunctional.options;

import java.util.NoSuchElementException;

/**
 * Stand-in for the dysfunctional library's Maybe: a value or nothing
 */
public interface Maybe<T> {

    /** @return the held value, or throws NoSuchElementException if empty */
    T value();

    /** @return a Maybe holding the given non null value */
    static <T> Maybe<T> just(T value) {
        return () -> value;
    }

    /** @return an empty Maybe */
    static <T> Maybe<T> nothing() {
        return () -> {
            throw new NoSuchElementException();
        };
    }
}
