/*
 * A composable slot that renders ChoiceList with the selected index and pick callback fixed at
 * construction.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.Composable
import app.avatar.ChoiceList

class SelectedIndexScreenWrapper(
    private val selectedIndex: kotlin.Int,
    private val onPick: kotlin.Function1<kotlin.Int, kotlin.Unit>,
    private val changed: kotlin.Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChoiceList(selectedIndex, onPick)
    }
}
