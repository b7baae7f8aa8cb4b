// Stand-in for SmartFragmentTypeExEntity (com.smart.adapter.interf), which is not served here: written from this project's callers.
package com.smart.adapter.interf

/** A pager entry; its type picks which fragment shows it. */
abstract class SmartFragmentTypeExEntity {
    abstract fun fragmentType(): Int
}
