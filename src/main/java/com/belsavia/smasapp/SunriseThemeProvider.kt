/*
 * Supplies the Sunrise theme whenever it is invoked.
 */
package com.belsavia.smasapp

private object SunriseThemeProvider : () -> QmsTheme {
    override fun invoke(): QmsTheme = QmsTheme.Sunrise
}
