package com.media.blued_app.ui.mine

import com.google.gson.reflect.TypeToken
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActivityAppStoreBinding
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.posts.AppFragment
import com.media.common.base.Configs
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.map
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AppStoreActivity:BaseActivity<ActivityAppStoreBinding>() {

    @OptIn(ExperimentalStdlibApi::class)
    override fun initViews() {
        setTitleText(getString(R.string.mine_appstore))

        supportFragmentManager.beginTransaction()
            .add(R.id.fl,AppFragment())
            .commit()

        // Track the visit; user fields that are missing are left out of the request
        val map = hashMapOf<String,Any>()
        // object_type is always "app" here, whatever user fields follow.
        map["object_type"] = "app"
        // GlobalData.userInfo is read once per field, so each field is null-checked on its own and
        // either may be missing from the map.
        GlobalData.userInfo?.userId?.let { map["object_id"] = it }
        GlobalData.userInfo?.username?.let { map["object_name"] = it }
        RequestRepository.postRequest("system/track",map)
            .map {
                // Decrypt and parse the response body
                val gson = Configs.gson
                // The target type is Any, so the body is parsed without a fixed model, and the
                // empty callback below leaves the result unused.
                val adapter = gson.getAdapter(TypeToken.get(typeOf<Any>().javaType))
                AesResponseBodyConverter(adapter, typeOf<Any>().javaType).convert(it) as Any
            }
            .lifecycle(this, {})
    }

    companion object{

    }
}
