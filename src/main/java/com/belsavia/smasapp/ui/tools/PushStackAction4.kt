/*
 * Callback that pushes the picker screen onto the navigation stack.
 */
package com.belsavia.smasapp.ui.tools

class PushStackAction4(
    private val stack: MutableList<Route>
) : ()-> Unit {
    override fun invoke() {
        stack.add(PickerScreen.INSTANCE)
    }
}
