/*
 * Pairs an allow-or-deny flag with an access state and a message.
 */
package app.dto

/**
 * None of the three fields has a default, so each must be given.
 */
data class EducatorOfflineAccessDecision(
    val allowed: Boolean,
    val accessState: NonInstantiableBase,
    val message: String,
)
