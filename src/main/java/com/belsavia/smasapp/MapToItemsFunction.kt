/*
 * Maps an educator class student to its username passed through lowerTrimmed.
 */
package com.belsavia.smasapp

import app.dto.EducatorClassStudent

private val mapToItems = { item: EducatorClassStudent ->
    item.username.lowerTrimmed()
}
