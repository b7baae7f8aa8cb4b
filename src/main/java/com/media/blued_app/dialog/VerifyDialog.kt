/*
 * Shows a captcha image fetched from the server, lets the user type its answer, and posts that
 * answer with the captcha's key to unlock. onViewCreated loads the first captcha and wires three
 * buttons. fetchCaptcha stores each parsed Captcha in a field that submit reads, so submit does
 * nothing until a load has succeeded. Both requests run in the fragment's lifecycleScope and are
 * cancelled when it is destroyed.
 */
package com.media.blued_app.dialog

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.bean.Captcha
import com.media.blued_app.databinding.DialogVerifyBinding
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.util.ArrayList
import java.util.HashMap

/**
 * callBack runs only after a successful unlock, never on manual dismiss. A dialog the system
 * restores (rotation, process restore) has none; it closes, and its host shows a new one when its
 * content loads again.
 */
class VerifyDialog(private val callBack: () -> Unit = {}) : DialogFragment(R.layout.dialog_verify) {

    // Assigned in onCreateView; fetchCaptcha's collect writes the image through it.
    private lateinit var binding: DialogVerifyBinding

    // Null until the first successful fetch, then replaced by each later one.
    private var captcha: Captcha? = null

    companion object {
        private const val DEFAULT_STYLE = STYLE_NORMAL
    }

    // Holds 62 characters (10 digits, 26 lowercase, 26 uppercase), filled once per instance by
    // init.
    private val charPool: ArrayList<Char> = ArrayList()

    init {
        val s = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"
        for (element in s) {
            charPool.add(element)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the framework builds the dialog, so the theme applies to it.
        setStyle(DEFAULT_STYLE, R.style.Dialog_Certificate)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists only from onStart on. Back presses and outside taps are blocked, which
        // leaves ivDismiss or a successful unlock as the only ways to close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch { fetchCaptcha() }

        binding.apply {
            ivDismiss.onClick {
                dismiss()
            }
            btnChange.onClick {
                lifecycleScope.launch { fetchCaptcha() }
            }
            // Each tap launches its own unlock request, using the captcha held at that moment.
            sumbit.onClick {
                captcha?.let {
                    lifecycleScope.launch { unlock(it, this@apply) }
                }
            }
        }
    }

    private suspend fun fetchCaptcha() {
        // random 32-character key identifying this captcha
        val stringBuilder = StringBuilder()
        // Draws with replacement, so characters may repeat; for example, 32 draws from 62
        // characters can yield the same digit twice.
        repeat(32) {
            stringBuilder.append(charPool.random())
        }
        val params = HashMap<String, Any>()
        params["key"] = stringBuilder.toString()

        RequestRepository.postRequest("system/captcha", params)
            .map { body: ResponseBody ->
                // decrypt and parse the response body
                val adapter: TypeAdapter<Captcha> =
                    Configs.gson.getAdapter(TypeToken.get(Captcha::class.java))
                AesResponseBodyConverter(adapter, Captcha::class.java).convert(body) as Captcha
            }
            // A failed load shows its message; the last captcha, if any, stays.
            .catch { it.message?.let { ToastUtil.show(it) } }
            .collect {
                captcha = it
                // The data-URI prefix is stripped before decoding; if the image lacks it, replace
                // changes nothing and the whole string is decoded.
                binding.iv.loadImage(
                    Base64.decode(
                        it.image
                            .replace("data:image/png;base64,", ""), Base64.DEFAULT
                    )
                )
            }
    }

    private suspend fun unlock(captcha: Captcha, binding: DialogVerifyBinding) {
        // Wrapping the request in an outer flow routes its errors into the catch below. emit runs
        // only after the inner collect finishes without throwing, so the success branch is reached
        // only when the unlock call succeeds.
        flow<Unit> {
            val params = HashMap<String, Any>()
            // If the captcha has no key, the request is sent without one.
            captcha.key?.let { key -> params["key"] = key }
            // The typed answer is read when this flow is collected, right after the tap.
            params["value"] = binding.ed.text.toString()
            RequestRepository.postRequest("system/unlock", params)
                .map { body: ResponseBody ->
                    // decrypt and parse the response body
                    val adapter: TypeAdapter<Any> =
                        Configs.gson.getAdapter(TypeToken.get(Any::class.java))
                    AesResponseBodyConverter(adapter, Any::class.java).convert(body) as Any
                }
                .collect()
            emit(Unit)
        }.catch {
            it.message?.let { ToastUtil.show(it) }
        }.collect {
            // Closes the dialog before callBack runs, then shows a success toast.
            dismiss()
            callBack()
            ToastUtil.show("解锁成功")
        }
    }
}
