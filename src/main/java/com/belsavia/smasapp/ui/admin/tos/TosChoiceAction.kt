package com.belsavia.smasapp.ui.admin.tos

class TosChoiceAction(
    private val onChoice: (TosImportChoice) -> Unit,
    private val choice: TosImportChoice,
) : (String) -> Unit {
    /**
     * levelValue must be an integer string. Anything else throws NumberFormatException from toInt.
     */
    override fun invoke(levelValue: String) {
        onChoice(choice.copy(level = levelValue.toInt()))
    }
}
