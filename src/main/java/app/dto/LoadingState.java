package app.dto;

/**
 * Singleton state marker whose only instance is INSTANCE.
 */
public final class LoadingState extends NonInstantiableBase {
    public static final int $stable = 0;
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
        super(null);
    }
}
