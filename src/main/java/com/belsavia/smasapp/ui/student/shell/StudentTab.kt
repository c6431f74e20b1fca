package com.belsavia.smasapp.ui.student.shell

/**
 * The five primary tabs of the student shell, in display order.
 */
enum class StudentTab(val label: String) {
    /**
     * Declaration order is the display order, so reordering these entries moves the tabs.
     */
    HOME("Home"),
    CLASSES("Classes"),
    PRACTICE("Practice"),
    PROGRESS("Progress"),
    ME("Me");

    /**
     * Null, unknown or differently-cased names all resolve to HOME.
     */
    companion object {
        /** Parses a tab name, falling back to [HOME]. */
        fun fromName(name: String?): StudentTab =
            entries.find { it.name == name } ?: HOME
    }
}
