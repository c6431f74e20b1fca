package com.belsavia.smasapp

/**
 * Passes the four avatar change arguments through to the wrapped callback in the same order.
 */
internal class StudentDashboardAvatarChangeForwarder(
    private val onAvatarChanged: (String, Float, Float, Float) -> Unit
) : Function4<String, Float, Float, Float, Unit> {
    override fun invoke(p0: String, p1: Float, p2: Float, p3: Float) = onAvatarChanged(p0, p1, p2, p3)
}
