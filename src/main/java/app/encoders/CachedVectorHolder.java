/*
 * Keeps one public static n0.f_2 field, null until something outside this class assigns it.
 */
package app.encoders;

public abstract class CachedVectorHolder {
    public static n0.f_2 cachedIcon;
}
