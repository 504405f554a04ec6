/*
 * Registers "toggle" and "isEnabled" handlers bound to this plugin, and sets or clears
 * keep-screen-on on whichever Activity the holder has at call time.
 */
package q2

import C2.MessageHandler
import W.NoActivityException
import android.app.Activity
import unnamed.FlutterPluginHandle
import unnamed.ScreenSecurityChannelHandler
import unnamed.ToggleMessage

class ActivityHolder(var activity: Activity?)

class ScreenSecurityPlugin(var activityHolder: ActivityHolder?) : FlutterPluginHandle {

    fun onAttachedToEngine(channels: MutableMap<String, MessageHandler>) {
        channels["toggle"] = ScreenSecurityChannelHandler(this, 0)
        channels["isEnabled"] = ScreenSecurityChannelHandler(this, 1)
    }

    fun toggle(message: ToggleMessage) {
        val activity = activityHolder!!.activity ?: throw NoActivityException()
        val flag = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        // With the flag as the mask, only that bit changes: enable sets it, false clears it, and
        // other window flags stay as they were.
        activity.window.setFlags(if (message.enable) flag else 0, flag)
    }
}
