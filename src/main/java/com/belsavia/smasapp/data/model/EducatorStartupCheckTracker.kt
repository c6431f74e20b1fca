/*
 * Holds the startup-check job and its identity; running means the job is active.
 */
package com.belsavia.smasapp.data.model

import kotlinx.coroutines.Job

internal class EducatorStartupCheckTracker {
    var job: Job? = null
    var identity: String? = null

    val isRunning: Boolean
        get() = job?.isActive == true
}
