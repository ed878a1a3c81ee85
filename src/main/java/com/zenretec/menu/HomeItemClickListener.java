/*
 * Reacts to a tap on a row of the fragment's list. It finds the matching tzItem and, depending on
 * switch_flag, either starts a purchase request or shows the item's details.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.item.tzItem;
import com.zenretec.main.util.Default;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment homeFragment;

    HomeItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is shifted down by one, so position 1 selects ListInfo entry 0.
        // Position 0 does not map to any entry.
        homeFragment.selectedIndex = position - 1;
        tzItem tzItem = homeFragment.ListInfo.get(homeFragment.selectedIndex);
        // Only switch_flag 3 goes through the login and ownership checks before buying. Every
        // other value just calls showItem.
        if (homeFragment.switch_flag == 3) {
            // A userId of 0 counts as not logged in, so the login screen opens and no purchase is
            // attempted.
            if (Default.userId == 0) {
                homeFragment.getActivity().startActivity(new Intent(homeFragment.getActivity(), loginActivity.class));
            } else {
                // Two checks run in order before doHttpBuyZQZR. An item whose uid matches the
                // current user is refused first, then one whose valid is 0. Each refusal shows a
                // toast and sends no request.
                if (tzItem.getUid() == Default.userId) {
                    homeFragment.showCustomToast("不能购买自己发布的债权标");
                    return;
                }
                if (tzItem.getValid() == 0) {
                    homeFragment.showCustomToast("交易已经完成，请浏览其他标");
                    return;
                }
                homeFragment.doHttpBuyZQZR(tzItem);

            }

        } else {
            homeFragment.showItem(tzItem);
        }

    }

}
