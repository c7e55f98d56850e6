package net.vellania.maple;

import net.vellania.dysfunctional.options.Maybe;

import org.springframework.core.ResolvableType;

/**
 * Both methods receive the Converters instance so a converter can use it for nested values.
 * Arguments are non null by contract; the result is wrapped in Maybe and an illegal conversion
 * throws IllegalAccessError.
 */
public interface Converter {

    /**
     * Verifies if the conversion from the source instance to a target instance
     * of the given type can be converted
     *
     * @param mapper the mapper providing the conversion
     * @param sourceType the non null type of the source object
     * @param source the non null source object
     * @param targetType the non null type of the target object
     * @return true if convertible, false otherwise
     */
    boolean canConvert(Converters mapper, ResolvableType sourceType, Object source, ResolvableType targetType);

    /**
     * Converts a source object to a target one of the given type
     *
     * @param mapper the mapper providing the conversion
     * @param sourceType the non null type of the source object
     * @param source the non null source object
     * @param targetType the non null type of the target object
     * @return the converted object
     * @throws IllegalAccessError if the conversion is illegal
     */
    Maybe<?> convert(Converters mapper, ResolvableType sourceType, Object source, ResolvableType targetType);
}
