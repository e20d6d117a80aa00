/*
 * Downloads one byte range of a URL and writes it at the matching offset of a shared file, so
 * several instances can fill one file side by side. downloadTask creates them, reads
 * getDownloadLength and isCompleted while they run, and cancels them through setCompleted.
 */
package com.midedex.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloadThread extends Thread {
	private static final String TAG = FileDownloadThread.class.getSimpleName();
	private File file;			
	private URL downloadUrl;
	private int threadId;		
	private int fileSize;		
	private int blockSize;		
	private int threadNum;		//线程数
	/**
	 * Set true when the range ends, fails or is cancelled, and read by the coordinating thread,
	 * hence volatile.
	 */
	private volatile boolean isCompleted=false;		//是否下载完
	/**
	 * Only this thread adds to it; the coordinator reads it to sum progress.
	 */
	private volatile int downloadLength=0;			//线程已下载文件大小
	public FileDownloadThread(URL downloadUrl, File file, int threadNum, int threadId, int fileSize) {
		super();
		this.downloadUrl = downloadUrl;
		this.file = file;
		this.threadId = threadId;
		this.threadNum = threadNum;
		this.fileSize = fileSize;
		// Integer division. For example, 10 bytes over 3 threads gives a blockSize of 3, so the
		// ranges are 0-2, 3-5 and 6-9, with the last thread taking the remainder.
		blockSize = fileSize / threadNum;
	}
	@Override
	public void run() {
		//定义文件的开始位置
				int startPos=0;
				//定义文件的结束位置
				int endPos=0;
				//定义输入流
				BufferedInputStream bis=null;
				//定义随机访问文件
				RandomAccessFile rfo=null;
				try {
					//URLConnection
					URLConnection conn=downloadUrl.openConnection();
					//默认是false 不能获取用户输入
					conn.setAllowUserInteraction(true);
					//判断属于哪个线程
					if(threadId==1){
						startPos=0;
						endPos=blockSize-1;
					}else if(threadId==threadNum){
						//最后一个线程下载到文件末尾
						startPos=blockSize*(threadId-1);
						endPos=fileSize-1;
					}else{
						startPos=blockSize*(threadId-1);
						endPos=startPos+blockSize-1;
					}
					// HTTP byte ranges are inclusive at both ends.
					conn.setRequestProperty("Range", "bytes="+(startPos)+"-"+(endPos));
					System.out.println(currentThread().getName()+"  "
							+ "bytes="+(startPos)+"-"+(endPos));
					byte[] buffer=new byte[252*1024];
					int len;
					//获取数据流
					bis=new BufferedInputStream(conn.getInputStream());
					//服务器未按Range返回时跳过本块之前的数据
					if(startPos>0 && conn.getHeaderField("Content-Range")==null){
						// The loop repeats because skip may skip fewer bytes than asked; it stops
						// if skip makes no progress.
						long skipped=0;
						while(skipped<startPos){
							long n=bis.skip(startPos-skipped);
							if(n<=0) break;
							skipped+=n;
						}
					}
					//获得随机访问文件
					rfo=new RandomAccessFile(file, "rwd");
					//定位
					rfo.seek(startPos);
					// Caps reads to this block, so a server that ignores Range and sends the whole
					// body cannot overwrite the next block.
					int remaining=endPos-startPos+1;
					// Ends when the block is full, the stream ends, or setCompleted(true) cancels
					// it. A chunk read after a cancel is not written.
					while(remaining>0 && (len=bis.read(buffer, 0, Math.min(252*1024, remaining)))!=-1 && !isCompleted){
						rfo.write(buffer, 0, len);
						//线程下载了
						downloadLength+=len;
						remaining-=len;
					}
					Log.i("devlog",""+threadId+"======startPos=="+startPos+"\nendPos==="+endPos+"\ndownloadLength=="+downloadLength+"\nend_star==="+(endPos-startPos));
					// Marks the range done even if the stream ended early, so only the byte total
					// shows whether the download succeeded.
					isCompleted=true;
					Log.d(TAG,"current thread task has finished,all size:"+downloadLength);
				} catch (IOException e) {
					e.printStackTrace();
					// A failure ends this part too; the download then counts as unfinished.
					isCompleted=true;
				}finally{
					//关闭资源
					if(bis!=null){
						try {
							bis.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if(rfo!=null){
						try {
							rfo.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
	}
	public void setCompleted(boolean isCompleted){
		this.isCompleted=isCompleted;
	}
	public boolean isCompleted(){
		return isCompleted;
	}
	public int getDownloadLength(){
		return downloadLength;
	}
}
