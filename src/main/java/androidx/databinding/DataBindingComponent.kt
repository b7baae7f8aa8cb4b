package androidx.databinding

/**
 * What the data-binding compiler would generate for this app. The app's binding adapters are all static
 * (top-level functions in binding/BindingKt.kt), so it has no members.
 */
interface DataBindingComponent
