/*
 * Drives each upload as a chain of LiveData. upload asks userService for an authorisation, then on
 * a work thread reads the whole file into memory and PUTs it with a separate OkHttpClient, posting
 * the outcome into the same MediatorLiveData. uploadAll chains single uploads one at a time. Each
 * upload method calls setValue, so it must be called on the main thread, and a chain advances only
 * while the LiveData it returned has an active observer. saveBitmap writes on a work thread and
 * posts its result.
 */
package com.calridex.microkernel.file;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.user.UploadAuthData;
import com.calridex.microkernel.microkernel.net.service.MicroUserService;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.net.HttpClientManagerUser;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the app's files: for each file it asks the server for an upload authorisation
 * (api/upyun/getauth: host, uri, authorization, domain), PUTs the bytes to host + uri and answers the
 * file's URL (domain + uri). The int each upload method takes is the server's category of the file.
 * Also saves bitmaps to the pictures folder.
 */
public class FileManager {

    /** file types of getauth */
    private static final int FILE_TYPE_IMAGE = 1;
    private static final int FILE_TYPE_VIDEO = 2;

    /** categories of the uploads that have a method of their own */
    private static final int CATEGORY_MOMENTS = 1;
    /**
     * These numbers go to getauth unchanged; the public methods without a category parameter each
     * pick one of them.
     */
    private static final int CATEGORY_MOMENTS_BACKGROUND = 3;
    private static final int CATEGORY_MOMENTS_VIDEO = 4;
    private static final int CATEGORY_SHOP = 9;
    private static final int CATEGORY_PRODUCT = 10;
    private static final int CATEGORY_PRODUCT_REVIEW = 11;
    private static final int CATEGORY_DEAL_MERCHANT = 15;
    private static final int CATEGORY_REFUND = 16;

    /**
     * One static client shared by every FileManager, so PUTs reuse one connection pool. It is a
     * default OkHttpClient, apart from the client behind userService, so a PUT carries only the
     * headers set in put.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Context context;
    private final MicroUserService userService;

    public FileManager(Context context) {
        // Keeps the application context when there is one, so a manager built from an Activity
        // does not hold on to that Activity; a null application context falls back to the given
        // one.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userService = HttpClientManagerUser.getInstance(this.context).getClient().createService(MicroUserService.class);
    }

    /**
     * Copies the code and data of a server answer into the app's result.
     */
    @SuppressWarnings("unchecked")
    public static void mergeData(MicroResult microResult, Result result) {
        // If either side is null, the merge does nothing and leaves result as it was.
        if (microResult == null || result == null) {
            return;
        }
        // Copies the domain code and the data object as they are; the raw MicroResult and Result
        // types produce the unchecked warning suppressed above.
        result.setCode(microResult.getDomainCode());
        result.setResult(microResult.getData());
    }

    public LiveData<Resource<String>> uploadSingleImage(int category, String path) {
        return upload(category, FILE_TYPE_IMAGE, path);
    }

    public LiveData<Resource<String>> uploadSingleImage(int category, Uri uri) {
        // The Uri is passed on as its string form, which read later opens through the
        // ContentResolver; a null uri throws here, on the caller's thread.
        return upload(category, FILE_TYPE_IMAGE, uri.toString());
    }

    public LiveData<Resource<List<String>>> uploadMultiImages(int category, List<String> paths) {
        return uploadAll(category, FILE_TYPE_IMAGE, paths);
    }

    public LiveData<Resource<List<String>>> uploadMomentsImages(List<String> paths) {
        return uploadAll(CATEGORY_MOMENTS, FILE_TYPE_IMAGE, paths);
    }

    public LiveData<Resource<String>> uploadMomentsBackground(String path) {
        return upload(CATEGORY_MOMENTS_BACKGROUND, FILE_TYPE_IMAGE, path);
    }

    /**
     * Uploads a video; progress gets 0 at the start and 100 when the upload is done.
     */
    public LiveData<Resource<String>> uploadMomentsVideo(String path, SingleSourceLiveData<Resource<Integer>> progress) {
        // Starts at success(0), so an observer of progress sees 0 before any bytes move; no value
        // between 0 and 100 is ever set, and a failed upload leaves it at 0.
        MutableLiveData<Resource<Integer>> percent = new MutableLiveData<>(Resource.success(0));
        if (progress != null) {
            progress.setSource(percent);
        }
        MediatorLiveData<Resource<String>> result = new MediatorLiveData<>();
        // upload sets loading before returning, so result reports loading before the authorisation
        // arrives.
        LiveData<Resource<String>> upload = upload(CATEGORY_MOMENTS_VIDEO, FILE_TYPE_VIDEO, path);
        result.addSource(upload, resource -> {
            if (resource.isSuccess()) {
                // percent is set before result receives the success, so progress reads 100 by the
                // time the URL is delivered.
                percent.setValue(Resource.success(100));
            }
            result.setValue(resource);
        });
        return result;
    }

