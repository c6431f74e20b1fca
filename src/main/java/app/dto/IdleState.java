package app.dto;

/**
 * Singleton state marker; INSTANCE is its only instance.
 */
public final class IdleState extends NonInstantiableBase {
    public static final int $stable = 0;
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(null);
    }
}
