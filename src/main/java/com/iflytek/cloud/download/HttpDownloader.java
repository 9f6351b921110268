/*
 * Tracks HTTP download requests by a numeric id in one process-wide instance, holding each
 * request's uri, target path and expected MD5, its SpeechListener, and its temporary file path in
 * three maps keyed by that id. startDownload either attaches a new callback to an identical
 * pending request or records a new one. The listener then matches DownloadTask ids against these
 * maps: it reports start and progress, saves the temp path through FileCache on start, and drops
 * it on finish. On finish it checks the MD5 and reports either the file path or an error; on
 * failure it clears the entries and reports the error code.
 */
package com.iflytek.cloud.download;

import android.content.Context;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.resource.download.task.DownloadListener2;
import com.iflytek.cloud.resource.download.task.DownloadTask;
import com.iflytek.cloud.resource.download.log.Logger;
import com.iflytek.cloud.util.SpeechListener;
import com.iflytek.thirdparty.DownloadParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

public class HttpDownloader {

    /**
     * Created lazily without synchronization; the Context from the first getInstance call is the
     * one kept.
     */
    private static HttpDownloader instance;
    private DownloadTask downloadTask = null;
    private FileCache fileCache = null;
    private Context context;

    /**
     * These three keys name the DownloadParams entries that findTaskId compares and the listener
     * reads back.
     */
    private final String uriKey = "download_uri";
    private final String filePathKey = "file_path";
    private final String md5Key = "file_md5";

    private HashMap<Long, DownloadParams> paramsById;
    /**
     * Filled in onStart2 and emptied per id in onFinish and onError.
     */
    private HashMap<Long, String> tempPaths;

    /**
     * Holds one listener per id, so a later identical request replaces the earlier request's
     * listener.
     */
    private HashMap<Long,SpeechListener> callbacks;
    /**
     * Only findTaskId synchronizes on this; the maps are read and written elsewhere without it.
     */
    protected Object lock = new Object();
    private HttpDownloader(Context context) {
        this.context = context;
        paramsById = new HashMap<Long, DownloadParams>();
        tempPaths = new HashMap<Long, String>();
        callbacks = new HashMap<Long,SpeechListener>();
        fileCache = FileCache.getInstance(this.context);

    }

    public static HttpDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new HttpDownloader(context);
        }
        return instance;
    }
    private  DownloadListener2 listener = new DownloadListener2(){

        @Override
        public void onError(int error, DownloadTask request) {
            Logger.error("httpdownload onError:errorCode:"+error);
            // A null params map makes each callback cancel the task instead of reporting it.
            if(paramsById==null){
                request.cancel();
                return;
            }

            if(tempPaths.size()>0){
                tempPaths.remove(request.getId());
            }

            if(paramsById.size()>0){
                paramsById.remove(request.getId());
            }

            // Removing the callback after it fires means it is called at most once per id.
            if(callbacks.size()>0&&callbacks.get(request.getId())!=null){
                callbacks.get(request.getId()).onResult(null, new SpeechError(error));
                callbacks.remove(request.getId());
            }
        }

        @Override
        public void onFinish(String request, DownloadTask downloadRequest) {
            Logger.debug("httpdownload onFinish:fileName:"+request);
            if(paramsById==null){
                downloadRequest.cancel();
                return;

            }


            //取消下次断点续传
            if(tempPaths.size()>0){
                tempPaths.remove(downloadRequest.getId());
            }
            // The MD5 is read before the params entry is removed below, because it is still needed
            // for the check after removal.
            String md5 = paramsById.get(downloadRequest.getId()).getString(md5Key);

            if(paramsById.size()>0){
                // Clears the temp path persisted under this uri, so the FileCache no longer offers
                // it for this uri.
                fileCache.removeTempPath(paramsById.get(downloadRequest.getId()).getString(uriKey));
                paramsById.remove(downloadRequest.getId());
            }



            Logger.debug("path=" + request);

            if(callbacks.size()>0&&callbacks.get(downloadRequest.getId())!=null){
                SpeechListener callback = callbacks.get(downloadRequest.getId());
                // Here request is the finished file's name; a hash mismatch is reported as
                // SpeechError 20014 with a null result.
                if(Md5Verifier.verify(md5, request)){
                    Logger.debug("this file calculate md5 success！");
                    callback.onResult(request, null);
                }else{
                    callback.onResult(null, new SpeechError(20014));
                    Logger.error("this file calculate md5 error!");
                }

                callbacks.remove(downloadRequest.getId());
            }

        }

        @Override
        public void onProgress2(long length, int percentage,DownloadTask request) {
            Logger.debug("httpdownload onProgress:currentBytes:"+length+" percent:"+percentage);

            if(paramsById==null){
                request.cancel();
                return;
            }

            if(callbacks.size()>0&&callbacks.get(request.getId())!=null){
                // Only the percentage is passed on; the byte count is logged only.
                callbacks.get(request.getId()).onProgress(percentage);
            }

        }

        @Override
        public void onStart2(long length,String mimeType, String newPath, String oldPath,
                             DownloadTask downloadRequest) {
            Logger.debug("httpdownload onStart:length:"+length+" mimeType:"+mimeType+" newPath:"+newPath);

            if(paramsById==null){
                downloadRequest.cancel();
                return;
            }

            // Records newPath both in memory and in FileCache under the uri; this assumes params
            // were already registered for this id, otherwise params is null.
            tempPaths.put(downloadRequest.getId(), newPath);
            DownloadParams params = paramsById.get(downloadRequest.getId());
            fileCache.saveTempPath(params.getString(uriKey), newPath);
            if(callbacks.size()>0&&callbacks.get(downloadRequest.getId())!=null){
                callbacks.get(downloadRequest.getId()).onStart();
            }

        }
    };


    private long findTaskId(String uri, String path, String md5){

        synchronized (lock) {
            // Zero is the "no match" result, and startDownload reads a zero id as a new request.
            long rst = 0L;
            Iterator<Entry<Long, DownloadParams>> iterator = paramsById.entrySet().iterator();
            while(iterator.hasNext()){
                Entry<Long, DownloadParams> e =iterator.next();
                Long key = e.getKey();

                DownloadParams value = e.getValue();
                // A match needs all three strings equal, so the same uri with a different path or
                // MD5 counts as a separate request.
                if(value.getString(uriKey).equals(uri)&&value.getString(filePathKey).equals(path)&&value.getString(md5Key).equals(md5)){
                    return key.longValue();
                }
            }
            return rst;
        }
    }

    public int startDownload(String uri, String filePath,String md5,
                             SpeechListener callback){
        // Example: calling twice with the same uri, path and md5 returns 0 the first time, under
        // an id taken from the clock; the second call finds that id, swaps in the new callback and
        // returns -1.
        long taskId = findTaskId(uri, filePath, md5);

        if(paramsById.size()>0&&taskId!=0){
            callbacks.put(taskId, callback);
            return -1;
        }
        // The id is the current time in milliseconds and is the key the listener's task ids must
        // match.
        long taskid = System.currentTimeMillis();
        if(callback!=null){
            callbacks.put(taskid, callback);
        }
        DownloadParams params = new DownloadParams();
        params.putString(uriKey, uri);
        params.putString(filePathKey, filePath);
        params.putString(md5Key, md5);
        paramsById.put(taskid, params);
        // Logs the temp file FileCache gives for this uri, passing null as its second argument.
        Logger.debug("tempFile:"+fileCache.getTempFile(uri, null));
        return 0;
    }
}
