/*
 * Queues statistics strings in the local database and uploads them from one background thread. add
 * stores a record and wakes the thread early once more than five are stored; otherwise the thread
 * polls about every thirty seconds. Each loop takes a batch, joins its entries with semicolons,
 * URL-encodes them with the device string into a form body and passes it to the upload callback.
 * On success the batch is deleted. start must be called once; terminate ends the loop and closes
 * the database.
 */
package com.ixmenix.utils.stat;

import android.content.Context;

import com.ixmenix.utils.LogUtils;

import java.net.URLEncoder;
import java.util.List;

public class StatService {

  private final static int ON_TIME_UPLOAD_COUNT = 5;

  private Context context;
  private String statDeviceStr;
  private IStatUpload iStatUpload;
  private DbStatService dbService;
  /**
   * Cleared by exec on the caller's thread to cut the worker's wait short, hence volatile.
   */
  private volatile boolean isWait = true;
  private Thread thread;
  private volatile boolean isTerminate = false;

  public StatService(Context context, String statDeviceStr, IStatUpload iStatUpload) {
    this.context = context;
    this.statDeviceStr = statDeviceStr;
    this.iStatUpload = iStatUpload;
    this.dbService = new DbStatService(this.context);
    this.thread = new Thread(new MyRunnable());
  }

  public void start() {
    this.thread.start();
  }

  public void terminate() {
    this.isTerminate = true;
    this.dbService.close();
  }

  public void exec() {
    this.isWait = false;
  }

  public void add(String postData) {
    this.dbService.insert(postData);
    long count = this.dbService.count();
    LogUtils.d("StatService->count=" + count);
    if (count > ON_TIME_UPLOAD_COUNT) {
      exec();
    }
  }

  /**
   * Waits in up to 30 one-second steps. Once exec clears isWait or terminate is called, the
   * remaining steps pass without sleeping; with neither, the wait lasts about 30 seconds.
   */
  private void sleepWait() {
    try {
      isWait = true;
      for (int j = 0; j < 30; ++j) {
        if (isWait && !this.isTerminate) {
          Thread.sleep(1000L);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private class MyRunnable implements Runnable {

    @Override
    public void run() {
      while (!isTerminate) {
        try {
          List<String> statList = dbService.get(ON_TIME_UPLOAD_COUNT);
          if (statList != null && statList.size() > 0) {
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < statList.size(); ++i) {
              sb.append(statList.get(i));
              sb.append(";");
            }
            String postData =
              "content=" + URLEncoder.encode(sb.toString(), "UTF-8") + "&device="
                + URLEncoder.encode(statDeviceStr, "UTF-8");
            // After a successful upload the next batch follows after one second rather than the
            // full wait.
            if (iStatUpload.upload(postData)){
              dbService.delete();
              Thread.sleep(1000L);
            } else {
              sleepWait();
            }
          } else {
            sleepWait();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}
