/*
 * Singleton that holds a preferences name, the keys for a logged-in student and a logged-in admin
 * session, and a log tag; none of them are read in the shown code.
 */
package com.belsavia.smasapp.network;

public final class PushTokenRegistrar {
    public static final int $stable = 0;
    private static final String ADMIN_SESSION_KEY = "logged_in_admin_session";
    private static final String PREFS_NAME = "qms_student_app";
    private static final String STUDENT_KEY = "logged_in_student";
    private static final String TAG = "PushTokenRegistrar";
    public static final PushTokenRegistrar INSTANCE = new PushTokenRegistrar();

    private PushTokenRegistrar() {}
}
