package net.vellania.dysfunctional.options;

import java.util.NoSuchElementException;

/**
 * Stand-in for the dysfunctional library's Maybe: a value or nothing
 */
public final class Maybe<T> {

    private final T value;

    private Maybe(T value) {
        this.value = value;
    }

    /**
     * Holds the given value
     *
     * @param value a non null value
     * @return a Maybe holding value
     */
    public static <T> Maybe<T> just(T value) {
        return new Maybe<>(value);
    }

    /**
     * Holds nothing
     *
     * @return an empty Maybe
     */
    public static <T> Maybe<T> nothing() {
        return new Maybe<>(null);
    }

    /**
     * Provides the held value
     *
     * @return the non null value
     * @throws NoSuchElementException if empty
     */
    public T value() {
        if (value == null) {
            throw new NoSuchElementException("nothing");
        }
        return value;
    }
}
