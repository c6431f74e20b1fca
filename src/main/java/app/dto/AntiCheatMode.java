package app.dto;

/**
 * Each mode carries the lowercase string form returned by getValue.
 */
public enum AntiCheatMode {
    OFF("off"),
    WARNING_ONLY("warning_only"),
    AUTO_SUBMIT("auto_submit");

    private final String value;
    private static final w6.a_2 ENTRIES = a.a_2.a(values());
    public static final SubmitModeResolver Companion = new SubmitModeResolver(null);

    private AntiCheatMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Returns the same list each time, built from values() when the class loads.
     */
    public static w6.a_2 getEntries() {
        return ENTRIES;
    }
}
