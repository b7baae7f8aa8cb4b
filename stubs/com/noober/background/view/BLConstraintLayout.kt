// Stand-in for BackgroundLibrary's BLConstraintLayout (com.noober.background), which is not served here: written from this project's callers.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A plain ConstraintLayout; the library's bl_* attributes are ignored (layouts use android:background). */
open class BLConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)
