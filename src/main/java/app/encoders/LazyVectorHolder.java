/*
 * Holds one public static n0.f_2 field, null until assigned elsewhere.
 */
package app.encoders;

public abstract class LazyVectorHolder {
    public static n0.f_2 cachedIcon;
}
