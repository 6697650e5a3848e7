/*
 * Wraps Glide image loading for views and manages Glide's caches. Every static loader first checks
 * that it runs on the main thread and that the context is not a destroyed or finishing Activity,
 * and most also require a non-empty URL; if a check fails, the call silently does nothing. Most
 * string URLs pass through pathReplace before Glide sees them, which may swap the host for a
 * numbered cdn host and append a size suffix. Two bitmap transformations handle screen-width
 * scaling and selective corner rounding, and the auto-height loaders resize the view from the
 * decoded image before showing it. Instance methods reached through getInstance clear the caches
 * and report their size.
 */
package com.weltabex.shops.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weltabex.shops.GlideApp;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.RegularUtil;
import com.moon.baselibrary.utils.StringUtil;

import java.io.File;
import java.math.BigDecimal;
import java.security.MessageDigest;

public class ImageLoadUtil {
	private String TAG = ImageLoadUtil.class.getSimpleName();
	private static ImageLoadUtil imageLoadUtil;

	/**
	 * Lazily creates the single shared instance with double-checked locking; only the cache
	 * methods need an instance, since every loader is static.
	 */
	public static ImageLoadUtil getInstance() {
		if (imageLoadUtil == null) {
			synchronized (ImageLoadUtil.class) {
				if (imageLoadUtil == null) {
					imageLoadUtil = new ImageLoadUtil();
				}
			}
		}
		return imageLoadUtil;
	}


	/**
	 * Folder name under the app cache directory; clearCache deletes it, and getCacheSize measures
	 * Glide's photo cache directory of the same name.
	 */
	public static final String IMAGE_CACHE = "HJYXGlide";

