// Stand-in for drake spannable (com.drake.spannable), which is not served here: written from this project's callers.
package com.drake.spannable.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/** Text colour from a colour string such as "#b2ffffff". */
class ColorSpan(color: String) : ForegroundColorSpan(Color.parseColor(color))
