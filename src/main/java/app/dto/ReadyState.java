package app.dto;

/**
 * Singleton ChatAction whose only instance is INSTANCE.
 */
public final class ReadyState extends ChatAction {
    public static final int $stable = 0;
    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
        super(null);
    }
}
