/*
 * Builds a one-time table from QuestionType ordinals to case numbers 1 to 9, in the order MCQ, TF,
 * DROPDOWN through RANKING.
 */
package com.belsavia.smasapp.ui.quiz;

import app.dto.QuestionType;

public abstract class QuestionTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so each ordinal indexes it; any constant not listed below, or
        // one that raises NoSuchFieldError, keeps slot 0.
        int[] mapping = new int[QuestionType.values().length];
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
            mapping[QuestionType.SHORT_ANSWER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.FILL_BLANK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.MULTIPLE_SELECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.ENUMERATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.MATCHING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.RANKING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Assigned once all nine tries have run; class initialization finishes before any other
        // code can read the field.
        $EnumSwitchMapping$0 = mapping;
    }
}
