/*
 * Three sync states: idle, syncing, or needing a retry.
 */
package com.velvador.ui_v2.member.entitlement

enum class MembershipSyncStatus {
    IDLE,
    SYNCING,
    RETRY_REQUIRED,
}
