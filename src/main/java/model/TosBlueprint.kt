package model

/** A TOS blueprint as the report screens list it: its id and title. */
data class TosBlueprint(val id: String, val title: String)
