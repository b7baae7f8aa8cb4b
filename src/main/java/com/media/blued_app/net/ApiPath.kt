/*
 * Declares ApiPath as an empty singleton object that holds no members.
 */
package com.media.blued_app.net

object ApiPath
