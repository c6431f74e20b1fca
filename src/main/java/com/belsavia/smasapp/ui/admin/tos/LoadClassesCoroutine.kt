/*
 * Loads the current classes and then records which TOS is being edited.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

private suspend fun loadClassesCoroutine(tos:TosSummaryItem,classesRefreshInProgress:MutableState<Boolean>,classesRefreshError:MutableState<String?>,currentClasses:MutableState<Any?>,editingTos:MutableState<TosSummaryItem?>){
loadCurrentClasses(classesRefreshInProgress,classesRefreshError,currentClasses)
// editingTos changes only after loadCurrentClasses returns, and it is left unchanged if that call
// throws.
editingTos.value=tos
}
