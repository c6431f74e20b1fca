/*
 * A singleton supplier that returns GradingDefaults.collegeGradingSystem each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

object DefaultValueSupplier : () -> Any? {
    override fun invoke() = GradingDefaults.collegeGradingSystem
}
