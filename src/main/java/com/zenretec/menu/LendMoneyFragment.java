/*
 * Collects two text fields and passes them unchanged as extras to HFRegisterActivity with TYPE 5;
 * this fragment sends no request itself.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.hf.HFRegisterActivity;
import com.zenretec.main.api.BaseFragment;

/**
 * 我要借款: the loan application. The fields are what HFRegisterActivity type 5 posts to
 * /App/Main/apply (kfid, des); the button opens that screen.
 */
public class LendMoneyFragment extends BaseFragment implements View.OnClickListener {
	private EditText kfidEdit, desEdit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_lend_money, container, false);
		kfidEdit = (EditText) view.findViewById(R.id.lendmoney_id);
		desEdit = (EditText) view.findViewById(R.id.lendmoney_des);
		view.findViewById(R.id.submit_lendmoney).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Only the submit button is wired to this listener, so onClick needs no id check.
		Intent intent = new Intent(getActivity(), HFRegisterActivity.class);
		intent.putExtra("TYPE", 5);
		// Neither field is trimmed or checked here, so empty input is passed on as "".
		intent.putExtra("kfid", kfidEdit.getText().toString());
		intent.putExtra("des", desEdit.getText().toString());
		startActivity(intent);
	}
}
