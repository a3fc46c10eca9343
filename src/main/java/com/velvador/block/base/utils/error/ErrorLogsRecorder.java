/*
 * Installs itself as the process-wide default uncaught-exception handler when init runs. On a
 * crash it logs the exception, its stack and its suppressed exceptions, prefixed by the class last
 * given to logcat. It then passes the crash to the handler that was in place before. logcat()
 * separately runs the logcat command and prints its output line by line.
 */
package com.velvador.block.base.utils.error;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 日志记录
 */
public class ErrorLogsRecorder implements Thread.UncaughtExceptionHandler{
    /**
     * The instance from the latest init(); get() returns null until init has run.
     */
    private static ErrorLogsRecorder recorder;
    private Thread.UncaughtExceptionHandler exceptionHandler;       //系统默认UncaughtExceptionHandler对象
    private Class<?> _class;

    public static void init() {
        recorder = new ErrorLogsRecorder();
    }

    public static void init(Context context) {
        init();
    }

    public static ErrorLogsRecorder get() {
        return recorder;
    }

    /**
     * Saves the handler that was installed before this one, then replaces it. Calling init() again
     * wraps the earlier instance, so every crash also passes through each older handler.
     */
    public ErrorLogsRecorder() {
        // 获取系统默认UncaughtExceptionHandler对象
        exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 将该实例设置为默认异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    //读取日志并输出
    public void logcat(Class clazz) {
        // Used as the prefix in uncaughtException(). It stays null until logcat() has been called
        // at least once.
        _class = clazz;
        //logcat命令
        ArrayList<String> full_cmd = new ArrayList<>();
        full_cmd.add("logcat");
        // With -d, logcat dumps the current buffer and exits, so readLine() reaches end of stream
        // and the loop ends.
        full_cmd.add("-d");

        ArrayList<String> clear_cmd = new ArrayList<>();
        clear_cmd.add("logcat");
        clear_cmd.add("-c");

        try {
            // exec with an array runs logcat directly, without a shell.
            Process process = Runtime.getRuntime().exec(full_cmd.toArray(new String[full_cmd.size()]));

            // Reads the process's standard output, which is the dumped log.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                Runtime.getRuntime().exec(clear_cmd.toArray(new String[clear_cmd.size()]));//清理日志
                System.out.println("xxxxxxx - " + clazz.toString() + " .. " + line );
            }
        } catch (IOException e) {
            // An IOException from starting or reading the command is printed and ends the dump.
            System.out.println("--  xxxxxxx is null   --" + e.toString());
        }

    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The three lines go out at debug level under separate tags.
        Log.d("xxxxxxx1", _class + " .. " + ex);
        // Arrays.toString puts all stack frames on one bracketed, comma-separated line.
        Log.d("xxxxxxx2", _class + " .. " + Arrays.toString(ex.getStackTrace()));
        Log.d("xxxxxxx3", _class + " .. " + Arrays.toString(ex.getSuppressed()));
        // Passing the exception on keeps the previous handler's behaviour, such as ending the
        // process.
        exceptionHandler.uncaughtException(thread, ex);
    }
}
