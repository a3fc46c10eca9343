/*
 * Holds two read-only integer counts, problemCount and seekDramaCount, fixed at construction.
 */
package com.velvador.bean

data class HomeBadgeBean(
    val problemCount: Int,
    val seekDramaCount: Int
)
