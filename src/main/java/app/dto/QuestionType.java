package app.dto;

/**
 * Question kinds, each paired with a lowercase string. getValue returns that string, and Companion
 * points at the QuestionTypeParser singleton.
 */
public enum QuestionType {
    MCQ("mcq"),
    TF("tf"),
    DROPDOWN("dropdown"),
    MULTIPLE_SELECT("multiple_select"),
    SHORT_ANSWER("short_answer"),
    FILL_BLANK("fill_blank"),
    ENUMERATION("enumeration"),
    MATCHING("matching"),
    RANKING("ranking");

    private final String value;
    /**
     * Built once from values(), in declaration order, MCQ first and RANKING last.
     */
    private static final kotlin.enums.EnumEntries<QuestionType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final QuestionTypeParser Companion = QuestionTypeParser.INSTANCE;

    private QuestionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
