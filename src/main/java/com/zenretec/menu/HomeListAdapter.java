/*
 * Binds each tzItem in HomeFragment.ListInfo to a list row using the fragment's inflater. A
 * recycled row is reused only when it already holds the layout the current mode needs. Rows for
 * modes 3 and 4 show name, amounts, rate, period and a finished background on XL. Rows for other
 * modes show title, time, amount, rate, term and a round progress bar.
 */
package com.zenretec.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretec.main.api.SystemApi;
import com.zenretec.main.item.tzItem;
import com.zenretec.view.RoundProgressBar;

/**
 * Adapter over the fragment's ListInfo. switch_flag picks one of two row layouts, and each row's
 * view tag records which layout it holds.
 */
class HomeListAdapter extends BaseAdapter {
    final HomeFragment homeFragment;

    public HomeListAdapter(HomeFragment homeFragment, Context context) {
        this.homeFragment = homeFragment;
    }

    @Override
    public int getCount() {
        // A null ListInfo counts as empty, so getCount returns 0 instead of throwing.
        return homeFragment.ListInfo == null ? 0 : homeFragment.ListInfo.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the tzItem. Code that needs the item reads ListInfo
        // directly, as the item click listener does.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        tzItem tzItem = homeFragment.ListInfo.get(position);
        // Modes 3 and 4 share the zqzr_sf_list_item layout, tagged "2". Every other switch_flag
        // value uses list_item, tagged "1".
        if (homeFragment.switch_flag == 3 || homeFragment.switch_flag == 4) {

            if (convertView == null) {
                convertView = homeFragment.inflater.inflate(R.layout.zqzr_sf_list_item, null);
            } else {
                // A recycled row tagged "1" holds the other layout, whose view ids differ, so a
                // fresh row is inflated instead. The String cast depends on every row this adapter
                // returns carrying a String tag, which both branches set before returning.
                String lay = (String) convertView.getTag();
                if (lay.equals("1")) {
                    convertView = homeFragment.inflater.inflate(R.layout.zqzr_sf_list_item, null);
                }
            }
            TextView name = (TextView) convertView.findViewById(R.id.GYS_NAME);
            TextView yqje = (TextView) convertView.findViewById(R.id.YQJE);
            TextView dqje = (TextView) convertView.findViewById(R.id.DQJE);
            TextView nianhuall = (TextView) convertView.findViewById(R.id.NIANHUALL);
            TextView dqqs = (TextView) convertView.findViewById(R.id.DQQS);

            View xl = convertView.findViewById(R.id.XL);
            name.setText(tzItem.getName());
            // Only the total amount is formatted through SystemApi.getMoneyInfo. The due amount is
            // shown as the item returns it. Both get the 元 suffix.
            yqje.setText(SystemApi.getMoneyInfo(tzItem.getMoney()) + "元");
            dqje.setText(tzItem.getDq_money() + "元");
            nianhuall.setText(tzItem.getNhll() + "%");
            dqqs.setText(tzItem.getPeriod());
            int valid = tzItem.getValid();
            // Only valid 1 clears the XL background; a recycled row gets it back otherwise.
            if (valid == 1) {
                xl.setBackgroundDrawable(null);
            } else {
                xl.setBackgroundResource(R.drawable.zqzr_finished);
            }
            // The tag is set after binding so that the next time this row is recycled, getView can
            // tell which layout it carries.
            convertView.setTag("2");
        } else {

            if (convertView == null) {
                convertView = homeFragment.inflater.inflate(R.layout.list_item, null);
            } else {
                // The same check in the other direction: a row tagged "2" is replaced with a fresh
                // list_item row before its ids are looked up.
                String lay = (String) convertView.getTag();
                if (lay.equals("2")) {
                    convertView = homeFragment.inflater.inflate(R.layout.list_item, null);
                }
            }
            TextView name = (TextView) convertView.findViewById(R.id.item_Title);
            TextView finish_time = (TextView) convertView.findViewById(R.id.item_date);
            TextView price = (TextView) convertView.findViewById(R.id.txt_money);
            TextView rate = (TextView) convertView.findViewById(R.id.txt_rate);
            TextView region = (TextView) convertView.findViewById(R.id.txt_take_time);
            
            
            RoundProgressBar  progressBar = (RoundProgressBar) convertView.findViewById(R.id.Home_listitem_rpb);
            
            
            name.setText(tzItem.getName() + "");
            finish_time.setText(tzItem.getTime() + "");
            price.setText(SystemApi.getMoneyInfo(tzItem.getMoney()) + "元");
            rate.setText(tzItem.getNhll() + "%");
            region.setText(tzItem.getJkqx());
            // getProgress is narrowed to int with a cast before it reaches the round progress bar.
            progressBar.setProgress((int) tzItem.getProgress());
            
            // Marks the row as the list_item layout for the recycle check in the other branch.
            convertView.setTag("1");
        }
        return convertView;
    }
}
