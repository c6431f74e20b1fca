/*
 * Binds one fixed level string to onLevel, giving a no-argument click action.
 */
package com.belsavia.smasapp.ui.admin

class LevelSelectClick(private val onLevel: (String) -> Unit, private val level: String) : () -> Unit {
    override fun invoke() {
        onLevel(level)
    }
}
