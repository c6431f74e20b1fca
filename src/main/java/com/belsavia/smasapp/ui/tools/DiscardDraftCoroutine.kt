package com.belsavia.smasapp.ui.tools

// Sends the "discard_draft" action for the tool and returns the response.
class DiscardDraftCoroutine(
    private val role: String,
    private val toolId: Int,
) : suspend () -> Any? {
    /**
     * The action name "discard_draft" is passed positionally after the named role and id.
     */
    override suspend fun invoke(): Any? {
        return apiFor(role).performToolAction(
            role = role,
            toolId = toolId,
            "discard_draft",
        )
    }
}
