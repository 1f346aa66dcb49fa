/*
 * Upload result holding media infos, a list of type/path pairs, and maskList, which holds nested
 * lists of the same pairs.
 */
package com.daltavo.frame_bus.api.result;

import java.util.List;

public class FsWaterResult extends BaseResult {

    public List<MediaInfo> mMediaInfos;
    public MediaInfo mMediaInfo;
    public List<UploadImageListBean> uploadImageList;
    public List<List<UploadImageListBean>> maskList;

    public static class UploadImageListBean {


        public String type;
        public String path;

    }

}
