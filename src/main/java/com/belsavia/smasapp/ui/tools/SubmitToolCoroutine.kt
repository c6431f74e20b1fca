/*
 * Calls performToolAction with submit for toolId through the role's API and returns its result.
 */
package com.belsavia.smasapp.ui.tools

internal class SubmitToolCoroutine(
    private val role: String,
    private val toolId: Int,
) {

    suspend operator fun invoke() =
        apiFor(role).performToolAction(role, toolId, "submit")
}
