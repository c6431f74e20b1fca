/*
 * Singleton state marker. The private constructor keeps INSTANCE as the only object.
 */
package app.dto;

public final class CancelledState extends NonInstantiableBase {
    public static final int $stable = 0;
    public static final CancelledState INSTANCE = new CancelledState();

    private CancelledState() {
        super(null);
    }
}
