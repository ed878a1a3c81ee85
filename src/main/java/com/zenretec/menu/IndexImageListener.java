/*
 * Image-loading callback that puts a loaded bitmap into the single ImageView given at
 * construction. That view may differ from the view argument the loader passes in. A null bitmap
 * leaves the ImageView unchanged. Each failure type takes no action, so a failed load keeps
 * whatever the view already showed.
 */
package com.zenretec.menu;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class IndexImageListener extends SimpleImageLoadingListener {
    final IndexFragment indexFragment;
    /**
     * Target view for the bitmap. onLoadingComplete writes here and ignores its view argument.
     */
    private final ImageView imageView;

    IndexImageListener(IndexFragment indexFragment, ImageView imageView) {
        this.indexFragment = indexFragment;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            imageView.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        switch (failReason.getType()) {
            case IO_ERROR:
                break;
            case DECODING_ERROR:
                break;
            case NETWORK_DENIED:
                break;
            case OUT_OF_MEMORY:
                break;
            case UNKNOWN:
                break;
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }
}
