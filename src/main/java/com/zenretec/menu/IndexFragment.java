/*
 * Builds a home screen with an auto-rotating banner carousel, a second auto-advancing pager and
 * the details of one featured item. onCreateView finds the indicator row, calls initView, then
 * schedules bannerTask and recTask on the shared handler 5000 ms later. onResume sends two
 * requests, each with a callback built around this fragment; initBannerData and fillItemInfo apply
 * parsed JSON to the views. changePic and changeView step their pagers back and forth between the
 * ends and reschedule their own task, while onPageSelected keeps bannerIndex and the dots in step
 * with swipes.
 */
package com.zenretec.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.SystemApi;
import com.zenretec.main.item.BannerItem;
import com.zenretec.main.item.tzItem;
import com.zenretec.main.util.ViewPagerAdapter;
import com.zenretec.view.RoundProgressBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexFragment extends BaseFragment implements
		OnPageChangeListener, View.OnClickListener {
	private TextView nameText;
	private TextView moneyText;
	private TextView rateText;
	private TextView termText;
	private RoundProgressBar progressBar;
	private TextView timeText;
	private LinearLayout detailLayout;
	/**
	 * Created with the fragment, so it is bound to the looper of the constructing thread; both
	 * rotation tasks are posted to it and stop removes them from it.
	 */
	private Handler handler = new Handler();
	tzItem item;
	/**
	 * 轮播图标
	 */
	private List<View> bannerViews;
	private List<BannerItem> banners;
	/**
	 * 推荐标
	 */
	private ArrayList<View> recViews;

	ViewPagerAdapter adapter;
	private LinearLayout indicatorLayout;
	private ArrayList<View> indicatorViews;
	/**
	 * 轮播视图
	 */
	private ViewPager bannerPager;
	private ViewPager recPager;
	/**
	 * One instance per fragment, reused for every post, which is what lets removeCallbacks in stop
	 * find it.
	 */
	private Runnable bannerTask = new IndexChangePicTask(this);
	private Runnable recTask = new IndexChangeViewTask(this);
	/** 轮播索引 */
	private int bannerIndex;
	private int recIndex;
	/**
	 * True while the banner walks back toward page 0; it flips at each end, so three pages run
	 * 0,1,2,1,0,1.
	 */
	private boolean bannerReverse;
	private boolean recReverse;

	/**
	 * Reads only the first entry of list; an empty array makes getJSONObject(0) throw, which is
	 * caught and leaves the previous texts shown. The progress cast truncates, so 99.9 shows as
	 * 99.
	 */
	void fillItemInfo(JSONObject obj) {
		try {
			if (obj.isNull("list") == false) {
				JSONArray list = obj.getJSONArray("list");
				if (list != null) {
					JSONObject childObj = list.getJSONObject(0);
					item = new tzItem();
					item.init(childObj);

					nameText.setText("" + item.getName());
					timeText.setText("" + item.getTime());
					moneyText
							.setText(SystemApi.getMoneyInfo(item.getMoney())
									+ "元");
					rateText.setText(item.getNhll() + "%");
					termText.setText(item.getJkqx());
					progressBar.setProgress((int) item.getProgress());
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Highlights the dot at index and resets all others; an index outside the list leaves every
	 * dot plain.
	 */
	void updateIndicator(int index) {
		for (int i = 0; i < this.indicatorViews.size(); i++) {
			ImageView iv = (ImageView) indicatorViews.get(i);
			if (i != index) {
				iv.setImageResource(R.drawable.point);
			} else {
				iv.setImageResource(R.drawable.point_orange);
			}
		}
	}

	/**
	 * 轮播图
	 */
	public void changePic() {
		// After detach it returns before the repost below, so the rotation cycle ends there.
		if (getActivity() == null)
			return;
		if (!bannerReverse) {
			// With zero or one page this test fails and nothing moves, yet the task is still
			// reposted.
			if ((bannerIndex < this.bannerViews.size() - 1)) {
				bannerIndex++;
				updateIndicator(bannerIndex);
				bannerPager.setCurrentItem(bannerIndex);
				if (bannerIndex == bannerViews.size() - 1) {
					bannerReverse = true;
				}
			}
		} else {
			if (bannerIndex > 0) {
				bannerIndex--;
				updateIndicator(bannerIndex);
				bannerPager.setCurrentItem(bannerIndex);
				if (bannerIndex == 0) {
					bannerReverse = false;
				}
			}
		}
		handler.postDelayed(bannerTask, 5000);
	}

	/**
	 * Same back-and-forth stepping as changePic for recPager, without dot updates; recIndex
	 * changes only here.
	 */
	public void changeView() {
		if (getActivity() == null)
			return;
		if (!recReverse) {
			if ((recIndex < this.recViews.size() - 1)) {
				recIndex++;
				recPager.setCurrentItem(recIndex);
				if (recIndex == recViews.size() - 1) {
					recReverse = true;
				}
			}
		} else {
			if (recIndex > 0) {
				recIndex--;
				recPager.setCurrentItem(recIndex);
				if (recIndex == 0) {
					recReverse = false;
				}
			}
		}
		handler.postDelayed(recTask, 5000);
	}

	/**
	 * 获取对应轮播图片
	 */
	public void doHttp() {
		// Sends an empty body; the response handler is given this fragment.
		JsonBuilder builder = new JsonBuilder();
		BaseHttpClient.post(getActivity(), "/App/Main/bnlist", builder,
				new IndexBannerHandler(this));
	}

	/*
	 * 获取推荐信息
	 */
	public void dohttpRec() {
		JsonBuilder builder = new JsonBuilder();
		builder.put("type", 301);
		builder.put("is_tuijian", 1);
		BaseHttpClient.post(getActivity(), "/App/Main/index_class", builder,
				new RecListCallback(this));
	}

	/**
	 * 初始化轮播图片
	 */
	public void initBannerData(JSONObject obj) {
		// Drops a null reply and replies arriving after detach, since building views needs
		// getActivity().
		if (obj == null || getActivity() == null)
			return;
		// Old pages, dots and the placeholder background are cleared first so a repeated fetch on
		// resume does not add a second set.
		bannerViews.clear();
		bannerPager.setBackgroundDrawable(null);
		indicatorViews.clear();
		this.indicatorLayout.removeAllViews();

		JSONArray ds;
		banners = new ArrayList<BannerItem>();
		try {
			ds = obj.getJSONArray("list");
			// A malformed entry throws and stops parsing there; banners parsed before it are kept
			// and still get pages and dots.
			for (int i = 0; i < ds.length(); i++) {
				banners.add(new BannerItem(ds.getJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < this.banners.size(); i++) {
			// 添加原点
			ImageView iv = new ImageView(getActivity());
			LinearLayout.LayoutParams vl = new LinearLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			vl.leftMargin = 10;
			iv.setLayoutParams(vl);
			// The first dot starts highlighted to match page 0.
			if (i == 0) {
				iv.setImageResource(R.drawable.point_orange);
			} else {
				iv.setImageResource(R.drawable.point);
			}
			this.indicatorLayout.addView(iv);
			this.indicatorViews.add(iv);

			// 添加图像
			ImageView imgView = new ImageView(getActivity());
			imgView.setScaleType(ImageView.ScaleType.FIT_XY);
			imgView.setTag(i);

			// Missing or failing URLs show the default big picture; RGB_565 uses half the memory
			// per pixel of ARGB_8888, and each image fades in over 300 ms.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(placeholderIds[0])
					.showImageOnFail(placeholderIds[0])
					.resetViewBeforeLoading(true).cacheOnDisk(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
					.displayer(new FadeInBitmapDisplayer(300)).build();
			ImageLoader.getInstance().displayImage(
					banners.get(i).getPicPath(), imgView, options,
					new IndexImageListener(this, imgView));
			this.bannerViews.add(imgView);
		}
	}

	private static final int[] placeholderIds = { R.drawable.default_big_picture };

	/**
	 * Requires indicatorLayout to be set already, as onCreateView does just before calling it.
	 * Until banner data arrives it shows one highlighted dot, and the adapter wraps the same
	 * bannerViews list that initBannerData later refills in place.
	 */
	@SuppressWarnings("deprecation")
	public void initView(View v) {
		nameText = (TextView) v.findViewById(R.id.gdxbtnred);
		moneyText = (TextView) v.findViewById(R.id.pro_text_green);
		rateText = (TextView) v.findViewById(R.id.gdxbtnbw1);
		termText = (TextView) v.findViewById(R.id.gdxbtngreenr);
		progressBar = (RoundProgressBar) v.findViewById(R.id.indx_mybar);
		timeText = (TextView) v.findViewById(R.id.lingquzuijia_red);
		detailLayout = (LinearLayout) v.findViewById(R.id.gdx);
		detailLayout.setOnClickListener(new DetailClickListener(this));

		bannerViews = new ArrayList<View>();
		recViews = new ArrayList<View>();
		this.indicatorViews = new ArrayList<View>();

		bannerPager = (ViewPager) v.findViewById(R.id.indexviewpager);
		recPager = (ViewPager) v.findViewById(R.id.recviewpager);

		// 添加原点
		ImageView iv1 = new ImageView(getActivity());
		LinearLayout.LayoutParams vl = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		vl.leftMargin = 10;
		iv1.setLayoutParams(vl);
		iv1.setImageResource(R.drawable.point_orange);
		indicatorViews.add(iv1);
		this.indicatorLayout.addView(iv1);
		// 初始化轮播

		this.adapter = new ViewPagerAdapter(bannerViews);
		bannerPager.setAdapter(adapter);
		bannerPager.setOnPageChangeListener(this);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the root's XML layout params are not resolved against a
		// container.
		View v = inflater.inflate(R.layout.indexpage, null);
		this.indicatorLayout = (LinearLayout) v
				.findViewById(R.id.dontu_view_index);

		initView(v);
		// Rotation starts 5000 ms after the view is built, whether or not banner data has arrived.
		handler.postDelayed(bannerTask, 5000);
		handler.postDelayed(recTask, 5000);
		return v;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int pos, float posOffset, int posOffsetPix) {
	}

	/**
	 * Lets automatic rotation continue from a page the user swiped to; bannerReverse keeps its
	 * direction.
	 */
	@Override
	public void onPageSelected(int pos) {
		this.bannerIndex = pos;
		updateIndicator(pos);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Both lists are fetched again on every resume, not only on first display.
		doHttp();
		dohttpRec();
	}

	/**
	 * Divides by screen density and adds 0.5 to round: 301 px at density 2.0 gives 150.5 + 0.5 =
	 * 151.
	 */
	public int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * Cancels pending banner and rec tasks; otherwise they keep reposting each other until the
	 * fragment detaches.
	 */
	public void stop() {
		handler.removeCallbacks(bannerTask);
		handler.removeCallbacks(recTask);
	}
}
