package com.media.blued_app.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.blankj.utilcode.util.PermissionUtils
import com.qnmd.amldj.hv02rh.R
import es.dmoral.toasty.Toasty

// 定义RetrieveCallback类，处理扫码页面的返回结果和相机权限的请求结果
class RetrieveCallback(val activity: RetrieveActivity) : ActivityResultCallback<ActivityResult>,
    PermissionUtils.SingleCallback {

    // 定义callback函数，用于处理权限请求结果回调
    override fun callback(isAllGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String>) {
        // 如果所有权限都已授权
        if (isAllGranted) {
            // 创建一个Intent，用于跳转到ScanActivity
            val intent = Intent(activity, ScanActivity::class.java)
            // 通过结果启动器打开扫码页面
            activity.scanLauncher.launch(intent)
            // 如果没有权限
        } else {
            // 使用Toasty库显示没有相机权限的提示
            Toasty.error(activity, activity.getString(R.string.no_camera_permission)).show()
        }
    }

    // 定义onActivityResult函数，用于处理Activity返回结果回调
    override fun onActivityResult(result: ActivityResult) {
        // 如果结果码为RESULT_OK
        if (result.resultCode == Activity.RESULT_OK) {
            // 获取返回的Intent
            val data = result.data
            // 获取扫描结果
            val code = data?.getStringExtra("SCAN_RESULT") ?: ""
            // 解析扫描到的二维码
            activity.parseQrCode(code)
        }
    }

}
