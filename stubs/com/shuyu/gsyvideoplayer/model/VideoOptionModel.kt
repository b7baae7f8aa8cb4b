// Stand-in for GSYVideoPlayer's VideoOptionModel (com.shuyu.gsyvideoplayer.model), which is not served
// here: written from this project's callers. One player option: category, name, value.
package com.shuyu.gsyvideoplayer.model

class VideoOptionModel(val category: Int, val name: String, val value: String)
