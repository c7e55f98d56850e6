/*
 * Declares a support check and a lookup returning a Class for an object.
 */
package net.vellania.maple.proxies;

public interface ProxyInspector {

    boolean supports(Object proxy);

    Class<?> inspect(Object proxy);
}
