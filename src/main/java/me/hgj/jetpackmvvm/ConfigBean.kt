/*
 * Two boolean flags, off by default, plus a nullable background string.
 */
package me.hgj.jetpackmvvm

data class ConfigBean(
    val top:Boolean = false,
    val notDisturb:Boolean = false,
    val background:String? = "")