    public LiveData<Resource<String>> uploadOpenShopImage(String path) {
        return upload(CATEGORY_SHOP, FILE_TYPE_IMAGE, path);
    }

    /** The shop application's picture picked as a content Uri (MerchantShopTask). */
    public LiveData<Resource<String>> uploadOpenShopImage(Uri uri) {
        return uploadSingleImage(CATEGORY_SHOP, uri);
    }

    public LiveData<Resource<List<String>>> uploadOpenShopImages(List<String> paths) {
        return uploadAll(CATEGORY_SHOP, FILE_TYPE_IMAGE, paths);
    }

    public LiveData<Resource<List<String>>> uploadProductImages(List<String> paths) {
        return uploadAll(CATEGORY_PRODUCT, FILE_TYPE_IMAGE, paths);
    }

    public LiveData<Resource<List<String>>> uploadProductReviewImages(List<String> paths) {
        return uploadAll(CATEGORY_PRODUCT_REVIEW, FILE_TYPE_IMAGE, paths);
    }

    public LiveData<Resource<String>> uploadProductReviewVideo(String path) {
        return upload(CATEGORY_PRODUCT_REVIEW, FILE_TYPE_VIDEO, path);
    }

    public LiveData<Resource<List<String>>> uploadRequestRefund(List<String> paths) {
        return uploadAll(CATEGORY_REFUND, FILE_TYPE_IMAGE, paths);
    }

    public LiveData<Resource<String>> uploadDealMerchant(Uri uri) {
        return upload(CATEGORY_DEAL_MERCHANT, FILE_TYPE_IMAGE, uri.toString());
    }

    /** Saves the bitmap as a PNG in the pictures folder; answers the file's path. */
    public LiveData<Resource<String>> saveBitmapToPictures(Bitmap bitmap) {
        return saveBitmap(bitmap, Bitmap.CompressFormat.PNG, ".png");
    }

