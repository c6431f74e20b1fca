package app.dto;

/**
 * Singleton state marker; INSTANCE is its only instance.
 */
public final class RetryState extends NonInstantiableBase {
    public static final int $stable = 0;
    public static final RetryState INSTANCE = new RetryState();

    private RetryState() {
        super(null);
    }
}
