/*
 * Singleton state marker. Its private constructor makes INSTANCE the only instance.
 */
package app.dto;

public final class DismissedState extends NonInstantiableBase {
    public static final int $stable = 0;
    public static final DismissedState INSTANCE = new DismissedState();

    private DismissedState() {
        super(null);
    }
}
