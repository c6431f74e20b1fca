/*
 * Closed set of educator access states: nine singleton objects plus Blocked, which carries its
 * reason text. The sealed base lets a `when` over these states be exhaustive, and the offline
 * variants are never produced by the conversion in EducatorAccessStateKt.
 */
package com.belsavia.smasapp.data.model

sealed class EducatorAccessState {
    object NoSubscriptionTrialAvailable : EducatorAccessState()
    object NoSubscriptionActivationOnly : EducatorAccessState()
    object ActiveTrial : EducatorAccessState()
    object ActiveTrialOffline : EducatorAccessState()
    object ActivePaid : EducatorAccessState()
    object ActivePaidOffline : EducatorAccessState()
    object ActiveFree : EducatorAccessState()
    object ExpiredTrial : EducatorAccessState()
    object ExpiredPaid : EducatorAccessState()
    data class Blocked(val reason: String) : EducatorAccessState()
}
