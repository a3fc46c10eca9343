/*
 * Immutable pair of Long currentTime and totalTime; nothing checks that one stays within the
 * other.
 */
package com.velvador.bean

data class PlayDramaTimeBean(val currentTime: Long, val totalTime: Long)
