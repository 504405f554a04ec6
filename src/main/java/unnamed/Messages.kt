/*
 * Marker interface for plugins, plus the toggle request and result payloads.
 */
package unnamed

interface FlutterPluginHandle
data class ToggleMessage(val enable: Boolean)
data class ToggleResult(val enabled: Boolean)
