/*
 * Suspend helper that asks the API for the students of one class.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService

private suspend fun FetchClassLambda(
    api: SmasApiService,
    classId: String,
) = api.listEducatorStudents(classId)