    /** Saves the bitmap as a JPEG in the pictures folder; answers the file's path. */
    public LiveData<Resource<String>> saveBitmapToPicturesJPEG(Bitmap bitmap) {
        return saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, ".jpg");
    }

    private LiveData<Resource<String>> saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, String suffix) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>(Resource.loading(null));
        ThreadManager.getInstance().runOnWorkThread(() -> {
            // getExternalFilesDir points to app-specific storage and returns null when shared
            // storage is unavailable; the picture then goes into a Pictures folder under the app's
            // internal files directory.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            // The name is the current time in milliseconds followed by the suffix.
            File file = new File(dir, System.currentTimeMillis() + suffix);
            try {
                // The result of mkdirs is not checked; if the folder is still missing,
                // FileOutputStream throws FileNotFoundException and the IOException branch reports
                // the error.
                dir.mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // Quality 100 matters only for JPEG; PNG is lossless and ignores it.
                    bitmap.compress(format, 100, out);
                }
                // postValue, because this runs on the work thread; result stays at loading until
                // one of the two posts.
                result.postValue(Resource.success(file.getAbsolutePath()));
            } catch (IOException e) {
                result.postValue(new Resource<>(Status.ERROR, null, -1, "保存失败"));
            }
        });
        return result;
    }

    /**
     * Uploads the files one after the other; the answer keeps their order.
     */
    private LiveData<Resource<List<String>>> uploadAll(int category, int fileType, List<String> paths) {
        MediatorLiveData<Resource<List<String>>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        // urls also serves as the cursor: its size is the index of the next path to upload.
        uploadNext(result, new ArrayList<>(), category, fileType, paths);
        return result;
    }

    private void uploadNext(MediatorLiveData<Resource<List<String>>> result, List<String> urls,
                            int category, int fileType, List<String> paths) {
        // This also covers empty input: with no paths both sizes are 0, and success with an empty
        // list replaces loading at once.
        if (urls.size() == paths.size()) {
            result.setValue(Resource.success(urls));
            return;
        }
        // Worked case with three paths: urls is empty, so paths[0] is uploaded; on success urls is
        // [u0] and the recursion uploads paths[1]; if that fails, result becomes ERROR and
        // paths[2] is never requested.
        LiveData<Resource<String>> one = upload(category, fileType, paths.get(urls.size()));
        result.addSource(one, resource -> {
            // upload emits loading first, and addSource hands over the current value while result
            // is active, so loading is skipped here and only the final value counts.
            if (resource.isLoading()) {
                return;
            }
            // Detaching before recursing stops a later emission of this upload from adding its URL
            // twice or restarting the chain.
            result.removeSource(one);
            // A success with null data counts as a failure; on error, the URLs already uploaded
            // are dropped from the answer and the error carries that upload's code and message.
            if (resource.isSuccess() && resource.data != null) {
                urls.add(resource.data);
                uploadNext(result, urls, category, fileType, paths);
            } else {
                result.setValue(new Resource<>(Status.ERROR, null, resource.code, resource.message));
            }
        });
    }

    private LiveData<Resource<String>> upload(int category, int fileType, String path) {
        MediatorLiveData<Resource<String>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        LiveData<MicroResult<UploadAuthData>> auth = userService.getAuth(category, fileType);
        result.addSource(auth, answer -> {
            // Only the first answer is used; left attached, a second emission of auth would start
            // a second PUT.
            result.removeSource(auth);
            // A null answer and an answer without data both fail here: a null answer gives code -1
            // and the fallback message, otherwise the server's domain code and message are used,
            // with the fallback when that message is null.
            UploadAuthData data = answer == null ? null : answer.getData();
            if (data == null) {
                result.setValue(new Resource<>(Status.ERROR, null, answer == null ? -1 : answer.getDomainCode(),
                        answer == null || answer.getMessage() == null ? "上传失败" : answer.getMessage()));
                return;
            }
            // put blocks on file reading and the network, so it runs on the work thread and its
            // Resource comes back through postValue.
            ThreadManager.getInstance().runOnWorkThread(() -> result.postValue(put(data, path)));
        });
        return result;
    }

    /** PUTs the file to host + uri with the authorisation the server gave. */
    private Resource<String> put(UploadAuthData auth, String path) {
        try {
            // The whole file is read into memory before the request is built, so memory use grows
            // with the file's size.
            byte[] bytes = read(path);
            // The URL is host and uri joined with no separator added; a null Authorization or Date
            // is sent as an empty string because OkHttp's header() rejects null values.
            Request request = new Request.Builder()
                    .url(auth.getHost() + auth.getUri())
                    .header("Authorization", auth.getAuthorization() == null ? "" : auth.getAuthorization())
                    .header("Date", auth.getDate() == null ? "" : auth.getDate())
                    .put(RequestBody.create(MediaType.parse("application/octet-stream"), bytes))
                    .build();
            // try-with-resources closes the response and frees its connection; only the status is
            // checked, never the body, and any code outside 200–299 becomes an error carrying that
            // HTTP code.
            try (Response response = HTTP.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    return new Resource<>(Status.ERROR, null, response.code(), "上传失败");
                }
            }
            // The answer uses the same uri as the PUT but joins it to domain instead of host,
            // again with no separator added.
            return Resource.success(auth.getDomain() + auth.getUri());
        } catch (IOException | RuntimeException e) {
            // IOException covers file and network failures, and RuntimeException covers things
            // such as a host + uri string OkHttp cannot parse; both become code -1 instead of
            // escaping the work thread.
            return new Resource<>(Status.ERROR, null, -1, "上传失败");
        }
    }

    private byte[] read(String path) throws IOException {
        InputStream in;
        // Strings starting with content: or file: are opened as URIs through the ContentResolver;
        // anything else is taken as a filesystem path.
        if (path.startsWith(ContentResolver.SCHEME_CONTENT + ":") || path.startsWith(ContentResolver.SCHEME_FILE + ":")) {
            in = context.getContentResolver().openInputStream(Uri.parse(path));
            // openInputStream may return null; turning that into an IOException sends it to put's
            // error branch.
            if (in == null) {
                throw new IOException("cannot open " + path);
            }
        } else {
            in = new FileInputStream(path);
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream and never 0 with an 8192-byte buffer, so the loop
            // stops only at the end.
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
