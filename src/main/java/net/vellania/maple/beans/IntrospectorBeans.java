/*
 * Exposes a class's bean properties as name-keyed accessors and mutators, and finds its public
 * no-argument constructor, using java.beans introspection. Both accessors and mutators call
 * properties with a selector for the read or write method, so each entry is a Property record
 * wrapping one Method. The same record serves either role: a getter is invoked with no arguments
 * and a setter with one. Property types are resolved against a caller-supplied base type, so type
 * variables bound in subclasses become concrete.
 */
package net.vellania.maple.beans;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.vellania.dysfunctional.options.Maybe;
import net.vellania.maple.Accessor;
import net.vellania.maple.Mutator;

import org.springframework.core.MethodParameter;
import org.springframework.core.ResolvableType;

/**
 * Extracts beans related info through java.beans.Introspector
 */
public class IntrospectorBeans implements Beans {

    @Override
    public Map<String, Accessor> accessors(Class<?> type) {
        // Map.copyOf returns an unmodifiable map, so callers cannot add or remove properties.
        return Map.copyOf(properties(type, PropertyDescriptor::getReadMethod));
    }

    @Override
    public Map<String, Mutator> mutators(Class<?> type) {
        return Map.copyOf(properties(type, PropertyDescriptor::getWriteMethod));
    }

    @Override
    public Maybe<Constructor> constructor(Class<?> type) {
        try {
            // getConstructor() with no arguments finds only a public no-argument constructor; for
            // Integer, which has none, the result is nothing.
            return Maybe.just(type.getConstructor());
        } catch (NoSuchMethodException e) {
            return Maybe.nothing();
        }
    }

    private static Map<String, Property> properties(Class<?> type, Function<PropertyDescriptor, Method> method) {
        try {
            // The filter drops properties lacking the selected method, so a read-only property
            // appears only among accessors. It also drops "class", which every type gets from
            // Object.getClass.
            return Stream.of(Introspector.getBeanInfo(type).getPropertyDescriptors())
                    .filter(d -> method.apply(d) != null && !d.getName().equals("class"))
                    .collect(Collectors.toMap(PropertyDescriptor::getName, d -> new Property(d.getName(), method.apply(d))));
        } catch (IntrospectionException e) {
            // Introspection failure is rethrown unchecked, so accessors and mutators declare no
            // checked exception.
            throw new IllegalArgumentException(e);
        }
    }

    private record Property(String name, Method method) implements Accessor, Mutator {

        @Override
        public Object access(Object o) {
            return invoke(o);
        }

        @Override
        public void mutate(Object o, Object value) {
            invoke(o, value);
        }

        @Override
        public ResolvableType type(ResolvableType base) {
            // Parameter count minus one is -1 for a getter, which MethodParameter takes as the
            // return type, and 0 for a setter, its single argument. Resolving against Names turns
            // Box's T into List<String>.
            ResolvableType type = ResolvableType.forMethodParameter(new MethodParameter(method, method.getParameterCount() - 1), base);
            // When base leaves a type variable unbound, as with raw Box, resolve() yields null and
            // the type falls back to Object.
            return type.resolve() == null ? ResolvableType.forClass(Object.class) : type;
        }

        private Object invoke(Object o, Object... args) {
            try {
                return method.invoke(o, args);
            } catch (ReflectiveOperationException e) {
                // ReflectiveOperationException includes InvocationTargetException, so an exception
                // thrown inside the getter or setter itself also surfaces here, wrapped.
                throw new UnsupportedOperationException(e);
            }
        }
    }
}
