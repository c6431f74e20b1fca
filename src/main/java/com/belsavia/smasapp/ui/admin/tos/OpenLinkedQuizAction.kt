/*
 * Click action that opens the quiz editor for the linked quiz id with null as its second argument,
 * and does nothing when no quiz is linked.
 */
package com.belsavia.smasapp.ui.admin.tos

private class OpenLinkedQuizAction(
    private val linkedQuizId: Int?,
    private val onOpenQuizEditorById: (Int, Any?) -> Unit
) : () -> Unit {

    override fun invoke() {
        linkedQuizId?.let { onOpenQuizEditorById(it, null) }
    }
}
