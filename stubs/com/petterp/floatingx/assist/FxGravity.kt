// Stand-in for FloatingX's FxGravity (com.petterp.floatingx.assist), which is not served here: written from
// this project's callers. Where the floating view sits in its parent.
package com.petterp.floatingx.assist

enum class FxGravity {
    /**
     * Only value here; FloatingX has more positions.
     */
    RIGHT_OR_BOTTOM
}
