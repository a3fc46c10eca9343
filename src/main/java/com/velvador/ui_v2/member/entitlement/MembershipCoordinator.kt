/*
 * Tracks the purchase orders a member has paid for and refreshes their membership until the
 * entitlements show the payment. It polls each tracked order's detail until the order is
 * confirmed, then re-fetches member info several times with growing delays. Shared state is one
 * MembershipSyncState tied to the current session (member id plus generation). It is rebuilt
 * whenever the session changes and saved to UserCache so pending orders survive a restart. Results
 * go out through three LiveData streams. Public entry points go through onMain, and coroutines
 * recheck the session after each suspension so results for an old account are dropped.
 */
package com.velvador.ui_v2.member.entitlement

import android.os.Looper
import android.os.SystemClock
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvador.MainApplication
import com.velvador.R
import com.velvador.ui_v2.home.bean.PayOrderDetailBean
import com.velvador.util.UserCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

object MembershipCoordinator {
    private const val PENDING_KEY = "membership_pending_orders"

    /**
     * SupervisorJob keeps one failed poll from cancelling the others; Main.immediate runs launched
     * code inline when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val changesData = MutableLiveData<MembershipChange>()
    private val statusData = MutableLiveData(MembershipSyncStatus.IDLE)
    private val confirmedOrdersData = MutableLiveData<PayOrderDetailBean?>()
    /**
     * Holds at most one polling job per order id; each job removes only its own entry when it
     * finishes.
     */
    private val orderJobs = mutableMapOf<Long, Job>()
    private var memberJob: Job? = null
    private var state: MembershipSyncState? = null
    /**
     * Starts at -5000 so the first non-forced refresh passes the 5000 ms throttle at any
     * elapsedRealtime value of 0 or more.
     */
    private var lastCheckAt = -5000L
    /**
     * Replaceable, so order and member requests can be served by another MembershipGateway.
     */
    internal var gateway: MembershipGateway = ApiMembershipGateway()

    @JvmStatic
    val changes: LiveData<MembershipChange>
        get() = changesData

    @JvmStatic
    val status: LiveData<MembershipSyncStatus>
        get() = statusData

    /**
     * Returns false until a state has been built, even if persisted orders exist.
     */
    @JvmStatic
    fun hasPendingPaidOrder() = state?.hasPaidOrder == true

    @JvmStatic
    val confirmedOrders: LiveData<PayOrderDetailBean?>
        get() = confirmedOrdersData

    @JvmStatic
    fun session() = MembershipSession(UserCache.getMemberId(), UserCache.getSessionGeneration())

