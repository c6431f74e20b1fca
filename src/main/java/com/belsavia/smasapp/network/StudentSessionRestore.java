/*
 * Keeps a fixed, read-only set of student login, registration, restore and logout API paths, and
 * exposes it through getStudentSessionRestoreExemptPaths.
 */
package com.belsavia.smasapp.network;

import java.util.Set;

public abstract class StudentSessionRestore {
    public static final Set getStudentSessionRestoreExemptPaths() {
        return STUDENT_SESSION_RESTORE_EXEMPT_PATHS;
    }

    private static final String RESTORE_RETRY_HEADER = "X-Smas-Session-Restore-Retried";

    /**
     * The set is built once at class load. Lookups match whole strings exactly, so "/api/logout/"
     * is not a member.
     */
    private static final Set<String> STUDENT_SESSION_RESTORE_EXEMPT_PATHS = kotlin.collections.SetsKt.setOf(new String[]{"/api/student/login", "/api/student/google-login", "/api/student/register", "/api/student/google/register", "/api/account/student/register", "/api/student/session/restore", "/api/logout"});
}
