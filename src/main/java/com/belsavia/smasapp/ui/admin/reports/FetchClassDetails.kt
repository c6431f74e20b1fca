/*
 * Requests details by subject code and class name; both a thrown exception and a response with no
 * body give null.
 */
package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.network.ApiService
import model.ClassDetails
import model.ClassItem

internal suspend fun FetchClassDetails(
    api: ApiService,
    classItem: ClassItem,
): ClassDetails? =
    runCatching {
        api.getClassDetails(classItem.getSubjectCode(), classItem.getClassName()).body()
    }.getOrNull()
