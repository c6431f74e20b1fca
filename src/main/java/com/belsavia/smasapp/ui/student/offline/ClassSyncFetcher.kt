/*
 * Requests the class feed for classId, always passing a fixed second argument of 30.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiService

internal suspend fun ClassSyncFetcher(
    api: ApiService,
    classId: String,
) = api.getClassFeed(classId, 30)
