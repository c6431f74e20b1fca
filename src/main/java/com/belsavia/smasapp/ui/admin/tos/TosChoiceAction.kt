/*
 * Sends onChoice a copy of one fixed import choice, with its level replaced by the received
 * string.
 */
package com.belsavia.smasapp.ui.admin.tos

class TosChoiceAction(
    private val onChoice: (TosImportChoice) -> Unit,
    private val choice: TosImportChoice,
) : (String) -> Unit {
    override fun invoke(levelValue: String) {
        onChoice(choice.copy(level = levelValue))
    }
}
