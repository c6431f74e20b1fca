/*
 * Click handler that starts an import check for tosId, passing every shared state to
 * checkImportCoroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreviewLaunchAction(private val coroutineScope: CoroutineScope,private val tosId:Int,private val isBusy:MutableState<Boolean>,private val errorMessage:MutableState<String?>,private val field:MutableState<Any?>,private val choices:MutableState<Any?>,private val skipped:MutableState<Any?>,private val preview:MutableState<Any?>,private val changedSinceCheck:MutableState<Any?>):() -> Unit{
/**
 * Each click launches a separate coroutine in coroutineScope, so repeated clicks can start
 * overlapping checks, and they end when that scope is cancelled.
 */
override fun invoke(){coroutineScope.launch{checkImportCoroutine(tosId,isBusy,errorMessage,field,choices,skipped,preview,changedSinceCheck)}}
}
