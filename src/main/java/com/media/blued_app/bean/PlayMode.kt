/*
 * Empty singleton with no members, so only its name can be referenced.
 */
package com.media.blued_app.bean

object PlayMode
