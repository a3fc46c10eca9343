/*
 * Pairs a rank's id with its title; both are required and non-null.
 */
package com.velvador.bean

data class RankInfoBean(
    val rankId: String,
    val title: String
)
