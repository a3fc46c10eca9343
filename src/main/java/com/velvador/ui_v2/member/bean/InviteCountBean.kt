/*
 * Immutable pair of nullable counts, both defaulting to null.
 */
package com.velvador.ui_v2.member.bean

data class InviteCountBean(
  val canReceiveNum: Int? = null,
  val hasReceivedNum: Int? = null
)
