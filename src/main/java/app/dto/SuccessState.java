package app.dto;

/**
 * Singleton state marker with INSTANCE as its only instance.
 */
public final class SuccessState extends NonInstantiableBase {
    public static final int $stable = 0;
    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {
        super(null);
    }
}