	/**
	 * Glide requests and the view updates here must start on the main thread, so loaders use this
	 * to skip calls made from other threads.
	 */
	private static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}


	public static void load(Context context, String url, ImageView imageView) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			// Only a URL ending in .gif after trimming is forced to decode as an animated GIF; the
			// test uses the raw URL before pathReplace, which also leaves GIF URLs without a size
			// suffix.
			if (url.trim().endsWith(".gif")) {
				GlideApp.with(context)
						.asGif()
						.load(pathReplace(url))
						.into(imageView);
			} else {
				GlideApp.with(context).load(pathReplace(url)).dontAnimate().into(imageView);
			}
		}
	}

	public static void load(Context context, int res, ImageView imageView) {
		if(isMainThread() && isValidContextForGlide(context)){
			GlideApp.with(context).load(res).dontAnimate().into(imageView);
		}
	}

	public static void loadCircle(Context context, String url, ImageView imageView) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			GlideApp.with(context).load(pathReplace(url)).circleCrop().into(imageView);
		}
	}

	public static void loadCircle(Context context, int res, ImageView imageView) {
		// A resource id of 0 is treated as no image and skipped.
		if(isMainThread() && isValidContextForGlide(context) && res != 0){
			GlideApp.with(context).load(res).circleCrop().into(imageView);
		}
	}

	/**
	 * Scales each bitmap to a fixed target width (screen width divided by pWidth) and a height
	 * that keeps the aspect ratio. Example with a 1080-px-wide screen and pWidth 1: a 500x250
	 * bitmap (ratio 2.0) becomes 1080x540. The outWidth and outHeight that Glide passes are not
	 * used.
	 */
	public static class AutoSizeTransform extends BitmapTransformation {

		double targetWidth;
		int screenWidth;

		public AutoSizeTransform(Context context, int pWidth) {
			super();
			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics outMetrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(outMetrics);
			screenWidth = outMetrics.widthPixels;
			// screenWidth / pWidth is integer division before widening to double, so 1080 / 7
			// gives 154.0, not 154.29.
			targetWidth = screenWidth / pWidth;
		}

		@Override
		protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
			// An empty bitmap has no usable ratio, so it is returned as is.
			if (toTransform.getWidth() == 0 || toTransform.getHeight() == 0) {
				return toTransform;
			}
			double aspectRatio = (double) toTransform.getWidth() / (double) toTransform.getHeight();
			// Adding 0.5 before the int cast rounds to the nearest pixel.
			int width = (int) (targetWidth + 0.5);
			int height = (int) (targetWidth / aspectRatio + 0.5);
			return Bitmap.createScaledBitmap(toTransform, width, height, false);
		}

		@Override
		public void updateDiskCacheKey(MessageDigest messageDigest) {

		}
	}

	/**
	 * Fits the image to the full screen width through AutoSizeTransform with pWidth 1.
	 */
	public static void loadAutoSize(Context context, String url, final ImageView img) {
		if(isMainThread() && isValidContextForGlide(context)){
			if (url != null && !url.equals("")) {
				GlideApp.with(context)
						.load(pathReplace(url))
						.transform(new AutoSizeTransform(context, 1))
						.into(img);
			}
		}
	}

	public static void loadResize(Context context, String url, ImageView imageView, int w, int h) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			GlideApp.with(context).load(pathReplace(url)).override(w, h).dontAnimate().into(imageView);
		}
	}

	public static void loadResize(Context context, int res, ImageView imageView, int w, int h) {
		if(isMainThread() && isValidContextForGlide(context)){
			GlideApp.with(context)
					.load(res)
					.override(w, h)
					.dontAnimate()
					.into(imageView);
		}
	}

	public static void loadLoadingError(Context context, String url, ImageView imageView, int loading, int error) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			GlideApp.with(context).load(pathReplace(url))
					.placeholder(loading)
					.error(error)
					.dontAnimate()
					.into(imageView);
		}
	}

	public static void loadNoCache(Context context, String url, ImageView imageView) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			// Bypasses both the disk and the memory cache, so every call fetches and decodes
			// again.
			GlideApp.with(context).load(pathReplace(url))
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true)
					.dontAnimate()
					.into(imageView);
		}
	}

	public static void loadCacheAll(Context context, String url, ImageView imageView){
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			// Stores both the original and the transformed images on disk but, like loadNoCache,
			// skips the memory cache.
			GlideApp.with(context).load(pathReplace(url))
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.skipMemoryCache(true)
					.dontAnimate()
					.into(imageView);
		}
	}

	public static void loadThumbnail(Context context, String url, ImageView imageView) {
		// 缩略图支持
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			// thumbnail(0.1f) loads a copy at a tenth of the target size alongside the full
			// request and shows it until the full image is ready.
			GlideApp.with(context).load(pathReplace(url)).dontAnimate().thumbnail(0.1f).into(imageView);
		}
	}

	public static void loadCrop(Context context, String url, ImageView imageView) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			GlideApp.with(context).load(pathReplace(url)).centerCrop().dontAnimate().into(imageView);
		}
	}

	public static void loadFit(Context context, String url, ImageView imageView) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			GlideApp.with(context).load(pathReplace(url)).fitCenter().dontAnimate().into(imageView);
		}
	}

	public static void loadCenterInside(Context context, String url, ImageView imageView) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			GlideApp.with(context).load(pathReplace(url)).centerInside().dontAnimate().into(imageView);
		}
	}

	public static void loadCropFit(Context context, String url, ImageView imageView) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			GlideApp.with(context).load(pathReplace(url)).centerCrop().fitCenter().dontAnimate().into(imageView);
		}
	}

	public static void loadGif(Context context, String url, ImageView imageview) {
		if(isMainThread() && isValidContextForGlide(context) && url != null && !url.equals("")){
			// There is no asGif here, so Glide picks the resource type from the decoded data.
			GlideApp.with(context)
					.load(pathReplace(url))
					.into(imageview);
		}
	}

	/**
	 * Draws the image into an outWidth x outHeight bitmap with rounded corners of the given
	 * radius, then optionally squares off one pair of corners. topLeftRight fills the two bottom
	 * corners so only the top ones stay round, and bottomLeftRight fills the two top corners.
	 * Setting both leaves all four corners square.
	 */
	public static class FilletTransformation extends BitmapTransformation {

		public int radius = 5;
		private boolean topLeftRight = false;
		private boolean bottomLeftRight = false;
		public FilletTransformation(Context context, int radiu, boolean topLeftRight, boolean bottomLeftRight) {
			this.radius = radiu;
			this.topLeftRight = topLeftRight;
			this.bottomLeftRight = bottomLeftRight;
		}
		@Override
		protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
			Bitmap result = pool.get(outWidth, outHeight, getAlphaSafeConfig(toTransform));
			BitmapShader bitmapShader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			float scale = 1.0f;
			// The scale is the larger of the two ratios so the image covers the whole output; the
			// matrix scales from the top-left origin, so any excess is cut at the right or bottom.
			// Example: 200x100 into 100x100 gives max(0.5, 1.0) = 1.0, keeping the left half.
			if (outWidth != toTransform.getWidth() || outHeight != toTransform.getHeight() ) {
				scale = Math.max((float) outWidth / toTransform.getWidth(),
						(float) outHeight / toTransform.getHeight());
			}
			Matrix matrix = new Matrix();
			matrix.setScale(scale, scale);
			bitmapShader.setLocalMatrix(matrix);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setShader(bitmapShader);
			Canvas canvas = new Canvas(result);
			RectF rectF = new RectF(0f, 0f, outWidth, outHeight);
			// The corner patches are drawn with the same shader paint, so they show the image
			// rather than a flat colour.
			canvas.drawRoundRect(rectF, radius, radius, paint);
			if (topLeftRight){
				canvas.drawRect(0, canvas.getHeight()- radius, radius, canvas.getHeight(), paint);
				canvas.drawRect(canvas.getWidth()- radius, canvas.getHeight()- radius, canvas.getWidth(), canvas.getHeight(), paint);
			}
			if (bottomLeftRight){
				canvas.drawRect(0, 0, radius, radius, paint);
				canvas.drawRect(canvas.getWidth()- radius, 0, canvas.getWidth(), radius, paint);
			}
			// Detaches the result from the canvas before handing it back to Glide.
			clear(canvas);
			return result;
		}

		@Override
		public void updateDiskCacheKey(MessageDigest messageDigest) {

		}

		private void clear(Canvas canvas) {
			canvas.setBitmap(null);
		}

		/**
		 * Keeps RGBA_F16 on API 26 and up when the source uses it; everything else is drawn as
		 * ARGB_8888 so the transparent corners keep an alpha channel.
		 */
		private Bitmap.Config getAlphaSafeConfig(Bitmap inBitmap) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				if (Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())) {
					return Bitmap.Config.RGBA_F16;
				}
			}
			return Bitmap.Config.ARGB_8888;
		}
	}

	public static void loadRound(Context context, String url, int radius,
								 ImageView imageView) {
		// Crops to the view first, then rounds all four corners by radius pixels.
		if(isMainThread() && isValidContextForGlide(context)){
			GlideApp.with(context)
					.load(pathReplace(url)).centerCrop()
					.transform(new RoundedCorners(radius))
					.dontAnimate()
					.into(imageView);
		}
	}

	/**
	 * Decodes the image first and sets the view height to match its aspect ratio across the screen
	 * width minus two side margins. It then loads the decoded bitmap again with center crop and
	 * uniform rounded corners. margin holds the left and right margins in dp and must have at
	 * least two entries.
	 */
	public static void loadRoundAutoHeight1(final Context mContext, String url, final int roundingRadius, final ImageView mImageView, final int[] margin) {

		if(isMainThread() && isValidContextForGlide(mContext)){
			GlideApp.with(mContext)
					.asBitmap()
					.load(pathReplace(url))
					.into(new CustomTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
							int width = bitmap.getWidth();    // 获取指定密度转换为bitmap的宽
							int height = bitmap.getHeight();   // 获取指定密度转换为bitmap的高
							LogUtil.e("width:"+width+", height:"+height);
							// The width is multiplied before dividing so integer math keeps
							// precision. Example: a 1080 px screen, margins of 30 px each and an
							// 800x600 image give (1080 - 60) * 600 / 800 = 765.
							int height2 = ((ScreenUtil.getScreenWidth(mContext) - AppUtil.dp2px(mContext, margin[0]) - AppUtil.dp2px(mContext, margin[1]))) * height / width;
							ViewGroup.LayoutParams params = mImageView.getLayoutParams();
							params.height = (height2);
							mImageView.setLayoutParams(params);
							// Feeding the already decoded bitmap back through Glide applies the
							// transformations without fetching the URL again.
							GlideApp.with(mContext)
									.load(bitmap)
									.apply(new RequestOptions()
											.transform(new CenterCrop(),
                                                    new RoundedCorners(roundingRadius)))
									.dontAnimate()
									.into(mImageView);
						}

						@Override
						public void onLoadCleared(Drawable placeholder) {

						}
					});
		}
	}

	/**
	 * Follows the same height-fitting steps as loadRoundAutoHeight1, but the corners come from
	 * FilletTransformation, so topRadius and bottomRadius choose which pair stays round. URLs
	 * ending in .gif are decoded as GifDrawable and sized from its intrinsic dimensions.
	 */
	public static void loadRoundAutoHeight(final Context mContext, String url, final int roundingRadius, final ImageView mImageView, final int[] margin, final boolean topRadius, final boolean bottomRadius) {
		if(isMainThread() && isValidContextForGlide(mContext)){
			if (url.trim().endsWith(".gif")) {
				GlideApp.with(mContext)
						.asGif()
						.load(pathReplace(url))
						.into(new CustomTarget<GifDrawable>() {
							@Override
							public void onResourceReady(GifDrawable bitmap, Transition<? super GifDrawable> transition) {
								int width = bitmap.getIntrinsicWidth();    // 获取指定密度转换为bitmap的宽
								int height = bitmap.getIntrinsicHeight();   // 获取指定密度转换为bitmap的高
								LogUtil.e("width:" + width + ", height:" + height);
								int height2 = ((ScreenUtil.getScreenWidth(mContext) - AppUtil.dp2px(mContext, margin[0]) - AppUtil.dp2px(mContext, margin[1]))) * height / width;
								ViewGroup.LayoutParams params = mImageView.getLayoutParams();
								params.height = (height2);
								mImageView.setLayoutParams(params);
								GlideApp.with(mContext)
										.load(bitmap)
										.apply(new RequestOptions()
												.transform(new CenterCrop(),
														new FilletTransformation(mContext, roundingRadius, topRadius, bottomRadius)))
										.into(mImageView);
							}

							@Override
							public void onLoadCleared(Drawable placeholder) {
							}
						});
			} else {
				GlideApp.with(mContext)
						.asBitmap()
						.load(pathReplace(url))
						.into(new CustomTarget<Bitmap>() {
							@Override
							public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
								int width = bitmap.getWidth();    // 获取指定密度转换为bitmap的宽
								int height = bitmap.getHeight();   // 获取指定密度转换为bitmap的高
								LogUtil.e("width:" + width + ", height:" + height);
								int height2 = ((ScreenUtil.getScreenWidth(mContext) - AppUtil.dp2px(mContext, margin[0]) - AppUtil.dp2px(mContext, margin[1]))) * height / width;
								ViewGroup.LayoutParams params = mImageView.getLayoutParams();
								params.height = (height2);
								mImageView.setLayoutParams(params);
								GlideApp.with(mContext)
										.load(bitmap)
										.apply(new RequestOptions()
												.transform(new CenterCrop(),
														new FilletTransformation(mContext, roundingRadius, topRadius, bottomRadius)))
										.dontAnimate()
										.into(mImageView);
							}

							@Override
							public void onLoadCleared(Drawable placeholder) {
							}
						});
			}
		}
	}

	public static void loadRound(Context context, int res, int radius, ImageView imageView) {
		if(isMainThread() && isValidContextForGlide(context)){
			GlideApp.with(context)
					.load(res)
					.transform(new RoundedCorners(radius))
					.dontAnimate()
					.into(imageView);
		}
	}



	/**
	 * Rejects a null context and any Activity that is destroyed or finishing, since Glide refuses
	 * to start a load for a destroyed Activity; other contexts, such as an Application, pass.
	 */
	public static boolean isValidContextForGlide(Context context) {
		if (context == null) {
			return false;
		}
		if (context instanceof Activity) {
			final Activity activity = (Activity) context;
			if (activity.isDestroyed() || activity.isFinishing()) {
				return false;
			}
		}
		return true;
	}


	/**
	 * 清理磁盘缓存,需要在子线程中执行
	 */
	public void clearDiskCache(Context mContext) {
		try {
			// Glide's disk clearing must not run on the main thread, so a main-thread call spawns
			// a worker thread and returns at once; other threads clear inline.
			if (isMainThread()) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						Glide.get(mContext).clearDiskCache();
					}
				}).start();
			} else {
				Glide.get(mContext).clearDiskCache();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清理内存缓存,需要在主线程中执行
	 */
	public void clearMemory(Context context) {
		try {
			// Memory clearing has to run on the main thread; calls from other threads do nothing.
			if (isMainThread()) {
				Glide.get(context).clearMemory();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The disk clear may still be running on its own thread when the folder delete starts, because
	 * clearDiskCache returns without waiting when called from the main thread.
	 */
	public void clearCache(Context context){
		clearDiskCache(context);
		clearMemory(context);
		// Removes the IMAGE_CACHE folder under the cache directory, including the folder itself
		// once it is empty.
		deleteFolderFile(context.getCacheDir() + "/" + IMAGE_CACHE,true);
	}

	public String getCacheSize(Context context){
		try{
			// Any error while sizing returns an empty string instead of a size.
			return getFormatSize(getFolderSize(GlideApp.getPhotoCacheDir(context,IMAGE_CACHE)));
		}catch (Exception e){
			e.printStackTrace();
		}
		return "";
	}

	/** 取得文件夹大小 */
	private long getFolderSize(File f) throws Exception {
		// Sums file lengths recursively; an exception stops the walk, and the bytes counted so far
		// are returned.
		long size = 0;
		try {
			File[] flist = f.listFiles();
			for (File f1 : flist) {
				if (f1.isDirectory()) {
					size = size + getFolderSize(f1);
				} else {
					size = size + f1.length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/** 删除指定文件夹下所有文件 param path 文件夹完整绝对路径 */
	private void deleteFolderFile(String filePath, boolean deleteThisPath) {
		// Deletes children depth first, each with deleteThisPath true, so nested folders are
		// emptied before they are removed. The starting folder is removed only when deleteThisPath
		// is set and it is left empty. An empty path does nothing.
		if (!TextUtils.isEmpty(filePath)) {
			try {
				File file = new File(filePath);
				if (file.isDirectory()) {// 处理目录
					File files[] = file.listFiles();
					for (int i = 0; i < files.length; i++) {
						deleteFolderFile(files[i].getAbsolutePath(), true);
					}
				}
				if (deleteThisPath) {
					if (!file.isDirectory()) {
						file.delete();
					} else {
						if (file.listFiles().length == 0) {
							file.delete();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Picks the largest unit, up to TB, in which the value is at least 1, and rounds it half-up to
	 * two decimals. Example: 1536 gives 1.5 KB, printed as 1.50KB; below 1024 the raw double is
	 * printed, so 512 gives 512.0Byte.
	 */
	private static String getFormatSize(double ddd) {
		double kiloByte = ddd / 1024;
		if (kiloByte < 1) {
			return ddd + "Byte";
		}

		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			// Going through Double.toString gives BigDecimal the short decimal form rather than
			// the double's full binary expansion.
			BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
			return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}

		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
			return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
		}

		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
			return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
		}
		BigDecimal result4 = new BigDecimal(teraBytes);
		return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	}

	public static String pathReplace(String url) {
		// Rewrites with a default size of 100.
		return pathReplace1(url, 100);
	}

	/**
	 * URLs on the chat host come back unchanged. On other URLs of the shop domain, the www or bare
	 * host is swapped for a cdn host, and a suffix of "!", wid and the file suffix is appended,
	 * except for .gif files and the ucenter host. URLs outside the domain are returned untouched.
	 */
	public static String pathReplace1(String url, int wid) {
		String stringSuffix = StringUtil.getStringSuffix(url);

		if (url.contains("chat.shop.example")) {
			return url;
		}
		String s = ((stringSuffix.equalsIgnoreCase(".gif")) || url.contains("ucenter.shop.example")) ? "" : ("!" + wid + stringSuffix);
		if (url.contains("shop.example")) {
			String str = RegularUtil.getAllNumFromString(url);
			String strO = "";
			// The cdn number is the last three characters of the string from getAllNumFromString,
			// taken mod 5; fewer than three characters, or a result of 0, give no number. Example:
			// 347 gives 347 % 5 = 2, so the host becomes cdn2 on the same domain.
			if (str.length() > 2) {
				String ls = str.substring(str.length() - 3);
				strO = strO + Integer.parseInt(ls) % 5;
			}
			if ("0".equals(strO)) {
				strO = "";
			}
			url = url.replace("//www.shop.example", "//cdn" + strO + ".shop.example").replace("//shop.example", "//cdn" + strO + ".shop.example") + s;
		}
		return url;
	}

	public static void loadBgImgFromUrl(final Context mContext, String url, final View view) {
		if (isMainThread() && isValidContextForGlide(mContext) && url != null && !url.equals("")) {
			// Uses plain Glide and the raw URL, without pathReplace, and sets the decoded bitmap
			// as the view background rather than as an ImageView source.
			Glide.with(mContext)
					.asBitmap()
					.load(url)
					.into(new CustomTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
							BitmapDrawable b = new BitmapDrawable(mContext.getResources(),resource);
							view.setBackground(b);

						}

						@Override
						public void onLoadCleared(Drawable placeholder) {

						}
					});
		}
	}

}
