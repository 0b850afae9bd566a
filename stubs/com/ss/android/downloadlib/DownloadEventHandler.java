// Stand-in for part of the com.ss.android download SDK: the sink of the download commands; it keeps the last command and its arguments.
package com.ss.android.downloadlib;

import android.content.Context;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadListener;
import java.util.Arrays;
import java.util.List;

public class DownloadEventHandler {
    private static final DownloadEventHandler INSTANCE = new DownloadEventHandler();
    private List<Object> lastCommand;

    public static DownloadEventHandler getInstance() {
        return INSTANCE;
    }

    public List<Object> getLastCommand() {
        return lastCommand;
    }

    private void command(Object... args) {
        lastCommand = Arrays.asList(args);
    }

    public void startDownload(Context context, int id, DownloadStatusChangeListener listener, DownloadModel model) {
        command("startDownload", context, id, listener, model);
    }

    public void startDownloadFull(String url, long id, int delayTime, DownloadEventConfig config, DownloadController controller,
                                  OnItemClickListener itemListener, IDownloadButtonClickListener buttonListener) {
        command("startDownloadFull", url, id, delayTime, config, controller, itemListener, buttonListener);
    }

    public void startDownloadWithController(String url, long id, int delayTime, DownloadEventConfig config, DownloadController controller) {
        command("startDownloadWithController", url, id, delayTime, config, controller);
    }

    public void startDownloadWithButtonListener(String url, long id, int delayTime, DownloadEventConfig config,
                                                DownloadController controller, IDownloadButtonClickListener buttonListener) {
        command("startDownloadWithButtonListener", url, id, delayTime, config, controller, buttonListener);
    }

    public void updateDownloadStatus(String downloadId, int action) {
        command("updateDownloadStatus", downloadId, action);
    }

    public void setDownloadEnabled(String url, boolean enabled) {
        command("setDownloadEnabled", url, enabled);
    }

    public void registerListener(DownloadListener listener) {
        command("registerListener", listener);
    }
}
