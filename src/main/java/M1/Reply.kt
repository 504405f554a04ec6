/*
 * Single-method callback that receives the value sent back for a message.
 */
package M1

fun interface Reply {
    fun reply(reply: Any?)
}
