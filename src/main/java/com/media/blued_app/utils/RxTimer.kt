/*
 * Declares a class with no members, so its instances carry no state.
 */
package com.media.blued_app.utils

class RxTimer
