package app.dto;

/**
 * Each constant carries the lowercase string form returned by getValue.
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
     * Built from values() once, when the class loads.
     */
    private static final w6.a_2 ENTRIES = a.a_2.a(values());
    public static final QuestionTypeParser Companion = new QuestionTypeParser(null);

    private QuestionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
