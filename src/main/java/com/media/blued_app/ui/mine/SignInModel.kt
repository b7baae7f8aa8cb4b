/*
 * Holds the account form fields and submits them for login or registration. sign checks the fields
 * locally, showing a toast and stopping at the first failed check. It then posts to
 * user/findByAccount and decodes the response into a Token. On success it stores the Token in
 * GlobalData, shows a message and finishes the activity when the context is one.
 */
package com.media.blued_app.ui.mine

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.GlobalData
import com.media.blued_app.entity.Token
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import com.media.common.base.viewmodel.BaseViewModel
import com.qnmd.amldj.app.R
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SignInModel : BaseViewModel() {

    @JvmField val account: ObservableField<String> = ObservableField()
    @JvmField val password: ObservableField<String> = ObservableField()
    @JvmField val confirmPassword: ObservableField<String> = ObservableField()

    @OptIn(ExperimentalStdlibApi::class)
    fun sign(context: Context, signIn: Boolean) {
        // The fields are read once into locals, so edits made during the request don't change what
        // is sent.
        val account = account.get()
        val password = password.get()
        val confirmPassword = confirmPassword.get()
        if (account.isNullOrEmpty()) {
            ToastUtil.show(R.string.account_hint)
            return
        }

        if (password.isNullOrEmpty()) {
            ToastUtil.show(R.string.password_hint)
            return
        }

        // Only registration compares the confirmation; for example, password "abc" with an unset
        // confirm fails, because null != "abc".
        if (!signIn && confirmPassword != password) {
            ToastUtil.show(R.string.password_confirm_error)
            return
        }

        // The same endpoint serves both flows, told apart by the type value.
        val type = if (signIn) "login" else "register"
        val pairs = arrayOf<Pair<String, Any?>>(
            "account_name" to account,
            "account_password" to password,
            "type" to type,
        )
        //忽略值为空的参数
        val params = HashMap<String, Any>()
        // account and password are non-empty after the checks above, so every pair is kept.
        for ((key, value) in pairs) {
            if (value != null) {
                params[key] = value
            }
        }
        RequestRepository.postRequest("user/findByAccount", params).map { body: ResponseBody ->
            val tokenType = typeOf<Token>().javaType
            val adapter = Configs.gson.getAdapter(TypeToken.get(tokenType)) as TypeAdapter<Token>
            AesResponseBodyConverter(adapter, tokenType).convert(body) as Token
        }.lifecycleLoadingDialog(this) {
            // The message follows the same signIn flag that chose the request type.
            val success = context.getString(if (signIn) R.string.login_success else R.string.register_success)
            GlobalData.token = this
            ToastUtil.show(success)
            // Only an activity context is finished; any other context leaves the screen open after
            // a successful sign.
            if (context is AppCompatActivity) {
                context.finish()
            }
        }
    }
}
