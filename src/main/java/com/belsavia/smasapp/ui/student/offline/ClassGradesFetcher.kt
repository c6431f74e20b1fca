/*
 * Returns api.listStudentMaterials for classId; the caller supplies the ApiService to use.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiService

internal suspend fun ClassGradesFetcher(
    api: ApiService,
    classId: String,
) = api.listStudentMaterials(classId)
