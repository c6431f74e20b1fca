package app.dto;

/**
 * Singleton state marker; INSTANCE is the only instance.
 */
public final class TimeoutState extends NonInstantiableBase {
    public static final int $stable = 0;
    public static final TimeoutState INSTANCE = new TimeoutState();

    private TimeoutState() {
        super(null);
    }
}
