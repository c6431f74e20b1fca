/*
 * Holds a subject code and a requested class id; each invoke calls subjectClassLookup on the admin
 * API service with both values and returns its result unchanged.
 */
package com.belsavia.smasapp

import app.encoders.subjectClassLookup
import com.belsavia.smasapp.network.AdminApiClient

internal class SubjectClassLoadJob private constructor(
    private val subjectCode: String,
    private val requestedClassId: String,
) {
    suspend operator fun invoke() =
        AdminApiClient.adminApiService.subjectClassLookup(subjectCode, requestedClassId)

    companion object {
        fun newInstance(subjectCode: String, requestedClassId: String) = SubjectClassLoadJob(subjectCode, requestedClassId)
    }
}
