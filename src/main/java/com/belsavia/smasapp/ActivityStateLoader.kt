/*
 * Suspending inline helper that returns the activity's offlineAdminLastSession value.
 */
package com.belsavia.smasapp

internal suspend inline fun ActivityStateLoader(activity: MainActivity) = activity.offlineAdminLastSession
