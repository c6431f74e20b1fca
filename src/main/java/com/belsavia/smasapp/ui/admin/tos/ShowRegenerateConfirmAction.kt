/*
 * Asks for regeneration only by raising the flag that shows its confirmation.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun requestRegenerate(showRegenerateConfirm: MutableState<Boolean>) {
    showRegenerateConfirm.value = true
}
