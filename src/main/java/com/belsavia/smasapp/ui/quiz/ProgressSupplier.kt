/*
 * Returns the progress value fixed at construction on every call.
 */
package com.belsavia.smasapp.ui.quiz

class ProgressSupplier(private val progress: Float) : Function0<Float> {

    override fun invoke(): Float = progress
}
