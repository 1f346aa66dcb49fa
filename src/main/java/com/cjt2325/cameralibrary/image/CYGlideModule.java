/*
 * Registers the app-level Glide module named CYGlide and returns false from
 * isManifestParsingEnabled, so Glide does not scan the manifest for modules.
 */
package com.cjt2325.cameralibrary.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 的注解处理器据此生成 CYGlide（以及同包的 GlideRequests、GlideRequest、GlideOptions）
 */
@GlideModule(glideName = "CYGlide")
public final class CYGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
