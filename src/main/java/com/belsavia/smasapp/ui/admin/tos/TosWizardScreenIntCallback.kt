/*
 * An (Int) -> Unit callback that ignores its value and does nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

private object TosWizardScreenIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
