// Stand-in for Toasty (es.dmoral.toasty), which is not served here: written from this project's callers.
// It returns a plain short android.widget.Toast (no custom styling); the caller shows it.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {
    @JvmStatic
    fun error(context: Context, message: CharSequence): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
}
