// Stand-in for BRV (com.drake.brv), which is not served here: written from this project's callers.
package com.drake.brv.annotaion

/**
 * Where [com.drake.brv.utils.dividerSpace] puts its gaps. In a linear list any value gives a gap
 * between neighbouring items; in a grid HORIZONTAL spaces the rows, VERTICAL the columns and GRID
 * both.
 */
enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
