/*
 * Formats a byte count as text in 1024-based units, up to TB.
 */
package com.media.common.base.util

import java.math.BigDecimal
import java.math.RoundingMode

object DataCleanManager {

    /** [size] bytes as text: "512Byte", "1.5KB", "20MB", "1.25GB", "2TB" (two decimals at most). */
    fun formatSize(size: Number): String {
        var value = BigDecimal(size.toDouble())
        // Below 1024 the whole count is shown with any fraction dropped: 512.7 gives "512Byte".
        if (value < BigDecimal(1024)) return "${size.toLong()}Byte"
        for (unit in arrayOf("KB", "MB", "GB")) {
            // Dividing by 1024 always terminates, so divide needs no rounding: 1536 becomes 1.5
            // and returns "1.5KB".
            value = value.divide(BigDecimal(1024))
            if (value < BigDecimal(1024)) return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + unit
        }
        return value.divide(BigDecimal(1024)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "TB"
    }
}
