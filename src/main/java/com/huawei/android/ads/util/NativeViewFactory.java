/*
 * Builds the on-screen view for one native ad, with one builder per layout: video, big image (in
 * two variants), three images, small image and icon. Every builder follows the same order: inflate
 * its layout, register the ad on the PPSNativeView root, fill title and label, register the
 * download button, wire the unlike icon to close the ad, and load cover images. The returned view
 * is not yet attached. The caller adds it to the same container it passed in, and the close
 * handlers later empty that container.
 */
package com.huawei.android.ads.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.ads.interstitial.HuaWeiIconNative;
import com.huawei.android.ads.interstitial.NativeActivity;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.views.AppDownloadButton;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.layabox.game.R;

import java.util.ArrayList;
import java.util.List;

// 按广告类型创建原生广告视图
public class NativeViewFactory {
	public static View createVideoAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer) {
		LayoutInflater mInflater = LayoutInflater.from(nativeAdContainer.getContext());
		// Inflating with a null parent drops the root element's layout_ attributes, so the view
		// takes the defaults of the container it is later added to; every builder inflates this
		// way.
		View nativeView = mInflater.inflate(R.layout.ad_item_native_video, null);
		// The layout root must be a PPSNativeView with id ad_root_layout, since every later
		// register call goes through it; each builder registers the ad on it before touching any
		// other view.
		final PPSNativeView ppsNativeView = nativeView.findViewById(R.id.ad_root_layout);
		//step2. 注册广告
		ppsNativeView.register(nativeAd);

		//step3. 添加title
		TextView title_tv = nativeView.findViewById(R.id.ad_title_tv);
		//step4. 添加视频(可选)
		NativeVideoView ad_video = nativeView.findViewById(R.id.ad_video);
		//step5. 添加广告 CTA 按钮，可以是 Detail 按钮，也可以是应用下载按钮。
		// 其中下载按钮使用com.huawei.openalliance.ad.views.AppDownloadButton。
		// 需要注意在添加下载按钮时，也需要调用view注册涵数，同时根据返回值来决定下载按钮是否显示。
		TextView ad_show_detail_tv = nativeView.findViewById(R.id.ad_show_detail_tv);
		TextView ad_label_tv = nativeView.findViewById(R.id.ad_label_tv);
		AppDownloadButton ad_download_btn = nativeView.findViewById(R.id.ad_download_btn);
		ImageView unlike_iv = nativeView.findViewById(R.id.unlike_iv);
		title_tv.setText(nativeAd.getTitle());
		ad_label_tv.setText(nativeAd.getLabel());
		//底栏/落地页
		ad_show_detail_tv.setText(nativeAd.getCta());
		//3、UI界面处理：布局中包括各部分元素和点击视图
		List<View> clickViews = new ArrayList<>();
		// Only the call-to-action text is passed as a click view; title, label and close icon are
		// not in the list.
		clickViews.add(ad_show_detail_tv);

		//step6. 注册广告的点击视图
		ppsNativeView.register(nativeAd,clickViews,ad_video);

		if(ppsNativeView.register(ad_download_btn)){
			//注册下载按钮，按钮的是否显示由该接口返回值决定
			ad_download_btn.setVisibility(View.VISIBLE);
			ad_download_btn.refreshStatus(); //刷新下载按钮状态
		} else {
			ad_download_btn.setVisibility(View.GONE);
		}

		//设置默认封面图
		UiHelper.loadImg(nativeAd.getImageInfos().get(0), ad_video.getPreviewImageView());

		// Closing notifies the native view and empties the container, but leaves its visibility
		// and the hosting screen as they are.
		unlike_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ppsNativeView.onClose();
				nativeAdContainer.removeAllViews();
			}
		});

		return nativeView;
	}

	/**
	 * Variant used by NativeActivity. Its close handler ends the whole screen rather than only
	 * emptying the container.
	 */
	public static View createBigImgAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer,
			final NativeActivity mActivity, final String adId) {
		LayoutInflater mInflater = LayoutInflater.from(nativeAdContainer.getContext());
		View nativeView = mInflater.inflate(R.layout.ad_item_native_big_img, null);
		final PPSNativeView ppsNativeView = nativeView.findViewById(R.id.ad_root_layout);
		//step2. 注册广告
		ppsNativeView.register(nativeAd);

		TextView title_tv = nativeView.findViewById(R.id.ad_title_tv);
		ImageView ad_img_iv = nativeView.findViewById(R.id.ad_img_iv);
		TextView ad_label_tv = nativeView.findViewById(R.id.ad_label_tv);
		AppDownloadButton ad_download_btn = nativeView.findViewById(R.id.ad_download_btn);
		ImageView unlike_iv = nativeView.findViewById(R.id.unlike_iv);
		title_tv.setText(nativeAd.getTitle());
		ad_label_tv.setText(nativeAd.getLabel());

		if(ppsNativeView.register(ad_download_btn)){
			//注册下载按钮，按钮的是否显示由该接口返回值决定
			ad_download_btn.setVisibility(View.VISIBLE);
			ad_download_btn.refreshStatus(); //刷新下载按钮状态
		} else {
			ad_download_btn.setVisibility(View.GONE);
		}

		// Closing empties and hides the container, then finishes the activity passed in;
		// ppsNativeView.onClose is not called in this variant.
		unlike_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nativeAdContainer.removeAllViews();
				nativeAdContainer.setVisibility(View.GONE);
				mActivity.finish();
			}
		});

		//设置默认封面图
		UiHelper.loadImg(nativeAd.getImageInfos().get(0), ad_img_iv);

		return nativeView;
	}

	/**
	 * 大图文广告
	 */
	public static View createBigImgAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer, final HuaWeiIconNative iconNative) {
		// Same layout and filling as the NativeActivity variant above; only the close handler
		// differs, calling onClose on the native view before emptying and hiding the container.
		LayoutInflater mInflater = LayoutInflater.from(nativeAdContainer.getContext());
		View nativeView = mInflater.inflate(R.layout.ad_item_native_big_img, null);
		final PPSNativeView ppsNativeView = nativeView.findViewById(R.id.ad_root_layout);
		//step2. 注册广告
		ppsNativeView.register(nativeAd);

		TextView title_tv = nativeView.findViewById(R.id.ad_title_tv);
		ImageView ad_img_iv = nativeView.findViewById(R.id.ad_img_iv);
		TextView ad_label_tv = nativeView.findViewById(R.id.ad_label_tv);
		AppDownloadButton ad_download_btn = nativeView.findViewById(R.id.ad_download_btn);
		ImageView unlike_iv = nativeView.findViewById(R.id.unlike_iv);
		title_tv.setText(nativeAd.getTitle());
		ad_label_tv.setText(nativeAd.getLabel());

		if(ppsNativeView.register(ad_download_btn)){
			//注册下载按钮，按钮的是否显示由该接口返回值决定
			ad_download_btn.setVisibility(View.VISIBLE);
			ad_download_btn.refreshStatus(); //刷新下载按钮状态
		} else {
			ad_download_btn.setVisibility(View.GONE);
		}

		unlike_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ppsNativeView.onClose();
				nativeAdContainer.removeAllViews();
				nativeAdContainer.setVisibility(View.GONE);
				// Dismissal runs last, after the container has already been emptied and hidden.
				iconNative.dismiss();
			}
		});

		//设置默认封面图
		UiHelper.loadImg(nativeAd.getImageInfos().get(0), ad_img_iv);

		return nativeView;
	}

	/**
	 * Unlike the other builders, this one reads no image before checking the list, so a null or
	 * short image list does not make it fail.
	 */
	public static View createThreeImgAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer) {
		LayoutInflater mInflater = LayoutInflater.from(nativeAdContainer.getContext());
		View nativeView = mInflater.inflate(R.layout.ad_item_native_three_img, null);
		final PPSNativeView ppsNativeView = nativeView.findViewById(R.id.ad_root_layout);
		//step2. 注册广告
		ppsNativeView.register(nativeAd);

		TextView title_tv = nativeView.findViewById(R.id.ad_title_tv);
		ImageView ad_img1_iv = nativeView.findViewById(R.id.ad_img1_iv);
		ImageView ad_img2_iv = nativeView.findViewById(R.id.ad_img2_iv);
		ImageView ad_img3_iv = nativeView.findViewById(R.id.ad_img3_iv);
		TextView ad_label_tv = nativeView.findViewById(R.id.ad_label_tv);
		AppDownloadButton ad_download_btn = nativeView.findViewById(R.id.ad_download_btn);
		ImageView unlike_iv = nativeView.findViewById(R.id.unlike_iv);
		title_tv.setText(nativeAd.getTitle());
		ad_label_tv.setText(nativeAd.getLabel());

		if(ppsNativeView.register(ad_download_btn)){
			//注册下载按钮，按钮的是否显示由该接口返回值决定
			ad_download_btn.setVisibility(View.VISIBLE);
			ad_download_btn.refreshStatus(); //刷新下载按钮状态
		} else {
			ad_download_btn.setVisibility(View.GONE);
		}

		unlike_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ppsNativeView.onClose();
				nativeAdContainer.removeAllViews();
			}
		});

		//设置默认封面图
		List<ImageInfo> imageInfos = nativeAd.getImageInfos();
		// Images load only when at least three are present. For example, with two images none of
		// the three views is loaded and all keep their layout defaults; with four, only the first
		// three are shown.
		if(imageInfos != null && imageInfos.size() >= 3) {
			UiHelper.loadImg(imageInfos.get(0), ad_img1_iv);
			UiHelper.loadImg(imageInfos.get(1), ad_img2_iv);
			UiHelper.loadImg(imageInfos.get(2), ad_img3_iv);
		}

		return nativeView;
	}

	/**
	 * Same steps as the big-image builder with the small-image layout; closing calls onClose and
	 * empties the container without hiding it.
	 */
	public static View createSmallImgAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer) {
		LayoutInflater mInflater = LayoutInflater.from(nativeAdContainer.getContext());
		View nativeView = mInflater.inflate(R.layout.ad_item_native_small_img, null);
		final PPSNativeView ppsNativeView = nativeView.findViewById(R.id.ad_root_layout);
		//step2. 注册广告
		ppsNativeView.register(nativeAd);

		TextView title_tv = nativeView.findViewById(R.id.ad_title_tv);
		ImageView ad_img_iv = nativeView.findViewById(R.id.ad_img_iv);
		TextView ad_label_tv = nativeView.findViewById(R.id.ad_label_tv);
		AppDownloadButton ad_download_btn = nativeView.findViewById(R.id.ad_download_btn);
		ImageView unlike_iv = nativeView.findViewById(R.id.unlike_iv);
		title_tv.setText(nativeAd.getTitle());
		ad_label_tv.setText(nativeAd.getLabel());

		if(ppsNativeView.register(ad_download_btn)){
			//注册下载按钮，按钮的是否显示由该接口返回值决定
			ad_download_btn.setVisibility(View.VISIBLE);
			ad_download_btn.refreshStatus(); //刷新下载按钮状态
		} else {
			ad_download_btn.setVisibility(View.GONE);
		}

		unlike_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ppsNativeView.onClose();
				nativeAdContainer.removeAllViews();
			}
		});

		//设置默认封面图
		UiHelper.loadImg(nativeAd.getImageInfos().get(0), ad_img_iv);

		return nativeView;
	}

	/**
	 * The icon layout adds an app-name text view to the usual title, label, image and download
	 * button.
	 */
	public static View createIconAdView(final INativeAd nativeAd, final ViewGroup nativeAdContainer) {
		LayoutInflater mInflater = LayoutInflater.from(nativeAdContainer.getContext());
		View nativeView = mInflater.inflate(R.layout.ad_item_native_icon, null);
		final PPSNativeView ppsNativeView = nativeView.findViewById(R.id.ad_root_layout);
		//step2. 注册广告
		ppsNativeView.register(nativeAd);

		TextView ad_app_name_tv = nativeView.findViewById(R.id.ad_app_name_tv);
		TextView title_tv = nativeView.findViewById(R.id.ad_title_tv);
		ImageView ad_img_iv = nativeView.findViewById(R.id.ad_img_iv);
		TextView ad_label_tv = nativeView.findViewById(R.id.ad_label_tv);
		AppDownloadButton ad_download_btn = nativeView.findViewById(R.id.ad_download_btn);
		ImageView unlike_iv = nativeView.findViewById(R.id.unlike_iv);
		title_tv.setText(nativeAd.getTitle());
		ad_label_tv.setText(nativeAd.getLabel());
		// The app name is filled only when the ad carries app info; otherwise the text view keeps
		// whatever the layout gives it.
		if(nativeAd.getAppInfo() != null) {
			ad_app_name_tv.setText(nativeAd.getAppInfo().getAppName());
		}

		if(ppsNativeView.register(ad_download_btn)){
			//注册下载按钮，按钮的是否显示由该接口返回值决定
			ad_download_btn.setVisibility(View.VISIBLE);
			ad_download_btn.refreshStatus(); //刷新下载按钮状态
		} else {
			ad_download_btn.setVisibility(View.GONE);
		}

		unlike_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ppsNativeView.onClose();
				nativeAdContainer.removeAllViews();
			}
		});

		//设置默认封面图
		UiHelper.loadImg(nativeAd.getImageInfos().get(0), ad_img_iv);

		return nativeView;
	}
}
