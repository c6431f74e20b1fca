package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

//this class will be responsible for hiding the post menu
class HidePostMenu(
    private val showPostMenu: MutableState<Boolean>
) : () -> Unit{
    /**
     * Only closes the menu; any dialog state the menu opened stays as it is.
     */
    override fun invoke() {
        showPostMenu.value = false
    }
}
