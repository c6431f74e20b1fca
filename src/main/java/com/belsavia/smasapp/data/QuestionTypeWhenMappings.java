/*
 * Builds, once when the class loads, a lookup from each QuestionType ordinal to a case number from
 * 1 to 9 for code that switches on question types.
 */
package com.belsavia.smasapp.data;

import app.dto.QuestionType;

// Maps each question type to its switch case index.
public abstract class QuestionTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's runtime constant count, so a constant not listed below keeps the
        // default 0.
        int[] mapping = new int[QuestionType.values().length];
        // Each entry has its own try, so a constant missing at runtime skips only its own entry;
        // MCQ gets 1 and FILL_BLANK gets 9.
        try {
            mapping[QuestionType.MCQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.TF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.DROPDOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.MULTIPLE_SELECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.ENUMERATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.RANKING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.MATCHING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.SHORT_ANSWER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.FILL_BLANK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
