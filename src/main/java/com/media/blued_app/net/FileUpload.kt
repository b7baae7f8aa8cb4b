/*
 * Uploads a local file to the server in chunks of up to 1 MiB and reports progress as a cold Flow
 * of UploadStatus values. Each collection of startUpload reads the file from the start. It sends
 * every chunk through UploadImpl.uploadFile with the 1-based chunk index, the total chunk count
 * and an MD5 hex digest of the whole file. It emits Progress after each accepted chunk except the
 * last. The size, chunk count and digest are computed once per instance on first use and shared by
 * later collections. A non-empty id in the final chunk's response becomes Success, and any failure
 * becomes Error.
 */
package com.media.blued_app.net

import com.blankj.utilcode.util.ConvertUtils
import com.media.blued_app.entity.UploadStatus
import com.media.blued_app.net.repository.UploadImpl
import com.media.common.base.net.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * One instance per file to send; userId, fileType and the file name go unchanged with every chunk.
 */
class FileUpload(
    private val userId: String,
    private val filePath: String,
    private val fileType: String,
    private val upload: UploadImpl
) {

    private val targetFile by lazy {
        File(filePath)
    }

    /**
     * Number of 1 MiB chunks, rounded up: a 2,621,440-byte file gives (2621440 + 1048575) /
     * 1048576 = 3, and an empty file gives 0.
     */
    private val totalPage by lazy {
        val defaultPageSize = 1024 * 1024
        ((targetFile.length() + defaultPageSize - 1) / (defaultPageSize)).toInt()
    }

    private val totalLength by lazy {
        targetFile.length()
    }


    /**
     * The whole file is read through a DigestInputStream, so the digest updates as bytes pass. The
     * value is an empty string when MD5 is unavailable or the file cannot be read, and that result
     * stays cached for the instance.
     */
    private val md5 by lazy {
        try {
            val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")
            val digestInputStream = DigestInputStream(
                FileInputStream(targetFile), messageDigest
            )
            // The bytes read into this buffer are thrown away; only the digest side effect
            // matters.
            val buffer = ByteArray(1024 * 256)
            digestInputStream.use {
                while (it.read(buffer) > 0);
                // Taken only after the loop has drained the stream, so the digest covers every
                // byte of the file.
                messageDigest.digest()
            }.let { ConvertUtils.bytes2HexString(it) }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Each collection reopens the file and restarts from chunk 1, while the lazy values above are
     * reused.
     */
    fun startUpload(): Flow<UploadStatus> {
        return flow {
            val defaultPageSize = 1024 * 1024
            // Chunk numbering starts at 1 and advances only after the server accepts a chunk.
            var pageIndex = 1
            val buffer = ByteArray(defaultPageSize)
            var accDataSize = 0L
            emit(UploadStatus.Start(totalLength))
            try {
                FileInputStream(targetFile).use { fis ->
                    while (true) {
                        // A result of -1 means end of file: return@flow leaves the builder, the
                        // use block closes the stream, and the flow ends with no further status.
                        // For an empty file this happens on the first read, so only Start is
                        // emitted.
                        val dataSize = fis.read(buffer).apply { if (this == -1) return@flow }
                        // The chunk is copied to exactly dataSize bytes because the buffer is
                        // reused and the last chunk is usually shorter than 1 MiB.
                        upload.uploadFile(
                            fileType,
                            pageIndex,
                            md5,
                            totalPage,
                            userId,
                            targetFile.name,
                            buffer.copyOfRange(0, dataSize)
                                .toRequestBody("application/octet-stream".toMediaType())
                        )
                            // A chunk that still fails after three tries ends the upload through the
                            // outer catch, so no chunk is skipped.
                            .retry(3)
                            .collect {
                                if (it.status) {
                                    // Progress counts the bytes actually read, and completion is
                                    // detected when the total reaches the file length, not by
                                    // chunk index. For a 2.5 MiB file the totals are 1048576 and
                                    // 2097152, each giving Progress, then 2621440, which takes the
                                    // final branch.
                                    accDataSize = accDataSize.plus(dataSize)
                                    pageIndex++
                                    if (accDataSize != totalLength) {
                                        emit(
                                            UploadStatus.Progress(
                                                accDataSize,
                                                totalLength,
                                                true
                                            )
                                        )
                                    } else {
                                        // Only a non-empty id from the last response counts as
                                        // success; a missing or empty id gives an Error instead.
                                        it.data?.id?.takeIf { id -> id.isNotEmpty() }
                                            ?.apply {

                                                emit(UploadStatus.Success(this))
                                            }
                                            ?: run {

                                                emit(UploadStatus.Error(ApiException(-1, "upload fail")))
                                            }
                                    }
                                } else {

                                    // This is thrown inside the collector, downstream of retry, so
                                    // it is not retried. It ends the loop and reaches the outer
                                    // catch.
                                    throw ApiException(-1, it.error)
                                }
                            }
                    }
                }
            } catch (e: Exception) {
                // Any exception, from file reading or from an upload that still fails after
                // retries, becomes a final Error emission instead of failing the flow.
                e.printStackTrace()
                emit(UploadStatus.Error(e))
            }
        }
    }

    companion object

}
