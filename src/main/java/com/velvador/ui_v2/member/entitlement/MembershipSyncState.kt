/*
 * Holds one session's latest membership snapshot and the orders waiting on it, and decides when a
 * paid order has taken effect. track records each order with the snapshot current at that moment,
 * and confirmOrder marks it paid from order-detail fields. accept then resolves paid orders once a
 * fresh snapshot differs from the recorded one. Calls that carry another session are ignored, and
 * revision rises only when accept changes something.
 */
package com.velvador.ui_v2.member.entitlement

internal class MembershipSyncState(
    val session: MembershipSession,
    snapshot: MembershipSnapshot?,
) {
    var snapshot = snapshot
        private set
    private val pending = linkedMapOf<Long, PendingMembershipOrder>()
    private val completed = linkedSetOf<Long>()
    var fulfilledOrderIds: List<Long> = emptyList()
        private set
    var revision = 0L; private set

    val hasPaidOrder: Boolean get() = pending.values.any { it.paid }
    val orders: List<PendingMembershipOrder> get() = pending.values.toList()
    fun contains(orderId: Long) = orderId in pending

    fun track(orderId: Long): Boolean {
        // A repeated id is refused, so the order keeps its first pre-payment snapshot; ids already
        // fulfilled cannot re-enter.
        if (orderId <= 0L || orderId in completed || orderId in pending) return false
        pending[orderId] = PendingMembershipOrder(orderId, snapshot)
        return true
    }

    fun restore(orders: List<PendingMembershipOrder>) {
        // Unlike track, this skips the completed check and replaces any pending entry with the
        // same id.
        orders.filter { it.orderId > 0L }.forEach { pending[it.orderId] = it }
    }

    fun confirmOrder(
        requestSession: MembershipSession,
        expectedOrderId: Long,
        returnedOrderId: Long?,
        orderType: Int?,
        tradeState: Int?,
    ): Boolean {
        if (requestSession != session || returnedOrderId == null || expectedOrderId != returnedOrderId) return false
        val order = pending[expectedOrderId] ?: return false
        // An order type other than 1, or trade state 2 or 3, drops the order from tracking.
        if (orderType != 1 || tradeState == 2 || tradeState == 3) {
            pending.remove(expectedOrderId)
            return false
        }
        if (tradeState != 1 || order.paid) return false
        order.paid = true
        return true
    }

    fun accept(requestSession: MembershipSession, fresh: MembershipSnapshot): Boolean {
        if (requestSession != session) return false
        val changed = snapshot != fresh
        snapshot = fresh
        // Paid orders whose pre-payment snapshot differs from the fresh one are fulfilled.
        val changedOrders = pending.values.toList().filter { it.paid && it.before != null && it.before != fresh }
        fulfilledOrderIds = changedOrders.map { it.orderId }
        changedOrders.forEach {
            pending.remove(it.orderId)
            completed += it.orderId
        }
        // Keep only the most recent completed order ids.
        while (completed.size > 64) completed.remove(completed.first())
        if (!changed && changedOrders.isEmpty()) return false
        revision += 1
        return true
    }
}
