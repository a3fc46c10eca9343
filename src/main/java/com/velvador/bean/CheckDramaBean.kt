/*
 * Carries a state code with the drama and plan ids it refers to.
 */
package com.velvador.bean

data class CheckDramaBean(
        val state: Int,
        val dramaId: String,
        val planId: String
)
