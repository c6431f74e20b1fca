package com.belsavia.smasapp.ui.tools

/** A starting point for a new plugin: a name, a short description, a
 *  suggested title and the starter code. */
internal data class PluginStarter(
    val key: String,
    val name: String,
    /** Short line saying what it's for. */
    val description: String,
    /** Suggested plugin title. */
    val title: String,
    /** The starter source code. */
    val code: String,
)
