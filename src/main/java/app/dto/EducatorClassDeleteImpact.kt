/*
 * Counts of students, posts, tasks, materials and invitations, each defaulting to zero.
 */
package app.dto

data class EducatorClassDeleteImpact(
    val students: Int = 0,
    val posts: Int = 0,
    val tasks: Int = 0,
    val materials: Int = 0,
    val invitations: Int = 0
)
