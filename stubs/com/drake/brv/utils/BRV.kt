// Stand-in for BRV (com.drake.brv), which is not served here: written from this project's callers.
package com.drake.brv.utils

/** Global settings of the BRV stand-in. */
object BRV {
    /**
     * Data-binding variable id that BindingAdapter sets to the model on a ViewDataBinding item
     * before onBind runs; -1 sets nothing.
     */
    var modelId: Int = -1
}
