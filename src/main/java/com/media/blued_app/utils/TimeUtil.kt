/*
 * Declares a singleton object with no members, so it holds no state and offers no calls.
 */
package com.media.blued_app.utils

object TimeUtil
