/*
 * Maps QuestionType ordinals to case numbers for seven types: MCQ 1, TF 2, DROPDOWN 3,
 * MULTIPLE_SELECT 4, MATCHING 5, RANKING 6 and ENUMERATION 7.
 */
package com.belsavia.smasapp.ui.review;

import app.dto.QuestionType;

// Switch map for QuestionType
public abstract class ReviewQuestionTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Every other type, such as SHORT_ANSWER or FILL_BLANK, keeps 0. A constant missing at run
        // time is caught and also left at 0.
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
            mapping[QuestionType.MULTIPLE_SELECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.MATCHING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.RANKING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.ENUMERATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
