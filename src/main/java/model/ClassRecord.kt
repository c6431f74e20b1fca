package model

/** A class as the report screens list it: its id and name. */
data class ClassRecord(val id: String, val name: String)
