package net.vellania.maple.beans;

import java.lang.reflect.Constructor;
import java.util.Map;

import net.vellania.dysfunctional.options.Maybe;
import net.vellania.maple.Accessor;
import net.vellania.maple.Mutator;

/**
 * Extracts beans related info
 */
public interface Beans {

    /**
     * Extracts all the accessors in the given class hierarchy
     *
     * @param type the base class
     * @return a map of accessors keyed by accessor's name
     */
    Map<String, Accessor> accessors(Class<?> type);

    /**
     * Extracts all the mutators in the given class hierarchy
     *
     * @param type the base class
     * @return a map of mutators keyed by mutator's name
     */
    Map<String, Mutator> mutators(Class<?> type);

    /**
     * Extracts the default constructor
     *
     * @param type the hierarchy base class
     * @return a non empty Maybe
     */
    Maybe<Constructor> constructor(Class<?> type);

}