    /**
     * Returns the cached state while the session matches; otherwise builds a new one from the seed
     * and restores saved orders only when their stored memberId matches. The state is assigned
     * before restoring, so a parse failure leaves it in place with no restored orders. The default
     * seed is read from the "usr" cache on every call, even when the cached state is returned.
     */
    private fun currentState(seed: MembershipSnapshot? = snapshot(UserCache.getJSONObject("usr"))): MembershipSyncState {
        val current = session()
        state?.takeIf { it.session == current }?.let { return it }
        return MembershipSyncState(current, seed).apply {
            state = this

            try {
                val cache = JSONObject(UserCache.readString(PENDING_KEY, "{}"))
                if (cache.optLong("memberId") == current.memberId) {
                    val type = object : TypeToken<List<PendingMembershipOrder?>?>() {}.type
                    restore(Gson().fromJson(cache.optString("orders", "[]"), type))
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Does nothing before a state exists; otherwise overwrites the saved orders with the current
     * list for this member.
     */
    private fun persist() {
        val current = state ?: return
        UserCache.write(
            PENDING_KEY,
            JSONObject()
                .put("memberId", current.session.memberId)
                .put("orders", Gson().toJson(current.orders))
                .toString(),
        )
    }

    @JvmStatic
    fun onAccountChanged() {
        // Captured on the calling thread, so if the work is posted and another switch happens
        // first, the generation check discards it.
        val generation = UserCache.getSessionGeneration()
        onMain {
            // Ignore if another account switch happened before this ran
            if (generation != UserCache.getSessionGeneration()) return@onMain
            memberJob?.cancel()
            memberJob = null
            orderJobs.values.forEach(Job::cancel)
            orderJobs.clear()
            state = null
            lastCheckAt = -5000L
            UserCache.delCache(PENDING_KEY)
            statusData.value = MembershipSyncStatus.IDLE
            confirmedOrdersData.value = null
            // Emits a reset with revision 0 so observers drop entitlements cached for the previous
            // account.
            changesData.value = MembershipChange(session(), 0, true)
        }
    }

    @JvmStatic
    fun onMemberInfoWritten(before: String, after: String, generation: Long) = onMain {
        if (generation != UserCache.getSessionGeneration()) return@onMain
        val next = runCatching { JSONObject(after) }.getOrNull() ?: return@onMain
        if (next.optLong("memberId") != session().memberId) return@onMain
        // The snapshot taken before the write is used only if the state has to be rebuilt for this
        // session.
        val current = currentState(runCatching { snapshot(JSONObject(before)) }.getOrNull())
        // accept returns true only when the new snapshot changes the state; only then is a change
        // published with the fulfilled order ids.
        if (current.accept(session(), snapshot(next) ?: return@onMain)) {
            changesData.value = MembershipChange(current.session, current.revision, false, current.fulfilledOrderIds)
        }
        persist()
        // Once no paid order is pending, a SYNCING or RETRY_REQUIRED status is cleared back to
        // IDLE.
        if (!current.hasPaidOrder && statusData.value != MembershipSyncStatus.IDLE) statusData.value = MembershipSyncStatus.IDLE
    }

    @JvmStatic
    fun trackOrder(orderId: Long, requestSession: MembershipSession) = onMain {
        // Drops the request if the account switched after the order was placed.
        if (requestSession != session() || !UserCache.isLoginUser()) return@onMain
        currentState().track(orderId)
        persist()
        pollOrder(orderId)
    }

    private fun pollOrder(orderId: Long) {
        val current = currentState()
        // Skips orders that were never tracked and orders that already have a running poll.
        if (!current.contains(orderId)) return
        val active = orderJobs[orderId]
        if (active?.isActive == true) return
        // A paid order needs no further polling, only a forced member refresh.
        if (current.orders.any { it.orderId == orderId && it.paid }) {
            refresh(true)
            return
        }
        val requestSession = current.session
        orderJobs[orderId] = scope.launch {
            try {
                // Poll the order for up to a minute while the session stays the same
                val deadline = SystemClock.elapsedRealtime() + 60000L
                while (SystemClock.elapsedRealtime() < deadline && requestSession == session()) {
                    try {
                        // Each request is capped at 10 s. A timeout is swallowed and the loop
                        // retries after 1 s, so the 60 s window allows roughly 60 quick attempts
                        // or about 5 slow ones.
                        val detail = withTimeout(10000L) { withContext(Dispatchers.IO) { gateway.orderDetail(orderId) } }
                        if (requestSession != session()) return@launch
                        if (current.confirmOrder(requestSession, orderId, detail.orderId, detail.orderType, detail.tradeState)) {
                            persist()
                            statusData.value = MembershipSyncStatus.SYNCING
                            confirmedOrdersData.value = detail
                            refresh(true)
                            Toast.makeText(MainApplication.instance, R.string.membership_paid_syncing, Toast.LENGTH_SHORT).show()
                            return@launch
                        }
                        // Saved even when not confirmed, since confirmOrder may have changed the
                        // order; if it removed the order, polling stops.
                        persist()
                        if (!current.contains(orderId)) return@launch
                    } catch (error: CancellationException) {
                        // TimeoutCancellationException is a CancellationException, so only that
                        // case is swallowed; a real cancellation is rethrown and ends the job.
                        if (error is TimeoutCancellationException) Unit else throw error
                    } catch (_: Exception) {
                    }
                    delay(1000L)
                }
            } finally {
                // Compares with its own Job so a newer poll registered for the same id is not
                // removed.
                if (orderJobs[orderId] == coroutineContext[Job]) orderJobs.remove(orderId)
            }
        }
    }

    @JvmStatic
    fun onForeground(checkEntitlements: Boolean) = onMain {
        if (!UserCache.isLoginUser()) return@onMain
        // Restarts polling for saved orders; pollOrder skips orders that are already being polled.
        currentState().orders.forEach { pollOrder(it.orderId) }
        if (checkEntitlements) refresh(false)
    }

    @JvmStatic
    fun refresh(force: Boolean) = onMain {
        if (!UserCache.isLoginUser()) return@onMain
        val current = currentState()
        if (memberJob?.isActive == true) return@onMain
        val now = SystemClock.elapsedRealtime()
        if (!force && now - lastCheckAt < 5000L) return@onMain
        lastCheckAt = now
        val requestSession = current.session
        memberJob = scope.launch {
            try {
                if (current.hasPaidOrder) statusData.value = MembershipSyncStatus.SYNCING
                // Retry with increasing delays until the member info reflects the payment
                listOf(0L, 1000L, 1000L, 2000L, 4000L).forEach { delayMs ->
                    delay(delayMs)
                    if (requestSession != session()) return@launch
                    try {
                        // The request id is taken before the call, so UserCache can order this
                        // write against other member-info writes.
                        val memberRequestId = UserCache.nextMemberInfoRequest()
                        val bean = withTimeout(10000L) {
                            withContext(Dispatchers.IO) { gateway.memberInfo() }
                        }
                        // Drops the result if the account changed or the server answered for a
                        // different member.
                        if (requestSession != session() || bean.memberId != requestSession.memberId) return@launch
                        bean.accountGeneration = requestSession.generation
                        bean.memberRequestId = memberRequestId
                        UserCache.writeMemberInfo(bean)
                        // Without a pending paid order, one successful fetch is enough; with one,
                        // the loop continues through the remaining delays.
                        if (!current.hasPaidOrder) {
                            statusData.value = MembershipSyncStatus.IDLE
                            return@launch
                        }
                    } catch (error: CancellationException) {
                        if (error is TimeoutCancellationException) Unit else throw error
                    } catch (_: Exception) {
                        if (!current.hasPaidOrder) {
                            statusData.value = MembershipSyncStatus.RETRY_REQUIRED
                            return@launch
                        }
                    }
                }
                // Reached only when no attempt returned early, which means the payment is still
                // not reflected after five tries.
                statusData.value = MembershipSyncStatus.RETRY_REQUIRED
            } finally {
                if (memberJob == coroutineContext[Job]) memberJob = null
            }
        }
    }

    /**
     * Returns null unless the JSON is logged in with a positive memberId, so logged-out data never
     * replaces the state.
     */
    private fun snapshot(json: JSONObject) = json.takeIf { it.optBoolean("isLogin") && it.optLong("memberId") > 0 }?.let {
        MembershipSnapshot(it.optInt("memberIdentity"), it.snapshotTime("validTime"), it.snapshotTime("svipValidTime"))
    }

    /**
     * Treats a missing key, JSON null or a blank string as no date.
     */
    private fun JSONObject.snapshotTime(key: String) = if (isNull(key)) null else optString(key).takeIf(String::isNotBlank)

    // Runs directly on the main thread, otherwise posts to the main dispatcher
    private fun onMain(action: () -> Unit) {
        // On the main thread the action runs synchronously, so its effects are visible as soon as
        // the call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else scope.launch { action() }
    }
}
