/*
 * Represents the result of fetching an educator subscription status as a closed set of cases, so a
 * `when` over it can cover every case without an else branch.
 */
package com.belsavia.smasapp.data

import app.dto.EducatorSubscriptionStatusResponse

sealed class EducatorSubscriptionStatusResult {
    data class Success(
        val status: EducatorSubscriptionStatusResponse,
    ) : EducatorSubscriptionStatusResult()

    /**
     * Each error case's message defaults to null, so readers must handle a missing one.
     */
    data class Unauthorized(val message: String? = null) : EducatorSubscriptionStatusResult()
    data class Forbidden(val message: String? = null) : EducatorSubscriptionStatusResult()
    data class Conflict(val message: String? = null) : EducatorSubscriptionStatusResult()
    data class Unavailable(val message: String? = null) : EducatorSubscriptionStatusResult()
    /**
     * Only Failure also keeps a numeric code.
     */
    data class Failure(val code: Int, val message: String? = null) : EducatorSubscriptionStatusResult()
}
