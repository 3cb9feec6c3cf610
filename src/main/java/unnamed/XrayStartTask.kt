/*
 * Starts the Xray core for one VPN run on a background dispatcher, then reports the outcome on
 * Dispatchers.Main. The start is tied to generation and descriptor. It is checked against
 * service.runGeneration and service.vpnInterface before the request is built, again under
 * xrayLock, and once more after LibXray.invoke, and any mismatch ends the run quietly. On success
 * it hands off to XrayStartedTask; if an Exception occurs, it hands off to XrayFailedTask. stage
 * records which of these handoffs a resume call belongs to.
 */
package unnamed

import android.os.ParcelFileDescriptor
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import libXray.LibXray
import net.lanrario.onexray.vpn.OneVpnService
import java.io.File

class XrayStartTask(
    val generation: Int,
    val service: OneVpnService,
    val descriptor: ParcelFileDescriptor,
    val configJson: String,
    val tag: String,
    continuation: Continuation<Any?>?,
) : BaseSuspendLambda(2, continuation), SuspendBlock {
    /**
     * 0 means the first entry, 1 means it is suspended in XrayStartedTask, and 2 means it is
     * suspended in XrayFailedTask. stage is set before each withContext call so that the resume
     * lands in the right branch.
     */
    var stage: Byte = 0

    override fun e(scope: Any?, continuation: Any?): Any? =
        (j(scope, continuation as Continuation<*>) as XrayStartTask).m(Unit)

    override fun j(value: Any?, continuation: Continuation<*>): Continuation<*> =
        XrayStartTask(generation, service, descriptor, configJson, tag, continuation as Continuation<Any?>)

    override fun m(result: Any?): Any? {
        return when (stage.toInt()) {
            2 -> {
                throwOnFailure(result)
                Unit
            }

            1 -> {
                try {
                    throwOnFailure(result)
                    Unit
                } catch (e: Exception) {
                    val a = Dispatchers.Main
                    val m = XrayFailedTask(service, e, generation, null)
                    stage = 2.toByte()
                    if (CoroutineBuilders.withContext(a, m, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }

            else -> {
                throwOnFailure(result)
                try {
                    // The flag is read and written under controllerLock, so if starts race, only
                    // one of them registers the dialer and listener controllers, and only once per
                    // process.
                    synchronized(OneVpnService.controllerLock) {
                        if (!OneVpnService.controllersRegistered) {
                            val controller = OneVpnService.xrayController
                            LibXray.registerDialerController(controller)
                            LibXray.registerListenerController(controller)
                            OneVpnService.controllersRegistered = true
                        }
                    }

                    // For example, if this task carries generation 3 but runGeneration is already
                    // 4, or if the interface was replaced, the task returns Unit without starting
                    // Xray.
                    if (generation != service.runGeneration.get() || service.vpnInterface !== descriptor) {
                        return Unit
                    }

                    val request = OneVpnService.buildRunRequest(descriptor.getFd(), configJson)

                    val xrayLock = OneVpnService.xrayLock
                    val str: String
                    synchronized(xrayLock) {
                        // The check is repeated under xrayLock because the run may have become
                        // stale between the first check and acquiring the lock.
                        str = if (generation != service.runGeneration.get() || service.vpnInterface !== descriptor) {
                            return Unit
                        } else {
                            if (OneVpnService.isXrayRunning()) {
                                // This IllegalStateException is caught by the handler below and
                                // reported through XrayFailedTask.
                                throw IllegalStateException("The previous Xray instance is still running")
                            }
                            DirectoryMaker.ensureDirectory(File(service.getFilesDir(), "run"))
                            LibXray.invoke(request)
                        }
                    }

                    OneVpnService.handleRunResponse(str)
                    // The third check catches a run that became stale while Xray was starting. Its
                    // result is ignored, and the started instance is stopped only when no
                    // interface is left.
                    if (generation != service.runGeneration.get() || service.vpnInterface !== descriptor) {
                        AppLog.debug("OneVpnService: stale runXray result ignored")
                        if (service.vpnInterface == null) {
                            OneVpnService.stopXray()
                        }
                        return Unit
                    }

                    val a2 = Dispatchers.Main
                    val l = XrayStartedTask(generation, service, descriptor, tag, null)
                    stage = 1.toByte()
                    if (CoroutineBuilders.withContext(a2, l, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                } catch (e2: Exception) {
                    val a4 = Dispatchers.Main
                    val m2 = XrayFailedTask(service, e2, generation, null)
                    stage = 2.toByte()
                    if (CoroutineBuilders.withContext(a4, m2, this) == COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }
        }
    }
}
