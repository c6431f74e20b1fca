package com.belsavia.smasapp;

/**
 * Two-value kind that tells an assessment apart from a task.
 */
public enum AssessmentKind {
    Assessment,
    Task;

    private static final w6.a_2 ENTRIES = a.a_2.a(values());
}
