/*
 * Orders quiz save issues only by whether questionIndex is null. Issues that do have an index tie
 * with one another, whatever the index value.
 */
package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import java.util.Comparator;

public final class NullLastComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        QuizSaveIssue left = (QuizSaveIssue) a;
        QuizSaveIssue right = (QuizSaveIssue) b;
        return CollatorUtils.compare(left.getQuestionIndex() == null, right.getQuestionIndex() == null);
    }
}
