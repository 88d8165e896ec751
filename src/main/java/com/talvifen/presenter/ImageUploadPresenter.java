/*
 * Shrinks the images at the paths the view supplies, saves the shrunken copies as new JPEG files
 * and uploads those copies. uploadImage() starts MyAsytask, which runs comp on each path off the
 * main thread; comp decodes with a sample size, recompresses and saves through saveBitmapFile.
 * onPostExecute then either reports failure or hands the new paths to uploadImage(List), whose
 * callback reports the outcome and deletes the copies. The view must be attached before
 * uploadImage() runs, since the input list and every result go through mMvpView.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.talvifen.bean.ImageUploadResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.Impl.UploadModel;
import com.talvifen.iviews.IUploadImage;
import com.talvifen.utils.L;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadPresenter extends BasePresenter<IUploadImage> {

	private Context context;
	private UploadModel uploadModel;

	public ImageUploadPresenter(Context context) {
		uploadModel=new UploadModel();
		this.context=context;
	}

	public void uploadImage(){
		// Reads the paths from the view once, here; compressing and saving then run on the task's
		// background thread.
		new MyAsytask(mMvpView.getImageFile()).execute();
	}
	private void uploadImage(List<String>data){
		L.e("prince","data="+data.size());
		uploadModel.uploadImage(data, new OnUploadImageFile() {
			@Override
			public void onUploadImageSuccess(ImageUploadResult result) {
				mMvpView.onImageUploadSuccess(result);
				// The deleted paths are the compressed copies made by comp, not the view's
				// originals, so the temporary files go away after success and failure alike.
				for (int i = 0; i < data.size(); i++) {
					File file=new File(data.get(i));
					file.delete();
				}
			}

			@Override
			public void onUPloadImageFailed(Exception e) {
				mMvpView.onFailure("图片上传失败"+e.toString());
				for (int i = 0; i < data.size(); i++) {
					File file=new File(data.get(i));
					file.delete();
				}
			}
		});
	}


	private String comp(String path ) {
		Bitmap bitmap= null;
		float hh = 800f;// 这里设置高度为800f
		float ww = 480f;// 这里设置宽度为480f// 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// 开始读入图片，此时把options.inJustDecodeBounds 设回true了
		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, newOpts);
		newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		int be = 1;// be=1表示不缩放
		// The sample size is the integer quotient of the long side by its limit, e.g. 3000x4000
		// gives 4000/800 = 5 and 2000x1000 gives 2000/480 = 4; square images and ones within the
		// limits keep 1. The decoder rounds a size that is not a power of two down, so 5 decodes
		// as 4.
		if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / hh);
		} else if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / ww);
		}
		if (be <= 0)
			be = 1;
		L.e("prince", "be="+be);
		newOpts.inSampleSize = be;// 设置缩放比例
		newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
		// 开始压缩图片，注意此时已经把options.inJustDecodeBounds  设回false了

		bitmap = BitmapFactory.decodeFile(path, newOpts);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		// The size test below divides by 1024 with integer division, so output up to 308,223 bytes
		// stays at quality 100; from 308,224 bytes (301 KB) the buffer is cleared and refilled at
		// quality 15.
		L.i("prince", "baos=" + baos.toByteArray().length);
		// 判断如果图片大于300K,进行压缩，避免在生成图片（BitmapFactory.decodeStream）时溢出
		if (baos.toByteArray().length / 1024 > 300) {
			baos.reset();//重置baos即清空baos
			L.i("prince",">>>>>>>>>>>>>>>>>>"+baos.toByteArray().length);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 15, baos);
		}
		L.e("prince", "baos="+baos.toByteArray().length);
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
		BitmapFactory.Options newOpts2 = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		Bitmap bitmapWW=BitmapFactory.decodeStream(isBm,null,  newOpts2);
		String urlString=saveBitmapFile(bitmapWW);
		bitmapWW.recycle();
		bitmap.recycle();
		return urlString;
	}
	// 压缩好图片后保存图片到本地
	private String saveBitmapFile(Bitmap bitmap) {
		String urlString = Environment.getExternalStorageDirectory()+"/"+System
				.currentTimeMillis() +".jpg";
		File file = new File(urlString);// 将要保存图片的路径

		// On any write error the partly written file is deleted and null is returned, which
		// MyAsytask treats as failure of the whole batch.
		try {
			BufferedOutputStream bos;
			bos = new BufferedOutputStream(new FileOutputStream(file));
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
			} finally {
				bos.close();
			}
			File f=new File(urlString);
			Log.i("prince", "fffffffffffffffff"+f.toURI().toString() );
			L.i("prince", "bitmapssssssssssss="+f.length());
		} catch (IOException e) {
			e.printStackTrace();
			file.delete();
			return null;
		}
		return  urlString;
	}
	/**
	 * Returns one new path per input path, in the same order, or null when one cannot be saved;
	 * the files already written are then deleted.
	 */
	class MyAsytask extends AsyncTask<Void,Void,List<String>>{
		private List<String> paths;
		public MyAsytask(List<String> path){
			paths=path;
		}

		@Override
		protected List<String> doInBackground(Void... params) {
			List<String> newPaths=new ArrayList<>();
			for (int i = 0; i < paths.size(); i++) {
				String newPath=comp(paths.get(i));
				if (newPath==null) {
					for (String p : newPaths) {
						new File(p).delete();
					}
					return null;
				}
				newPaths.add(newPath);
			}
			return newPaths;
		}

		/**
		 * Runs on the main thread after doInBackground; a null list reaches the view as a failure
		 * message and no upload starts.
		 */
		@Override
		protected void onPostExecute(List<String> strings) {
			super.onPostExecute(strings);
			if (strings==null) {
				mMvpView.onFailure("图片上传失败");
				return;
			}
			uploadImage(strings);
		}
	}
	/**
	 * Implemented by the anonymous callback in uploadImage(List), which passes each outcome to the
	 * view and clears the temporary files.
	 */
	public interface  OnUploadImageFile{
		public void onUploadImageSuccess(ImageUploadResult result);
		public void onUPloadImageFailed(Exception e);
	}
}
