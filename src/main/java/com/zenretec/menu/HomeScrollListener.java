/*
 * Defers image loading until the fragment's list stops moving. Each change to the idle scroll
 * state calls HomeFragment.loadImage. onScroll and the other scroll states do nothing.
 */
package com.zenretec.menu;

import android.widget.AbsListView;

class HomeScrollListener implements AbsListView.OnScrollListener {
    final HomeFragment homeFragment;

    HomeScrollListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                homeFragment.loadImage();
                break;
        }
    }

}
