/*
 * Delete entry of a question menu. It first closes the menu by nulling the open index, then
 * records menuIndex as the question pending deletion.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DeleteQuestionMenuAction(
    private val menuIndex: Int,
    private val questionMenuIndex: MutableState<Int?>,
    private val pendingDeleteQuestionIndex: MutableState<Int?>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        questionMenuIndex.value = null
        pendingDeleteQuestionIndex.value = menuIndex
    }
}
