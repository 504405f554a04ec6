/*
 * Robolectric test that drives both registered handlers into one shared reply list, first with no
 * Activity and then with one, and checks every reply in order.
 */
package q2

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ToggleMessage
import unnamed.ToggleResult

@RunWith(RobolectricTestRunner::class)
class ScreenSecurityPluginTest {
    @Test
    fun engineReachesBothJobs() {
        val holder = ActivityHolder(null)
        val channels = HashMap<String, C2.MessageHandler>()
        ScreenSecurityPlugin(holder).onAttachedToEngine(channels)
        val replies = ArrayList<Any?>()
        fun send(enable: Boolean) = listOf("toggle", "isEnabled").forEach {
            channels[it]!!.handle(listOf(ToggleMessage(enable)), replies::add)
        }
        // No Activity is held yet, so both handlers reply with the wrapped NoActivityException.
        send(true)
        holder.activity = Robolectric.setupActivity(Activity::class.java)
        send(true)
        send(false)
        val error = listOf("NoActivityException", null, null)
        // For each send, toggle replies [null] and isEnabled echoes the requested state as a
        // ToggleResult.
        assertEquals(listOf(error, error, listOf(null), listOf(ToggleResult(true)), listOf(null), listOf(ToggleResult(false))), replies)
    }
}
