/*
 * Picks a label for a class: the id, unless it is blank, otherwise the title.
 */
package com.belsavia.smasapp

import dto.ClassVisuals

fun className(cls: ClassVisuals): String {
    return cls.id.takeIf { it.isNotBlank() } ?: cls.title
}
