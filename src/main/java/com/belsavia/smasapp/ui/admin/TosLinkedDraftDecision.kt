/*
 * Bundles a linked-draft action with its enabled flag, optional message and quiz id.
 */
package com.belsavia.smasapp.ui.admin

data class TosLinkedDraftDecision(
    val action: LinkedDraftAction,
    val enabled: Boolean,
    val message: String? = null,
    val linkedQuizId: Int? = null
)
