/*
 * Singleton state marker with INSTANCE as its only instance.
 */
package app.dto;

public final class FailureState extends NonInstantiableBase {
    public static final int $stable = 0;
    public static final FailureState INSTANCE = new FailureState();

    private FailureState() {
        super(null);
    }
}
