// Stand-in for BackgroundLibrary's BLLinearLayout (com.noober.background), which is not served here: written from this project's callers.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A plain LinearLayout; the library's bl_* attributes are ignored (layouts use android:background). */
open class BLLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
