/*
 * Checks the void form and, only when it passes, sets saving and launches VoidItemJob on the given
 * scope; any problem goes to error and nothing is launched. For example, a replacement of "
 * sp-261113-abcdefgh " is normalised to SP-261113-ABCDEFGH and accepted.
 */
package com.belsavia.smasapp.ui.admin.issued

import app.dto.IssuedDocumentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

// Properties previously captured from the enclosing composable scope
class VoidSubmitAction(
    private val scope: CoroutineScope,
    private val reason: MutableState<String>,
    private val replacedBy: MutableState<String>,
    private val error: MutableState<String?>,
    private val saving: MutableState<Boolean>,
    private val onVoided: (IssuedDocumentItem) -> Unit,
    private val item: MutableState<IssuedDocumentItem>
) : () -> Unit {
    override fun invoke() {
        // A replacement number is optional; whitespace is dropped before its format is checked.
        val problem = when {
            // The blank-reason check comes first, so a bad replacement number is not reported
            // until a reason is given.
            reason.value.isBlank() -> "Say why the document is void."

            else -> replacedBy.value.replace(
                Regex("\\s+"), ""
            )
                .uppercase().takeIf { it.isNotEmpty() && !Regex("^[A-Z]{2,4}-\\d{6}-[23456789A-HJKMNP-Z]{8}$").matches(it) }
                ?.let { "The replacement number doesn't look like a SMAS number." }
        }
        if (problem != null) {
            error.value = problem
            return
        }

        // The flags change before the launch, so readers of saving see the request as running at
        // once, and any earlier error disappears.
        saving.value = true
        error.value = null
        scope.launch { VoidItemJob(onVoided, item, reason, replacedBy, error, saving) }
    }
}
