/*
 * Immutable admin event recording that a quiz was opened and whether it was reused, with
 * value-based equality.
 */
package com.belsavia.smasapp.ui.admin;

public final class QuizOpened implements AdminEvent {
    public static final int $stable = 0;
    private final int quizId;
    private final boolean reused;

    public QuizOpened(int quizId, boolean reused) {
        this.quizId = quizId;
        this.reused = reused;
    }

    public final int getQuizId() {
        return this.quizId;
    }

    public final boolean getReused() {
        return this.reused;
    }

    @Override
    public final String toString() {
        // Produces text such as Opened(quizId=5, reused=true).
        StringBuilder sb = new StringBuilder();
        sb.append("Opened(quizId=");
        sb.append(this.quizId);
        sb.append(", reused=");
        sb.append(this.reused);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(quizId) + hash(reused). For quizId 5 and reused true, that is 155 +
        // 1231 = 1386.
        return Boolean.hashCode(this.reused) + Integer.hashCode(this.quizId) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizOpened that)) return false;
        // Two events are equal exactly when both fields match, which keeps equals consistent with
        // hashCode.
        return this.quizId == that.quizId && this.reused == that.reused;
    }
}
