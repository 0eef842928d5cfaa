/*
 * Shows queued dialog jobs one at a time on whichever activity is current. put enqueues a job and
 * calls get unless a dequeue is already pending. get polls the next job and posts it to the
 * main-thread Handler, where onShow builds the dialog and its dismiss listener calls get again. A
 * shared Timer drives two delays: a 3 s retry when no activity is running or the welcome screen
 * must be skipped, and a 60 s limit per shown job.
 */
package com.galbedex.photo.base.model.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.SmLogger;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * @Filename SmDialogQueueManager
 * @Description 描述： dialog的统一管理器
 */
public class SmDialogQueueManager {
    private static Handler mHandler;
    private static LinkedBlockingQueue<DialogJob> mQueue;
    private static Timer mTimer;
    private static TimerTask countDownTask;
    /**
     * Set as soon as get starts and cleared only when get finds the queue empty. While it is set,
     * put just enqueues and waits for a retry, countdown or dismissal to call get.
     */
    private boolean isTimingGet;
    /**
     * At most one 3 s retry is pending, because get creates one only when this is null and the
     * task clears it before calling get.
     */
    private TimerTask getDelayTask;
    private static SmDialogQueueManager instance;
    /***** 处理中的暂存  ******/
    private DialogJob currentJob;

    static {
        // Runs onShow and needShow on the main looper; Timer tasks run on the Timer's own
        // background thread.
        mHandler = new Handler(Looper.getMainLooper());
        mQueue = new LinkedBlockingQueue<>();
        mTimer = new Timer();
    }

    private SmDialogQueueManager() {

    }

    private void checkTimerAndPost() {
        if (isTimingGet) {
            return;
        }
        get();
    }

