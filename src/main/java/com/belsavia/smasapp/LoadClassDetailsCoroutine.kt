/*
 * Fetches a class's student course materials from the API service.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.ApiClient

private suspend fun loadClassDetailsCoroutine(classId: String): List<CourseMaterialItem> =
    ApiClient.getService().listStudentMaterials(classId)
