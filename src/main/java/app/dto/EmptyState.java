/*
 * Singleton state marker; the private constructor leaves INSTANCE as the only instance.
 */
package app.dto;

public final class EmptyState extends NonInstantiableBase {
    public static final int $stable = 0;
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
        super(null);
    }
}
