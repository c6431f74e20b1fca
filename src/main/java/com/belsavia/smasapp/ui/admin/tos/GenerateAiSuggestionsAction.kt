/*
 * Ties one TosComplianceCell to the onGenerateAiSuggestions callback, so it can serve as a
 * no-argument click handler.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceCell

class GenerateAiSuggestionsAction(private val onGenerateAiSuggestions:(TosComplianceCell) -> Unit,private val cell:TosComplianceCell):() -> Unit{
override fun invoke()=onGenerateAiSuggestions(cell)
}
