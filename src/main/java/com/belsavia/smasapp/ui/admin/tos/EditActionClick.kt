/*
 * Click handler for the edit entry in an actions menu.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class EditActionClick(private val onEdit:() -> Unit,private val showActions:MutableState<Boolean>):() -> Unit{
override fun invoke(){
// The shared showActions flag is cleared before onEdit runs, so the menu is closed first.
showActions.value=false
onEdit()
}
}
