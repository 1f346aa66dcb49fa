/*
 * One entry of photos or videos under audit, keyed by masterUid: equals and hashCode both look
 * only at masterUid, so a hash-based set keeps at most one entry per uid, whatever the other
 * fields hold.
 */
package com.daltavo.frame_bus.api.result.home;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.daltavo.frame_bus.api.result.BaseResult;

public class AuditingPhotosResult extends BaseResult{
    public String nickname="";
    public String masterUid;
    public String storageId;
    public String images;
    public String videos;
    public int likeFans;
    public int age;
    public String sex;
    public String comeFrom;

    @Override
    public int hashCode() {
        // Returns 0 for a null masterUid, which fits equals: TextUtils.equals treats two null uids
        // as equal.
        return masterUid == null ? 0 : masterUid.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        AuditingPhotosResult auditingPhotosResult= (AuditingPhotosResult) obj;
        return auditingPhotosResult!=null&& TextUtils.equals(masterUid,auditingPhotosResult.masterUid);
    }
}
