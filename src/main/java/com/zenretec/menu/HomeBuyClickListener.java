/*
 * Click listener for the purchase password dialog. Only a positiveButton click acts: it reads the
 * typed password and passes it, with the stored zqzrId, to doHttpZQZR. Any other view id does
 * nothing.
 */
package com.zenretec.menu;

import android.view.View;

class HomeBuyClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    private final int zqzrId;

    HomeBuyClickListener(HomeFragment homeFragment, int zqzrId) {
        this.homeFragment = homeFragment;
        this.zqzrId = zqzrId;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positiveButton:
                String password = homeFragment.passwordDialog.getPassword();
                homeFragment.doHttpZQZR(zqzrId, password);
                break;
            default:
                break;
        }

    }

}
