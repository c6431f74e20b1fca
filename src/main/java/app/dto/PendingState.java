package app.dto;

/**
 * Singleton ChatAction; the private constructor makes INSTANCE the only instance.
 */
public final class PendingState extends ChatAction {
    public static final int $stable = 0;
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
        super(null);
    }
}
