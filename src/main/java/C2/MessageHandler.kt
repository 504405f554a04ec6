/*
 * Contract for channel handlers, which answer each incoming message through a Reply.
 */
package C2

import M1.Reply

interface MessageHandler {
    fun handle(message: Any?, reply: Reply)
}