    /**
     * A job is about to be shown, so the previous timeout and any pending 3 s retry are cancelled.
     */
    private void countDown(final DialogJob dialogJob) {
        if (countDownTask != null) {
            countDownTask.cancel();
            countDownTask = null;
        }
        if (getDelayTask != null) {
            getDelayTask.cancel();
            getDelayTask = null;
        }

        countDownTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (SmDialogQueueManager.this) {
                if (dialogJob != null) {
                    // After 60 s the job is marked canceled and loses its dialog. The dialog
                    // closes only when dismissAfterDelay is set; otherwise it stays visible while
                    // get shows the next job.
                    if (dialogJob.dismissAfterDelay && (dialogJob.dialog != null)) {
                        dialogJob.dialog.needDismiss();
                    }
                    dialogJob.dialog = null;
                    dialogJob.isCanceled = true;
                }
                get();
                }
            }
        };
        mTimer.schedule(countDownTask, 60 * 1000);
        isTimingGet = true;
    }

    private synchronized void get() {
        isTimingGet = true;
        SmLogger.d("当前的job：income get()");
        if (mQueue == null || mQueue.isEmpty()) {
            isTimingGet = false;
            return;
        }
        SmLogger.d("当前的job：" + "get()");
        Activity activity = ActivityManagerUtil.getScreenManager().currentActivity();
        // With no running activity, a single retry is scheduled 3 s later.
        if (AppUtil.isActivityNotRun(activity)) {
            SmLogger.d("当前的job：isActivityNotRun");
            try {
                if (getDelayTask == null) {
                    getDelayTask = getDelayGetJobTask();
                    isTimingGet = true;
                    mTimer.schedule(getDelayTask, 3000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // A dialog still showing blocks the queue; the next get then comes from its dismiss
        // listener or its countdown.
        if (currentJob != null && currentJob.dialog != null && currentJob.dialog.isShowing()) {
            SmLogger.d("当前的job：" + "currentJob.isshowing");
            return;
        }
        currentJob = mQueue.poll();
        if (currentJob == null) {
            get();
            return;
        }
        if (currentJob.isCanceled) {//如果job标记为已取消则再取一次
            SmLogger.d("当前的job：" + "get currentJob.isCanceled");
            get();
            return;
        }
        if (ActivityManagerUtil.getScreenManager().isWelcomeView(activity) &&
                !currentJob.showInWelcomeView) {//欢迎页且job设置为不在欢迎页显示
            SmLogger.d("当前的job：" + "get isWelcomeView");
            // The job returns to the tail without an immediate get, and stays currentJob until the
            // retry. Its dialog is null, so the showing check does not block that retry.
            SmDialogQueueManager.getInstance().put(currentJob, false);
            if (getDelayTask == null) {
                getDelayTask = getDelayGetJobTask();
                isTimingGet = true;
                SmLogger.d("当前的job：" + "get isWelcomeView 3s后重新get");
                mTimer.schedule(getDelayTask, 3000);
            }
            return;
        }
        SmLogger.d("当前的job：" + "androidHandler()");
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (SmDialogQueueManager.this) {
                countDown(currentJob);
                if (currentJob == null) {
                    SmLogger.d("当前的job：" + "androidHandler() currentJob is null");
                    get();
                    return;
                }
                SmLogger.d("当前的job：" + currentJob.getClass().getName());
                Activity shownActivity = activity;
                // If the activity seen during get has stopped, the now-current one is tried. If
                // none runs, the job is re-queued and get schedules the 3 s retry.
                if (AppUtil.isActivityNotRun(shownActivity)) {
                    shownActivity = ActivityManagerUtil.getScreenManager().currentActivity();

                }
                if (AppUtil.isActivityNotRun(shownActivity)) {
                    put(currentJob);
                    get();
                    return;
                }
                currentJob.dialog = currentJob.onShow(shownActivity);
                // When onShow returns null no dismiss listener is set, so the queue moves on only
                // when the 60 s countdown fires.
                if (currentJob.dialog != null) {
                    final DialogJob shownJob = currentJob;
                    currentJob.dialog.setOnSmDialogDismissListener(new OnDialogDismissListener() {
                        @Override
                        public void onDismiss() {
                            synchronized (SmDialogQueueManager.this) {
                            // Ignores a dismissal from a job that is no longer current, such as a
                            // dialog left on screen after its timeout.
                            if (currentJob != shownJob) {
                                return;
                            }
                            if (currentJob != null) {
                                SmLogger.d("当前的job：" + currentJob.getClass().getName() + ".onDismiss()");
                            }
                            currentJob = null;
                            get();
                            }
                        }
                    });
                    SmLogger.d("当前的job：" + currentJob.getClass().getName() + ".needShow()");
                    currentJob.dialog.needShow();
                }
                }
            }
        });
    }

    private TimerTask getDelayGetJobTask() {
        return new TimerTask() {
            @Override
            public void run() {
                SmLogger.d("当前的job：" + "getDelayGetJobTask 重新get");
                synchronized (SmDialogQueueManager.this) {
                    getDelayTask = null;
                    get();
                }
            }
        };
    }

    public static SmDialogQueueManager getInstance() {
        if (instance == null) {
            synchronized (SmDialogQueueManager.class) {
                if (instance == null) {
                    instance = new SmDialogQueueManager();
                }
            }
        }
        return instance;
    }

    public synchronized void put(DialogJob dialogJob) {
        put(dialogJob, true);
    }

    /**
     * 队列中移除一个job
     *
     * @param dialogJob
     */
    public void remove(DialogJob dialogJob) {
        // The job is not marked canceled; for a job already showing, the queue moves on only if
        // the dismissed dialog fires its listener.
        if (dialogJob == null) {
            return;
        }
        if (mQueue != null) {
            mQueue.remove(dialogJob);
        }
        if (dialogJob.dialog != null) {
            dialogJob.dialog.needDismiss();
        }
    }

    /**
     * 将job加入队列；队列空闲且get为true时立即取出显示
     */

    public synchronized void put(DialogJob dialogJob, boolean get) {
        SmLogger.d("当前的job：" + "income put()");
        if (mQueue == null) {
            return;
        }
        try {
            String name = dialogJob.getClass().getName();
            // With nothing queued or current, the job is enqueued and shown at once if get is
            // true. Otherwise checkTimerAndPost decides whether a get is still needed.
            if (mQueue.isEmpty() && currentJob == null) {
                //无需阻塞,直接put
                SmLogger.d("当前的job：" + "income put-->mQueue isEmpty." + name);
                mQueue.put(dialogJob);
                if (get) {
                    SmLogger.d("当前的job：" + "income put-->get()." + name);
                    get();
                }
            } else {
                SmLogger.d("当前的job：" + "income put-->mQueue put." + name);
                mQueue.put(dialogJob);
                checkTimerAndPost();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDialogDismissListener {
        /**
         * On dismiss.
         */
        void onDismiss();
    }

    /**
     * The type Dialog job.
     */
    public abstract static class DialogJob {
        /**
         * All default to false. isCanceled makes get drop the job, and showInWelcomeView lets it
         * appear over the welcome screen.
         */
        private boolean dismissAfterDelay;
        private boolean isCanceled;
        private boolean showInWelcomeView;
        /**
         * The Dialog.
         */
        protected ISmDialog dialog;

        /**
         * 在指定activity上显示dialog
         *
         * @param activity the activity
         * @return 显示的dialog
         */
        @Nullable
        public abstract ISmDialog onShow(Activity activity);

        /**
         * Cancel.
         */
        public void cancel() {
            // If the job is still queued, get skips it when polled; a dialog already showing is
            // dismissed now.
            isCanceled = true;
            if (dialog != null && dialog.isShowing()) {
                dialog.needDismiss();
            }
        }

        /**
         * 超时后关闭dialog
         *
         * @param dismissAfterDelay 超时后关闭dialog
         */
        public void setDismissAfterDelay(boolean dismissAfterDelay) {
            this.dismissAfterDelay = dismissAfterDelay;
        }

        /**
         * 设置欢迎页是否显示
         *
         * @param showInWelcomeView 欢迎页是否显示
         */
        public void setShowInWelcomeView(boolean showInWelcomeView) {
            this.showInWelcomeView = showInWelcomeView;
        }
    }
}
