/*
 * Appends MineScreen.INSTANCE to the end of the given mutable stack list.
 */
package com.belsavia.smasapp.ui.tools

private class PushStackAction2(val stack: MutableList<Any>) : Function0<Unit> {
    override fun invoke() { stack.add(MineScreen.INSTANCE) }
}
