/*
 * Returns api.listStudentAssessmentSounds from the given ApiService, passing it no other
 * arguments.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiService

internal suspend fun ProfileFetcher(api: ApiService) = api.listStudentAssessmentSounds()
