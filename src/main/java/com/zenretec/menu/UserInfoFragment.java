/*
 * Shows the account tab and refetches it from the server on every resume. The userinfo reply is
 * drawn by updateUserInfo and the cardinfo reply by decodeTheUserCardInfo, through the two
 * handlers posted. Rows open the escrow web form with a type code, open other activities, or, for
 * withdrawal, send another request first. The bank code from the card reply is kept so that a
 * later deposit can carry it.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hf.HFRegisterActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.activity.LendMoneyRecordActivity;
import com.zenretec.main.activity.ModifyUserPWDActivity;
import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.api.SystemApi;
import com.zenretec.pay.MoneyMoreMoreSqActivity;

import org.json.JSONObject;

/**
 * 我的账户: the account tab. Shows the user's figures and card, and opens the account's screens.
 */
public class UserInfoFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Package-visible for the image listener given in updateUserInfo.
	 */
	ImageView avatarImageView;
	/**
	 * The inflated root; setText and onClick find widgets in it, so both need onCreateView to have
	 * run.
	 */
	private View view;
	/** The bound card's bank, sent with a deposit. */
	private String bankCode;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_user_info, container, false);
		avatarImageView = (ImageView) view.findViewById(R.id.user_avatar);
		int[] rows = { R.id.row_open_escrow, R.id.row_bind_card, R.id.row_deposit, R.id.row_withdraw,
				R.id.row_loans, R.id.row_modify_pwd, R.id.row_mmm };
		for (int id : rows) {
			view.findViewById(id).setOnClickListener(this);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Posting here rather than in onCreateView refetches the figures each time the tab or a
		// screen opened from it returns.
		BaseHttpClient.post(getActivity(), "/App/Mcenter/userinfo", null, new UserInfoUpdateHandler(this));
		BaseHttpClient.post(getActivity(), "/App/Mcenter/cardinfo", null, new UserCardInfoHandler(this));
	}

	/**
	 * getString and getDouble throw JSONException on a missing or mistyped field; the exception
	 * goes to the caller, and fields set before the failing one keep their new text.
	 */
	void updateUserInfo(JSONObject obj) throws Exception {
		setText(R.id.user_name, obj.getString("name"));
		setText(R.id.user_real_name, obj.getString("real_name"));
		// getMoneyInfo formats the number; the 元 unit is appended here.
		setText(R.id.user_balance, SystemApi.getMoneyInfo(obj.getDouble("balance")) + "元");
		setText(R.id.user_frozen, SystemApi.getMoneyInfo(obj.getDouble("frozen")) + "元");
		setText(R.id.user_total, SystemApi.getMoneyInfo(obj.getDouble("total")) + "元");
		ImageLoader.getInstance().displayImage(obj.getString("avatar"), avatarImageView, new UserInfoImageListener(this));
	}

	/**
	 * An empty card_no or escrow_account shows the "none" string instead; bank_name is read only
	 * when a card number exists.
	 */
	void decodeTheUserCardInfo(JSONObject obj) throws Exception {
		String card = obj.getString("card_no");
		String escrow = obj.getString("escrow_account");
		// Replaced on every reply, even by an empty string, which openForm then leaves out.
		bankCode = obj.getString("bank_code");
		setText(R.id.user_card, card.length() == 0 ? getString(R.string.account_card_none)
				: obj.getString("bank_name") + " " + card);
		setText(R.id.user_escrow, escrow.length() == 0 ? getString(R.string.account_escrow_none) : "托管账户 " + escrow);
	}

	private void setText(int id, String text) {
		((TextView) view.findViewById(id)).setText(text);
	}

	/** Opens the escrow web form of the type. */
	private void openForm(int type, String amount) {
		// The type picks the form inside HFRegisterActivity; the rows here use 0, 1 and 6.
		Intent intent = new Intent(getActivity(), HFRegisterActivity.class);
		intent.putExtra("TYPE", type);
		// Only a deposit passes an amount; the bank code goes only with it, and only when the card
		// reply set a non-empty one.
		if (amount != null) {
			intent.putExtra("amount", amount);
			if (bankCode != null && bankCode.length() > 0) {
				intent.putExtra("bank_code", bankCode);
			}
		}
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.row_open_escrow:
			openForm(0, null);
			break;
		case R.id.row_bind_card:
			openForm(1, null);
			break;
		case R.id.row_deposit:
			// The amount is passed as typed, only trimmed; an empty field gives "" rather than
			// null, so the amount extra is still set.
			openForm(6, ((EditText) view.findViewById(R.id.deposit_amount)).getText().toString().trim());
			break;
		case R.id.row_withdraw:
			// Withdrawal first asks the server for its details; UserInfoWithdrawHandler takes the
			// reply.
			BaseHttpClient.post(getActivity(), "/App/Mcenter/withdrawinfo", null, new UserInfoWithdrawHandler(this));
			break;
		case R.id.row_loans:
			startActivity(new Intent(getActivity(), LendMoneyRecordActivity.class));
			break;
		case R.id.row_modify_pwd:
			startActivity(new Intent(getActivity(), ModifyUserPWDActivity.class));
			break;
		case R.id.row_mmm:
			startActivity(new Intent(getActivity(), MoneyMoreMoreSqActivity.class));
			break;
		default:
			break;
		}
	}
}
