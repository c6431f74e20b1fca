/*
 * Suspending call that fetches one student quiz result's detail for an admin, using the list
 * item's quiz and result ids, and returns the raw Retrofit response so the caller checks status
 * and body.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient
import dto.AdminStudentQuizResultDetailResponse
import app.dto.AdminStudentQuizResultItem
import retrofit2.Response

class LookupResultItemCoroutine(
    private val resolvedUsername: String,
    private val resultItem: AdminStudentQuizResultItem,
) : suspend () -> Response<AdminStudentQuizResultDetailResponse> {
    override suspend operator fun invoke(): Response<AdminStudentQuizResultDetailResponse> {
        return AdminApiClient.adminApiService.getStudentResultDetail(
        adminUsername = resolvedUsername,
                        quizId = resultItem.quiz_id,
                        resultId = resultItem.result_id,
        )
    }
}
