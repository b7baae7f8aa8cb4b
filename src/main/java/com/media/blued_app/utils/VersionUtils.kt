package com.media.blued_app.utils

object VersionUtils {

    /**
     * 判断服务器给的版本和本地版本的大小
     *
     * @param serviceVersion 服务器版本号
     * @param appVersion     本地版本号版
     * @return true表示有新版, false表示没新版
     */
    @JvmStatic
    fun isNewerVersion(serviceVersion: String, appVersion: String): Boolean {
        // 相同直接返回false
        if (serviceVersion == appVersion)
            return false

        // Every dot-separated part must parse as an integer, or parseInt throws
        // NumberFormatException.
        val serviceArray = serviceVersion.split(".")
        val appArray = appVersion.split(".")
        // Parts compare as numbers up to the shorter length, so 1.2.10 beats 1.2.9.
        val length = Math.min(serviceArray.size, appArray.size)
        var diff: Int
        // 先取长度最小的相比较
        for (i in 0 until length) {
            // 基础的转换
            diff = Integer.parseInt(serviceArray[i]) - Integer.parseInt(appArray[i])
            // 如果查出来的值不相同，就返回比较的值
            if (diff != 0) {
                return diff > 0
            }
        }
        // 两者的版本号完全相等了，但是得出最终的结果
        // 例如：1.2.2 和 1.2.2.1 就是需要进一步比较
        return serviceArray.size != length
    }
}
