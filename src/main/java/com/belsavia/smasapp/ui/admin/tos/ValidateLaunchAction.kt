/*
 * Click handler that reloads the TOS detail and its validation result through loadDetailCoroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidateLaunchAction(private val coroutineScope: CoroutineScope,private val tosId:Int,private val isLoading:MutableState<Boolean>,private val errorMessage:MutableState<String?>,private val detail:MutableState<Any?>,private val validateResult:MutableState<Any?>,private val isValidating:MutableState<Boolean>):() -> Unit{
/**
 * A new coroutine is launched in coroutineScope on each call, and it receives the loading, error,
 * detail and validation states.
 */
override fun invoke(){coroutineScope.launch{loadDetailCoroutine(tosId,isLoading,errorMessage,detail,validateResult,isValidating)}}
}
