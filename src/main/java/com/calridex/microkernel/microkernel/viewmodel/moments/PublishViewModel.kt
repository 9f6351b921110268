/*
 * Backs a screen for publishing moments: it exposes video size limits and group member lists from
 * the task classes, and starts picture or video uploads whose results all flow into one
 * publish-result LiveData. Video uploads also report progress through a second LiveData that is
 * handed to the upload task. Separately, it pulls a frame from a video, shrinks it as JPEG and
 * writes it to a temp file in the app cache. It returns that file path as the cover through a
 * fresh LiveData for each request.
 */
package com.calridex.microkernel.microkernel.viewmodel.moments

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData
import com.calridex.microkernel.microkernel.model.api.moments.publish.PrivacyData
import com.calridex.microkernel.model.GroupMember
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Result
import com.calridex.microkernel.shortvideo.model.api.upload.VideoSizeLimit
import com.calridex.microkernel.shortvideo.task.ShortVideoTask
import com.calridex.microkernel.task.GroupTask
import com.calridex.microkernel.task.MomentsTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.qiniu.pili.droid.shortvideo.PLVideoFrame
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PublishViewModel(application: Application) : AndroidViewModel(application) {
    private val mMomentsTask = MomentsTask(application)

    private val mGroupTask = GroupTask(application)

    private val shortVideoTask = ShortVideoTask(application)

    /**
     * Both upload methods set their task's LiveData as the source here, so a single observer
     * covers both picture and video publishing.
     */
    private val publishResult = SingleSourceLiveData<Resource<Result<Void>>>()

    /**
     * Only the video upload passes this to its task; picture uploads never touch it.
     */
    private val uploadVideoProgress=SingleSourceLiveData<Resource<Int>>()

    fun getPublishResult(): LiveData<Resource<Result<Void>>> = publishResult
    fun getUploadVideoProgress():SingleSourceLiveData<Resource<Int>> = uploadVideoProgress

    /**
     * 获取视频大小限制
     */
    fun getVideoSizeLimit(): LiveData<Resource<VideoSizeLimit>> {
        return shortVideoTask.getVideoSizeLimit()
    }


    fun getGroupMemberInfoListInWeb(groupId: String?): LiveData<Resource<List<GroupMember>>> {
        return mGroupTask.getGroupMemberInfoList(groupId)
    }

    /**
     * Unlike the web variant, this returns a plain list with no Resource loading or error status.
     */
    fun getGroupMemberInfoListInDB(groupId: String?): LiveData<List<GroupMember>> {
        return mGroupTask.getGroupMemberInfoListInDB(groupId)
    }

    fun uploadMomentVideo(
        content: String?,
        videoUri: String?,
        coverUri: String?,
        locationData: LocationData?,
        @PrivacyData.Privacy privacyKind: Int,
        userIds: List<String>?
    ) {
        publishResult.setSource(
            mMomentsTask.uploadMomentVideo(
                content,
                videoUri,
                coverUri,
                locationData,
                privacyKind,
                userIds,
                uploadVideoProgress
            )
         )

    }

    fun uploadMomentPicture(
        content: String?,
        picUriList: List<String>?,
        locationData: LocationData?,
        @PrivacyData.Privacy privacyKind: Int,
        userIds: List<String>?
    ) {
        publishResult.setSource(
            mMomentsTask.uploadMomentPicture(
                content,
                picUriList,
                locationData,
                privacyKind,
                userIds
            )
         )
    }


    /**
     *   获取视频image
     */

    private fun geneFrame(videoPath:String): PLVideoFrame? {

        val plMediaFile = PLMediaFile(videoPath)
        // Takes the frame at 2000 ms and requests it at the video's own width and height.
        val videoFrame = plMediaFile.getVideoFrameByTime(2000, true, plMediaFile.videoWidth, plMediaFile.videoHeight)
        return videoFrame
    }

    fun getVideoCover(videoUri: String):LiveData<Resource<String>> {
        // A new LiveData is made for each call, so every cover request is observed on its own and
        // earlier requests keep their own state.
        var  data=MutableLiveData<Resource<String>>()
        realGetVideoCover(videoUri,data)
        return data
    }

    private fun realGetVideoCover(videoUri: String,data:MutableLiveData<Resource<String>>){
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared, and then
        // data gets no further value.
        viewModelScope.launch {
            data.setValue(Resource.loading(null))
            // Frame extraction and saving run on the IO dispatcher rather than the main one.
            val  plVideoFrame=withContext(Dispatchers.IO){
                geneFrame(videoUri)
            }
            val coverUri=withContext(Dispatchers.IO){
                // The result is null when no frame was extracted, and saveBitmap also yields null
                // on an IOException.
                plVideoFrame?.let {
                   var url =saveBitmap(it.toBitmap())
                    url
                }
            }

            // Posted as success even when coverUri is null, so observers must treat a null payload
            // as no cover.
            data.setValue(Resource.success(coverUri))
        }
    }

    private fun saveBitmap(bitmap: Bitmap): String? {
        var path:String?=null
        try {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,baos)
            var options =90
            // Size is checked in whole KB by integer division: 1,049,600 bytes is 1025 KB and
            // triggers another pass, while 1,049,599 bytes is 1024 KB and stops the loop. Quality
            // steps down by 10 each pass: 90, 80, 70 and so on.
            while (baos.toByteArray().size /1024 > 1024){   //循环判断大于1M进行压缩
                baos.reset()  //重置baos
                bitmap.compress(Bitmap.CompressFormat.JPEG,options,baos)  //将压缩后的图片保存
                options-=10//每次都减少10
            }
            //将压缩后的图片转换成bitmap
            val compressed = BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
            // The compressed JPEG is decoded back into a bitmap and re-encoded at quality 100 into
            // a uniquely named file in cacheDir, so repeated covers never overwrite each other.
            val picFile = File.createTempFile("videoCover", ".jpg", getApplication<Application>().cacheDir)
            //将strean转为File
            val stream = FileOutputStream(picFile)
            compressed?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()
             path=picFile.absolutePath

        }catch (e:IOException){
            // On failure path stays null, and realGetVideoCover passes that on as a successful
            // null cover.
            Log.w("saveBitmap", "Unable to create temporary file and store bitmap! $e");

        }

       return  path
    }

}
