/*
 * Backs the security-question spinner with a fixed string array: position i shows questions[i],
 * and the item id is the position itself. The closed spinner and its dropdown share the text
 * method and differ only in which platform layout they inflate. With Conts.getQuestions, position
 * 0 is the prompt and not a question.
 */
package com.zentetec.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 安保问题下拉框的适配器，位置 i 对应 questions[i]
 */
public class QuestionAdapter extends BaseAdapter {
	private String[] questions;
	private LayoutInflater inflater;

	public QuestionAdapter(String[] questions, Context context) {
		this.questions = questions;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return questions.length;
	}

	@Override
	public Object getItem(int position) {
		return questions[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return text(position, convertView, parent, android.R.layout.simple_spinner_item);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return text(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
	}

	/**
	 * Reuses convertView when one is given and otherwise inflates the given layout, then sets the
	 * text for this position.
	 */
	private View text(int position, View convertView, ViewGroup parent, int layout) {
		TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
		view.setText(questions[position]);
		return view;
	}
}
