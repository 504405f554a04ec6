/*
 * Answers two kinds of channel message for the plugin: one passes a ToggleMessage to the plugin's
 * toggle, and the other reports whether the current activity's window has the keep-screen-on flag
 * set. Both paths reply exactly once, with a one-element list on success or a wrapped error when
 * the work throws.
 */
package unnamed

import C2.MessageHandler
import K1.ResultWrapper
import M1.Reply
import O.ErrorWrapper
import W.NoActivityException
import android.view.WindowManager
import q2.ScreenSecurityPlugin

class ScreenSecurityChannelHandler(
    val plugin: FlutterPluginHandle,
    // Selects the channel message: 0 toggles the flag, anything else queries it.
    val handlerId: Int,
) : MessageHandler {

    override fun handle(message: Any?, reply: Reply) {
        when (handlerId) {
            0 -> {
                // These casts run outside the try, so a badly shaped message throws from handle
                // instead of becoming an error reply.
                val args = message as List<Any?>
                val value = args[0] as ToggleMessage
                val wrapped: Any? = try {
                    (plugin as ScreenSecurityPlugin).toggle(value)
                    // Toggle returns nothing, so success replies with a list holding only null.
                    ResultWrapper.listOf(null)
                } catch (error: Throwable) {
                    ErrorWrapper.wrapError(error)
                }
                reply.reply(wrapped)
            }
            else -> {
                val wrapped: Any? = try {
                    val currentPlugin = plugin as ScreenSecurityPlugin
                    // A null activityHolder throws here and goes back as an error reply. A null
                    // activity becomes NoActivityException.
                    val activity = currentPlugin.activityHolder!!.activity ?: throw NoActivityException()
                    // Infix and binds tighter than !=, so only the keep-screen-on bit is tested
                    // and other window flags never change the result.
                    val enabled = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
                    ResultWrapper.listOf(ToggleResult(enabled))
                } catch (error: Throwable) {
                    ErrorWrapper.wrapError(error)
                }
                reply.reply(wrapped)
            }
        }
    }
}
