/*
 * Two upload callbacks, each passed a ProgressInfo describing the upload.
 */
package com.daltavo.frame_bus.api.upload;

public interface OnUploadListener {

    void onUploadGetContentLengthFail(ProgressInfo uploadInfo);

    void onUpLoadProgress(ProgressInfo progressInfo);
}
