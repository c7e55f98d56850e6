package net.vellania.maple;

/**
 * The mapper providing conversions to each Converter
 */
public interface Converters {
}
