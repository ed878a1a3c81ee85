/*
 * Drives paging for the fragment's list. Load-more asks for the next page while one remains up to
 * maxPage. Refresh reissues the fragment's default request through the no-argument doHttp.
 */
package com.zenretec.menu;

import com.zenretec.main.api.JsonBuilder;
import com.zenretec.view.MyListView.LoadMoreInfo;

class HomeLoadMoreListener implements LoadMoreInfo {
    final HomeFragment homeFragment;

    HomeLoadMoreListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onLoadMore() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        // With currentPage 2 and maxPage 3, this asks for page 3 with type and pageSize. At
        // currentPage 3 it sends no request and instead posts message 1 to the fragment's handler.
        if ((homeFragment.currentPage + 1) <= homeFragment.maxPage) {
            homeFragment.currentPage += 1;
            jsonBuilder.put("type", homeFragment.getType());
            jsonBuilder.put("page", homeFragment.currentPage);
            jsonBuilder.put("limit", homeFragment.pageSize);
            homeFragment.doHttp(jsonBuilder);
        } else {
            homeFragment.handler.sendEmptyMessage(1);
        }

    }

    @Override
    public void onRefresh() {
        homeFragment.doHttp();

    }

}
