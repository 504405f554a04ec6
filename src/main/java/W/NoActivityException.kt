/*
 * Thrown when a toggle arrives while no Activity is held; it carries no message.
 */
package W

class NoActivityException : Exception()
