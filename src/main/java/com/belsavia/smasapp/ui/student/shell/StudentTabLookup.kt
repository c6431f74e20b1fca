package com.belsavia.smasapp.ui.student.shell

/** [ShellTab] from its name, defaulting to [ShellTab.HOME]. */
object StudentTabLookup {
    /**
     * Matches the exact, case-sensitive enum name. A null or unknown name falls back to HOME.
     */
    fun findByName(name: String?): ShellTab =
        ShellTab.entries.firstOrNull { it.name == name } ?: ShellTab.HOME
}
