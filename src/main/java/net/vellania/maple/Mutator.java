package net.vellania.maple;

import org.springframework.core.ResolvableType;

/**
 * Writes one named property. Object and value must both be non null; an unwritable property throws
 * UnsupportedOperationException.
 */
public interface Mutator {

    /**
     * Writes a value to the given object
     *
     * @param o a non null object
     * @param value a non null value
     * @throws UnsupportedOperationException if cannot write
     */
    void mutate(Object o, Object value);

    /**
     * Provides the property name
     *
     * @return the non null property name
     */
    String name();

    /**
     * Provides the property generic type
     *
     * @param base the base class owning the property
     * @return the type resolved in base or Object if unable to resolve
     */
    ResolvableType type(ResolvableType base);
}
