/*
 * Fetches a batch of images off the main thread and hands them back as Bitmaps. doInBackground
 * decodes each URL in turn through GetLocalOrNetBitmap. onPostExecute then passes the finished
 * list to the LoadListener on the main thread. The URL array must be set by a constructor or
 * setmUrl before execute.
 */
package com.talvifen.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownLoadAsyncTask extends AsyncTask<Void, Void, List<Bitmap>> {
	private String[] mUrl;
	private LoadListener loadListener;

	public void setmUrl(String[] mUrl) {
		this.mUrl = mUrl;
	}

	public void setLoadListener(LoadListener loadListener) {
		this.loadListener = loadListener;
	}

	public DownLoadAsyncTask() {
	}

	public DownLoadAsyncTask(String[] mUrl) {
		this.mUrl = mUrl;
	}

	public DownLoadAsyncTask( String[] mUrl, LoadListener loadListener) {
		this.mUrl = mUrl;
		this.loadListener = loadListener;
	}

	@Override
	protected List<Bitmap> doInBackground(Void... arg0) {
		// One entry is added per URL, null when loading fails, so list index i always matches
		// mUrl[i].
		List<Bitmap> bitmaps=new ArrayList<>();
		for (int i = 0; i <mUrl.length ; i++) {
			Bitmap b=GetLocalOrNetBitmap(mUrl[i]);
			bitmaps.add(b);
			L.i("instantiateItem","i="+i);
		}
		return bitmaps;
	}

	protected void onPostExecute(List<Bitmap> bitmaps) {
		super.onPostExecute(bitmaps);
		// Without a listener the decoded bitmaps are simply dropped.
		if (loadListener!=null){
			L.i("instantiateItem","onPostExecute=");
			loadListener.success(bitmaps);
		}
	};

	public interface LoadListener {
		 void success(List<Bitmap> bitmaps);
	}

	/**
	 * Reads the whole response into memory, then decodes it. Returns null if the stream fails (a
	 * malformed URL included) or the bytes are not a decodable image.
	 */
	public static Bitmap GetLocalOrNetBitmap(String url)
	{
		Bitmap bitmap = null;
		InputStream in = null;
		BufferedOutputStream out = null;
		try
		{
			in = new BufferedInputStream(new URL(url).openStream(), 2048);
			final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
			out = new BufferedOutputStream(dataStream, 4028);
			copy(in, out);
			out.flush();
			final byte[] data = dataStream.toByteArray();
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			if (out != null)
			{
				try
				{
					out.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	/**
	 * Writes only the count actually read on each pass, so a short final read does not append
	 * stale buffer bytes.
	 */
	private static void copy(InputStream in, OutputStream out) throws IOException
	{
		byte[] b = new byte[4028];
		int read;
		while ((read = in.read(b)) != -1)
		{
			out.write(b, 0, read);
		}
	}

}
