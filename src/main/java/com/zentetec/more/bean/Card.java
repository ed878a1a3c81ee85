/*
 * Holds one bank, or a card bound at that bank when cardNo is non-empty, and passes between
 * screens as a Parcelable. writeToParcel and CREATOR must use the same order (cardId, bankCode,
 * bankName, cardNo), or the fields come back swapped.
 */
package com.zentetec.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行，或用户在该银行已绑定的卡（cardNo 非空）
 */
public class Card implements Parcelable {
	public String cardId = "";
	public String bankCode = "";
	public String bankName = "";
	public String cardNo = "";

	@Override
	public String toString() {
		// A bank alone shows as bankName; a bound card shows as bankName, a space, then cardNo.
		return cardNo.length() == 0 ? bankName : bankName + " " + cardNo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(cardId);
		dest.writeString(bankCode);
		dest.writeString(bankName);
		dest.writeString(cardNo);
	}

	public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
		@Override
		public Card createFromParcel(Parcel source) {
			Card card = new Card();
			card.cardId = source.readString();
			card.bankCode = source.readString();
			card.bankName = source.readString();
			card.cardNo = source.readString();
			return card;
		}

		@Override
		public Card[] newArray(int size) {
			return new Card[size];
		}
	};
}
