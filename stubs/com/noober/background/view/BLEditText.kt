// Stand-in for BackgroundLibrary's BLEditText (com.noober.background), which is not served here: written from this project's callers.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A plain AppCompatEditText; the library's bl_* attributes are ignored (layouts use android:background). */
open class BLEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
