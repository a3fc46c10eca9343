/*
 * Carries prepared and playing flags with a percent value that defaults to zero.
 */
package com.velvador.bean

class StatusChangedBean(var isPrepared: Boolean, var isPlaying: Boolean, var percent: Long = 0)
