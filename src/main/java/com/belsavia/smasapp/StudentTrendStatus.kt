/*
 * Three trend states; being private, this enum is usable only within this file.
 */
package com.belsavia.smasapp

private enum class StudentTrendStatus { IMPROVING, STABLE, DECLINING }
