// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
// per app and which is not served here: written from this project's callers. The app's binding
// adapters are all static (top-level functions in binding/BindingKt.kt), so the interface has no
// members.
package androidx.databinding

interface DataBindingComponent
