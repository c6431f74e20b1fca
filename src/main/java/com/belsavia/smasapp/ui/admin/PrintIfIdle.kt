/*
 * Print callback that does nothing while isPrinting is true. That flag is fixed when the callback
 * is constructed.
 */
package com.belsavia.smasapp.ui.admin

class PrintIfIdle(
    private val isPrinting: Boolean,
    private val onPrint: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        if (!isPrinting) {
            onPrint.invoke()
        }
    }
}
