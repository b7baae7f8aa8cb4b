package com.media.blued_app.bean

/** The "add" tile at the end of a picked-media grid; tapping it opens the picker. */
class SelectFile
