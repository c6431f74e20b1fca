package com.belsavia.smasapp.ui.admin.tos

/**
 * Dismiss handler that ignores dismiss requests while a save is in progress and otherwise calls
 * onDismiss.
 */
class StudentPickerPage(private val isSaving:Boolean,private val onDismiss:() -> Unit):() -> Unit{
override fun invoke()=if(!isSaving)onDismiss()else Unit
}
