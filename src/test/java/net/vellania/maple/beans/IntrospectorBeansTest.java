/*
 * Checks IntrospectorBeans against small bean classes. Box is a generic property holder, Names
 * fixes its type variable to List<String> through inheritance, and Broken has a throwing read-only
 * property and a write-only property. The tests cover reading and writing through the returned
 * maps, constructor lookup, partial properties with their failures, and generic type resolution.
 */
package net.vellania.maple.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import net.vellania.maple.Mutator;

import org.junit.Test;
import org.springframework.core.ResolvableType;

public class IntrospectorBeansTest {

    public static class Box<T> {
        private T content;

        public T getContent() {
            return content;
        }

        public void setContent(T content) {
            this.content = content;
        }
    }

    /**
     * Binding T only in the superclass shows that accessors work on subclasses and that type
     * resolution reads the binding from the base type.
     */
    public static class Names extends Box<List<String>> {
    }

    /**
     * isValue is a boolean getter, so introspection names its property "value". With no setter it
     * is absent from mutators, and setLabel's "label" is absent from accessors.
     */
    public static class Broken {
        public boolean isValue() {
            throw new IllegalStateException();
        }

        public void setLabel(String label) {
        }
    }

    private final Beans beans = new IntrospectorBeans();

    @Test
    public void accessors() {
        Names names = new Names();
        names.setContent(List.of("a"));
        assertEquals(List.of("a"), beans.accessors(Names.class).get("content").access(names));
    }

    @Test
    public void mutators() {
        Box<String> box = new Box<>();
        // Raw Box.class is used, so the setter receives a String with no compile-time check.
        beans.mutators(Box.class).get("content").mutate(box, "a");
        assertEquals("a", box.getContent());
    }

    @Test
    public void constructor() throws Exception {
        assertEquals(Box.class, beans.constructor(Box.class).value().newInstance().getClass());
    }

    @Test
    public void partialPropertiesAndFailures() {
        assertEquals(Set.of("value"), beans.accessors(Broken.class).keySet());
        assertEquals(Set.of("label"), beans.mutators(Broken.class).keySet());
        // The getter's IllegalStateException reaches the caller wrapped in
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> beans.accessors(Broken.class).get("value").access(new Broken()));
        // Integer has no public no-argument constructor, so constructor returns nothing and
        // value() throws.
        assertThrows(NoSuchElementException.class, () -> beans.constructor(Integer.class).value());
    }

    @Test
    public void typeResolvedInBaseOrObject() {
        assertEquals("java.util.List<java.lang.String>",
                beans.accessors(Box.class).get("content").type(ResolvableType.forClass(Names.class)).toString());
        Mutator content = beans.mutators(Box.class).get("content");
        // Binding Box's T to Integer makes the setter parameter resolve to Integer, while raw Box
        // leaves it unbound and yields Object.
        assertEquals(Integer.class, content.type(ResolvableType.forClassWithGenerics(Box.class, Integer.class)).resolve());
        assertEquals(Object.class, content.type(ResolvableType.forClass(Box.class)).resolve());
    }
}
