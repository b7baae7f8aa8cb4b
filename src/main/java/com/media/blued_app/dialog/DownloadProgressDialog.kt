/*
 * Downloads a file into app-specific storage while showing the percentage, then shows the outcome
 * in a toast and closes itself. onViewCreated picks the target file and launches a coroutine tied
 * to the view's lifecycle. download streams the body to disk on the IO dispatcher and hops to the
 * main thread to update the bar. _binding is cleared in onDestroyView, so updates that arrive
 * after the view is gone do nothing.
 */
package com.media.blued_app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.media.blued_app.databinding.DialogDownloadProgressBinding
import com.media.common.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Downloads the package at [url] into the app's files, showing the progress; closes when done. */
class DownloadProgressDialog(private val url: String, private val version: String) : DialogFragment() {

    private var _binding: DialogDownloadProgressBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back and outside taps do nothing; the dialog closes itself once the download ends.
        isCancelable = false
        val binding = DialogDownloadProgressBinding.inflate(inflater, container, false)
        _binding = binding
        binding.root.setBackgroundColor(Color.WHITE)
        binding.tvTitle.text = "正在下载 $version"
        binding.tvProgress.text = "0%"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The external app files directory is used when there is one, else the internal one. The
        // name follows the version: version 2.1 writes app_2.1.apk and overwrites an earlier file
        // of that name.
        val target = File(requireContext().getExternalFilesDir(null) ?: requireContext().filesDir, "app_$version.apk")
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception, including the HTTP errors thrown by download, becomes the failure
            // toast instead of escaping the coroutine.
            val ok = runCatching { withContext(Dispatchers.IO) { download(target) } }.isSuccess
            ToastUtil.show(if (ok) "下载完成" else "下载失败")
            // This closes the dialog even if the host has already saved its state.
            dismissAllowingStateLoss()
        }
    }

    private suspend fun download(target: File) {
        // Each download uses a new client. use closes the response and its body whether the
        // download succeeds or throws.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body ?: throw IllegalStateException("empty body")
            // A non-success code ends the download before the target file is opened.
            if (!response.isSuccessful) throw IllegalStateException("http ${response.code}")
            // This is -1 when the server sends no length. The bar then stays at 0% until the
            // dialog closes.
            val total = body.contentLength()
            var read = 0L
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        if (total > 0) {
                            // Multiplying before dividing, in Long, keeps the percent exact: 512
                            // of 2048 bytes gives 51200 / 2048 = 25.
                            val percent = (read * 100 / total).toInt()
                            // Views are touched only on the main thread. The switch happens for
                            // every chunk, and the next read resumes on IO.
                            withContext(Dispatchers.Main) {
                                _binding?.progress?.progress = percent
                                _binding?.tvProgress?.text = "$percent%"
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
