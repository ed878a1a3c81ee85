/*
 * Image-loading callback for the avatar in UserInfoFragment. A loaded bitmap goes through
 * SystemApi.getRoundCornerBitmap with 100.0F as its second argument, and the result is set on
 * avatarImageView. A failure shows a short toast naming the failure type.
 */
package com.zenretec.menu;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.zenretec.main.api.SystemApi;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class UserInfoImageListener extends SimpleImageLoadingListener {
    final UserInfoFragment userInfoFragment;

    UserInfoImageListener(UserInfoFragment userInfoFragment) {
        this.userInfoFragment = userInfoFragment;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The result always goes to the fragment's avatarImageView and never to the view argument,
        // so this listener only fits loads meant for that view.
        Bitmap roundCornerBitmap = SystemApi.getRoundCornerBitmap(loadedImage, 100.0F);
        userInfoFragment.avatarImageView.setImageBitmap(roundCornerBitmap);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String message = null;
        // Each of the five listed failure types picks its own toast text. IO_ERROR uses an English
        // message and the others use Chinese.
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "解析错误";
                break;
            case NETWORK_DENIED:
                message = "网络错误";
                break;
            case OUT_OF_MEMORY:
                message = "内存错误";
                break;
            case UNKNOWN:
                message = "位置错误";
                break;
        }
        Toast.makeText(userInfoFragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }
}
