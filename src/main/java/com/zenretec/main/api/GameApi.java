/*
 * Maps a numeric type code to the drawable resource id of its picture. Codes 2 through 7 each have
 * one drawable, and any other code returns 0.
 */
package com.zenretec.main.api;

public class GameApi {
	
	public static int getBitmapFromType(int type){
		int bitmapId = 0;
		switch (type) {
		case 2://红包
			bitmapId = R.drawable.red_package;
			break;
		case 3://双龙
			bitmapId = R.drawable.two_dragons;			
			break;
		case 4://美女
			bitmapId = R.drawable.beauty;			
			break;
		case 5://六金花
			bitmapId = R.drawable.flower;			
			break;
		case 6://4A2
			bitmapId = R.drawable.shunjuangouzi;			
			break;
		case 7://大链
			bitmapId = R.drawable.dalian;			
			break;
		}
		return bitmapId;
	}
}
