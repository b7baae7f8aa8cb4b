// Stand-in for BackgroundLibrary's BLTextView (com.noober.background), which is not served here: written from this project's callers.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A plain AppCompatTextView; the library's bl_* attributes are ignored (layouts use android:background). */
open class BLTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
