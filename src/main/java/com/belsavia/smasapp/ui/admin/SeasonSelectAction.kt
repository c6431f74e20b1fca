package com.belsavia.smasapp.ui.admin

class SeasonSelectAction(
    private val value: String,
    private val selectedSeason: R.Z_2,
    private val showSeasonMenu: R.Z_2
) : kotlin.jvm.internal.l_2(0), D6.a_2 {
    override fun c(): Any? {
        selectSeason()
        return p6.l_2.a
    }

    /**
     * Stores the chosen season, then closes the season menu.
     */
    private fun selectSeason() {
        this.selectedSeason.setValue(this.value)
        AdminDashboardScreenKt.setShowSeasonMenu(false, this.showSeasonMenu)
    }
}
