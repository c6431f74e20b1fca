package com.belsavia.smasapp.ui.tools

private class BandNameChanged(
    private val band: RouteLabel,
) : (String) -> Unit {
    /**
     * Keeps at most the first 60 characters; longer input is cut silently.
     */
    override fun invoke(v: String) {
        band.label = v.take(60)
    }
}
