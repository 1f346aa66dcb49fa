/*
 * Wraps the FsApi upload and download endpoints in RxJava Flowables and chains local media
 * preparation in front of the uploads. The compress and thumbnail methods first build CompressFile
 * values on an io thread: images are compressed with Luban and their bounds read, and videos get a
 * thumbnail plus metadata. They then concatMap into the multipart upload methods and map the
 * server's ids back onto MediaInfo records. In those chains, upload failures become a result with
 * error -1 instead of an onError. Downloads stream the response body into a file through one of
 * two saveFile helpers, one AES-decrypting with a given key and one emitting progress.
 */
package com.daltavo.frame_bus.fs;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.drasarex.Timber;
import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_bus.api.FsApi;
import com.daltavo.frame_bus.api.result.DownloadResult;
import com.daltavo.frame_bus.api.result.FsResult;
import com.daltavo.frame_bus.api.result.FsWaterResult;
import com.daltavo.frame_bus.api.result.MediaInfo;
import com.daltavo.frame_bus.data.file.FileManager;
import com.daltavo.frame_bus.utils.FileUtils;
import com.daltavo.frame_bus.utils.encryption.AESUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

import top.zibin.luban.Luban;

public class FsManager {

    /**
     * Every network call goes through this API; it is set once in the constructor and never
     * replaced.
     */
    private FsApi mFsApi;

    public FsManager(FsApi fsApi) {
        this.mFsApi = fsApi;
    }

