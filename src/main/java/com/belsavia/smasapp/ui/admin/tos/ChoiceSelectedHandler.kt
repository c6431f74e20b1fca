package com.belsavia.smasapp.ui.admin.tos

class ChoiceSelectedHandler(
    private val onChoice: (TosImportChoice) -> Unit,
    private val choice: TosImportChoice
) : (String) -> Unit {

override fun invoke(topicId: String) {
    // Sends a copy with the new topic; the stored choice is left unchanged. topicId must be an
    // integer string; anything else throws NumberFormatException from toInt.
    onChoice(choice.copy(topicId = topicId.toInt()))
}
}
