package net.vellania.maple;

import org.springframework.core.ResolvableType;

/**
 * Reads one named property; an unreadable property throws, while a null value may come back as a
 * Null object rather than null.
 */
public interface Accessor {

    /**
     * Reads a value from the given object, might return a Null object if the
     * value reads as null
     *
     * @param o a non null object
     * @return the read value if one could be read
     * @throws UnsupportedOperationException if cannot read
     */
    Object access(Object o);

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
