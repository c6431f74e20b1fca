/*
 * Builds an int table indexed by QuestionType ordinal that gives nine question types fixed case
 * numbers, so a switch can branch on mapping[type.ordinal()].
 */
package com.belsavia.smasapp.ui.quiz;

import app.dto.QuestionType;

// Switch map for QuestionType
public abstract class QuizQuestionTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to every QuestionType constant, so a type not listed below keeps 0,
        // which matches no case number.
        int[] mapping = new int[QuestionType.values().length];
        // Numbers run 1 to 9 in listing order, so MCQ is 1 and RANKING is 9. A constant missing at
        // run time throws NoSuchFieldError, which is caught, and its slot stays 0.
        try {
            mapping[QuestionType.MCQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.TF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.SHORT_ANSWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.FILL_BLANK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionType.DROPDOWN.ordinal()] = 5;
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
        $EnumSwitchMapping$0 = mapping;
    }
}
