/*
 * Shows the bank cards passed in the cardList extra in a list, and attaches item, back and confirm
 * listeners that are each built with this activity.
 */
package com.zentetec.more.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.zentetec.more.R;
import com.zentetec.more.adapter.CardAdapter;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.Card;

import java.util.List;

/**
 * 选择银行窗口
 * 
 */
public class UserCardActivity extends BaseActivity {
	/**
	 * 上个窗口传递的银行卡数据
	 */
	List cards;
	/**
	 * 标题部分：返回/标题/确认
	 */
	private View[] titleViews;
	/**
	 * 显示银行卡的列表
	 */
	private ListView cardListView;
	/**
	 * 银行卡列表的适配器
	 */
	CardAdapter adapter;
	Card selectedCard;
	/**
	 * 默认为-1
	 */
	int selectedIndex = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usercard);
		// 获取上个窗口传递的银行卡列表
		cards = this.getIntent().getParcelableArrayListExtra("cardList");
		titleViews = initTitle(findViewById(R.id.card_title), "云汇通银行选择", null);
		cardListView = (ListView) findViewById(R.id.card_list);
		// On a new instance adapter is still null, so the first branch builds it with the cards.
		// The else branch refreshes an existing adapter instead.
		if (adapter == null) {
			adapter = new CardAdapter(cards, this);
			cardListView.setAdapter(adapter);
		} else {
			adapter.setCardList(cards);
			adapter.notifyDataSetChanged();
		}
		cardListView.setOnItemClickListener(new CardItemClickListener(this));
		// 创建返回按钮的点击响应的事件
		titleViews[0].setOnClickListener(new CardBackClickListener(this));
		// 创建确认的点击事件
		titleViews[2].setOnClickListener(new CardConfirmClickListener(this));
	}

	/**
	 * 按返回键时只设置结果码100，不交由系统处理
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Sets result code 100 with no data Intent before returning.
			setResult(100);
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
