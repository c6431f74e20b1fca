/*
 * Click handler that loads the resumable step for tosId through loadStepCoroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResumeStepLaunchAction(private val coroutineScope: CoroutineScope,private val tosId:Int,private val isLoading:MutableState<Boolean>,private val errorMessage:MutableState<String?>,private val detail:MutableState<Any?>,private val hasResumedStep:MutableState<Boolean>,private val currentStep:MutableState<Any?>):() -> Unit{
/**
 * A new coroutine is launched in coroutineScope on each call, and all the listed states are shared
 * with it.
 */
override fun invoke(){coroutineScope.launch{loadStepCoroutine(tosId,isLoading,errorMessage,detail,hasResumedStep,currentStep)}}
}
