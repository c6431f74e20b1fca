/*
 * A composable function object whose only work is to compose MaintenanceGate each time it is
 * invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class AdminScreenRecomposer : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaintenanceGate()
    }
}
