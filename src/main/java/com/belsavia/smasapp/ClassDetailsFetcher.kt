/*
 * Asks the API service for the student tasks of the given class.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.ApiClient

suspend fun fetchClassDetails(classId: String) =
    ApiClient.getService().listStudentTasks(classId = classId)
