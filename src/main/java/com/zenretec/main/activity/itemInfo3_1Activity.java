/*
 * Shows the detail page of one investment item. onCreate reads the item id and type from the
 * launching intent and binds the views. Every onResume posts the id and type to the detail
 * endpoint, so the data is reloaded each time the screen comes back to the foreground. updateInfo
 * parses a JSON object into a tzItem, stores it in item and fills the views from it. Until item is
 * set, every click action except back and the login redirect shows a network-unavailable toast
 * instead of acting.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.MyLog;
import com.zenretec.main.api.SystemApi;
import com.zenretec.main.item.tzItem;
import com.zenretec.main.util.Default;
import com.zenretec.view.CustomDetailView;

import org.json.JSONException;
import org.json.JSONObject;

public class itemInfo3_1Activity extends BaseActivity implements View.OnClickListener {
	private TextView nameText, rateText, periodText, investorCountText;
	private TextView transferCountText, transferAmountText, moneyText,
			timeText, repayMethodText, progressText;
	private ProgressBar progressBar;
	private TextView recordLabel, introLabel, profitModeLabel;
	/**
	 * Read once from the intent extras; sent with every detail request and passed on to the invest
	 * screen.
	 */
	private long itemId;
	/**
	 * Type code from the intent; 201 and 301 change which labels, sections and description texts
	 * are used.
	 */
	private int itemType;
	/**
	 * Stays null until updateInfo runs, and is the gate for every action that needs loaded data.
	 */
	private tzItem item;
	private TextView borrowInfoText, borrowBenefitText, borrowUseText,
			info2Text;

	Handler handler = new ItemInfoHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.iteminfo);

		Intent intent = this.getIntent();
		// The activity must be started with extras, or getExtras returns null and this throws. A
		// missing key yields 0.
		itemId = intent.getExtras().getLong("id");
		itemType = intent.getExtras().getInt("type");
		MyLog.e("itemInfo3_1_New_Activity1111", "itemInfo3_1_New_Activity1111跳转后 Type=="
				+ itemType);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Sent on each resume rather than once in onCreate, so returning from the invest screen
		// shows fresh progress and counts.
		getPageInfoHttp();

	}

	public void getPageInfoHttp() {
		JsonBuilder b = new JsonBuilder();
		b.put("id", itemId);
		b.put("type", itemType);
		// 获取投资单个信息
		BaseHttpClient.post(getBaseContext(), "/App/Main/tdetail", b,
				new ItemDetailCallback(this));
	}

	public void initView() {
		((TextView) this.findViewById(R.id.title)).setText(R.string.item_detail_title);

		nameText = (TextView) findViewById(R.id.title_name);
		rateText = (TextView) findViewById(R.id.rate_txt);
		repayMethodText = (TextView) findViewById(R.id.repay_way);
		transferCountText = (TextView) findViewById(R.id.plan_money_can);
		transferAmountText = (TextView) findViewById(R.id.finish_time);
		moneyText = (TextView) findViewById(R.id.zong_money);
		periodText = (TextView) findViewById(R.id.period);
		progressText = (TextView) findViewById(R.id.progress_text);
		timeText = (TextView) findViewById(R.id.count_time);
		findViewById(R.id.itemInfoShare).setOnClickListener(this);

		progressBar = (ProgressBar) findViewById(R.id.progressbar);

		findViewById(R.id.back_but).setOnClickListener(this);
		findViewById(R.id.investment).setOnClickListener(this);
		findViewById(R.id.calculator).setOnClickListener(this);
		investorCountText = (TextView) findViewById(R.id.touzhimanyirenshu);

		borrowInfoText = (TextView) findViewById(R.id.borrowinfotext);
		borrowBenefitText = (TextView) findViewById(R.id.borrowbeneftext);
		borrowUseText = (TextView) findViewById(R.id.borrowusetext);
		info2Text = (TextView) findViewById(R.id.info2text);

		recordLabel = (TextView) findViewById(R.id.loan_list);
		introLabel = (TextView) findViewById(R.id.introducejiekuan);
		profitModeLabel = (TextView) findViewById(R.id.touzhishouyifangshi);

		findViewById(R.id.introduce).setOnClickListener(this);
		findViewById(R.id.touzhishouyifangshib).setOnClickListener(this);
		findViewById(R.id.jiaoyiguize).setOnClickListener(this);
		findViewById(R.id.jiaoyiguizetext).setOnClickListener(this);
		findViewById(R.id.loan_list_but).setOnClickListener(this);

		// Type 201 renames three captions and hides both the rules entries and their two
		// description texts.
		if (itemType == 201) {
			recordLabel.setText("加入记录");
			introLabel.setText("介绍");
			profitModeLabel.setText("收益方式");
			this.findViewById(R.id.jiaoyiguize).setVisibility(View.GONE);
			this.findViewById(R.id.jiaoyiguizetext).setVisibility(View.GONE);
			borrowUseText.setVisibility(View.GONE);
			info2Text.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_but:
			finish();
			break;

		case R.id.itemInfoShare:
			// 分享
			if (item == null) {
				this.showCustomToast(R.string.status_network_unavailable);
				break;
			}
			String subject = "分享给朋友";

			String shareText = "亲，给您推荐示例平台的一个投资项目,"
					+ item.getName()
					+ "  收益高，风险低，快来了解一下吧！会理财，财汇来！！，http://www.fundsite.example//fund/"
					+ itemId + ".html";
			// The share button is disabled only while showShareView runs and is re-enabled as soon
			// as it returns.
			v.setEnabled(false);
			SystemApi.showShareView(this, subject, shareText,
					"http://www.fundsite.example//fund/" + itemId + ".html");
			v.setEnabled(true);

			break;

		case R.id.calculator:
			if (item == null) {
				this.showCustomToast(R.string.status_network_unavailable);
				break;
			}
			Intent intent_tool = new Intent(this, calculateActivity.class);
			intent_tool.putExtra("lilv", item.getNhll());
			intent_tool.putExtra("qixian", item.getJkqx());
			intent_tool.putExtra("fangshi", item.getJkfs());
			intent_tool.putExtra("jiangli", item.getJl());
			// The management fee is always passed as the string "0". The other calculator inputs
			// come from the loaded item.
			intent_tool.putExtra("guanli", "0");
			intent_tool.putExtra("zonge", item.getMoney());
			startActivity(intent_tool);
			break;

		case R.id.investment:
			// 立即投资
			if (Default.layout_type == 0) {
				Intent intent = new Intent(this, loginActivity.class);
				startActivity(intent, 1);
			} else {
				if (item == null) {
					this.showCustomToast(R.string.status_network_unavailable);
					break;
				}
				// The checks run in order: item loaded, not the borrower's own listing, progress
				// not 100, and not the user's own item. The return here has the same effect as
				// break, because nothing follows the switch.
				if (item.getBorrow_uid() == Default.userId) {
					showCustomToast("不能投自己发布的标！");
					return;
				}
				if (item.getProgress() == 100) {
					showCustomToast("交易已经结束,请选择其他标");
				} else {
					if (item.getUid() == Default.userId) {
						showCustomToast("不能去投自己的标");
					} else {
						// 根据id和标的类型 跳转到对应的投资界面
						Intent intent = new Intent();
						intent.putExtra("id", itemId);
						intent.putExtra("type", itemType);
						MyLog.e("定投宝----ID", itemType + "");
						intent.setClass(this, itemInfo3_2Activity.class);
						startActivity(intent);
					}
				}
			}
			break;
		// 借款详情
		case R.id.introduce:
			if (item != null) {
				Intent i = new Intent();
				i.setClass(this, CustomDetailView.class);
				// The detail screen gets the current text of a bound TextView, not a field of
				// item. For types other than 201 and 301 this is whatever text the layout holds.
				i.putExtra("html_str", borrowInfoText.getText().toString());

				startActivity(i);
			} else {
				this.showCustomToast(R.string.status_network_unavailable);
			}
			break;
		case R.id.touzhishouyifangshib:
			if (item != null) {
				Intent i = new Intent();
				i.setClass(this, CustomDetailView.class);
				i.putExtra("html_str", borrowBenefitText.getText().toString());

				startActivity(i);
			} else {
				this.showCustomToast(R.string.status_network_unavailable);
			}
			break;
		case R.id.jiaoyiguize:
			if (item != null) {
				Intent i = new Intent();
				i.setClass(this, CustomDetailView.class);
				i.putExtra("html_str", borrowUseText.getText().toString());

				startActivity(i);
			} else {
				this.showCustomToast(R.string.status_network_unavailable);
			}

			break;
		case R.id.jiaoyiguizetext:
			if (item != null) {
				Intent i = new Intent();
				i.setClass(this, CustomDetailView.class);
				i.putExtra("html_str", info2Text.getText().toString());

				startActivity(i);
			} else {
				this.showCustomToast(R.string.status_network_unavailable);
			}
			break;
		case R.id.loan_list_but:
			if (item == null) {
				this.showCustomToast(R.string.status_network_unavailable);
				break;
			}
			Intent i = new Intent(this, tzDetailsListActivity.class);
			// The record list uses the id and type from the loaded item, not the intent values.
			i.putExtra("id", item.getId());
			i.putExtra("type", item.getType());
			startActivity(i);
			break;
		}
	}

	// 设置项目详细信息
	public void updateInfo(JSONObject jo) {
		// 设置页面详细信息

		try {
			// A new tzItem replaces the old one on every call, so a resume reload never mixes old
			// and new data.
			item = new tzItem();
			item.init(jo);

			nameText.setText(item.getName());
			rateText.setText("年利率" + item.getNhll() + "%");
			periodText.setText(item.getJkqx());
			repayMethodText.setText(item.getJkfs());
			// Transfer values are read as doubles and truncated to int. For example, per_transfer
			// 100.0 and transfer_out 3 give 300, which getMoneyInfo formats for display.
			int perTransfer = (int) jo.getDouble("per_transfer");
			transferCountText.setText(perTransfer + "");
			int transferLeave = (int) jo.getDouble("transfer_leave");
			int transferOut = (int) jo.getDouble("transfer_out");
			transferAmountText.setText(""
					+ SystemApi.getMoneyInfo(perTransfer * transferOut));
			moneyText.setText("" + SystemApi.getMoneyInfo(item.getMoney()));
			timeText.setText(item.getTime());
			// The bar gets the progress cast to int, which drops any fractional part, while the
			// text beside it shows the unrounded value.
			progressBar.setProgress((int) item.getProgress());
			progressText.setText(item.getProgress() + "%");

			investorCountText.setText(item.getTzcs() + "人");

			if (itemType == 201) {
				borrowInfoText.setText(item.getBorrowInfo());
				borrowBenefitText.setText(item.getBorrowBenefit());
			}
			// For type 301 the benefit text is filled from getBorrowCapital, and all four
			// description texts are set.
			if (itemType == 301) {
				borrowInfoText.setText(item.getBorrowInfo());// 借款信息
				borrowBenefitText.setText(item.getBorrowCapital());
				borrowUseText.setText(item.getBorrowUse());
				info2Text.setText(item.getInfo2());
			}
		} catch (JSONException e) {
			// A missing or non-numeric key stops the update at that point, so the views filled so
			// far keep their new values. item is already assigned by then.
			e.printStackTrace();
		}
	}
}