    /**
     * Sends the whole file as one part named "data" under the given fileName, and also passes
     * fileName to the API. The request runs on the io scheduler and the result is delivered on the
     * Android main thread.
     */
    public Flowable<FsResult> fsUploadGeneral(String fileName, File file) {
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part requestImgPart = MultipartBody.Part.createFormData("data", fileName, fileRequestBody);
        return mFsApi.fsUploadGeneral(fileName, requestImgPart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds one part named "i" per CompressFile, in list order, with ".jpg" appended to the
     * file's own name whatever its real extension. compressImageAndUpload relies on that order to
     * pair the returned ids with its files by index.
     */
    public Flowable<FsResult> fsUploadMultiGeneral(List<CompressFile> compressFiles) {
        List<MultipartBody.Part> partMap = new ArrayList<>();
        for (CompressFile compressFile : compressFiles) {
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressFile.file);
            MultipartBody.Part requestImgPart = MultipartBody.Part.createFormData("i", compressFile.file.getName() + ".jpg", fileRequestBody);
            partMap.add(requestImgPart);
        }
        return mFsApi.fsMultiGeneral(partMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request shape and threading as fsUploadGeneral, but it goes to the watermark endpoint
     * and yields an FsWaterResult.
     */
    public Flowable<FsWaterResult> fsUploadGeneralWater(String fileName, File file) {
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part requestImgPart = MultipartBody.Part.createFormData("data", fileName, fileRequestBody);
        return mFsApi.fsUploadGeneralWater(fileName, requestImgPart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same part layout as fsUploadMultiGeneral, but the watermark endpoint answers with one
     * maskList entry per part, which compressImageAndUploadWater reads by index.
     */
    public Flowable<FsWaterResult> fsUploadMultiGeneralWater(List<CompressFile> compressFiles) {
        List<MultipartBody.Part> partMap = new ArrayList<>();
        for (CompressFile compressFile : compressFiles) {
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressFile.file);
            MultipartBody.Part requestImgPart = MultipartBody.Part.createFormData("i", compressFile.file.getName() + ".jpg", fileRequestBody);
            partMap.add(requestImgPart);
        }
        return mFsApi.fsMultiGeneralWater(partMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the general uploads, it sets no scheduler, so the caller decides where the request
     * runs and where results arrive. The part is named "data" and uses the file's own name.
     */
    public Flowable<FsResult> fsUpload(File file) {
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part requestImgPart = MultipartBody.Part.createFormData("data", file.getName(), fileRequestBody);
        return mFsApi.fsUploadImage(file.getName(), requestImgPart);
    }

    /**
     * Sends the video as part "video" and the thumbnail as part "thumbnail", each under the given
     * name. It subscribes on io but sets no observeOn, so downstream operators, including the
     * mapping in thumbnailVideoAndUpload, run on the io thread.
     */
    public Flowable<FsResult> fsUploadVideo(String oName, File origin, String tName, File thumbnail) {
        List<MultipartBody.Part> partMap = new ArrayList<>();
        MultipartBody.Part requestImgPart;
        RequestBody fileRequestBody;

        // 原视频
        fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), origin);
        requestImgPart = MultipartBody.Part.createFormData("video", oName, fileRequestBody);
        partMap.add(requestImgPart);

        // 缩略图
        fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), thumbnail);
        requestImgPart = MultipartBody.Part.createFormData("thumbnail", tName, fileRequestBody);
        partMap.add(requestImgPart);

        return mFsApi.fsUploadVideo(partMap).subscribeOn(Schedulers.io());
    }

    /**
     * Each file is read fully into memory and AES-encrypted before its part is built, and every
     * part name gets ".jpg" appended. origin is optional. medium and thumbnail must be non-null,
     * because their getName is called unchecked. No scheduler is applied.
     */
    public Flowable<FsResult> fsUpload(File origin, File medium, File thumbnail) {
        List<MultipartBody.Part> partMap = new ArrayList<>();

        MultipartBody.Part requestImgPart;
        RequestBody fileRequestBody;

        // The "origin" part is added only when an original is given; the request then carries two
        // parts instead of three.
        if (origin != null) {
            // 原图
            fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), AESUtil.encrypt(FileUtils.getFileBytes(origin)));
            requestImgPart = MultipartBody.Part.createFormData("origin", origin.getName() + ".jpg", fileRequestBody);
            partMap.add(requestImgPart);
        }

        // 中等
        fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), AESUtil.encrypt(FileUtils.getFileBytes(medium)));
        requestImgPart = MultipartBody.Part.createFormData("medium", medium.getName() + ".jpg", fileRequestBody);
        partMap.add(requestImgPart);

        // 小图
        fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), AESUtil.encrypt(FileUtils.getFileBytes(thumbnail)));
        requestImgPart = MultipartBody.Part.createFormData("thumbnail", thumbnail.getName() + ".jpg", fileRequestBody);
        partMap.add(requestImgPart);

        return mFsApi.fsUploadPrivateImage(partMap);
    }

    /**
     * Emits the same DownloadResult repeatedly as bytes arrive, then completes after the file is
     * fully written. Errors from the inner download are forwarded to onError. BUFFER keeps every
     * progress event even if the subscriber on the main thread falls behind.
     */
    public Flowable<DownloadResult> downloadFile(String url, String fileName, String fileDir) {
        return Flowable.create(new FlowableOnSubscribe<DownloadResult>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(FlowableEmitter<DownloadResult> emitter) throws Exception {

                // This one instance is mutated and re-emitted for every chunk, so a subscriber
                // that keeps a reference will later see newer values.
                DownloadResult downloadResult = new DownloadResult();
                downloadResult.fileName = fileName;
                downloadResult.fileDir = fileDir;

                // Registering the inner subscription as the emitter's disposable means that
                // disposing the outer Flowable also cancels the running download.
                emitter.setDisposable(mFsApi.downloadFile(url).map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        return saveFile(responseBody, downloadResult, emitter);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File s) throws Exception {
                                // The saved File is not passed on; completion alone signals that
                                // writing finished.
                                emitter.onComplete();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        }));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the saved File once, on the main thread. A non-empty key makes saveFile decrypt the
     * body before writing; a null or empty key writes it unchanged.
     */
    @SuppressLint("CheckResult")
    public Flowable<File> downloadFile(String url, String fileName, String fileDir, String key) {
        return mFsApi.downloadFile(url).map(new Function<ResponseBody, File>() {
            @Override
            public File apply(ResponseBody responseBody) throws Exception {
                return saveFile(responseBody, fileDir, fileName, key);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates the target directory when it is missing and overwrites any existing file of the same
     * name. The body and both streams are always closed in the finally block, whether writing
     * succeeds or throws.
     */
    private File saveFile(ResponseBody response, String destFileDir, String destFileName, String AESKey) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;

        try {
            is = response.byteStream();
            response.contentLength();
            long sum = 0;

            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            fos = new FileOutputStream(file);

            // Decryption takes the whole body as one byte array, so the full download is held in
            // memory. Without a key, the body is copied in 2048-byte chunks instead.
            if (!TextUtils.isEmpty(AESKey)) {
                buf = FileUtils.readFully(is);
                buf = AESUtil.decrypt(AESKey, buf);
                fos.write(buf, 0, buf.length);
                fos.flush();
            } else {
                while ((len = is.read(buf)) != -1) {
                    sum += len;

                    fos.write(buf, 0, len);
                }
                fos.flush();
            }
            return file;

        } finally {
            // Close failures are swallowed so they cannot replace the returned file or an
            // exception already thrown from the try block.
            try {
                response.close();
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies the body in 2048-byte chunks into downloadResult.fileDir/fileName and reports
     * progress through the emitter after each chunk. The directory creation, overwrite and closing
     * rules are the same as in the keyed saveFile.
     */
    private File saveFile(ResponseBody response, DownloadResult downloadResult, FlowableEmitter<DownloadResult> emitter) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = response.byteStream();
            final long total = response.contentLength();
            long sum = 0;

            File dir = new File(downloadResult.fileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, downloadResult.fileName);
            fos = new FileOutputStream(file);
            // Example: with a total of 4096 and two 2048-byte reads, events carry 0.5 and then
            // 1.0.
            while ((len = is.read(buf)) != -1) {
                sum += len;

                fos.write(buf, 0, len);

                // Once percent has reached exactly 1, later chunks are still written but no
                // further events are emitted.
                if (downloadResult.percent != 1) {
                    // Holds contentLength as reported, which is -1 when the server gives no
                    // length.
                    downloadResult.fileSize = total;
                    // Fraction from 0 to 1, not a percentage: 4096 of 8192 bytes gives 0.5. An
                    // unknown length (-1) leaves it at 0.
                    downloadResult.percent = total > 0 ? sum * 1.0f / total : 0;
                    emitter.onNext(downloadResult);
                }
            }
            fos.flush();

            return file;

        } finally {
            try {
                response.close();
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 获取视频缩略图并上传
     */
    public Flowable<Object> thumbnailVideoAndUpload(String filePath) {
        // Uses from = 0 for the saveVideo call made after a successful upload.
        return thumbnailVideoAndUpload(0, filePath);
    }

    /**
     * 获取视频缩略图并上传
     */
    @SuppressLint("CheckResult")
    public Flowable<Object> thumbnailVideoAndUpload(final int from, String filePath) {
        // The thumbnail and metadata step runs on io before the upload. Errors thrown in that
        // step, for example from setDataSource on an unreadable path, reach the subscriber as
        // onError. Only failures of the upload itself become an error -1 result.
        return Flowable.create(new FlowableOnSubscribe<CompressFile>() {
            @Override
            public void subscribe(FlowableEmitter<CompressFile> emitter) throws Exception {
                // start 获取视频缩略图
                Timber.d("获取视频缩略图:: " + filePath);

                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(filePath);

                // The mini-kind thumbnail is saved to the temp dir as "video_thumbnail_<video name>".
                // Its size is only a fallback for width and height.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);
                File thumbFile = FileUtils.saveBitmap2File(FrameB.get().file().getTempDir().getAbsolutePath(), bitmap, "video_thumbnail_" + new File(filePath).getName());

                CompressFile compressFile = new CompressFile();
                compressFile.file = new File(filePath);
                compressFile.fileThumbnail = thumbFile;
                // These thumbnail dimensions stay in place unless the metadata width and height
                // parse successfully below.
                compressFile.width = bitmap.getWidth();
                compressFile.height = bitmap.getHeight();

                // Missing metadata gives a null string and parseInt then throws. Values assigned
                // before the failure are kept, and the rest keep their earlier values. If duration
                // fails, width and height stay at the thumbnail size. Duration arrives in
                // milliseconds and is truncated to seconds: "12500" becomes 12.
                try {
                    String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); //时长
                    String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽度
                    String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高度

                    compressFile.duration = Integer.parseInt(duration) / 1000;
                    compressFile.width = Integer.parseInt(width);
                    compressFile.height = Integer.parseInt(height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Released only after all three metadata reads, and before the result is emitted.
                mmr.release();

                emitter.onNext(compressFile);
                emitter.onComplete();
                // end 获取视频缩略图
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<CompressFile, Publisher<?>>() {
            @Override
            public Publisher<FsResult> apply(final CompressFile compressFile) throws Exception {
                Timber.d("开始上传视频:: " + compressFile);
                // Both files are uploaded under their own names: the original video and the temp
                // thumbnail saved above.
                return fsUploadVideo(compressFile.file.getName(), compressFile.file, compressFile.fileThumbnail.getName(), compressFile.fileThumbnail)
                        .map(new Function<FsResult, FsResult>() {
                            @Override
                            public FsResult apply(FsResult fsResult) throws Exception {
                                // A MediaInfo is attached only when error is 0. Its filePath is
                                // whatever saveVideo returns for this from value, and because
                                // fsUploadVideo sets no observeOn, this step runs on the io
                                // thread.
                                if (fsResult.getError() == 0) {
                                    MediaInfo mediaInfo = new MediaInfo();
                                    mediaInfo.objId = fsResult.getObj_id();
                                    mediaInfo.filePath = FrameB.get().file().saveVideo(from, filePath);
                                    mediaInfo.width = compressFile.width;
                                    mediaInfo.height = compressFile.height;
                                    mediaInfo.duration = compressFile.duration;

                                    fsResult.setMediaInfo(mediaInfo);
                                }

                                // This delete runs after every upload response, whether or not
                                // error is 0.
                                FileUtils.deleteFile(new File("/sdcard/CHUY/video"));

                                return fsResult;
                            }
                        }).onErrorReturn(new Function<Throwable, FsResult>() {
                            @Override
                            public FsResult apply(Throwable throwable) throws Exception {
                                FsResult fsResult = new FsResult();
                                fsResult.setError(-1);
                                fsResult.setMessage(throwable.getMessage());
                                return fsResult;
                            }
                        });
            }
        });
    }

    /**
     * 压缩图片并上传
     */
    @SuppressLint("CheckResult")
    public Flowable<Object> compressImageAndUpload(String filePath) {
        // Compresses one image synchronously with Luban into its default location, then uploads
        // the compressed file under its own name through fsUploadGeneral, whose results arrive on
        // the main thread.
        return Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> emitter) throws Exception {
                Timber.d("开始图片压缩:: " + filePath);

                emitter.onNext(Luban.with(FrameB.get().getApplication()).get(filePath));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<File, Publisher<?>>() {
            @Override
            public Publisher<FsResult> apply(File file) throws Exception {
                Timber.d("图片压缩成功，开始上传图片:: " + file.getAbsolutePath());
                return fsUploadGeneral(file.getName(), file);
            }
        });
    }

    /**
     * 压缩图片并上传
     */
    public Flowable<Object> compressImageAndUpload(final List<String> files) {
        // Uses from = 0, so images are compressed into the temp image directory.
        return compressImageAndUpload(0, files);
    }

    /**
     * 压缩图片并上传
     */
    public Flowable<Object> compressImageAndUpload(final int from, final List<String> files) {
        // from picks the Luban output directory: 0 for the temp image directory, 1 for the chat
        // image directory. Any other value leaves fileList empty, so an empty list of parts is
        // sent.
        return Flowable.create(new FlowableOnSubscribe<List<CompressFile>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CompressFile>> emitter) throws Exception {
                Timber.d("开始图片压缩:: " + String.valueOf(files));
                List<File> fileList = new ArrayList<>();
                switch (from) {
                    case 0:
                        fileList = Luban.with(FrameB.get().getApplication()).setTargetDir(FileManager.getFileManager(FrameB.get().getApplication()).getTempDirImage().getAbsolutePath()).load(files).get();
                        break;
                    case 1:
                        fileList = Luban.with(FrameB.get().getApplication()).setTargetDir(FileManager.getFileManager(FrameB.get().getApplication()).getChatDirImage().getAbsolutePath()).load(files).get();
                        break;
                }

                // Bounds-only decoding fills outWidth and outHeight without allocating pixels. The
                // same Options object is reused, so each decode overwrites the previous file's
                // size. BitmapFactory reports -1 for a file it cannot decode.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;

                List<CompressFile> compressFileList = new ArrayList<>();
                for (File file : fileList) {
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options); // 读取图片长宽
                    CompressFile compressFile = new CompressFile();
                    compressFile.file = file;
                    compressFile.width = options.outWidth;
                    compressFile.height = options.outHeight;
                    compressFileList.add(compressFile);
                }
                emitter.onNext(compressFileList);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<List<CompressFile>, Publisher<?>>() {
            @Override
            public Publisher<FsResult> apply(final List<CompressFile> fileList) throws Exception {
                Timber.d("图片压缩成功，开始上传图片:: " + fileList);
                // After the upload, the server's ids are mapped back onto the compressed files.
                return fsUploadMultiGeneral(fileList).map(new Function<FsResult, FsResult>() {
                    @Override
                    public FsResult apply(FsResult fsResult) throws Exception {
                        if (fsResult.getError() == 0) {
                            List<MediaInfo> mediaInfoList = new ArrayList<>();
                            // The i-th returned id is paired with the i-th CompressFile by
                            // position, and the loop count follows the server's list rather than
                            // the local list. setMediaInfos receives the same growing list on each
                            // pass, so it ends up holding every entry.
                            for (int i = 0; i < fsResult.getList().size(); i++) {
                                MediaInfo mediaInfo = new MediaInfo();
                                mediaInfo.width = fileList.get(i).width;
                                mediaInfo.height = fileList.get(i).height;
                                mediaInfo.filePath = fileList.get(i).file.getAbsolutePath();
                                mediaInfo.objId = fsResult.getList().get(i);
                                mediaInfoList.add(mediaInfo);

                                fsResult.setMediaInfos(mediaInfoList);
                            }

                            // Here the cleanup happens only after a successful upload, unlike the
                            // video chain.
                            FileUtils.deleteFile(new File("/sdcard/CHUY/picture"));
                        }
                        return fsResult;
                    }
                }).onErrorReturn(new Function<Throwable, FsResult>() {
                    @Override
                    public FsResult apply(Throwable throwable) throws Exception {
                        FsResult fsResult = new FsResult();
                        fsResult.setError(-1);
                        fsResult.setMessage(throwable.getMessage());
                        return fsResult;
                    }
                });
            }
        });
    }

    /**
     * 压缩图片并上传
     */
    @SuppressLint("CheckResult")
    public Flowable<Object> compressImageAndUploadWater(String filePath) {
        // Same compress-then-upload flow as the single-file compressImageAndUpload, but it uploads
        // through the watermark endpoint and yields an FsWaterResult.
        return Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> emitter) throws Exception {
                Timber.d("开始图片压缩:: " + filePath);

                emitter.onNext(Luban.with(FrameB.get().getApplication()).get(filePath));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<File, Publisher<?>>() {
            @Override
            public Publisher<FsWaterResult> apply(File file) throws Exception {
                Timber.d("图片压缩成功，开始上传图片:: " + file.getAbsolutePath());
                return fsUploadGeneralWater(file.getName(), file);
            }
        });
    }

    /**
     * 压缩图片并上传
     */
    public Flowable<Object> compressImageAndUploadWater(final List<String> files) {
        // Compresses into Luban's default location, since no target directory or from selector is
        // given, then reads each file's bounds the same way as the from-based variant.
        return Flowable.create(new FlowableOnSubscribe<List<CompressFile>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CompressFile>> emitter) throws Exception {
                Timber.d("开始图片压缩:: " + String.valueOf(files));
                List<File> fileList = Luban.with(FrameB.get().getApplication()).load(files).get();

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;

                List<CompressFile> compressFileList = new ArrayList<>();
                for (File file : fileList) {
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options); // 读取图片长宽
                    CompressFile compressFile = new CompressFile();
                    compressFile.file = file;
                    compressFile.width = options.outWidth;
                    compressFile.height = options.outHeight;
                    compressFileList.add(compressFile);
                }
                emitter.onNext(compressFileList);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).concatMap(new Function<List<CompressFile>, Publisher<?>>() {
            @Override
            public Publisher<FsWaterResult> apply(final List<CompressFile> fileList) throws Exception {
                Timber.d("图片压缩成功，开始上传图片:: " + fileList);
                return fsUploadMultiGeneralWater(fileList).map(new Function<FsWaterResult, FsWaterResult>() {
                    @Override
                    public FsWaterResult apply(FsWaterResult fsResult) throws Exception {
                        if (fsResult.getError() == 0) {
                            List<MediaInfo> mediaInfoList = new ArrayList<>();
                            // Each maskList entry is a list of paths for one uploaded image,
                            // matched to the local file by index. A type "s" path becomes objId
                            // and a type "w" path becomes objIdWater; other types are ignored, and
                            // if a type repeats, the last one wins.
                            for (int i = 0; i < fsResult.maskList.size(); i++) {
                                MediaInfo mediaInfo = new MediaInfo();
                                mediaInfo.width = fileList.get(i).width;
                                mediaInfo.height = fileList.get(i).height;
                                mediaInfo.filePath = fileList.get(i).file.getAbsolutePath();
                                for (FsWaterResult.UploadImageListBean bean : fsResult.maskList.get(i)) {
                                    if (TextUtils.equals("s", bean.type)) {
                                        mediaInfo.objId = bean.path;
                                    }
                                    if (TextUtils.equals("w", bean.type)) {
                                        mediaInfo.objIdWater = bean.path;
                                    }
                                }
                                mediaInfoList.add(mediaInfo);
                                fsResult.mMediaInfos = mediaInfoList;
                            }

                            // The cleanup runs only when error is 0.
                            FileUtils.deleteFile(new File("/sdcard/CHUY/picture"));
                        }
                        return fsResult;
                    }
                }).onErrorReturn(new Function<Throwable, FsWaterResult>() {
                    @Override
                    public FsWaterResult apply(Throwable throwable) throws Exception {
                        FsWaterResult fsResult = new FsWaterResult();
                        fsResult.setError(-1);
                        fsResult.setMessage(throwable.getMessage());
                        return fsResult;
                    }
                });
            }
        });
    }
}
