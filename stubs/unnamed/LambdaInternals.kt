// Glance's ColorProvider under the short name that ComposableLambda and other first-commit files use; the widgets
// come in over Glance.
package unnamed


/** Glance's ColorProvider under a short name; the widgets come in over Glance. */
open class sw2
