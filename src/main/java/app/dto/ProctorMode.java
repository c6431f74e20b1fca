/*
 * Lists three proctoring modes, each holding its wire string, with a cached entries list and a
 * static Companion field.
 */
package app.dto;

/**
 * Each mode carries the lowercase string form returned by getValue.
 */
public enum ProctorMode {
    OFF("off"),
    WARNING_ONLY("warning_only"),
    AUTO_SUBMIT("auto_submit");

    private final String value;
    private static final kotlin.enums.EnumEntries<ProctorMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Companion exposes SubmitModeResolver's single instance as a static field, so Java code
     * reaches it as ProctorMode.Companion.
     */
    public static final SubmitModeResolver Companion = SubmitModeResolver.INSTANCE;

    private ProctorMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Returns the same list each time, built from values() when the class loads.
     */
    public static kotlin.enums.EnumEntries<ProctorMode> getEntries() {
        return ENTRIES;
    }
}
