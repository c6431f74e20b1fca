/*
 * Copies the app's string resource IDs from R.string into static fields that other code reads by
 * name.
 */
package com.belsavia.smasapp;

/**
 * Resource-ID constants used by the application code.
 * All values reference AAPT-generated string resource IDs.
 */
public final class AppResourceIds {
    /**
     * Private so the class is never instantiated; every field is static.
     */
    private AppResourceIds() {}

    /**
     * Fields are not final, so each holds the R.string value taken at class initialization and
     * could be reassigned afterwards.
     */
    public static int app_full_name = R.string.app_full_name;

    public static int app_name = R.string.app_name;

    public static int default_web_client_id = R.string.default_web_client_id;

    public static int gcm_defaultSenderId = R.string.gcm_defaultSenderId;

    public static int google_api_key = R.string.google_api_key;

    public static int google_app_id = R.string.google_app_id;

    public static int google_crash_reporting_api_key = R.string.google_crash_reporting_api_key;

    public static int google_storage_bucket = R.string.google_storage_bucket;

    public static int project_id = R.string.project_id;

    public static int smas_google_web_client_id = R.string.smas_google_web_client_id;
}
