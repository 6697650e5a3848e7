package com.weltabex.shops;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor generates GlideApp (used by ImageLoadUtil) from this module.
 */
@GlideModule
public final class ShopsAppGlideModule extends AppGlideModule {
}
